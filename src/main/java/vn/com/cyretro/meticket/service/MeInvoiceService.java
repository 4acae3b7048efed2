package vn.com.cyretro.meticket.service;

import android.util.Log;
import java.util.Map;
import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.ActivateAccountCheckEntity;
import vn.com.cyretro.meticket.entity.ActivateAccountEntity;
import vn.com.cyretro.meticket.entity.AddObjectEntity;
import vn.com.cyretro.meticket.entity.CheckAdjustNotifyEntity;
import vn.com.cyretro.meticket.entity.ReqestAddEsignDevice;
import vn.com.cyretro.meticket.entity.RequestCheckStatusApproved;
import vn.com.cyretro.meticket.entity.RequestUpdateNPS;
import vn.com.cyretro.meticket.entity.ResultCapEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityNPS;
import java.util.List;
import retrofit2.Response;
import rx.Observable;
import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.entity.DeleteBodyEntity;
import vn.com.cyretro.meticket.entity.FeedbackWrapperEntity;
import vn.com.cyretro.meticket.entity.PaymentGroupTransactionParam;
import vn.com.cyretro.meticket.entity.RequestDelete;
import vn.com.cyretro.meticket.entity.RequestFeedbackNPS;
import vn.com.cyretro.meticket.enums.EnvironmentType;
import android.net.Uri;
import com.google.gson.Gson;
import vn.com.cyretro.meticket.entity.CompanyByTaxCodeEntity;
import vn.com.cyretro.meticket.entity.Registration;
import vn.com.cyretro.meticket.entity.TaxCodeResultEntity;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.entity.InvoiceFilterEntity;
import vn.com.cyretro.meticket.entity.PublishedReceiptFilterEntity;
import vn.com.cyretro.meticket.entity.RequestTicketReport;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.SignConfigUtils;
import vn.com.cyretro.meticket.entity.BaseRequestNPS;
import vn.com.cyretro.meticket.entity.RequestUsedInvoice;
import vn.com.cyretro.meticket.entity.ResultListNPS;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.Survey;
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolParamEntity;
import java.net.UnknownHostException;
import retrofit2.HttpException;
import rx.Observer;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.PublishMultiInvoiceDataBody;
import vn.com.cyretro.meticket.entity.RequestSatisfaction;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryParam;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import vn.com.cyretro.meticket.entity.DeleteTicketParam;
import vn.com.cyretro.meticket.entity.PublishReceiptParam;
import vn.com.cyretro.meticket.entity.RemoveInvoiceBodyEntity;
import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceParam;
import vn.com.cyretro.meticket.entity.petrols.publish.PublishInvoiceParam;
import vn.com.cyretro.meticket.entity.receipts.PublishReceiptA5Param;
import vn.com.cyretro.meticket.event.OnChangePass;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment;
import vn.com.cyretro.meticket.entity.PINSetting;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.RequestSendData2CQT;
import vn.com.cyretro.meticket.entity.SendDeleteEmailTicketParam;
import vn.com.cyretro.meticket.entity.SendMailBodyEntity;
import vn.com.cyretro.meticket.entity.SendMultiReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.SendReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.entity.receipts.MeInvoiceParam;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.entity.DeviceInfo;
import vn.com.cyretro.meticket.entity.RequestUpdateSurvey;

/**
 * Static entry points for the invoice backend. Each call subscribes at once and returns the
 * Subscription, so the caller can cancel it. Results reach the given OnResponse on the Android
 * main thread.
 */
