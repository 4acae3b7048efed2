package vn.com.cyretro.meticket.service;
import android.util.Log;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.entity.DeleteBodyEntity;
import vn.com.cyretro.meticket.entity.FeedbackWrapperEntity;
import vn.com.cyretro.meticket.entity.PaymentGroupTransactionParam;
import vn.com.cyretro.meticket.entity.RequestDelete;
import vn.com.cyretro.meticket.entity.RequestFeedbackNPS;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityNPS;
import vn.com.cyretro.meticket.enums.EnvironmentType;

/**
 * Static entry points for the ticket and invoice web calls. Each method subscribes once, runs the
 * network work on the io scheduler and delivers results on the Android main thread, so callbacks
 * may touch views directly.
 */
public class MeInvoiceService {

    /**
     * Builds a fresh client for the assistant bot API on every call. Only the RELEASE environment
     * gets the production host; every other environment type uses the test host.
     */
    public static IMeInvoiceService getAVAService() {
        String url = APIConfig.environmentType == EnvironmentType.RELEASE ? "https://assistant.example/admin/bot-api" : "https://assistant-test.example/admin/bot-api";
        return MeInvoiceClient.getClient(url).create(IMeInvoiceService.class);
    }

    /**
     * Callback shared by every request here. onResponse is generic, so the caller decides the type
     * and nothing checks it. Most calls deliver a ResultEntityBase. downloadInvoice delivers a
     * Response<ResponseBody>, feedBack an Object, feedBackHistory a String and feedbackNPS a
     * ResultEntityNPS. A wrong guess only shows up as a ClassCastException where the caller casts.
     */
    public static abstract class OnResponse {
        /**
         * May be called with null. getAllResourceInfo, getAllFee, getAppEnv and getAppConfig pass
         * null when the request could not even be set up.
         */
        public abstract void onError(Throwable e);

        /**
         * Runs on the main thread once per emitted item.
         */
        public abstract <T> void onResponse(T entity);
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
}
