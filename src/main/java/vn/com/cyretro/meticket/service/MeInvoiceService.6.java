package vn.com.cyretro.meticket.service;
import android.util.Log;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.BaseRequestNPS;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.PublishMultiInvoiceDataBody;
import vn.com.cyretro.meticket.entity.RequestSatisfaction;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityNPS;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryParam;
import vn.com.cyretro.meticket.enums.EnvironmentType;

/**
 * Static entry points for the invoice API. Each call runs the request on the IO scheduler and
 * delivers results on the Android main thread, so callbacks may touch views directly. Exceptions
 * thrown while the request is being built are caught and logged here; request failures arrive
 * later through onError.
 */
public class MeInvoiceService {

    /**
     * Callback shared by every call in this class. Which method fires, and with what payload type,
     * differs per call, so check the call before casting the result.
     */
    public static abstract class OnResponse {
        public abstract void onError(Throwable throwable);

        /**
         * The generic T is not tied to any request type. The receiver must cast to the type the
         * specific call delivers (LoginResultEntity, ResultEntityBase, ResponseBody, a list, and
         * so on).
         */
        public abstract <T> void onResponse(T result);
    }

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
                        public void onNext(ResponseBody resultEntityBase) {
                            // Unlike the JSON calls, this skips processServiceResponse. The
                            // callback receives the ResponseBody itself.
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
                        public void onNext(ResponseBody resultEntityBase) {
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
     * Id and strRV are forwarded as given, with no checks for null or empty values.
     */
    public static Subscription getSurveySubmit(String Id, String strRV, OnResponse callback) {
        try {
            return getMeInvoiceService()
                    .getSurveySubmit(Id, strRV)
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

}