public class MeInvoiceService {
    /**
     * Xac thuc OTP tren MeInvoice
     *
     * @param otpCode      ma xac thuc OTP
     * @param password     mk dang nhap
     * @param taxCode      ma so thue
     * @param username     tai khoan dang nhap
     * @param response
     * @return
     */
    public static Subscription activateAccount(String otpCode, String password, String taxCode, String username, final OnResponse response) {
        // bo sung entyty
        try {
            // Builds the activation request from the login fields. Exceptions thrown while the
            // request is built or subscribed are caught below, and the method then returns an
            // inert Subscription.
            ActivateAccountEntity acc = new ActivateAccountEntity();
            {
                acc.setOtpCode(otpCode);
                acc.setPassword(password);
                // The confirmation is copied from the password, so the two fields always match and
                // no confirmation mismatch can come from this client.
                acc.setConfirmPassword(password);
                acc.setTaxCode(taxCode);
                acc.setUsername(username);
                // The username also fills exactly one contact field: the phone number when it
                // passes the phone check, otherwise the email. Input that is neither a phone
                // number nor an email still lands in the email field.
                if(MISACommon.isValidPhoneNumber(username))
                    acc.setPhoneNumber(username);
                else
                    acc.setEmail(username);

            }
            // The network call runs on the IO scheduler and the callbacks run on the main thread,
            // so OnResponse implementations may touch views. If observeOn is removed, callbacks
            // arrive on an IO thread.
            return getMeInvoiceService().activateAccount(acc)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultCapEntityBase>() {
                        @Override
                        public void onCompleted() {
                            // Only logs. Results are delivered in onNext and failures in onError,
                            // so nothing here reaches the caller.
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Guards the error handler itself, so an exception thrown while
                            // reporting the failure is passed to handleException instead of
                            // escaping the subscriber.
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultCapEntityBase result) {
                            // A successful reply goes through processServiceResponse, not straight
                            // to the callback.
                            processServiceResponse(response, result);
                        }

                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Fallback when building or subscribing throws. The caller still gets a non-null
            // Subscription, but unsubscribe does nothing and isUnsubscribed always returns false.
            // In this path the OnResponse is not called at all, so the caller sees neither a
            // result nor an error.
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

    /**
     * chinh sua mot thong tin doi tuong
     * @param item
     * @param response
     * @return
     */
    public static Subscription addCustomer(AddObjectEntity item, final OnResponse response) {
        try {
            // Sends the customer object as given. The same IO and main-thread split and the same
            // error routing as activateAccount apply here.
            return getMeInvoiceService().addCustomer(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            // Failures raised before the subscription exists end here and are not reported to the
            // OnResponse.
            MISACommon.handleException(e);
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

    /**
     * them kiem chung so
     * @param item
     * @param response
     * @return
     */
    public static Subscription addEsignDevice(ReqestAddEsignDevice item, final OnResponse response) {
        try {
            // Registers the device request as given. Replies and errors go through the shared
            // process helpers.
            return getMeInvoiceService().addEsignDevice(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * chinh sua mot hang hoa dich vu
     * @param item
     * @param response
     * @return
     */
    public static Subscription addInventory(AddObjectEntity item, final OnResponse response) {
        try {
            // Sends the goods and services object as given, with the same threading and error
            // routing as addCustomer.
            return getMeInvoiceService().addInventory(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * chinh sua mot thong tin hoa don
     * @param item
     * @param response
     * @return
     */
    public static Subscription addInvoice(AddObjectEntity item, final OnResponse response) {
        try {
            // Sends the invoice object as given. Compare addInvoiceStock, which takes the same
            // entity type but calls a different endpoint.
            return getMeInvoiceService().addInvoice(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * chinh sua mot thong tin hoa don co ma
     * @param item
     * @param response
     * @return
     */
    public static Subscription addInvoiceStock(AddObjectEntity item, final OnResponse response) {
        try {
            // Same entity type as addInvoice, but sent to the addInvoiceStock endpoint.
            return getMeInvoiceService().addInvoiceStock(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * chinh sua mot thong tin hoa don
     * @param item
     * @param response
     * @return
     */
    public static Subscription auditInvoice(AddObjectEntity item, final OnResponse response) {
        try {
            // Sends the object to the audit endpoint. The request type is the same AddObjectEntity
            // used by the add calls.
            return getMeInvoiceService().auditInvoice(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * lay trang thai hoa don
     * @param response
     * @return
     */
    public static Subscription avaConnectV3(final OnResponse response) {
        try {
            // This reply is a plain map, not a result entity.
            return getMeInvoiceService().avaConnectV3()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Map<String, Object>>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(Map<String, Object> map) {
                            // The map bypasses processServiceResponse and reaches the caller
                            // unchanged. Any status checks on it are left to the receiver.
                            response.onResponse(map);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Callback contract for every call in this class. On success onResponse gets the reply.
     * Failures reach onError directly or through processServiceError, depending on the method.
     */
    public static abstract class OnResponse {
        /**
         * T is chosen by the caller with no check, so the receiver must cast to the type the
         * called method actually delivers. A wrong cast fails only at runtime, inside the
         * receiver.
         */
        public abstract <T> void onResponse(T response);

        /**
         * A throw from onError inside the subscribers here is caught and passed to
         * handleException.
         */
        public abstract void onError(Throwable error);
    }

    /**
     * Huy khao sat
     * @param request
     * @param response
     * @return
     */
    public static Subscription cancelSurvey(RequestUpdateNPS request, OnResponse response) {
        try {
            // Uses the NPS service, not the invoice service.
            return getMeInvoiceNPSService().cancelSurvey(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityNPS>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // Unlike most methods here, errors go straight to onError and skip
                                // processServiceError.
                                response.onError(e);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityNPS result) {
                            // The NPS result is passed through unchanged, again skipping
                            // processServiceResponse.
                            response.onResponse(result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * kiem tra thong tin tai khoan
     * @param taxCode
     * @param username
     * @param response
     * @return
     */
    public static Subscription checkActivateAccount(String taxCode, String username, final OnResponse response) {
        // bo sung entyty
        try {
            // Only the tax code and the username are sent. The username is not classified as phone
            // or email here, unlike in activateAccount.
            ActivateAccountCheckEntity acc = new ActivateAccountCheckEntity();
            {
                acc.setTaxCode(taxCode);
                acc.setUsername(username);
            }
            // The reply is a ResultCapEntityBase, the same type that activateAccount receives.
            return getMeInvoiceService().checkActivateAccount(acc)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultCapEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultCapEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * kiem tra trang thai phe duyet
     * @param request
     * @param response
     * @return
     */
    public static Subscription checkEsignApproveStatus(RequestCheckStatusApproved request, final OnResponse response) {
        try {
            // Sends the approval status request as given. Replies and errors go through the shared
            // helpers.
            return getMeInvoiceService().checkEsignApproveStatus(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * kiem tra trang thai khi push hoa don song
     * @param invoiceIdsJson
     * @param response
     * @return
     */
    public static Subscription checkFirstPublishMulti(String invoiceIdsJson, final OnResponse response) {
        try {
            // The ids arrive already serialized as one JSON string. This method does not build or
            // check the JSON.
            return getMeInvoiceService().checkFirstPublishMulti(invoiceIdsJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * kiem tra hoa don moi phat hanh co hoa don dieu chinh
     * @param request
     * @param response
     * @return
     */
    public static Subscription checkHasAdjustNotify(CheckAdjustNotifyEntity request, final OnResponse response) {
        try {
            // The path suffix follows the current app config: "/code" when invoices carry a code,
            // otherwise empty. The flag is read at call time, so a config change affects only
            // later calls.
            return getMeInvoiceService().checkHasAdjustNotify(MEInvoiceApplication.appConfig.IsInvoiceWithCode ? "/code" : "", request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * kiem tra hoa don moi phat hanh co hoa don dieu chinh
     * @param request
     * @param response
     * @return
     */
    public static Subscription checkHasAdjustTicket(CheckAdjustNotifyEntity request, final OnResponse response) {
        try {
            // This variant passes the same config flag as a boolean instead of a path suffix, and
            // reads it at call time in the same way.
            return getMeInvoiceService().checkHasAdjustTicket(MEInvoiceApplication.appConfig.IsInvoiceWithCode, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * check mail da duoc gui hay chua
     * @param id
     * @param deleteMail
     * @param response
     * @return
     */
    public static Subscription checkMailDeletedHasBeenSent(String id, String deleteMail, final OnResponse response) {
        try {
            // The response handler unsubscribes after the first result or error, so at most one
            // result reaches the caller.
            return getMeInvoiceService().checkMailDeletedHasBeenSent(id, deleteMail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                            // The response is delivered first and the subscriber is released
                            // after, so the caller always sees the result before the subscription
                            // ends.
                            unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                                // The unsubscribe is skipped if processServiceError throws,
                                // because control then jumps to the catch.
                                unsubscribe();
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * check mail da duoc gui hay chua
     * @param id
     * @param response
     * @return
     */
    public static Subscription checkTicketMailDeletedHasBeenSent(String id, final OnResponse response) {
        try {
            // Same single-result pattern as checkMailDeletedHasBeenSent, but keyed only by id.
            return getMeInvoiceService().checkTicketMailDeletedHasBeenSent(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                            // Releases the subscriber once the result has been handled.
                            unsubscribe();
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                                // Not reached if processServiceError throws.
                                unsubscribe();
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * kiem tra hoa don lien quan tren hoa don.
     * @param idInvoice
     * @param response
     * @return
     */
    public static Subscription checkedReceipt(String idInvoice, String codeInvoice, final OnResponse response) {
        try {
            // Calls the V3 receipt endpoint with both the invoice id and its code.
            return getMeInvoiceService().checkedReceiptV3(idInvoice, codeInvoice).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * lay thong tin trang thai kiem chung
     * @param idInvoice
     * @param response
     * @return
     */
    public static Subscription checkedTicket(String idInvoice, final OnResponse response) {
        // Shorthand for the full overload, with a null second argument and false for the flag.
        return checkedTicket(idInvoice, null, false, response);
    }

    /**
     * goi lenh kiem tra trang thai ky hoa don
     * @param taxCode
     * @param TransactionId
     * @param resposne
     * @return
     */
    public static Subscription checksignvnptstatus(String taxCode, String TransactionId, OnResponse resposne) {
        // Unlike the other methods, this one does not subscribe here. It hands the call to
        // requestService, so threading and error handling come from that helper.
        return requestService(getMeInvoiceService().checksignvnptstatus(taxCode, TransactionId), resposne);
    }

    public static Subscription convertInvoice(String invoiceId, String requestObject, String responseObject, OnResponse resposne) {
        try {
            // Only the invoice id and the two object strings vary per call. The other numeric
            // arguments are fixed here.
            return getMeInvoiceService().convertInvoice(6, 1, invoiceId, requestObject, responseObject, 1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, resposne);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody response) {
                            // The raw ResponseBody is handed over unparsed. As with any OkHttp
                            // body, reading and closing it is the receiver's job.
                            resposne.onResponse(response);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    public static Subscription GetRouteByCompany(int RouteType, final OnResponse response) {
        try {
            // RouteType is passed through unchecked. Replies and errors go through the shared
            // helpers.
            return getMeInvoiceService().GetRouteByCompany(RouteType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    public static Subscription RouteDetailByID(String id, final OnResponse response) {
        try {
            // The id is passed through unchecked. This call uses the same IO and main-thread split
            // as the rest of the class.
            return getMeInvoiceService().RouteDetailByID(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception e1) {
                                MISACommon.handleException(e1);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Static entry points for the ticket and invoice web calls. Each method subscribes once, runs the
     * network work on the io scheduler and delivers results on the Android main thread, so callbacks
     * may touch views directly.
     */
    /**
     * Builds a fresh client for the assistant bot API on every call. Only the RELEASE environment
     * gets the production host; every other environment type uses the test host.
     */
    public static IMeInvoiceService getAVAService() {
        String url = APIConfig.environmentType == EnvironmentType.RELEASE ? "https://assistant.example/admin/bot-api" : "https://assistant-test.example/admin/bot-api";
        return MeInvoiceClient.getClient(url).create(IMeInvoiceService.class);
    }

    /**
     * Unlike the delete and list calls, the result goes to the callback exactly as received,
     * without passing through processServiceResponse.
     */
    public static Subscription convertTicketToPaper(String ticketId, String converter, String convertDate, final OnResponse callback) {
        try {
            return getMeInvoiceService().convertTicketToPaper(ticketId, converter, convertDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        // Completion is only logged. Callers learn of success through onResponse
                        // alone.
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            // Caught here so that a throw from processServiceError or from the
                            // callback is handled instead of escaping onError.
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            callback.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            // Building or subscribing threw. The error is handled here and the method falls
            // through to the placeholder below without calling back.
            MISACommon.handleException(ex);
        }

        // Reached only when the try block threw. Callers always get a non-null handle, but
        // unsubscribing it does nothing and isUnsubscribed always reports false.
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
     * The parsed result goes through processServiceResponse before the callback sees it.
     */
    public static Subscription deleteCustomerOrInventory(RequestDelete request, final OnResponse callback) {
        try {
            return getMeInvoiceService().deleteCustomerOrInventory(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Uses the same threading and error routing as deleteCustomerOrInventory, keyed by a single
     * invoice id.
     */
    public static Subscription deleteInvoice(String invoiceId, final OnResponse callback) {
        try {
            return getMeInvoiceService().deleteInvoice(invoiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The endpoint is picked at call time: the plain one when isBL51 is true, the 123 one
     * otherwise. Only the chosen observable is built. Threading and error handling are left to
     * requestService, so an exception thrown while building the observable reaches the caller.
     */
    public static Subscription deleteReceipt(String receiptId, OnResponse callback) {
        return requestService(MISAUtils.Companion.isBL51() ? getMeInvoiceService().deleteReceipt(receiptId)
                : getMeInvoiceService().deleteReceipt123(receiptId), callback);
    }

    /**
     * Targets the endpoint without the code variant. The caller chooses between this and
     * deleteTicketWithCode; nothing here checks the configuration.
     */
    public static Subscription deleteTicket(DeleteBodyEntity entity, final OnResponse callback) {
        try {
            return getMeInvoiceService().deleteTicket(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The endpoint follows appConfig.IsInvoiceWithCode, read at call time, so a config change only
     * affects later calls. As in deleteReceipt, a throw while building the observable is not
     * caught here.
     */
    public static Subscription deleteTicketDraft(String ticketId, OnResponse callback) {
        return requestService(MEInvoiceApplication.appConfig.IsInvoiceWithCode
                ? getMeInvoiceService().deleteTicketDraftCode(ticketId) : getMeInvoiceService().deleteTicketDraft(ticketId),
                callback);
    }

    /**
     * Same handling as deleteTicket, sent to the code variant of the endpoint.
     */
    public static Subscription deleteTicketWithCode(DeleteBodyEntity entity, final OnResponse callback) {
        try {
            return getMeInvoiceService().deleteTicketWithCode(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Sends the whole list in one request. An empty list is passed on unchanged.
     */
    public static Subscription genPaymentGroupTransaction(List<PaymentGroupTransactionParam> params, OnResponse callback) {
        return requestService(getMeInvoiceService().genPaymentGroupTransaction(params), callback);
    }

    /**
     * branchCode is passed to the service exactly as given.
     */
    public static Subscription getAllUsers(String branchCode, final OnResponse callback) {
        try {
            return getMeInvoiceService().getAllUsers(branchCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The template source depends on appConfig.is123(), checked once per call.
     */
    public static Subscription getAllTicketTemplate(final OnResponse callback) {
        try {
            Observable<ResultEntityBase> observable;
            if (MEInvoiceApplication.appConfig.is123()) {
                observable = getMeInvoiceService().getListTicketTemplateInvSeries();
            } else {
                // The fixed arguments 0, 10000 and the empty string go to the service unchanged.
                observable = getMeInvoiceService().getListTemplateTicketV2(0, 10000, "");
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
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The caller decides between this and getAllReceiptTemplate; no config check is made here. The
     * arguments 0, 9999 and two empty strings are fixed.
     */
    public static Subscription getAllReceiptTemplate123(final OnResponse callback) {
        try {
            return
                    getMeInvoiceService().getListTemplateReceipt123(0, 9999, "", "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Uses the same fixed arguments as getAllReceiptTemplate123, against the other receipt
     * template endpoint.
     */
    public static Subscription getAllReceiptTemplate(final OnResponse callback) {
        try {

            return
                    getMeInvoiceService().getListTemplateReceipt(0, 9999, "", "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * One of four calls that always tell the callback about a failure, either with the original
     * error or with null.
     */
    public static Subscription getAllResourceInfo(final OnResponse callback) {
        try {
            return
                    getMeInvoiceService().getAllResourceInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                        // If error processing itself throws, the original error
                                        // still reaches the callback, so the caller is not left
                                        // waiting.
                                        callback.onError(ex);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Setup failed before any request existed, so the callback gets onError(null).
            // Implementations must accept a null Throwable.
            callback.onError(null);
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
     * Failures reach the callback the same way as in getAllResourceInfo.
     */
    public static Subscription getAllFee(final OnResponse callback) {
        try {
            return
                    getMeInvoiceService().getAllFee()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                        callback.onError(ex);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            callback.onError(null);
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
     * listAccountObjectID is a single string passed through unchanged. Combining several ids into
     * it is the caller's job.
     */
    public static Subscription getAccountObjectByListID(String listAccountObjectID, final OnResponse callback) {
        try {
            return
                    getMeInvoiceService().getAccountObjectByListID(listAccountObjectID)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * onNext is declared first here; the order of the overrides has no effect.
     */
    public static Subscription getAllCheckpoint(int userId, final OnResponse callback) {
        try {
            return getMeInvoiceService().getCheckpointList(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getAllUserFilter(final OnResponse callback) {
        try {
            return getMeInvoiceService().getListUserFilter()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(callback, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The service receives tempCode first, then strFilePath, then the fixed "5", which is the
     * reverse of this method's own parameter order. Keep that order if either signature changes.
     */
    public static Subscription downloadInvoice(String strFilePath, String tempCode, final OnResponse callback) {
        try {
            return getMeInvoiceService().downloadInvoice(tempCode, strFilePath, "5")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<ResponseBody>>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                processServiceError(ex, callback);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(Response<ResponseBody> result) {
                            // The raw Retrofit response is delivered, not a parsed entity, so the
                            // caller reads the status and body itself. The OkHttp body is a stream
                            // and can be read only once.
                            callback.onResponse(result);

                            // Releases this subscription right after the single result has been
                            // handed over.
                            unsubscribe();
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Failures always reach the callback, with null when setup itself threw.
     */
    public static Subscription getAppEnv(final OnResponse callback) {
        try {
            return
                    getMeInvoiceService().getAppEnv()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                        callback.onError(ex);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            callback.onError(null);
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
     * Uses the same failure handling as getAppEnv.
     */
    public static Subscription getAppConfig(final OnResponse callback) {
        try {
            return
                    getMeInvoiceService().getAppConfig()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultEntityBase>() {
                                @Override
                                public void onCompleted() {
                                    Log.e("Service", "complete");
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    try {
                                        processServiceError(ex, callback);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                        callback.onError(ex);
                                    }
                                }

                                @Override
                                public void onNext(ResultEntityBase result) {
                                    processServiceResponse(callback, result);
                                }
                            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            callback.onError(null);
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
     * Goes through the feedback service rather than the main one. The result is logged as JSON,
     * then passed on as a plain Object.
     */
    public static Subscription feedBack(FeedbackWrapperEntity entity, final OnResponse callback) {
        try {
            return getMeInvoiceFeedbackService().feedback(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            processServiceError(ex, callback);
                        }

                        @Override
                        public void onNext(Object result) {
                            Log.e("Service OK", "" + MISACommon.convertObjectToJson(result));
                            callback.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Goes through the NPS service. Errors skip processServiceError and go straight to
     * callback.onError.
     */
    public static Subscription feedbackNPS(RequestFeedbackNPS entity, final OnResponse callback) {
        try {
            return getMeInvoiceNPSService().feedbackNPS(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityNPS>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            try {
                                callback.onError(ex);
                            } catch (Exception e) {
                                // Catches a throw from the caller's onError so it does not escape
                                // this subscriber.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityNPS result) {
                            callback.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * accessToken is sent along with supportID on the feedback service. The result arrives as a
     * String and is logged as JSON before delivery.
     */
    public static Subscription feedBackHistory(String supportID, String accessToken, final OnResponse callback) {
        try {
            return getMeInvoiceFeedbackService().feedbackHistory(supportID, accessToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable ex) {
                            processServiceError(ex, callback);
                        }

                        @Override
                        public void onNext(String result) {
                            Log.e("Service OK", "" + MISACommon.convertObjectToJson(result));
                            callback.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Static wrappers around the service calls. Each one runs the request on the io scheduler and
     * delivers its result to an OnResponse on the Android main thread.
     */
    /**
     * Delivers the result through processServiceResponse rather than passing it straight to the
     * callback.
     */
    public static Subscription getAuthMethod(String userName, final OnResponse response) {
        try {
            // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread)
            // lets callbacks touch views directly.
            return MeInvoiceService.getMeInvoiceService().getAuthMethod(userName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            // Completion is only logged. Callers learn the outcome only through
                            // onResponse or onError.
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // An exception thrown while handling the error is logged and
                                // swallowed, so in that case the caller gets no callback at all.
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            // The response goes through processServiceResponse, unlike the methods
                            // that hand the raw result to the callback.
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // Reached only when building or subscribing the request threw. The returned object lets
        // callers call unsubscribe without a null check, but it cancels nothing.
        return new Subscription() {
            @Override
            public void unsubscribe() {

            }

            @Override
            public boolean isUnsubscribed() {
                // Always false, so this placeholder never looks finished to a caller that checks
                // it.
                return false;
            }
        };
    }

    public static Subscription getCheckedAuditingLog(String transactionId, final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getCheckedAuditingLog(transactionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            // Passes the raw ResultEntityBase to the callback without
                            // processServiceResponse, so the receiver must check success itself.
                            response.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getCheckedHistory(String id, final OnResponse response) {
        try {
            // Sends the current IsInvoiceWithCode setting with the request. The setting is read
            // when this method is called, not when the response arrives.
            return MeInvoiceService.getMeInvoiceService().getCheckedHistory(id, MEInvoiceApplication.appConfig.IsInvoiceWithCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            // Raw result, with no processServiceResponse step.
                            response.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Returns void, so this request cannot be cancelled by the caller. On success the callback
     * receives a CompanyByTaxCodeEntity, not a ResultEntityBase.
     */
    public static void getCompanyByTaxCodeV3(String taxCode, final OnResponse response) {
        try {

            // Bypasses processServiceResponse; all success checks are done in onNext below.
            MeInvoiceService.getMeInvoiceService().getCompanyByTaxCode(taxCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            try {
                                // The payload is JSON nested twice: result data becomes a
                                // TaxCodeResultEntity, and that entity's data becomes a
                                // CompanyByTaxCodeEntity.
                                if (result.getData() != null) {
                                    try {
                                        TaxCodeResultEntity companyEntity = MISACommon
                                                .convertJsonToObject(result.getData(), TaxCodeResultEntity.class);
                                        // An inner data field that is missing or null counts as
                                        // "not found", the same as missing outer data.
                                        if (companyEntity != null && companyEntity.getData() != null) {
                                            CompanyByTaxCodeEntity validateEntity = MISACommon.convertJsonToObject(
                                                    companyEntity.getData(), CompanyByTaxCodeEntity.class);
                                            // validateEntity can still be null if the converter
                                            // returns null for the inner JSON. That null is passed
                                            // to onResponse as is.
                                            response.onResponse(validateEntity);
                                        } else {
                                            response.onError(new Throwable("Không tìm thấy thông tin doanh nghiệp"));
                                        }
                                    } catch (Exception ex) {
                                        // Any parse failure reports the same not-found message as
                                        // an empty result, so callers cannot tell bad JSON from a
                                        // missing company.
                                        try {
                                            response.onError(new Throwable("Không tìm thấy thông tin doanh nghiệp"));
                                        } catch (Exception ex1) {
                                            // Only an exception thrown by the caller's own onError
                                            // reaches this handler.
                                            MISACommon.handleException(ex1);
                                        }
                                    }
                                } else {
                                    response.onError(new Throwable("Không tìm thấy thông tin doanh nghiệp"));
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Same pattern as getAuthMethod, with no arguments.
     */
    public static Subscription getCompanyInfo(final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getCompanyInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Besides forwarding the result, a successful response also updates the current session's
     * registration and isSendFullInvoice.
     */
    public static Subscription getConfigInvoiceRegistration(final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getConfigInvoiceRegistration()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            // Wraps the caller's callback so the session is updated before the
                            // caller sees the result.
                            MeInvoiceService.processServiceResponse(new OnResponse() {
                                @Override
                                public <T> void onResponse(T result) {
                                    try {
                                        // The cast requires that processServiceResponse delivers a
                                        // ResultEntityBase. Anything else throws
                                        // ClassCastException, which is caught below.
                                        ResultEntityBase responeEntity = (ResultEntityBase) result;
                                        if (responeEntity != null) {
                                            // The session is updated only when the response
                                            // reports success. A failed response leaves the
                                            // previous registration in place.
                                            if (responeEntity.isSuccess()) {
                                                Gson gson = new Gson();
                                                // Gson returns null for null or empty input, which
                                                // the next check covers. Malformed JSON throws and
                                                // goes to the catch.
                                                Registration registration = gson.fromJson(responeEntity.getData(), Registration.class);
                                                if (registration != null) {
                                                    MEInvoiceApplication.currentSession.registration = registration;
                                                    // Copied out of the registration so code that reads
                                                    // isSendFullInvoice does not have to go through
                                                    // registration.
                                                    MEInvoiceApplication.currentSession.isSendFullInvoice = registration.IsSendFullInvoice;
                                                }
                                            }
                                        }
                                        // Forwarded even when the response was unsuccessful or
                                        // held no registration. The caller still has to check
                                        // success.
                                        response.onResponse(result);
                                    } catch (Exception ex) {
                                        // If parsing or the cast throws, the caller's onResponse
                                        // is skipped and the exception is only logged.
                                        MISACommon.handleException(ex);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // Errors skip the session update and go straight to the
                                    // caller.
                                    response.onError(throwable);
                                }
                            }, result);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getConfigTaxCode(final OnResponse response) {
        try {
            // Reads the single user setting named ValidateTaxCodeMethod.
            return MeInvoiceService.getMeInvoiceService().getUserConfig("ValidateTaxCodeMethod")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Raw result with no processServiceResponse step, like getCheckedAuditingLog.
     */
    public static Subscription getCustomField(final OnResponse response) {
        try {
            // Fixed argument; the caller cannot choose it.
            return MeInvoiceService.getMeInvoiceService().getCustomFieldTicket(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            response.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Only pageIndex, keyword and pageSize come from the caller; the other request arguments are
     * fixed here.
     */
    public static Subscription getCustomer(int pageIndex, String keyword, int pageSize, final OnResponse response) {
        try {
            // The keyword is percent-encoded so spaces and non-ASCII characters survive in the
            // request.
            return MeInvoiceService.getMeInvoiceService().getCustomer(pageIndex, 10, "", -1, Uri.encode(keyword), pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getCustomerCode(final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getCustomerCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getCustomerDetail(String id, final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getCustomerDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Only fromDate is sent with the request.
     */
    public static Subscription getDashboardDataForChart(String fromDate, String toDate, final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getDashboardReportChart(fromDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getDashboardPublicStatus(final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getDashboardPublicStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getDashboardStatusInvoice(final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getDashboardStatusInvoice()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The id is percent-encoded before sending; isDraf and taxcode are passed unchanged.
     */
    public static Subscription getDataImageTemplate(String id, int isDraf, String taxcode, final OnResponse response) {
        try {
            return MeInvoiceService.getMeInvoiceService().getDataImageTemplate(Uri.encode(id), isDraf, taxcode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody result) {
                            // The caller gets the open ResponseBody and has to read and close it;
                            // OkHttp holds the connection until the body is closed.
                            response.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * The endpoint depends on IsInvoiceWithCode. Unlike the list methods above, this one also
     * reports setup failures to the caller.
     */
    public static Subscription getDetailInvoice(String id, final OnResponse response) {
        try {
            Observable<ResultEntityBase> resultEntityBaseObservable;
            // The flag is read once, when the request is built, so a later change does not affect
            // a request already in flight.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getDetailInvoiceWithCode(id);
            } else {
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getDetailInvoice(id);
            }

            return resultEntityBaseObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // If the error handler itself throws, the original error is still
                                // forwarded below so the caller always hears about the failure.
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                // This runs after processServiceError threw part way, so the
                                // caller may get onError twice for one failure.
                                response.onError(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // No Throwable is passed on. The receiver's onError must accept null.
            response.onError(null);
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
     * Same endpoint choice and error forwarding as getDetailInvoice, for the after-publish view.
     */
    public static Subscription getDetailInvoiceAfterPublish(String id, final OnResponse response) {
        try {
            Observable<ResultEntityBase> resultEntityBaseObservable;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getDetailInvoiceAfterPublishWithCode(id);
            } else {
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getDetailInvoiceAfterPublish(id);
            }
            return resultEntityBaseObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                response.onError(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            response.onError(null);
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
     * Batch form of getDetailInvoice. The whole id list goes in one request and the callback runs
     * once for the batch.
     */
    public static Subscription getDetailInvoices(List<String> ids, final OnResponse response) {
        try {
            Observable<ResultEntityBase> resultEntityBaseObservable;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                // The list is passed as is. Its encoding is left to the service interface.
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getDetailInvoiceWithCodes(ids);
            } else {
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getDetailInvoices(ids);
            }
            return resultEntityBaseObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                response.onError(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {

                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            response.onError(null);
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
     * The endpoint is chosen by two settings. taxCode is used only on the non-is123 path; the
     * is123 paths look up by id alone.
     */
    public static Subscription getDetailTicket(String taxCode, String id, final OnResponse response) {
        try {
            Observable<ResultEntityBase> resultEntityBaseObservable;
            // is123 is checked first; IsInvoiceWithCode matters only when is123 is true.
            if (MEInvoiceApplication.appConfig.is123()) {
                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                    resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getTransactionTicketV3WithCode(id);
                } else {
                    resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getTransactionTicketV3(id);
                }
            } else {
                // This path ignores IsInvoiceWithCode.
                resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getTransactionTicket(taxCode, id);
            }

            return resultEntityBaseObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MeInvoiceService.processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                response.onError(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            MeInvoiceService.processServiceResponse(response, result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Same null-throwable rule as the other detail methods.
            response.onError(null);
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
     * Static wrappers over the remote service calls. Each request is subscribed on the io scheduler
     * and delivered on the Android main thread, so callbacks may touch views directly. Most methods
     * return the Subscription so the caller can cancel it when its screen goes away.
     */
    /**
     * Get extension option
     *
     * @param username user name
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getExtension(String username, OnResponse onResponse) {
        // Any exception while building or subscribing the request is logged by handleException and
        // turned into the no-op subscription below.
        try {
            return getMeInvoiceService().getExtension(username).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            // onCompleted only logs; the result itself is delivered through
                            // onNext.
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // Wrapped so that an exception thrown from processServiceError is
                                // logged instead of escaping the subscriber's onError.
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Fallback when the request could not be built. unsubscribe does nothing and
            // isUnsubscribed always returns false. onResponse is never called on this path, so the
            // caller gets neither a result nor an error.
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

    /**
     * Get inventory code
     *
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInventoryCode(OnResponse onResponse) {
        try {
            return getMeInvoiceService().getInventoryCode().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get inventory item
     *
     * @param page current page
     * @param pageSize number record per page
     * @param filter keyword for filter
     * @param orderBy order by descending/ascending
     * @param invCode template code
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInventoryItem(int page, int pageSize, String filter, String orderBy, String invCode,
                                                OnResponse onResponse) {
        try {
            // The service takes orderBy before the filter, so the argument order differs from this
            // method's parameters. Only the filter is percent-encoded with Uri.encode; orderBy and
            // invCode go as given.
            return getMeInvoiceService().getInventoryItem(page, pageSize, orderBy, Uri.encode(filter), invCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get inventory publish
     *
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInventoryPublish(OnResponse onResponse) {
        try {
            return getMeInvoiceService().getInventoryPublish().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            // The whole ResultEntityBase goes straight to the callback without
                            // processServiceResponse, unlike most methods in this class. The
                            // callback must be ready for the raw result.
                            onResponse.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get invoice
     *
     * @param invoiceFilterEntity filter invoice paging entity
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInvoice(InvoiceFilterEntity invoiceFilterEntity, OnResponse onResponse) {
        try {
            // Both filter dates are parsed and rewritten as yyyy-MM-dd, a four-digit year followed
            // by a two-digit month and day. A date that fails to parse throws into the catch
            // below. The request is then never sent and the callback never fires.
            String fromDate = DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(invoiceFilterEntity.getFromDate()).toDate(), "yyyy-MM-dd");
            String toDate = DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(invoiceFilterEntity.getToDate()).toDate(), "yyyy-MM-dd");
            // The pay status is sent only when the cached IS_HAS_PAYMENT_CONFIG flag is true;
            // otherwise an empty string goes in its place.
            String payStatus = MISACache.getInstance().getBoolean("IS_HAS_PAYMENT_CONFIG") ? invoiceFilterEntity.getPayStatus() : "";
            // Page size is fixed at 10 here, whatever the filter holds; getStart() supplies the
            // first argument.
            return getMeInvoiceService().getInvoice(invoiceFilterEntity.getStart(), 10, "",
                    fromDate, toDate, invoiceFilterEntity.getPublishStatus(),
                    invoiceFilterEntity.getInvoiceStatus(), invoiceFilterEntity.getSendInvoiceStatus(),
                    payStatus, invoiceFilterEntity.getFilter())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get invoice cash register
     *
     * @param page current page
     * @param pageSize number record per page
     * @param status status
     * @param keyword keyword for filter
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInvoiceCashRegister(int page, int pageSize, int status, String keyword, OnResponse onResponse) {
        try {
            // The keyword is passed as given, not percent-encoded as the filter is in
            // getInventoryItem.
            return getMeInvoiceService().getInvoiceCashRegister(page, pageSize, status, keyword).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get invoice detail
     *
     * @param refID invoice id
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInvoiceDetail(String refID, OnResponse onResponse) {
        try {
            return getMeInvoiceService().getInvoiceDetail(refID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get invoice history
     *
     * @param refID invoice id
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInvoiceHistory(String refID, OnResponse onResponse) {
        try {
            return getMeInvoiceService().getInvoiceHistory(refID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Requests the e-sign status of a published invoice. It returns nothing, so the caller cannot
     * unsubscribe. The result or error arrives on the main thread through onResponse.
     */
    public static void getInvoicePublishESignStatus(String signType, String publishInvoiceId, boolean isTVAN,
                                                    OnResponse onResponse) {
        try {
            getMeInvoiceService().getInvoicePublishESignStatus(signType, publishInvoiceId,  isTVAN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                // If processServiceError throws, the callback still gets the
                                // original error here, after handleException has logged the new
                                // exception.
                                onResponse.onError(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            // handleException runs first, then the callback is told of the failure.
            MISACommon.handleException(ex);
            // A failure while building this request still reaches the callback, unlike the methods
            // that return a Subscription. The throwable passed is null, so onError implementations
            // must accept null.
            onResponse.onError(null);
        }
    }

    /**
     * Get invoice stock
     *
     * @param invoiceFilterEntity filter invoice stock paging entity
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getInvoiceStock(InvoiceFilterEntity invoiceFilterEntity, OnResponse onResponse) {
        try {
            String fromDate = DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(invoiceFilterEntity.getFromDate()).toDate(), "yyyy-MM-dd");
            String toDate = DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(invoiceFilterEntity.getToDate()).toDate(), "yyyy-MM-dd");
            // The status arguments go in the order type, publish, send, invoice. getInvoice uses
            // publish, invoice, send, so keep each call matched to its own service signature.
            return getMeInvoiceService().getInvoiceStock(invoiceFilterEntity.getStart(), 10, "",
                    fromDate, toDate,
                    invoiceFilterEntity.getType(),
                    invoiceFilterEntity.getPublishStatus(),
                    invoiceFilterEntity.getSendInvoiceStatus(),
                    invoiceFilterEntity.getInvoiceStatus(),
                    invoiceFilterEntity.getFilter())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get license and privacy, sending the cached user's phone number and email
     *
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getLicenseAndPrivacy(OnResponse onResponse) {
        try {
            // User info comes from the cached JSON under USER_INFO_CACHE. Conversion is attempted
            // only on a non-empty string.
            String userInfoJson = MISACache.getInstance().getString("USER_INFO_CACHE");
            UserInfoEntity userInfoEntity = null;
            if (!MISACommon.isNullOrEmpty(userInfoJson)) {
                userInfoEntity = MISACommon.convertJsonToObject(userInfoJson, UserInfoEntity.class);
            }
            // A missing string or a conversion that yields null falls back to an empty
            // UserInfoEntity, so the getters below are never called on null.
            if (userInfoEntity == null) {
                userInfoEntity = new UserInfoEntity();
            }

            // Phone and email are sent as empty strings when null or empty, never as null. The
            // first argument is always an empty string.
            return getMeInvoiceService()
                    .getLicenseAndPrivacy("",
                            (MISACommon.isNullOrEmpty(userInfoEntity.getMobilePhone())) ? "" : userInfoEntity.getMobilePhone(),
                            (MISACommon.isNullOrEmpty(userInfoEntity.getEmail())) ? "" : userInfoEntity.getEmail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list bank
     *
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListBank(OnResponse onResponse) {
        try {
            return getMeInvoiceService().getListBank().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list custom field
     *
     * @param invoiceType type of invoice or receipt
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListCustomField(String invoiceType, OnResponse onResponse) {
        try {
            // IsInvoiceWithCode is read on every call, so a change to the config switches the
            // endpoint for the next request.
            return (MEInvoiceApplication.appConfig.IsInvoiceWithCode ? getMeInvoiceService().getListCustomField(invoiceType) :
                    getMeInvoiceService().getListCustomFieldWithOutCode(invoiceType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            // As in getInventoryPublish, the raw ResultEntityBase is handed to the
                            // callback without processServiceResponse.
                            onResponse.onResponse(resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list invoice template
     *
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListInvoiceTemplate(OnResponse onResponse) {
        try {
            // The template list is always requested with "0" here.
            return getMeInvoiceService().getListInvoiceTemplate("0").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list invoice template rate
     *
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListInvoiceTemplateRate(OnResponse onResponse) {
        try {
            return getMeInvoiceService().getListInvoiceTemplateRate().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list invoice template V2
     *
     * @param type type
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListInvoiceTemplateV2(int type, boolean useIcr, OnResponse onResponse) {
        // Delegates to requestService. getMeInvoiceService() and the service method run before
        // that call and outside any try block here. An exception while building this request
        // therefore reaches the caller instead of being logged and turned into a no-op
        // subscription.
        return requestService(getMeInvoiceService().getListInvoiceTemplateV2(type, useIcr), onResponse);
    }

    /**
     * Get list receipt report
     *
     * @param publishedReceiptFilterEntity filter published receipt paging entity
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListReceiptReport(PublishedReceiptFilterEntity publishedReceiptFilterEntity,
                                                    OnResponse onResponse) {
        try {
            return getMeInvoiceService().getPublishedPagingReceipt(publishedReceiptFilterEntity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list receipt report 123
     *
     * @param publishedReceiptFilterEntity filter published receipt paging entity
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListReceiptReport123(PublishedReceiptFilterEntity publishedReceiptFilterEntity,
                                                       OnResponse onResponse) {
        try {
            // This sets the receipt123 flag on the caller's own filter object before the request
            // is built. The flag stays set after the call returns, so an entity reused afterwards
            // for getListReceiptReport still carries it.
            publishedReceiptFilterEntity.setReceipt123(true);
            return getMeInvoiceService().getPublishedPagingReceipt123(publishedReceiptFilterEntity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * Get list republished ticket report
     *
     * @param requestTicketReport request body
     * @param onResponse function callback
     * @return Subscription
     * */
    public static Subscription getListRepublishedTicketReport(RequestTicketReport requestTicketReport,
                                                                  OnResponse onResponse) {
        try {
            // The endpoint is chosen by IsInvoiceWithCode. Both branches send identical arguments,
            // including the empty string in the seventh position, and must be kept in step.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                return getMeInvoiceService().getRepublishedTicketReportWithCode(requestTicketReport.getFromDate(),
                        requestTicketReport.getToDate(),
                        requestTicketReport.getUsedBy(),
                        requestTicketReport.getSendTicketStatus(),
                        requestTicketReport.getIsUsed(),
                        requestTicketReport.getTicketStatus(),
                        "",
                        requestTicketReport.getRouteName(),
                        requestTicketReport.getVehicleNo(),
                        requestTicketReport.getSearchField(),
                        requestTicketReport.isIssuedByCurrentUser(),
                        requestTicketReport.getInvTemplates(),
                        requestTicketReport.getUserInfos())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultEntityBase>() {
                            @Override
                            public void onCompleted() {
                                Log.e("Service", "complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    processServiceError(e, onResponse);
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }
                            }

                            @Override
                            public void onNext(ResultEntityBase resultEntityBase) {
                                processServiceResponse(onResponse, resultEntityBase);
                            }
                        });
            }
            // Reached only when IsInvoiceWithCode is false, since the branch above returns.
            return getMeInvoiceService().getRepublishedTicketReport(requestTicketReport.getFromDate(),
                    requestTicketReport.getToDate(),
                    requestTicketReport.getUsedBy(),
                    requestTicketReport.getSendTicketStatus(),
                    requestTicketReport.getIsUsed(),
                    requestTicketReport.getTicketStatus(),
                    "",
                    requestTicketReport.getRouteName(),
                    requestTicketReport.getVehicleNo(),
                    requestTicketReport.getSearchField(),
                    requestTicketReport.isIssuedByCurrentUser(),
                    requestTicketReport.getInvTemplates(),
                    requestTicketReport.getUserInfos())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(onResponse, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    // Static helpers that run API requests on an IO thread and deliver the results or errors
    // to an OnResponse callback on the main thread.
    /**
     * Holds the release URL until getMeInvoiceService or getMeInvoiceServiceKotlin runs. Each call
     * then overwrites it with the base URL for the current environment, so readers see the URL of
     * the latest client built, not a fixed constant.
     */
    public static String baseUrlOri = "https://app.service.example/api/v2/";

    /**
     * Loads the sign configurations, caches them and records server time on success, then hands
     * the result to the callback on the main thread.
     */
    public static Subscription getListSignConfigFromDB(final OnResponse callback) {
        try {
            // The try only covers creating and subscribing the request. Network failures arrive
            // later through onError, not through the catch below.
            return getMeInvoiceService().getListSignConfigFromDB().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            // Completion is only logged. Results and errors reach the caller
                            // through onNext and onError.
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            try {
                                if (resultEntityBase.isSuccess()) {
                                    // Server time and device time are stored in the same step,
                                    // only on a successful result, so the pair always describes
                                    // one moment. A failed response leaves the previous pair in
                                    // place.
                                    MEInvoiceApplication.serverTime = resultEntityBase.getServerTime();
                                    MEInvoiceApplication.deviceTime = new java.util.Date();

                                    // The anonymous TypeToken subclass keeps the full
                                    // List<SignConfig> type at runtime. A plain List.class would
                                    // lose the element type to erasure.
                                    Type listType = new TypeToken<List<SignConfig>>() {
                                    }.getType();
                                    ArrayList<SignConfig> signConfigs = MISACommon.convertJsonToList(resultEntityBase.getData(), listType);
                                    // The cache is only replaced on success. A failed response
                                    // keeps whatever sign configs were cached before.
                                    SignConfigUtils.Companion.saveListSignConfigToCache(signConfigs);
                                }
                                // Unlike most methods here, this passes the raw result to the
                                // callback whether or not isSuccess() is true. The callback must
                                // check success itself.
                                callback.onResponse(resultEntityBase);

                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Reached only if building or subscribing the request throws. The callback is never
            // called in this path. The returned Subscription ignores unsubscribe and always
            // reports false from isUnsubscribed.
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

    /**
     * Fetches surveys from the NPS service rather than the main API, so the base URL comes from
     * getMeInvoiceNPSService.
     */
    public static Subscription getListSurvey(BaseRequestNPS requestNPS, final OnResponse callback) {
        try {
            return getMeInvoiceNPSService().getListSurvey(requestNPS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultListNPS<Survey>>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // Errors go straight to callback.onError without
                                // processServiceError, unlike the main-API methods.
                                callback.onError(e);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultListNPS<Survey> resultEntityBase) {
                            // The raw ResultListNPS goes to the callback with no success check and
                            // no try/catch.
                            callback.onResponse(resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the ticket templates for a transaction and route. The endpoint depends on issue
     * mode and app configuration, checked at call time.
     */
    public static Subscription getListTemplateTicket(int transactionId, String routeName, int typeTicket, final OnResponse callback) {
        try {
            // Cash-register mode first, then the 123 templates (with or without code), else the V2 templates
            Observable<ResultEntityBase> service = MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_MTT ?
                    getMeInvoiceService().getListTemplateTicketCashRegister(transactionId, typeTicket, 1, routeName) :
                    MEInvoiceApplication.appConfig.is123() ? (MEInvoiceApplication.appConfig.IsInvoiceWithCode ? getMeInvoiceService().getListTemplateTicketV3HasCode(transactionId, typeTicket, routeName)
                            : getMeInvoiceService().getListTemplateTicketV3(transactionId, typeTicket, routeName)) : getMeInvoiceService().getListTemplateTicketV2(transactionId, typeTicket, routeName);

            // The chosen observable is subscribed the same way whichever endpoint was picked, so
            // the callback sees the same handling for all four.
            return service.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                @Override
                public void onCompleted() {
                    Log.e("Service", "complete");
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        processServiceError(e, callback);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onNext(ResultEntityBase resultEntityBase) {
                    processServiceResponse(callback, resultEntityBase);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the list of issued tickets for the given filter and routes the result through
     * processServiceResponse.
     */
    public static Subscription getListTicketIssued(RequestUsedInvoice requestSummaryTicketReport, final OnResponse callback) {
        try {
            return getMeInvoiceService().getListTicketIssued(requestSummaryTicketReport).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the published-ticket report. Invoices with code use a separate endpoint that takes
     * one extra argument, getInitType().
     */
    public static Subscription getListTicketReport(RequestTicketReport requestSummaryTicketReport, final OnResponse callback) {
        try {

            // Both branches pass "" in the same two positions. Argument order must match the
            // endpoint signatures exactly, as there are several adjacent String-like parameters.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode)
                return (getMeInvoiceService().getPublishedTicketReportWithCode(requestSummaryTicketReport.getStart(), requestSummaryTicketReport.getLength(),
                        requestSummaryTicketReport.getFromDate(), requestSummaryTicketReport.getToDate(), "", requestSummaryTicketReport.getSendTicketStatus(),
                        requestSummaryTicketReport.getIsUsed(), requestSummaryTicketReport.getTicketStatus(), "", requestSummaryTicketReport.getRouteName(),
                        requestSummaryTicketReport.getVehicleNo(), requestSummaryTicketReport.getSearchField(), requestSummaryTicketReport.isIssuedByCurrentUser(),
                        requestSummaryTicketReport.getInvTemplates(), requestSummaryTicketReport.getUserInfos(), requestSummaryTicketReport.getInitType())).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                            @Override
                            public void onCompleted() {
                                Log.e("Service", "complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    processServiceError(e, callback);
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }
                            }

                            @Override
                            public void onNext(ResultEntityBase resultEntityBase) {
                                processServiceResponse(callback, resultEntityBase);
                            }
                        });
            // Reached only when IsInvoiceWithCode is false, because the branch above returns.
            return (getMeInvoiceService().getPublishedTicketReport(requestSummaryTicketReport.getStart(), requestSummaryTicketReport.getLength(),
                    requestSummaryTicketReport.getFromDate(), requestSummaryTicketReport.getToDate(), "", requestSummaryTicketReport.getSendTicketStatus(),
                    requestSummaryTicketReport.getIsUsed(), requestSummaryTicketReport.getTicketStatus(), "", requestSummaryTicketReport.getRouteName(),
                    requestSummaryTicketReport.getVehicleNo(), requestSummaryTicketReport.getSearchField(), requestSummaryTicketReport.isIssuedByCurrentUser(),
                    requestSummaryTicketReport.getInvTemplates(), requestSummaryTicketReport.getUserInfos())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the list for one transaction id and routes the result through
     * processServiceResponse.
     */
    public static Subscription getListTransactionId(int transactionId, final OnResponse callback) {
        try {
            return getMeInvoiceService().getListTransactionId(transactionId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the used templates. It takes no parameters, so every call returns the same query.
     */
    public static Subscription getListUsedTemp(final OnResponse callback) {
        try {
            return getMeInvoiceService().getListUsedTemp().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * The NPS client uses its own hosts: the release host only for RELEASE, the test host for
     * every other environment. It never touches baseUrlOri.
     */
    public static IMeInvoiceService getMeInvoiceNPSService() {
        return MeInvoiceClient.getClient(APIConfig.environmentType == EnvironmentType.RELEASE ? "https://nps-api.service.example/" : "https://nps-api-test.service.example/").create(IMeInvoiceService.class);
    }

    // Picks the API base URL for the current environment and remembers it in baseUrlOri
    public static IMeInvoiceService getMeInvoiceService() {
        // This is the fallback when environmentType matches none of the three cases below. In that
        // case baseUrlOri is left unchanged, so it can differ from the URL actually used.
        String baseUrl = "https://app.service.example/api/v2/";
        switch (APIConfig.environmentType) {
            case RELEASE:
                baseUrl = "https://app.service.example/api/v2/";
                baseUrlOri = baseUrl;
                break;
            case TEST:
                baseUrl = "https://testapp.service.example/api/v2/";
                baseUrlOri = baseUrl;
                break;
            case DEMO:
                baseUrl = "https://app2.service.example/api/v2/";
                baseUrlOri = baseUrl;
                break;
        }
        return MeInvoiceClient.getClient(baseUrl).create(IMeInvoiceService.class);
    }

    public static IMeInvoiceServiceKotlin getMeInvoiceServiceKotlin() {
        // Same environment-to-URL selection as getMeInvoiceService, including the fallback and the
        // baseUrlOri update. Keep both switches in step when adding an environment.
        String baseUrl = "https://app.service.example/api/v2/";
        switch (APIConfig.environmentType) {
            case RELEASE:
                baseUrl = "https://app.service.example/api/v2/";
                baseUrlOri = baseUrl;
                break;
            case TEST:
                baseUrl = "https://testapp.service.example/api/v2/";
                baseUrlOri = baseUrl;
                break;
            case DEMO:
                baseUrl = "https://app2.service.example/api/v2/";
                baseUrlOri = baseUrl;
                break;
        }
        return MeInvoiceClient.getClient(baseUrl).create(IMeInvoiceServiceKotlin.class);
    }

    /**
     * Requests one page of notifications. The page size is fixed at 10, so PageIndex counts pages
     * of 10 items.
     */
    public static Subscription getNotification(int PageIndex, final OnResponse callback) {
        try {
            return getMeInvoiceService().getNotification(PageIndex, 10).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the number format options and routes the result through processServiceResponse.
     */
    public static Subscription getNumberFormatOption(final OnResponse callback) {
        try {
            return getMeInvoiceService().getNumberFormatOption().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the user's permissions.
     */
    public static Subscription getPermission(final OnResponse callback) {
        try {
            return getMeInvoiceService().getPermission().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            // Runs before the response is handed on, for every result including
                            // unsuccessful ones.
                            MISAUtils.Companion.getListPermission51();
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Returns nothing, so the caller cannot cancel this request. The endpoint depends on
     * IsInvoiceWithCode at call time.
     */
    public static void getPrintTicket(String ticketKey, final OnResponse callback) {
        try {
            Observable<ResultEntityBase> observable = MEInvoiceApplication.appConfig.IsInvoiceWithCode ? getMeInvoiceService().getPrintTicketWithCode(ticketKey) : getMeInvoiceService().getPrintTicket(ticketKey);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {

                                MISACommon.handleException(ex);
                                // If processServiceError itself throws, the caller still gets the
                                // original error here. Other methods drop the error in that case.
                                callback.onError(e);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Building the request failed before any Throwable existed. OnResponse implementations
            // used here must accept a null argument.
            callback.onError(null);
        }
    }

    /**
     * Same shape as getPrintTicket: no Subscription is returned, and failures to build the request
     * report onError(null).
     */
    public static void getPublishESignStatus(String transactionID, final OnResponse callback) {
        try {
            // The plain-status observable is built first and replaced by the with-code variant
            // when IsInvoiceWithCode is set. Only the one subscribed below is used.
            Observable<ResultEntityBase> observable = getMeInvoiceService().getPublishESignStatus(transactionID);
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode)
                observable = getMeInvoiceService().getPublishESignStatusCode(transactionID);

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                @Override
                public void onCompleted() {
                    Log.e("Service", "complete");
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        processServiceError(e, callback);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        // As in getPrintTicket, a failure inside processServiceError still
                        // forwards the original error to the caller.
                        callback.onError(e);
                    }
                }

                @Override
                public void onNext(ResultEntityBase resultEntityBase) {
                    processServiceResponse(callback, resultEntityBase);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            callback.onError(null);
        }
    }

    /**
     * Thin wrapper: scheduling and callback handling are left to requestService.
     */
    public static Subscription getReceiptByRefID(String RefID, final OnResponse callback) {
        return requestService(getMeInvoiceService().getReceiptByRefID(RefID), callback);
    }

    public static Subscription getReceiptDetail(String TransactionType, String RefId, final OnResponse callback) {
        // A null TransactionType is sent as "2". The isBL51 check selects between the two
        // receipt-detail endpoints with the same arguments.
        if (MISAUtils.Companion.isBL51())
            return requestService(getMeInvoiceService().getReceiptDetail(TransactionType == null ? "2" : TransactionType, RefId), callback);
        else
            return requestService(getMeInvoiceService().getReceiptDetail123(TransactionType == null ? "2" : TransactionType, RefId), callback);
    }

    /**
     * Requests the receipt publish announcement from the endpoint without the 123 suffix.
     * getReceiptPublishAnnouncement123 calls the other endpoint.
     */
    public static Subscription getReceiptPublishAnnouncement(final OnResponse callback) {
        try {
            return getMeInvoiceService().getReceiptPublishAnnouncement().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Same as getReceiptPublishAnnouncement but calls the 123 endpoint. The caller chooses which
     * one to use.
     */
    public static Subscription getReceiptPublishAnnouncement123(final OnResponse callback) {
        try {
            return getMeInvoiceService().getReceiptPublishAnnouncement123().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Only ReceiptTypeCode varies. The other three arguments are fixed, and isBL51 picks the
     * endpoint.
     */
    public static Subscription getReceiptTemplate(String ReceiptTypeCode, final OnResponse callback) {
        if (MISAUtils.Companion.isBL51())
            return requestService(getMeInvoiceService().getReceiptTemplate("", 0, 1, ReceiptTypeCode), callback);
        else
            return requestService(getMeInvoiceService().getReceiptTemplate123("", 0, 1, ReceiptTypeCode), callback);
    }

    /**
     * Requests the replacement data for one invoice id and routes the result through
     * processServiceResponse.
     */
    public static Subscription getReplaceInvoice(String invoiceId, final OnResponse callback) {
        try {
            return getMeInvoiceService().getReplaceInvoice(invoiceId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Requests the petrol inventory report.
     */
    public static Subscription getReportInventoryPetrol(ReportPetrolParamEntity reportPetrolParamEntity, final OnResponse callback) {
        try {
            return getMeInvoiceService().getReportInventoryPetrol(reportPetrolParamEntity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            // Bypasses processServiceResponse, so unsuccessful results also reach
                            // onResponse. The callback must check them.
                            callback.onResponse(resultEntityBase);
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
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

    /**
     * Static entry points for the invoice API. Each call runs the request on the IO scheduler and
     * delivers results on the Android main thread, so callbacks may touch views directly. Exceptions
     * thrown while the request is being built are caught and logged here; request failures arrive
     * later through onError.
     */
    //region Call API
    public static void initEnvironmentType() {
        // Any failure is logged and swallowed, leaving APIConfig.environmentType at whatever value
        // it already had.
        try {
            // When nothing is cached, this falls back to the RELEASE raw value, so a fresh install
            // targets release.
            int currentType = MISACache.getInstance().getInt("CACHE_EnvironmentType", EnvironmentType.RELEASE.rawValue);
            // This must run before the first request if the endpoints depend on the environment
            // type. Changing the cached value has no effect until this runs again.
            APIConfig.environmentType = EnvironmentType.fromValue(currentType);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Login reports both success and failure through callback.onResponse and never calls onError.
     * Callers tell the two apart by the error fields on the LoginResultEntity.
     */
    public static Subscription login(String domain, String username, String password, OnResponse callback) {
        try {
            // A new UID is generated for every login attempt. The literal "password" is sent
            // alongside the username and password on each attempt.
            return getMeInvoiceService()
                    .login(domain, MISACommon.generateUID(), "password", username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LoginResultEntity>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // An empty result is created first so the finally block always has
                            // something to deliver, even if building the error message throws.
                            LoginResultEntity loginResult = new LoginResultEntity();
                            try {
                                // An unresolvable host is treated as having no network connection
                                // and gets the localized no_internet text.
                                if (throwable instanceof UnknownHostException) {
                                    loginResult.setError_description(MEInvoiceApplication.getInstance().getString(R.string.no_internet));
                                } else if (throwable instanceof HttpException
                                        && ((HttpException) throwable).code() == 400) {
                                    // On HTTP 400 the raw error body text goes into error rather
                                    // than error_description. A response body can be read only
                                    // once, and a read failure here lands in the catch, which
                                    // still delivers the result with no message set.
                                    loginResult.setError(((HttpException) throwable).response().errorBody().string());
                                } else {
                                    loginResult.setError_description(MEInvoiceApplication.getInstance().getString(R.string.error));
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            } finally {
                                // This runs even if reading the error body or a string resource
                                // threw, so the caller always gets exactly one response for a
                                // failed login.
                                callback.onResponse(loginResult);
                            }
                        }

                        @Override
                        public void onNext(LoginResultEntity result) {
                            // A successful login is passed through unchanged, without
                            // processServiceResponse.
                            callback.onResponse(result);
                        }
                    });
        } catch (Exception ex) {
            // Only synchronous failures while building the request reach this block. The callback
            // is not invoked, so the caller gets no response at all in this case.
            MISACommon.handleException(ex);
            // Placeholder returned so callers can still hold and unsubscribe a Subscription.
            // unsubscribe does nothing, and isUnsubscribed always reports false.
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

    /**
     * If processServiceError itself throws, the exception is only logged. The callback then never
     * hears about the failure, unlike getResourceInfo.
     */
    public static Subscription getResource(OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getResource()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getResourceInfo(OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getResourceInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                // Fallback so the caller is still notified when
                                // processServiceError fails. The original request error is passed,
                                // not the handler's exception.
                                callback.onError(throwable);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Callers must handle a null throwable, because a build-time failure is reported as
            // onError(null).
            callback.onError(null);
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

    /**
     * Returns void, so this request cannot be cancelled by the caller and keeps running until it
     * completes.
     */
    public static void getTicketTemplateHtml(String templateId, OnResponse callback) {
        // IsInvoiceWithCode is read when the call is made and selects which endpoint is used. A
        // null appConfig throws here and is reported through the catch below.
        try {
            (MEInvoiceApplication.appConfig.IsInvoiceWithCode ? getMeInvoiceService().getTicketTemplateHtmlWithCode(templateId) : getMeInvoiceService().getTicketTemplateHtml(templateId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                callback.onError(throwable);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // As in getResourceInfo, a build-time failure reaches the caller as onError(null).
            callback.onError(null);
        }
    }

    /**
     * The raw ResponseBody is delivered to the callback without being read. The receiver is
     * responsible for consuming it.
     */
    public static Subscription previewInvoice(String templateId, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .previewInvoice(templateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Unlike the JSON calls, this skips processServiceResponse. The
                            // callback receives the ResponseBody itself.
                            callback.onResponse(responseBody);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * This matches previewInvoice except for the endpoint. The body is handed over unread in the
     * same way.
     */
    public static Subscription previewInvoiceMtt(String templateId, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .previewInvoiceMtt(templateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            callback.onResponse(responseBody);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * allowSplit is converted to the strings "true" and "false" and is only sent on the with-code
     * endpoint. When IsInvoiceWithCode is false, the flag is ignored.
     */
    public static Subscription previewDraftTicketHtml(boolean allowSplit, List<TicketChecked> ticketCheckedList, OnResponse callback) {
        return requestService(
                (MEInvoiceApplication.appConfig.IsInvoiceWithCode ? getMeInvoiceService().previewDraftTicketHtmlWithCode(allowSplit ? "true" : "false", ticketCheckedList) : getMeInvoiceService().previewDraftTicketHtml(ticketCheckedList))
                , callback);
    }

    public static Subscription getUpdateInvoice(String refID, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getUpdateInvoice(refID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getTicketByRefID(String refID, OnResponse callback) {
        // Instead of picking between two endpoints, the with-code flag is passed to a single
        // endpoint as a parameter.
        return requestService(getMeInvoiceService().getTicketByRefID(refID, MEInvoiceApplication.appConfig.IsInvoiceWithCode), callback);
    }

    public static Subscription getUserConfig(OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getUserConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getUserInfo(OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getUserSystemConfigByID(String unitID, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getUserSystemConfigByID(unitID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getStatusInvoiceCashRegister(String fkey, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getStatusInvoiceCashRegister(fkey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * The single-invoice publish also uses PublishMultiInvoiceDataBody as its payload.
     */
    public static Subscription invoicePublishInvoice(PublishMultiInvoiceDataBody dataBody, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .invoicePublishInvoice(dataBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            // The result goes to the callback directly, without
                            // processServiceResponse. The caller must check the result's own
                            // status fields to detect a rejected publish.
                            callback.onResponse(resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * The server answers with a list. The whole list arrives in a single onResponse call rather
     * than one call per invoice.
     */
    public static Subscription invoicePublishMultiInvoice(PublishMultiInvoiceDataBody dataBody, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .invoicePublishMultiInvoice(dataBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<ResultEntityBase>>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ArrayList<ResultEntityBase> resultEntityBase) {
                            callback.onResponse(resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * refIDs is passed as a single string. The path is fixed to the code/published variant and
     * does not consult IsInvoiceWithCode.
     */
    public static Subscription previewCashRegisterTicket(String refIDs, OnResponse callback) {
        try {
            // The first argument is the relative endpoint path, so previewMultiTicketHtmlV2 can
            // serve more than one route.
            return getMeInvoiceService()
                    .previewMultiTicketHtmlV2("v3ticket/code/published/html/listRefID", refIDs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            callback.onResponse(resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * page is forwarded unchanged, and the with-code flag is sent with every page request.
     */
    public static Subscription getTempPetroleum(int page, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getListTempPetroleum(page, MEInvoiceApplication.appConfig.IsInvoiceWithCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultEntityBase>() {
                        // This uses an Observer instead of a Subscriber. There is also no
                        // completion logging for this call.
                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        // No local try/catch here, unlike the other calls. An exception from
                        // processServiceError propagates back into the Rx chain instead of being
                        // logged.
                        @Override
                        public void onError(Throwable throwable) {
                            processServiceError(throwable, callback);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
    /**
     * publishInvoiceId identifies the published invoice whose view URL is requested. The result
     * goes through processServiceResponse.
     */
    public static Subscription getURLViewInvoice(String publishInvoiceId, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getURLViewInvoice(publishInvoiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * IsPrintMulti is an Integer passed through as is, so null is forwarded unchanged. The PDF
     * comes back as a ResponseBody through requestResponseBodyService.
     */
    public static Subscription previewReceiptA5PDF(String refID, Integer IsPrintMulti, OnResponse callback) {
        return requestResponseBodyService(
                getMeInvoiceService().previewReceiptA5PDF(refID, IsPrintMulti) ,
                callback);
    }

    /**
     * This takes the same arguments and follows the same delivery path as previewReceiptA5PDF,
     * against a different endpoint.
     */
    public static Subscription previewReceiptA5PDF123(String refID, Integer IsPrintMulti, OnResponse callback) {
        return requestResponseBodyService(
                getMeInvoiceService().previewReceiptA5PDF123(refID, IsPrintMulti) ,
                callback);
    }

    /**
     * The parameter named response is the callback. It is handed to requestService like the
     * callbacks of the other calls.
     */
    public static Subscription getUnitPriceChangesHistory(UnitPriceChangesHistoryParam params, OnResponse response) {
        return requestService(
                getMeInvoiceService().getUnitPriceChangesHistory(params)
                , response);
    }

    /**
     * Id and idUser are forwarded as given, with no checks for null or empty values.
     */
    public static Subscription getSurveySubmit(String Id, String idUser, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getSurveySubmit(Id, idUser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    public static Subscription getSatisfaction(RequestSatisfaction requestSatisfaction, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getSatisfaction(requestSatisfaction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                processServiceError(throwable, callback);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(callback, resultEntityBase);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    /**
     * This goes through the separate NPS service client rather than the main invoice client. Any
     * base URL or token used by the main client does not apply here.
     */
    public static Subscription getTokenNPS(BaseRequestNPS token, OnResponse callback) {
        try {
            return getMeInvoiceNPSService()
                    .getTokenNPS(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityNPS>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                // NPS errors go straight to onError without processServiceError,
                                // so the caller receives the raw Retrofit or network exception.
                                callback.onError(throwable);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityNPS resultEntityBase) {
                            callback.onResponse(resultEntityBase);

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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

    //endregion

    /**
     * Static entry points for the ticket and invoice calls. Each method reads app-wide settings
     * (appConfig, currentSession, isBL51) at the moment it is called, so changing those settings
     * affects only later calls.
     */
    /**
     * Preview hoá Đơn chi tiết lấy về dưới dạng HTML
     */
    public static Subscription previewReceiptTicket(List<String> parameters, OnResponse onResponse) {
        try{
            // BL51 selects previewReceiptHtml and every other setup selects previewReceiptHtml123.
            // previewReceiptTicket123 below skips this check.
            Observable<ResultEntityBase> apiCall = MISAUtils.Companion.isBL51() ?
                    getMeInvoiceService().previewReceiptHtml(parameters) : getMeInvoiceService().previewReceiptHtml123(parameters);
            return apiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            // Completion is only logged, at error level, and the callback is never
                            // told. onResponse or onError is the only signal a caller gets.
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // This extra try means an exception thrown from the callback's onError
                            // ends in handleException instead of escaping the subscriber.
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            onResponse.onResponse(baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
        // Reached only when building or subscribing to the call threw. The caller still gets a
        // non-null Subscription, but unsubscribe does nothing and isUnsubscribed always answers
        // false. This method does not call onResponse in that case, so the caller hears nothing.
        // Every method below ends the same way.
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

    public static Subscription previewReceiptTicket123(List<String> parameters, OnResponse onResponse) {
        try{
            // Always the 123 endpoint, whatever isBL51 reports.
            Observable<ResultEntityBase> apiCall = getMeInvoiceService().previewReceiptHtml123(parameters);
            return apiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            onResponse.onResponse(baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * lấy file báo cáo sai sót IsInvoiceWithCode = true/ false
     */
    public static Subscription previewTaxErrorAnnouncement(String refID, OnResponse onResponse) {
        try {
            // When IsInvoiceWithCode is true the path is "v3ticket/code/errorannoucement/preview";
            // when false the "code/" segment is dropped.
            String url = MEInvoiceApplication.appConfig.IsInvoiceWithCode ? "v3ticket/code/errorannoucement/preview" : "v3ticket/errorannoucement/preview";
            return getMeInvoiceService().previewTaxErrorAnnouncement(url, refID, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody baseEntity) {
                            onResponse.onResponse(baseEntity);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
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
     * Preview hoá Đơn chi tiết lấy về dưới dạng File
     */
    public static Subscription previewTicket(String parameters, OnResponse onResponse) {
        try
        {
            return getMeInvoiceService().previewTicket(parameters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody baseEntity) {
                            onResponse.onResponse(baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * preview Ticket HTML
     */
    public static Subscription previewTicketHtml(String listRefIds, OnResponse onResponse) {
        try{
            // For is123 the endpoint path is built here. With IsInvoiceWithCode it is
            // "v3ticket/code/published/html/listRefID", otherwise
            // "v3ticket/published/html/listRefID". The other branch takes only the ids.
            Observable<ResultEntityBase> apiCall = MEInvoiceApplication.appConfig.is123() ?
                    getMeInvoiceService().previewMultiTicketHtmlV2(((MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                            "v3ticket/code/published/html/" : "v3ticket/published/html/") + "listRefID") , listRefIds) :
                    getMeInvoiceService().previewMultiTicketHtml(listRefIds);
            return apiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            onResponse.onResponse(baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Xem chuyển đổi hóa đơn
     */
    public static Subscription previewUsedInvoice(String InvoiceType, String InvoiceNo, String Series, String TransactionID, OnResponse onResponse) {
        try{
            // Uses the preview service client rather than getMeInvoiceService(), unlike every
            // other call here.
            return getMeInvoicePreviewService().previewUsedInvoice(InvoiceType, InvoiceNo, Series, TransactionID )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody baseEntity) {
                            onResponse.onResponse(baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * xử lý lỗi service
     */
    public static void processServiceError(Throwable e, OnResponse onResponse) {
        try {
            // Serialising the throwable can fail. If it does, the catch repeats the forward, so
            // the callback still hears about the original error. A null onResponse is allowed here
            // and simply drops the error.
            Log.e("Service error", MISACommon.convertObjectToJson(e) + "");
            if (onResponse != null) {
                onResponse.onError(e);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (onResponse != null) {
                onResponse.onError(e);
            }
        }
    }

    /**
     * hàm kiểm tra lỗi khi trả về response
     */
    private static void processServiceResponse(OnResponse onResponse, ResultEntityBase response) {
        // Only the methods that route onNext through here get the token check: publishReceipt,
        // quickCheckedTicket, removeInvoice, removeTicket, replaceInvoice and reSendOTP. The
        // others hand the raw result straight to the callback. A null response throws inside this
        // try and is then delivered as null by the catch.
        try {
            // Any error code that contains "INVALIDTOKEN" counts, not only an exact match. On the
            // first such response the cache flag IS_PROCESS_CHANGE_PASS is set, an OnChangePass
            // event is posted, and the callback is not called at all, so callers must not wait on
            // it for that response.
            if (response.getErrorCode() != null && !response.getErrorCode().isEmpty()
                    && response.getErrorCode().contains("INVALIDTOKEN")) {
                if (!MISACache.getInstance().getBoolean("IS_PROCESS_CHANGE_PASS", false)) {
                    MISACache.getInstance().putBoolean("IS_PROCESS_CHANGE_PASS", true);
                    EventBus.getDefault().post(new OnChangePass());
                } else {
                    if (onResponse != null)
                        onResponse.onResponse(response);
                }
            } else {
                if (onResponse != null)
                    onResponse.onResponse(response);
            }
        } catch (Exception ex) {
            // A failure while checking the token still delivers the response, so the callback is
            // not skipped.
            MISACommon.handleException(ex);
            if (onResponse != null)
                onResponse.onResponse(response);
        }
    }

    /**
     * Phát hành hóa đơn
     */
    public static Subscription publishInvoice(PublishInvoiceParam publishInvoiceParam, boolean isHdMtt, SignConfig signConfig, OnResponse onResponse) {
        try{
            Observable<ResultEntityBase> apicall = null;
            // signConfig may be null only when isHdMtt is true. Otherwise isPublishESign() is
            // called on it, the outer catch logs the exception, the callback is never called, and
            // the inert subscription below is returned.
            if (isHdMtt && signConfig == null) {
                apicall = getMeInvoiceService().publishInvoiceMtt(publishInvoiceParam);
            } else {
                boolean publishESign = signConfig.isPublishESign();
                // IsInvoiceWithCode picks the with-code family of endpoints, and the sign config's
                // e-sign flag picks ESign over HSM within it. That gives four possible calls.
                apicall = MEInvoiceApplication.appConfig.IsInvoiceWithCode ? (publishESign
                        ? getMeInvoiceService().publishInvoiceESignWithCode(publishInvoiceParam) :
                        getMeInvoiceService().publishInvoiceHSMWithCode(publishInvoiceParam)) :
                        (publishESign ? getMeInvoiceService().publishInvoiceESign(publishInvoiceParam) :
                                getMeInvoiceService().publishInvoiceHSM(publishInvoiceParam));
            }
            return apicall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase response) {
                            // This result skips processServiceResponse, so token errors here reach
                            // the callback without posting OnChangePass.
                            onResponse.onResponse(response);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Phát hành hóa đơn nhiều thông báo
     */
    public static Subscription publishMultiVNPTReceiptA5(PublishReceiptA5Param publishReceiptParam, OnResponse onResponse) {
        Observable<ResultEntityBase> apicall = getMeInvoiceService().publishMultiReceiptVNPT(publishReceiptParam);
        return requestService(apicall, onResponse);
    }

    /**
     * Phát hành thông báo
     */
    public static Subscription publishReceiptVNPT(PublishReceiptParam param, OnResponse onResponse) {
        Observable<ResultEntityBase> apicall = getMeInvoiceService().publishReceiptVNPT(param);
        return requestService(apicall, onResponse);
    }

    /**
     * publish nhiều thông báo
     */
    public static Subscription publishMultiReceipt(PublishReceiptA5Param param, SignConfig signConfig, OnResponse onResponse) {
        Observable<ResultEntityBase> apicall = null;
        // The signConfig argument decides ESign or HSM. On the non-BL51 path, though, the provider
        // written into param comes from param.getSignConfig(), which is a separate reference.
        // There, both the argument and param.getSignConfig() must be non-null.
        if(signConfig.isMisaESign()){
            if (MISAUtils.Companion.isBL51()) {
                apicall = getMeInvoiceService().publishMultiReceiptESign(param);
            } else {
                // param is modified in place before it is sent. The provider and the ref ids are
                // copied onto it only on the non-BL51 path.
                param.setSignatureProvider(param.getSignConfig().SignProvider);
                param.setRefIDs(param.getListRefId());
                apicall = getMeInvoiceService().publishMultiReceiptESign123(param);
            }
        } else {
            if (MISAUtils.Companion.isBL51()) {
                apicall = getMeInvoiceService().publishMultiReceiptHSM(param);
            } else {
                param.setSignatureProvider(param.getSignConfig().SignProvider);
                param.setRefIDs(param.getListRefId());
                apicall = getMeInvoiceService().publishMultiReceiptHSM123(param);
            }
        }
        return requestService(apicall, onResponse);
    }

    /**
     * Phát hành Thông báo
     */
    public static Subscription publishReceipt(PublishReceiptParam receiptParam, OnResponse onResponse) {
        try{
            Observable<ResultEntityBase> apicall = null;
            // The signing route follows the session's setting, not anything in receiptParam. The
            // certificate serial is written on both routes and falls back to an empty string when
            // the session has no sign config.
            if (MEInvoiceApplication.currentSession.isMisaESign()){
                receiptParam.setCertificateSN(MEInvoiceApplication.currentSession.signConfig != null ? MEInvoiceApplication.currentSession.signConfig.getCertificateSN() : "");
                if (MISAUtils.Companion.isBL51()) {
                    apicall = getMeInvoiceService().publishReceiptESign(receiptParam);
                } else {
                    // receiptParam is modified in place before the call is built. Only the
                    // non-BL51 calls do this, so keep it ahead of the endpoint call.
                    receiptParam.updateSaveReceiptDataToList();
                    apicall = getMeInvoiceService().publishReceiptESign123(receiptParam);
                }
            } else {
                receiptParam.setCertificateSN(MEInvoiceApplication.currentSession.signConfig != null ? MEInvoiceApplication.currentSession.signConfig.getCertificateSN() : "");
                if (MISAUtils.Companion.isBL51()) {
                    apicall = getMeInvoiceService().publishReceiptHSM(receiptParam);
                } else {
                    receiptParam.updateSaveReceiptDataToList();
                    // Only the HSM non-BL51 call also copies the signature provider, taken from
                    // receiptParam's own sign config, which must then be non-null.
                    receiptParam.setSignatureProvider(receiptParam.getSignConfig().SignProvider);
                    apicall = getMeInvoiceService().publishReceiptHSM123(receiptParam);
                }
            }
            return apicall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase response) {
                            processServiceResponse(onResponse, response);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Kiểm tra trạng thái Ticket
     */
    public static Subscription quickCheckedTicket(String RefId, String taxCode, boolean isInviceWtihCode, OnResponse onResponse) {
        try {
            // The endpoint is chosen from appConfig, not from isInviceWtihCode; that argument is
            // only forwarded. Outside is123 only RefId is sent, and taxCode and isInviceWtihCode
            // are ignored.
            Observable<ResultEntityBase> apiCall = MEInvoiceApplication.appConfig.is123() ?
                    (MEInvoiceApplication.appConfig.IsInvoiceWithCode ? getMeInvoiceService().quickCheckedTicketV3Code(RefId, taxCode, isInviceWtihCode) :
                            getMeInvoiceService().quickCheckedTicketV3(RefId, taxCode, isInviceWtihCode)) :
                    getMeInvoiceService().checkedTicket(RefId);
            return apiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            processServiceResponse(onResponse, baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Xoá hóa đơn
     */
    public static Subscription removeInvoice(RemoveInvoiceBodyEntity removeInvoiceBodyEntity, OnResponse onResponse) {
        try{
            return getMeInvoiceService().removeInvoice(removeInvoiceBodyEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            // This goes through the token check, so the first INVALIDTOKEN reply
                            // is not passed to the callback and posts OnChangePass instead.
                            processServiceResponse(onResponse, baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * xóa ticket
     */
    public static Subscription removeTicket(DeleteTicketParam deleteticketParam, OnResponse onResponse) {
        try{
            return getMeInvoiceService().removeTicket(deleteticketParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            processServiceResponse(onResponse, baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * thay thế
     */
    public static Subscription replaceInvoice(AddObjectEntity addObjectEntity, OnResponse onResponse) {
        try{
            return getMeInvoiceService().replaceInvoice(addObjectEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            processServiceResponse(onResponse, baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Làm mới token
     */
    public static Call<LoginResultEntity> refreshToken() {
        // Returns an unexecuted Retrofit Call, so the caller chooses execute or enqueue. Unlike
        // the other methods, nothing is subscribed or scheduled here. The stored refresh token is
        // read when this method runs and is sent with grant type "refresh_token".
        String refreshToken = MISACache.getInstance().getString("REFRESH_TOKEN");
        return getMeInvoiceService().refreshToken("refresh_token", refreshToken);
    }

    /**
     * Phát hành hóa đơn xăng dầu
     */
    public static Subscription publishPetrolInvoice(PublishPetrolInvoiceParam publishPetrolInvoiceParam, OnResponse onResponse) {
        try{
            // This call has no IsInvoiceWithCode split; the HSM and esign variants below do.
            return getMeInvoiceService().publishPetrolInvoice(publishPetrolInvoiceParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase response) {
                            onResponse.onResponse(response);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Phát hành hdxd ký bằng HSM
     */
    public static Subscription publishPetrolInvoiceHSM(PublishPetrolInvoiceParam param, OnResponse onResponse) {
        try{
            // Only the code flag picks the endpoint here. HSM signing is fixed by choosing this
            // method.
            Observable<ResultEntityBase> apicall = MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                    getMeInvoiceService().publishPetrolInvoiceHSMWithCode(param) : getMeInvoiceService().publishPetrolInvoiceHSM(param);
            return apicall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase response) {
                            onResponse.onResponse(response);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * Phát hành hdxd ký bằng esign
     */
    public static Subscription publishPetrolInvoiceEsign(PublishPetrolInvoiceParam param, OnResponse onResponse) {
        try{
            // Only the code flag picks the endpoint here. Esign signing is fixed by choosing this
            // method.
            Observable<ResultEntityBase> apicall = MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                    getMeInvoiceService().publishPetrolInvoiceEsignWithCode(param) : getMeInvoiceService().publishPetrolInvoiceEsign(param);
            return apicall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try{
                                processServiceError(e, onResponse);
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase response) {
                            onResponse.onResponse(response);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * gửi lại otp
     */
    public static Subscription reSendOTP(String referenceID, OnResponse onResponse) {
        try{
            return getMeInvoiceService().reSendOTP(referenceID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase baseEntity) {
                            // This goes through the token check, so the first INVALIDTOKEN reply
                            // to an OTP resend is not passed to the callback and posts
                            // OnChangePass instead.
                            processServiceResponse(onResponse, baseEntity);
                        }
                    });
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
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
     * MeInvoiceService <br/>
     * Cung cấp các các phương thức giao tiếp với hệ thống máy chủ
     */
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

    /**
     * Static entry points for the ticket and invoice backend. Each call runs its request on
     * Schedulers.io() and delivers callbacks on the Android main thread, so OnResponse handlers may
     * touch views directly.
     */
    /**
     * These base URLs are public and non-final. The service getters below read them at call time,
     * so reassigning one affects only clients created after the change.
     */
    public static String PREVIEW_INVOICE_URL = "https://test.portal.example/";
    public static String FEED_BACK_URL = "https://feedback.example/Feedback/";

    public static String TAX_CODE_URL = "https://orginfo.example/org-info/";

    /**
     * A client is requested from MeInvoiceClient on every call, using the current value of
     * PREVIEW_INVOICE_URL.
     */
    public static IMeInvoiceService getMeInvoicePreviewService() {
        return MeInvoiceClient.getClient(PREVIEW_INVOICE_URL).create(IMeInvoiceService.class);
    }

    public static IMeInvoiceService getMeInvoiceFeedbackService() {
        return MeInvoiceClient.getClient(FEED_BACK_URL).create(IMeInvoiceService.class);
    }

    public static IMeInvoiceService getMeInvoiceTaxCodeService() {
        return MeInvoiceClient.getClient(TAX_CODE_URL).create(IMeInvoiceService.class);
    }

    public static Subscription getNumberFormatOption51(final OnResponse response) {
        return requestService(getMeInvoiceService().getNumberFormatOption51(), response);
    }

    /**
     * This returns nothing, so unlike the other calls the caller cannot cancel it. The result
     * still passes through processServiceResponse.
     */
    public static void getPermission51(final OnResponse response) {
        getMeInvoiceService().getPermission51()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultEntityBase>() {
                    @Override
                    public void onCompleted() {
                        Log.e("Service", "complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // processServiceError may itself throw. Catching it here keeps that
                        // failure inside onError, so it does not escape the subscriber.
                        try {
                            processServiceError(e, response);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onNext(ResultEntityBase resultEntityBase) {
                        processServiceResponse(response, resultEntityBase);
                    }
                });
    }

    /**
     * Returns the raw ResponseBody, which is not checked for INVALIDTOKEN. The endpoint depends on
     * appConfig.IsInvoiceWithCode.
     */
    public static Subscription previewInvoice(PetrolInvoiceEntity invoice, final OnResponse response) {
        try {
            Observable<ResponseBody> callService;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                callService = getMeInvoiceService().getPreviewWithCode(invoice);
            } else {
                callService = getMeInvoiceService().getPreviewNoCode(invoice);
            }
            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            response.onResponse(responseBody);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

            // This fallback is used when building the request throws. No request is made and no
            // callback fires, so a caller waiting for onResponse or onError gets neither.
            // unsubscribe does nothing and isUnsubscribed always reports false.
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

    /**
     * Login errors never reach response.onError. onError always builds a LoginResultEntity and
     * sends it through onResponse, so callers read the entity's fields to tell failure from
     * success.
     */
    public static Subscription login(String userName,
                                     String password,
                                     String taxCode,
                                     String notificationToken,
                                     final OnResponse response) {
        try {
            Observable<LoginResultEntity> callService;
            // A device id from MISACommon.generateUID() is produced on every login call and sent
            // with the credentials.
            String deviceId = MISACommon.generateUID();
            callService = getMeInvoiceService()
                    .login(userName, "password", password, taxCode, deviceId, notificationToken);

            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LoginResultEntity>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Starts as an empty entity. For errors other than the two cases
                            // below, it reaches the caller with no error fields set.
                            LoginResultEntity loginResultEntity = new LoginResultEntity();
                            try {
                                // A failed host lookup is reported as offline, using the localized
                                // no_internet text in error_description.
                                if (e instanceof UnknownHostException) {
                                    loginResultEntity.setError_description(MEInvoiceApplication.getInstance().getString(R.string.no_internet));
                                } else {
                                    // Only HTTP 400 has its body read. The raw text goes into
                                    // error, not error_description. OkHttp's string() consumes the
                                    // body, so it can be read only once. If errorBody() is null,
                                    // the exception is caught and the empty entity is still
                                    // delivered.
                                    if (e instanceof HttpException && ((HttpException)e).code() == 400) {
                                        okhttp3.ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                        loginResultEntity.setError(errorBody.string());
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            } finally {
                                // The finally block sends exactly one onResponse per failure, even
                                // when reading the error body throws.
                                response.onResponse(loginResultEntity);
                            }
                        }

                        @Override
                        public void onNext(LoginResultEntity resultEntityBase) {
                            response.onResponse(resultEntityBase);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * Fetches the configuration for userName. The result goes through processServiceResponse, so
     * an INVALIDTOKEN result may start the change-password flow instead of reaching the caller.
     */
    public static Subscription getUserConfig(String userName, final OnResponse response) {
        try {
            return getMeInvoiceService()
                    .getUserConfig(userName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(response, resultEntityBase);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * Uses the issue mode stored in MISACache. To pass a different mode, call the overload.
     */
    public static Subscription updatePrintTime(ArrayList<String> invoiceIds, final OnResponse response) {
        return updatePrintTime(MISACache.getIssueMode(), invoiceIds, response);
    }

    public static Subscription updatePrintTime(IssueModeTicketEnum issueMode, ArrayList<String> invoiceIds, final OnResponse response) {
        try {
            // This default request is kept only when appConfig.is123() is false.
            Observable<ResultEntityBase> callService;
            callService = getMeInvoiceService().updatePrintTime(invoiceIds);

            // In 123 mode the endpoint depends on the issue mode and the code setting. ISSUE_BL51
            // uses updatePrintTimeReceipt and ISSUE_BL123 uses updatePrintTimeReceipt123. Any
            // other mode uses updatePrintTimeV2WithCode or updatePrintTimeV2.
            if (MEInvoiceApplication.appConfig.is123()) {
                if (issueMode == IssueModeTicketEnum.ISSUE_BL51
                        || issueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    callService = getMeInvoiceService().updatePrintTimeReceipt(invoiceIds);
                }

                if (issueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    callService = getMeInvoiceService().updatePrintTimeReceipt123(invoiceIds);
                } else if (issueMode != IssueModeTicketEnum.ISSUE_BL51) {
                    if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                        callService = getMeInvoiceService().updatePrintTimeV2WithCode(invoiceIds);
                    } else {
                        callService = getMeInvoiceService().updatePrintTimeV2(invoiceIds);
                    }
                }
            }

            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            // The result goes straight to the caller and skips the INVALIDTOKEN
                            // check in processServiceResponse.
                            response.onResponse(result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * Survey submission. Results go through processServiceResponse, as in the update calls below.
     */
    public static Subscription updateSubmitSurvey(RequestUpdateSurvey requestUpdateSurvey, final OnResponse response) {
        try {
            return getMeInvoiceService()
                    .updateSubmitSurvey(requestUpdateSurvey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * This call and the update calls after it build the request from the same AddObjectEntity
     * shape. Only the endpoint differs.
     */
    public static Subscription updateInvoiceStock(AddObjectEntity addObjectEntity, final OnResponse response) {
        try {
            Observable<ResultEntityBase> callService;
            callService = getMeInvoiceService().updateInvoiceStock(addObjectEntity);

            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    public static Subscription updateInvoice(AddObjectEntity addObjectEntity, final OnResponse response) {
        try {
            Observable<ResultEntityBase> callService;
            callService = getMeInvoiceService().updateInvoice(addObjectEntity);

            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    public static Subscription updateCustomer(AddObjectEntity addObjectEntity, final OnResponse response) {
        try {
            Observable<ResultEntityBase> callService;
            callService = getMeInvoiceService().updateCustomer(addObjectEntity);

            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    public static Subscription updateInventory(AddObjectEntity addObjectEntity, final OnResponse response) {
        try {
            Observable<ResultEntityBase> callService;
            callService = getMeInvoiceService().updateInventory(addObjectEntity);

            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    public static Subscription updateNoteTicket(String refID, String note, final OnResponse response) {
        try {
            Observable<ResultEntityBase> callService;
            if (MEInvoiceApplication.appConfig.is123()) {
                // This is a relative path for updateNoteTicketV2. The with-code variant inserts
                // "/code" after "v3ticket".
                String url = "v3ticket/note";
                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                    url = "v3ticket/code/note";
                }
                callService = getMeInvoiceService().updateNoteTicketV2(url, refID, note);
            } else {
                callService = getMeInvoiceService().updateNoteTicket(refID, note);
            }
            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * platenumber and isViaPlatenumber are sent only in 123 mode.
     */
    public static Subscription checkedTicket(String refId, String platenumber, boolean isViaPlatenumber, final OnResponse response) {
        try {
            Observable<ResultEntityBase> callService;
            if (MEInvoiceApplication.appConfig.is123()) {
                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                    callService = getMeInvoiceService().checkedTicketV3Code(refId, platenumber, isViaPlatenumber);
                } else {
                    callService = getMeInvoiceService().checkedTicketV3(refId, platenumber, isViaPlatenumber);
                }
            } else {
                // Outside 123 mode only refId is sent.
                callService = getMeInvoiceService().checkedTicket(refId);
            }
            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase result) {
                            processServiceResponse(response, result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * The parameters here are paymentTypeId then refID, while the service methods take refID then
     * paymentTypeId. Keep that order when editing the calls.
     */
    public static Subscription updatePayment(int paymentTypeId, String refID, final OnResponse response) {
        try {
            Observable<ResponseBody> callService;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                callService = getMeInvoiceService().updatePayment(refID, paymentTypeId);
            } else {
                callService = getMeInvoiceService().updatePaymentWithOutCode(refID, paymentTypeId);
            }
            return callService
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResponseBody result) {
                            // This delivers the raw ResponseBody and skips the INVALIDTOKEN check.
                            response.onResponse(result);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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
    /**
     * Marks one notification as read. An INVALIDTOKEN result may be held back for the
     * change-password flow, like other calls that use processServiceResponse.
     */
    public static Subscription updateNotificationReadStatus(int notificationId, final OnResponse response) {
        try {
            return getMeInvoiceService().updateNotificationReadStatus(notificationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                           processServiceResponse(response, resultEntityBase);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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
    /**
     * Returns the production lookup URL unless APIConfig.environmentType is TEST. Both URLs end in
     * "?sc=", so the caller appends the lookup code.
     */
    public static String getSearchInvoiceUrl() {
        String url = "https://portal.example/tra-cuu/?sc=";
        switch (APIConfig.environmentType) {
            case TEST:
                url = "https://test.portal.example/tra-cuu/?sc=";
                break;
            default:
                break;
        }
        return url;
    }

    public static Subscription updateLicenseAndPrivacy(String licenseUrl,
                                                       String privacyUrl,
                                                       final OnResponse response) {
        try {
            // Cached user info is stored as JSON under "USER_INFO_CACHE".
            String userInfoEntityStr = MISACache.getInstance().getString("USER_INFO_CACHE");
            UserInfoEntity userInfoEntity = null;
            if (!MISACommon.isNullOrEmpty(userInfoEntityStr)) {
                userInfoEntity = MISACommon.convertJsonToObject(userInfoEntityStr, UserInfoEntity.class);
            }
            // If the JSON is missing or does not parse, an empty UserInfoEntity is used, so the
            // getters below can still be called. In that case the entity's default phone and email
            // are sent.
            if (userInfoEntity == null) {
                userInfoEntity = new UserInfoEntity();
            }
            // The first argument is always an empty string. The device and OS names come from
            // MeInvoiceCommon at call time.
            return getMeInvoiceService().updateLicenseAndPrivacy("", userInfoEntity.getMobilePhone(), userInfoEntity.getEmail(), licenseUrl, privacyUrl, MeInvoiceCommon.getDeviceName(), MeInvoiceCommon.getAndroidName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            processServiceResponse(response, resultEntityBase);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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
   public static Subscription unRegisterDevice(String deviceToken, final OnResponse response) {
        try {

            // The access token is read from the cache and passed explicitly. If nothing is cached
            // under "ACCESS_TOKEN", whatever getString returns is sent.
            String token = MISACache.getInstance().getString("ACCESS_TOKEN");
            return getMeInvoiceService().unRegisterDevice(token, deviceToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, response);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            // The result is delivered directly, so an INVALIDTOKEN result here
                            // does not start the change-password flow.
                            response.onResponse(resultEntityBase);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    public static Subscription registerDevice(DeviceInfo deviceInfo, final OnResponse onResponse) {
        try {
            return getMeInvoiceService().registerDevice(deviceInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                processServiceError(e, onResponse);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            onResponse.onResponse(resultEntityBase);
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);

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

    /**
     * Central handling for ResultCapEntityBase results. If the error code contains INVALIDTOKEN
     * and the IS_PROCESS_CHANGE_PASS flag is off, the flag is set, an OnChangePass event is
     * posted, and the caller's callback is not invoked. While the flag stays set, later
     * INVALIDTOKEN results go to the caller like any other result. This method never clears the
     * flag.
     */
    private static void processServiceResponse(final OnResponse response,
                                               ResultCapEntityBase responseBody) {
        try {
            // This is a substring match, so any error code that includes INVALIDTOKEN qualifies. A
            // null or empty code takes the normal path.
            if (responseBody.getErrorCode() != null && !responseBody.getErrorCode().isEmpty() && responseBody.getErrorCode().contains("INVALIDTOKEN")) {
                boolean isProcessChangePass = MISACache.getInstance().getBoolean("IS_PROCESS_CHANGE_PASS", false);
                if (!isProcessChangePass) {
                    // The flag is set before posting. A second INVALIDTOKEN handled afterwards is
                    // forwarded to the caller instead of posting the event again.
                    MISACache.getInstance().putBoolean("IS_PROCESS_CHANGE_PASS", true);
                    EventBus.getDefault().post(new OnChangePass());
                } else {
                    // response may be null, in which case the result is dropped.
                    if (response != null) {
                        response.onResponse(responseBody);
                    }
                }
            } else {
                if (response != null) {
                    response.onResponse(responseBody);
                }
            }
        } catch (Exception ex) {
            // If the check throws (for example, when responseBody is null and getErrorCode fails),
            // the caller still receives responseBody, which may be null.
            MISACommon.handleException(ex);
            if (response != null) {
                response.onResponse(responseBody);
            }
        }
    }
}
