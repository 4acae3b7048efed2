package vn.com.cyretro.meticket.service;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment;
import vn.com.cyretro.meticket.entity.PINSetting;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.RequestSendData2CQT;
import vn.com.cyretro.meticket.entity.ResultCapEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SendDeleteEmailTicketParam;
import vn.com.cyretro.meticket.entity.SendMailBodyEntity;
import vn.com.cyretro.meticket.entity.SendMultiReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.SendReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.entity.receipts.MeInvoiceParam;
import vn.com.cyretro.meticket.entity.receipts.PublishReceiptA5Param;
import vn.com.cyretro.meticket.enums.EnvironmentType;

/**
 * MeInvoiceService <br/>
 * Cung cấp các các phương thức giao tiếp với hệ thống máy chủ
 */
public class MeInvoiceService {

    /**
     * Callback for every service call in this class. Each chain ends with
     * observeOn(AndroidSchedulers.mainThread()), so both methods run on the Android main thread.
     * Implementations may update views directly but must not block.
     */
    public abstract static class OnResponse {
        public abstract void onError(Throwable error);

        /**
         * T is inferred at each call site rather than fixed per handler, so nothing checks it
         * against the object actually delivered. An implementation has to know what the called
         * endpoint produces, for example a raw ResponseBody from requestResponseBodyService or an
         * unprocessed ResultEntityBase from savePetrolInvoice.
         */
        public abstract <T> void onResponse(T response);
    }

