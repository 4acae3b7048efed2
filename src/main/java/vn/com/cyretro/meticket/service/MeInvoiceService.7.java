package vn.com.cyretro.meticket.service;
import android.util.Log;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.entity.AddObjectEntity;
import vn.com.cyretro.meticket.entity.DeleteTicketParam;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.PublishReceiptParam;
import vn.com.cyretro.meticket.entity.RemoveInvoiceBodyEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceParam;
import vn.com.cyretro.meticket.entity.petrols.publish.PublishInvoiceParam;
import vn.com.cyretro.meticket.entity.receipts.PublishReceiptA5Param;
import vn.com.cyretro.meticket.event.OnChangePass;

/**
 * Static entry points for the ticket and invoice calls. Each method reads app-wide settings
 * (appConfig, currentSession, isBL51) at the moment it is called, so changing those settings
 * affects only later calls.
 */
public class MeInvoiceService {

    /**
     * callback nhận kết quả service
     */
    public abstract static class OnResponse {
        /**
         * Receives errors raised by the request after processServiceError has logged them. Results
         * that carry an error code still arrive through onResponse.
         */
        public abstract void onError(Throwable error);

        /**
         * T is not checked. Most methods pass a ResultEntityBase, but previewTaxErrorAnnouncement,
         * previewTicket and previewUsedInvoice pass a ResponseBody. Implementations must cast to
         * the type that the method they were given to delivers.
         */
        public abstract <T> void onResponse(T response);
    }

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
}
