package vn.com.cyretro.meticket.service;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import java.util.List;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.CompanyByTaxCodeEntity;
import vn.com.cyretro.meticket.entity.Registration;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TaxCodeResultEntity;

/**
 * Static wrappers around the service calls. Each one runs the request on the io scheduler and
 * delivers its result to an OnResponse on the Android main thread.
 */
public class MeInvoiceService {
    /**
     * Callback for one request. onResponse is generic, so the receiver must cast to the type the
     * chosen method delivers: a ResultEntityBase, an OkHttp ResponseBody, or a
     * CompanyByTaxCodeEntity.
     */
    public static abstract class OnResponse {
        /**
         * Called on the main thread. The call site fixes T, so a wrong cast in the receiver fails
         * only at runtime.
         */
        public abstract <T> void onResponse(T result);

        /**
         * The detail methods (getDetailInvoice, getDetailInvoiceAfterPublish, getDetailInvoices,
         * getDetailTicket) can pass null here if building the request throws, so receivers must
         * allow a null throwable.
         */
        public abstract void onError(Throwable throwable);
    }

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

}