    /**
     * Runs a call whose body goes to the handler raw, without processServiceResponse, so any
     * status or error data in the body is left for the handler to read. The network work runs on
     * the io scheduler and the result arrives on the main thread.
     */
    private static Subscription requestResponseBodyService(Observable<ResponseBody> observable, final OnResponse handler) {
        try {
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            handler.onResponse(responseBody);
                        }

                        // Completion is not reported to the handler; it learns of success only
                        // through onResponse.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable t) {
                            processServiceError(t, handler);
                        }
                    });
        } catch (Exception e) {
            // If building or subscribing the chain throws, the exception is only logged here and
            // the handler is never called.
            MISACommon.handleException(e);
        }
        // This placeholder is returned only when subscribing threw. Its unsubscribe() does nothing
        // and isUnsubscribed() always answers false, so a caller cannot tell this case from a live
        // request by asking it.
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    /**
     * Same scheduling as requestResponseBodyService, but each result passes through
     * processServiceResponse before it reaches the handler.
     */
    private static Subscription requestService(Observable<ResultEntityBase> observable, final OnResponse handler) {
        try {
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultEntityBase>() {
                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable t) {
                            processServiceError(t, handler);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }
    
    /**
     * signConfig only chooses between the ESign and HSM endpoints and must not be null. isBL51()
     * then picks either the BL51 endpoints, which get the body unchanged, or the 123 endpoints,
     * which need the body reshaped first.
     */
    public static Subscription saveAndPublishReceipt(PublishReceiptA5Param bodyInvoice, SignConfig signConfig, OnResponse handler) {
        Observable<ResultEntityBase> observable;
        if (signConfig.isMisaESign()) {// esign
            if (MISAUtils.Companion.isBL51()) {
                observable = getMeInvoiceService().saveAndPublishReceiptESign(bodyInvoice);
            } else {
                // Fills the list form of the receipt data before the 123 endpoint is built. The
                // BL51 branch skips this step.
                bodyInvoice.updateSaveReceiptDataToList();
                observable = getMeInvoiceService().saveAndPublishReceiptESign123(bodyInvoice);
            }
        } else {// hsm
            if (MISAUtils.Companion.isBL51()) {
                observable = getMeInvoiceService().saveAndPublishReceiptHSM(bodyInvoice);
            } else {
                bodyInvoice.updateSaveReceiptDataToList();
                // The provider is read from the body's own sign config, not from the signConfig
                // argument, so that config must be set on bodyInvoice for the HSM 123 path.
                bodyInvoice.setSignatureProvider(bodyInvoice.getSignConfig().SignProvider);
                observable = getMeInvoiceService().saveAndPublishReceiptHSM123(bodyInvoice);
            }
        }
        return requestService(observable, handler);
    }

    /**
     * VNPT has no ESign/HSM split. Only isBL51() picks the endpoint, and the body is sent as
     * given, without updateSaveReceiptDataToList.
     */
    public static Subscription saveAndPublishReceiptVNPT(PublishReceiptA5Param bodyInvoice, OnResponse handler) {
        Observable<ResultEntityBase> observable;
        if (MISAUtils.Companion.isBL51()) {
            observable = getMeInvoiceService().saveAndPublishReceiptVNPT(bodyInvoice);
        } else {
            observable = getMeInvoiceService().saveAndPublishReceiptVNPT123(bodyInvoice);
        }
        return requestService(observable, handler);
    }

    /**
     * Stores the raw value under "CACHE_EnvironmentType", so readers must use the same key. A null
     * type throws inside the try; nothing is stored and the error only reaches handleException.
     */
    public static void saveEnvironmentType(EnvironmentType type) {
        try {
            MISACache.getInstance().putInt("CACHE_EnvironmentType", type.rawValue);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lưu file dữ liệu để xem thử
     */
    private static void saveFile(byte[] fileData) {
        try {
            // The name is fixed, so every call overwrites the same file in the shared Download
            // folder.
            String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/testfile1.pdf";
            File dir = new File(file_path);
            // Parent folders are created only when the file is absent. An existing file is deleted
            // and recreated, so the write always starts from an empty file.
            if (!dir.exists()) {
                dir.getParentFile().mkdirs();
                dir.createNewFile();
            } else {
                dir.delete();
                dir.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(dir);
            fos.write(fileData);
            fos.close();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Errors and responses both go through the shared helpers, the same way requestService handles
     * them.
     */
    public static Subscription saveMisaEsignSetting(PINSetting pinSetting, final OnResponse handler) {
        try {
            return getMeInvoiceService().saveMisaEsignSetting(pinSetting)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Guards onError so an exception thrown while handling the error is
                            // logged instead of escaping the subscriber. The same guard appears in
                            // the methods below.
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    /**
     * isUpdate picks update or insert, and appConfig.IsInvoiceWithCode picks the with-code or
     * plain endpoint family, giving four possible calls.
     */
    public static Subscription savePetrolInvoice(boolean isUpdate, PetrolInvoiceEntity petrolInvoice, final OnResponse handler) {
        try {
            Observable<ResultEntityBase> observable;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                if (isUpdate) {
                    observable = getMeInvoiceService().updateInvoiceWithCode(petrolInvoice);
                } else {
                    observable = getMeInvoiceService().insertOneWithCode(petrolInvoice);
                }
            } else {
                if (isUpdate) {
                    observable = getMeInvoiceService().updateInvoice(petrolInvoice);
                } else {
                    observable = getMeInvoiceService().insertOne(petrolInvoice);
                }
            }
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            // Unlike the other calls here, the result skips processServiceResponse
                            // and reaches the handler exactly as the server returned it.
                            handler.onResponse(responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription saveReceipt(MeInvoiceParam meInvoiceParam, OnResponse handler) {
        Observable<ResultEntityBase> observable;
        if (MISAUtils.Companion.isBL51()) {
            observable = getMeInvoiceService().saveReceipt(meInvoiceParam);
        } else {
            observable = getMeInvoiceService().saveReceipt123(meInvoiceParam);
        }
        return requestService(observable, handler);
    }
    
    public static Subscription sendActivationCode(String activationCode, final OnResponse handler) {
        try {
            // The same activation code is passed as both arguments of the service call.
            return getMeInvoiceService().sendActivationCode(activationCode, activationCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultCapEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultCapEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendDeletedEmail(SendMailBodyEntity sendMailBodyEntity, OnResponse response) {
        try {
            return getMeInvoiceService().sendDeletedEmail(sendMailBodyEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, response);
                                // Unsubscribes after the error has been handled. If the handler
                                // throws, the catch below runs and this line is skipped.
                                unsubscribe();
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(response, responseBody);
                            // Unsubscribes once the single response has been handled, releasing
                            // the subscription without waiting for onCompleted.
                            unsubscribe();
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendDeletedEmailTicket(SendDeleteEmailTicketParam sendMailBodyEntity, OnResponse response) {
        try {
            return getMeInvoiceService().sendDeletedEmailTicket(sendMailBodyEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, response);
                                // Same release-after-handling as sendDeletedEmail; a throwing
                                // handler skips this line.
                                unsubscribe();
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(response, responseBody);
                            // Same release after the single response as sendDeletedEmail.
                            unsubscribe();
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendEmailTicket(SendDeleteEmailTicketParam sendDeleteEmailTicketParam, OnResponse handler) {
        try {
            return getMeInvoiceService().sendEmailTicket(sendDeleteEmailTicketParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendEmailV2(List<SendMailBodyEntity> listSendMail, int typeSend, final OnResponse handler) {
        try {
            // typeSend goes first to sendMailV2, ahead of the list, which is the reverse of this
            // method's parameter order.
            return getMeInvoiceService().sendMailV2(typeSend, listSendMail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendInvoiceCashRegister(RequestSendData2CQT sendData2CQT, OnResponse handler) {
        try {
            return getMeInvoiceService().sendInvoiceCashRegister(sendData2CQT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendMailPetrol(List<SendMailBodyEntity> sendMailBodyEntity, int type, OnResponse response) {
        try {
            // The type goes first to sendMailPetrol, ahead of the list, which is the reverse of
            // this method's parameter order.
            return getMeInvoiceService().sendMailPetrol(type, sendMailBodyEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultEntityBase>() {
                            @Override
                            public void onCompleted() {
                                Log.e("Service", "complete");
                            }

                            @Override
                            public void onError(Throwable t) {
                                try {
                        processServiceError(t, response);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                            }

                            @Override
                            public void onNext(ResultEntityBase responseBody) {
                        processServiceResponse(response, responseBody);
                    }
                        });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendMultiReceiptMail(List<SendMultiReceiptBodyEntity> sendMultiData, OnResponse response) {
        try {
            Observable<ResultEntityBase> observable;
            // The endpoint follows the mode held in TicketsIssuedFragment.currentIssueMode, not
            // MISAUtils.Companion.isBL51() as the receipt calls use. Any value other than
            // ISSUE_BL51, including null, selects the 123 endpoint.
            if (TicketsIssuedFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                observable = getMeInvoiceService()
                        .sendMultiReceiptMail(sendMultiData);
            } else {
                observable = getMeInvoiceService()
                        .sendMultiReceiptMail123(sendMultiData);
            }
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, response);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(response, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription sendReceiptMail(SendReceiptBodyEntity sendData, OnResponse response) {
        try {
            return getMeInvoiceService().sendReceiptMail(sendData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, response);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(response, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    /**
     * Picks one of several publish endpoints. Tickets that are not cash register tickets follow
     * appConfig.is123() and the session's signConfig. Cash register tickets (InitType 1) use
     * signConfigMtt and appConfig.SignCashRegisterInvoice instead.
     */
    public static Subscription signandpublish(PublishTicketParam publishTicketParam, final OnResponse handler) {
        try {
            // InitType 1: cash register ticket
            if (publishTicketParam.Data == null || publishTicketParam.Data.InitType != 1) {
                Observable<ResultEntityBase> observable = null;
                if (MEInvoiceApplication.appConfig.is123()) {
                    SignConfig signConfig = MEInvoiceApplication.currentSession.signConfig;
                    // When no ticket in lstTicket needs signing, publishV3 is used and the sign
                    // config is ignored. IsSignEsign and the certificate serial then stay as the
                    // caller set them.
                    if (!MISACommon.checkTicketNeedSign(publishTicketParam.Data.lstTicket)) {
                        observable = getMeInvoiceService().publishV3(publishTicketParam);
                    } else {
                        if (signConfig != null && signConfig.isPublishESign()) {
                            // The sign fields are written to publishTicketParam before toV3Param()
                            // runs. The ESign call is sent the converted object, not
                            // publishTicketParam itself.
                            publishTicketParam.IsSignEsign = signConfig.isAutoSign();
                            publishTicketParam.setCertificateSN(signConfig.getCertificateSN()); 
                            observable = getMeInvoiceService().signandpublishV4Code(publishTicketParam.toV3Param());
                        } else {
                            // Without a sign config the HSM endpoint is still called, and
                            // IsSignEsign and the certificate serial keep whatever values the
                            // caller gave.
                            if (signConfig != null){
                                publishTicketParam.IsSignEsign = signConfig.isAutoSign();
                                publishTicketParam.setCertificateSN(signConfig.getCertificateSN());
                            }
                            // IsInvoiceWithCode only picks between the with-code and plain HSM
                            // endpoints. The literal "hsm" is passed as the first argument in both
                            // cases.
                            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                                observable = getMeInvoiceService().signandpublishV3Code("hsm", publishTicketParam);
                            } else {
                                observable = getMeInvoiceService().signandpublishV3("hsm", publishTicketParam);
                            }
                        }
                    }
                } else {
                    // Outside 123 mode the older signandpublish endpoint is used and no sign
                    // configuration is read.
                    observable = getMeInvoiceService().signandpublish(publishTicketParam);
                }
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultEntityBase>() {
                            @Override
                            public void onCompleted() {
                                Log.e("Service", "complete");
                            }

                            @Override
                            public void onError(Throwable t) {
                                try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                            }

                            @Override
                            public void onNext(ResultEntityBase responseBody) {
                                processServiceResponse(handler, responseBody);
                            }
                        });
            } else {
                // Cash register tickets use their own sign configuration, signConfigMtt, which is
                // separate from the signConfig used above.
                SignConfig signConfig = MEInvoiceApplication.currentSession.signConfigMtt;
                // Publishing goes unsigned when that config is missing or
                // appConfig.SignCashRegisterInvoice is off.
                if (signConfig == null || !MEInvoiceApplication.appConfig.SignCashRegisterInvoice) {
                    return getMeInvoiceService().signandpublishMttNoSign(publishTicketParam)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable t) {
                                    try {
                                    processServiceError(t, handler);
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                                }

                                @Override
                                public void onNext(ResultEntityBase responseBody) {
                                    processServiceResponse(handler, responseBody);
                                }
                            });
                } else {
                    // A signed cash register ticket always goes to a with-code endpoint, whatever
                    // appConfig.IsInvoiceWithCode says.
                    Observable<ResultEntityBase> observable;
                    publishTicketParam.setCertificateSN(signConfig.getCertificateSN());
                    publishTicketParam.IsSignEsign = signConfig.isAutoSign();
                    if (signConfig.isPublishESign()) {
                        observable = getMeInvoiceService().signandpublishV4Code(publishTicketParam.toV3Param());
                    } else {
                        observable = getMeInvoiceService().signandpublishV3Code("hsm", publishTicketParam);
                    }
                    return observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable t) {
                                    try {
                                    processServiceError(t, handler);
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                                }

                                @Override
                                public void onNext(ResultEntityBase responseBody) {
                                    processServiceResponse(handler, responseBody);
                                }
                            });
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Also reached when any branch above throws, for example when
        // MEInvoiceApplication.currentSession is null; the handler is then never called.
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

    public static Subscription suggestedValue(int refItemID, String serieInvoice,
                                              String inventoryItemType, OnResponse handler) {
        try {
            return getMeInvoiceService().suggestedValue(refItemID, serieInvoice, inventoryItemType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, handler);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(handler, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };

    }

    public static Subscription ticketTemplateInfo(OnResponse response) {
        try {
            Observable<ResultEntityBase> observable;
            // is123() picks the V3 template info endpoint; otherwise V2 is used.
            if (MEInvoiceApplication.appConfig.is123()) {
                observable = getMeInvoiceService().ticketTemplateInfoV3();
            } else {
                observable = getMeInvoiceService().ticketTemplateInfoV2();
            }
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                processServiceError(t, response);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase responseBody) {
                            processServiceResponse(response, responseBody);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                return false;
            }
        };
    }

}
