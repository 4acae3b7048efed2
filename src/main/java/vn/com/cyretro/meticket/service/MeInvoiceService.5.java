package vn.com.cyretro.meticket.service;

import android.util.Log;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.SignConfigUtils;
import vn.com.cyretro.meticket.entity.BaseRequestNPS;
import vn.com.cyretro.meticket.entity.RequestTicketReport;
import vn.com.cyretro.meticket.entity.RequestUsedInvoice;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.ResultListNPS;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.Survey;
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolParamEntity;
import vn.com.cyretro.meticket.enums.EnvironmentType;

// Static helpers that run API requests on an IO thread and deliver the results or errors
// to an OnResponse callback on the main thread.
public class MeInvoiceService {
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
                                    ArrayList<SignConfig> hateMap = MISACommon.convertJsonToList(resultEntityBase.getData(), listType);
                                    // The cache is only replaced on success. A failed response
                                    // keeps whatever sign configs were cached before.
                                    SignConfigUtils.Companion.saveListSignConfigToCache(hateMap);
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
        return MeInvoiceClient.getClient(APIConfig.environmentType == EnvironmentType.RELEASE ? "http://nps-api.service.example/" : "http://nps-api-test.service.example/").create(IMeInvoiceService.class);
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
     * Callback shared by every request here. Results are delivered on the main thread because each
     * chain observes on AndroidSchedulers.mainThread().
     */
    public static abstract class OnResponse {
        /**
         * Generic in T so one callback can receive ResultEntityBase or ResultListNPS. Nothing
         * checks the type, so the implementation must know which one its request emits.
         */
        public abstract <T> void onResponse(T resultEntityBase);

        /**
         * May receive null when a request could not be built (see getPrintTicket and
         * getPublishESignStatus).
         */
        public abstract void onError(Throwable e);
    }
}
