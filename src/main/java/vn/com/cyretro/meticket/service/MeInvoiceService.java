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

/**
 * Static entry points for the invoice backend. Each call subscribes at once and returns the
 * Subscription, so the caller can cancel it. Results reach the given OnResponse on the Android
 * main thread.
 */
public class MeInvoiceService {
    /**
     * Public and not final, so any code can reassign it at runtime. Readers always get whatever
     * value is current at the time of the read.
     */
    public static String baseUrlOri = "https://app.billing.example/api/v2/";

    public static String FEED_BACK_URL = "https://feedback.portal.example/Feedback/";
    public static String PREVIEW_INVOICE_URL = "https://test.billing.example/";
    public static String TAX_CODE_URL = "https://k8s.corp.example/org-info/";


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
}
