package vn.com.cyretro.meticket.service;

import android.net.Uri;
import android.util.Log;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InvoiceFilterEntity;
import vn.com.cyretro.meticket.entity.PublishedReceiptFilterEntity;
import vn.com.cyretro.meticket.entity.RequestTicketReport;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.UserInfoEntity;

/**
 * Static wrappers over the remote service calls. Each request is subscribed on the io scheduler
 * and delivered on the Android main thread, so callbacks may touch views directly. Most methods
 * return the Subscription so the caller can cancel it when its screen goes away.
 */
public class MeInvoiceService {

    /**
     * Callback for service results. onResponse is generic with no bound, so nothing checks the
     * runtime type. The receiver must cast to whatever the particular call delivers.
     */
    public static abstract class OnResponse {
        public abstract <T> void onResponse(T response);

        public abstract void onError(Throwable throwable);
    }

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
}
