package vn.com.cyretro.meticket.service;
import android.util.Log;
import java.net.UnknownHostException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.entity.AddObjectEntity;
import vn.com.cyretro.meticket.entity.DeviceInfo;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.RequestUpdateSurvey;
import vn.com.cyretro.meticket.entity.ResultCapEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.event.OnChangePass;

/**
 * Static entry points for the ticket and invoice backend. Each call runs its request on
 * Schedulers.io() and delivers callbacks on the Android main thread, so OnResponse handlers may
 * touch views directly.
 */
public class MeInvoiceService {    
    /**
     * These base URLs are public and non-final. The service getters below read them at call time,
     * so reassigning one affects only clients created after the change.
     */
    public static String PREVIEW_INVOICE_URL = "https://test.portal.example/";
    public static String FEED_BACK_URL = "https://feedback.example/Feedback/";

    public static String TAX_CODE_URL = "https://orginfo.example/org-info/";

    /**
     * Every request here reports through this callback pair. onResponse is generic only in its
     * signature. The receiver must know which type each call delivers (ResultEntityBase,
     * ResponseBody or LoginResultEntity) and cast to it.
     */
    public static abstract class OnResponse {
        public abstract void onError(Throwable throwable);

        public abstract <T> void onResponse(T response);
    }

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

            // In 123 mode the endpoint depends on the issue mode and the code setting. ISSUE_BL123
            // uses updatePrintTimeReceipt123. Any other mode uses updatePrintTimeV2WithCode or
            // updatePrintTimeV2.
            if (MEInvoiceApplication.appConfig.is123()) {
                if (issueMode == IssueModeTicketEnum.ISSUE_BL51
                        || issueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    getMeInvoiceService().updatePrintTimeReceipt(invoiceIds);
                }

                if (issueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    callService = getMeInvoiceService().updatePrintTimeReceipt123(invoiceIds);
                } else {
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            // The result goes straight to the caller and skips the INVALIDTOKEN
                            // check in processServiceResponse.
                            response.onResponse(printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResultEntityBase printInvoiceResponse) {
                            processServiceResponse(response, printInvoiceResponse);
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
                        public void onNext(ResponseBody printInvoiceResponse) {
                            // This delivers the raw ResponseBody and skips the INVALIDTOKEN check.
                            response.onResponse(printInvoiceResponse);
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
