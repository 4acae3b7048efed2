/*
 * Declares the app's HTTP API as a Retrofit interface: each abstract method pairs an HTTP verb and
 * relative path with parameter annotations, and Retrofit.create turns it into a working client.
 * Most methods return an RxJava 1 Observable; a few return an io.reactivex (RxJava 2) Observable,
 * and one returns a plain Call, so the Retrofit instance needs call adapters for each of these
 * types. A request is only sent when the returned Observable is subscribed or the Call is
 * executed, and each new subscription sends the request again. Many operations come in pairs that
 * differ only by a "code" path segment or a "123"/"v3receipt" prefix, and the caller chooses
 * between them. The interface holds no state; the base URL, converters and headers come from the
 * Retrofit instance that builds it.
 */
package vn.com.cyretro.meticket.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

import vn.com.cyretro.meticket.entity.ActivateAccountCheckEntity;
import vn.com.cyretro.meticket.entity.ActivateAccountEntity;
import vn.com.cyretro.meticket.entity.AddObjectEntity;
import vn.com.cyretro.meticket.entity.BaseRequestNPS;
import vn.com.cyretro.meticket.entity.CheckAdjustNotifyEntity;
import vn.com.cyretro.meticket.entity.DeleteBodyEntity;
import vn.com.cyretro.meticket.entity.DeleteTicketParam;
import vn.com.cyretro.meticket.entity.DeviceInfo;
import vn.com.cyretro.meticket.entity.FeedbackWrapperEntity;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.PINSetting;
import vn.com.cyretro.meticket.entity.PaymentGroupTransactionParam;
import vn.com.cyretro.meticket.entity.PublishMultiInvoiceDataBody;
import vn.com.cyretro.meticket.entity.PublishReceiptParam;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.PublishedReceiptFilterEntity;
import vn.com.cyretro.meticket.entity.RemoveInvoiceBodyEntity;
import vn.com.cyretro.meticket.entity.ReqestAddEsignDevice;
import vn.com.cyretro.meticket.entity.RequestCheckStatusApproved;
import vn.com.cyretro.meticket.entity.RequestDelete;
import vn.com.cyretro.meticket.entity.RequestFeedbackNPS;
import vn.com.cyretro.meticket.entity.RequestSatisfaction;
import vn.com.cyretro.meticket.entity.RequestSendData2CQT;
import vn.com.cyretro.meticket.entity.RequestUpdateNPS;
import vn.com.cyretro.meticket.entity.RequestUpdateSurvey;
import vn.com.cyretro.meticket.entity.RequestUsedInvoice;
import vn.com.cyretro.meticket.entity.ResultCapEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityNPS;
import vn.com.cyretro.meticket.entity.ResultListNPS;
import vn.com.cyretro.meticket.entity.SendDeleteEmailTicketParam;
import vn.com.cyretro.meticket.entity.SendMailBodyEntity;
import vn.com.cyretro.meticket.entity.SendMultiReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.SendReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.Survey;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishedQuery;
import vn.com.cyretro.meticket.entity.V3PublishTicketParam;
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryParam;
import vn.com.cyretro.meticket.entity.petrols.GetListPetroleumParam;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceParam;
import vn.com.cyretro.meticket.entity.petrols.publish.PublishInvoiceParam;
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolParamEntity;
import vn.com.cyretro.meticket.entity.receipts.MeInvoiceParam;
import vn.com.cyretro.meticket.entity.receipts.PublishReceiptA5Param;

/**
 * Retrofit builds the implementation from these annotations. Query, Field and Header arguments
 * that are null are left out of the request, while primitive int and boolean arguments can't be
 * null and so are always sent. Path values are URL-encoded. On an Observable of a body type, a
 * non-2xx HTTP status reaches the subscriber as an error, not as a value.
 */
public interface IMeInvoiceService {

    /**
     * Takes no arguments, so the request depends only on the base URL and on whatever the Retrofit
     * client adds. The reply is decoded into ResultEntityBase, the result type shared by most
     * methods in this interface.
     */
    @GET("company/info")
    Observable<ResultEntityBase> getAppEnv();

    /**
     * The username goes out as a query value. Passing null drops the key entirely, so the request
     * becomes a bare GET to User/AnOtherWay.
     */
    @GET("User/AnOtherWay")
    Observable<ResultEntityBase> getAuthMethod(@Query("username") String username);

    /**
     * Streaming hands the body over unbuffered, so the subscriber must read and close the
     * ResponseBody itself. The int flags t, fp and IsConvertToPaper are always sent, while ListID,
     * Changger and ConvertDate are dropped when null. It uses the same handler path as
     * downloadInvoice but with a different set of query keys.
     */
    @Streaming
    @GET("Handler/DownloadHandler.ashx")
    Observable<ResponseBody> convertInvoice(@Query("t") int t, @Query("fp") int fp, @Query("ListID") String ListID,
                                            @Query("Changger") String Changger, @Query("ConvertDate") String ConvertDate,
                                            @Query("IsConvertToPaper") int IsConvertToPaper);
    /**
     * Posts the ticket parameters as the JSON body, serialized by the converter the Retrofit
     * instance is built with.
     */
    @POST("tickets/signandpublish")
    Observable<ResultEntityBase> signandpublish(@Body PublishTicketParam ticket);

    /**
     * Same request as signandpublish. Only the reactive type differs: it returns an RxJava 2
     * Observable, so it composes with io.reactivex chains and needs that library's call adapter
     * registered.
     */
    @POST("tickets/signandpublish")
    io.reactivex.Observable<ResultEntityBase> signandpublishOffline(@Body PublishTicketParam ticket);

    /**
     * Takes the same PublishTicketParam body as the two signandpublish methods but posts it to a
     * different route. The method chosen decides which server path handles the ticket.
     */
    @POST("cashregisterticket/publish/multi")
    Observable<ResultEntityBase> signandpublishMttNoSign(@Body PublishTicketParam ticket);

    /**
     * The value argument is the only input. It is URL-encoded into the value key.
     */
    @GET("User/AuthenticationOTPV2")
    Observable<ResultEntityBase> reSendOTP(@Query("value") String value);

    /**
     * companyID is a primitive int, so it is always present. A null field or searchValue drops
     * that key from the query.
     */
    @GET("tickets/suggestedvalue")
    Observable<ResultEntityBase> suggestedValue(@Query("companyID") int companyId,
                                                @Query("field") String field,
                                                @Query("searchValue") String searchValue);

    /**
     * The boolean is written as the text true or false. This method and suggestedValueV3Code build
     * identical queries and differ only by the "code" path segment.
     */
    @GET("v3ticket/new/published/suggest")
    Observable<ResultEntityBase> suggestedValueV3(@Query("field") String field,
                                                @Query("searchValue") String searchValue,
                                                @Query("isReceipt") boolean isReceipt);

    /**
     * This is the "code" path variant of suggestedValueV3, with the same three query keys.
     */
    @GET("v3ticket/code/new/published/suggest")
    Observable<ResultEntityBase> suggestedValueV3Code(@Query("field") String field,
                                                @Query("searchValue") String searchValue,
                                                @Query("isReceipt") boolean isReceipt);

    /**
     * Both identifiers are Strings here, unlike the int companyID of suggestedValue. Either one is
     * omitted when null.
     */
    @GET("tickets")
    Observable<ResultEntityBase> getTransactionTicket(@Query("companyID") String companyId,
                                                      @Query("transactionID") String transactionId);

    /**
     * The scanned QR text is URL-encoded into the query, so characters such as & or = in it don't
     * break the URL.
     */
    @GET("v3ticket/published/new/get/viaqrcode")
    Observable<ResultEntityBase> getTransactionTicketV3(@Query("qrCode") String qrCode);

    /**
     * This is the "code" path counterpart of getTransactionTicketV3 and takes the same single
     * qrCode query.
     */
    @GET("v3ticket/code/published/new/get/viaqrcode")
    Observable<ResultEntityBase> getTransactionTicketV3WithCode(@Query("qrCode") String qrCode);

    /**
     * Url lets the caller pick the endpoint per call: a relative value resolves against the base
     * URL, and an absolute one replaces it. The query keys follow in parameter order. For example,
     * (url, 0, 20, "d1", null, true, false) gives
     * url?start=0&length=20&fromDate=d1&issuedByCurrentUser=true&checkedByCurrentUser=false, with
     * toDate dropped because it is null.
     */
    @GET
    Observable<ResultEntityBase> getCheckedPagingTicket(@Url String url,
                                                        @Query("start") int start,
                                                        @Query("length") int length,
                                                        @Query("fromDate") String fromDate,
                                                        @Query("toDate") String toDate,
                                                        @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                        @Query("checkedByCurrentUser") boolean checkedByCurrentUser);
    /**
     * Its signature matches getCheckedPagingTicket key for key. The two build the same query, and
     * only the url argument the caller passes decides which resource is paged.
     */
    @GET
    Observable<ResultEntityBase> getCheckedPagingReceipt(@Url String url,
                                                        @Query("start") int start,
                                                        @Query("length") int length,
                                                        @Query("fromDate") String fromDate,
                                                        @Query("toDate") String toDate,
                                                        @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                        @Query("checkedByCurrentUser") boolean checkedByCurrentUser);

    /**
     * Takes the company as a primitive int, so the companyID key is always sent.
     */
    @GET("v3ticket/checkpoint/active/getall")
    Observable<ResultEntityBase> getCheckpointList(@Query("companyID") int companyId);

    /**
     * The audit log is looked up by the id query. A null id sends the request without the key.
     */
    @GET("tickets/getcheckedauditinglog")
    Observable<ResultEntityBase> getCheckedAuditingLog(@Query("id") String id);

    /**
     * This parameterless call and ticketTemplateInfoV3 differ only in path.
     */
    @GET("tickets/tickettemplateinfo")
    Observable<ResultEntityBase> ticketTemplateInfoV2();

    /**
     * Has no arguments, so the reply can vary only with the base URL and any headers the client
     * adds.
     */
    @GET("v3ticket/templateinfo")
    Observable<ResultEntityBase> ticketTemplateInfoV3();

    /**
     * The Java parameter invNo fills the query key invTemplateNo.
     */
    @GET("Dictionary/GetTemplateByInvNo")
    Observable<ResultEntityBase> getExtension(@Query("invTemplateNo") String invNo);

    /**
     * Unlike the paired "code" path methods, this one selects the code or no-code variant through
     * the isWithCode query flag, which is always sent as true or false.
     */
    @GET("v3ticket/get/history/checked")
    Observable<ResultEntityBase> getCheckedHistory(@Query("transID") String transId,
                                                   @Query("isWithCode") boolean isWithCode);

    /**
     * POST with no Body parameter, so Retrofit sends an empty request body. The reply is decoded
     * into an untyped map rather than ResultEntityBase.
     */
    @POST("V3AVA/V3AVAConnect")
    Observable<Map<String, Object>> avaConnectV3();

    /**
     * Identity-card reading on the assistant host (MeInvoiceService.getAVAService): the photo goes
     * as the multipart part "image" and the reply is a plain map with id, name and address.
     */
    @Multipart
    @POST("extract-information")
    Observable<Map<String, Object>> extractInformation(@Part MultipartBody.Part image);

    /**
     * Sends the RequestSatisfaction object as the JSON body.
     */
    @POST("Common/GetSatisfaction")
    Observable<ResultEntityBase> getSatisfaction(@Body RequestSatisfaction param);

    /**
     * The survey answers travel in the RequestUpdateSurvey body.
     */
    @POST("Common/SubmitSurvey")
    Observable<ResultEntityBase> updateSubmitSurvey(@Body RequestUpdateSurvey param);

    /**
     * Both ids go in the query. A null one is left out rather than sent empty.
     */
    @GET("Common/GetSurveySubmit")
    Observable<ResultEntityBase> getSurveySubmit(@Query("idSurvey") String idSurvey,
                                                 @Query("idUser") String idUser);

    /**
     * Posts the PINSetting object as the JSON body.
     */
    @POST("Common/SaveMisaEsignSetting")
    Observable<ResultEntityBase> saveMisaEsignSetting(@Body PINSetting setting);

    /**
     * Sends the RequestCheckStatusApproved object as the body and returns the shared result
     * wrapper.
     */
    @POST("Invoice/CheckEsignApproveStatus")
    Observable<ResultEntityBase> checkEsignApproveStatus(@Body RequestCheckStatusApproved param);

    /**
     * Sends the id list as a JSON array body. An empty list still posts "[]" rather than skipping
     * the call.
     */
    @POST("tickets/updateprinttimes")
    Observable<ResultEntityBase> updatePrintTime(@Body ArrayList<String> listId);

    /**
     * Receipt counterpart of updatePrintTime. It uses PUT instead of POST with the same array
     * body.
     */
    @PUT("receipt/printtimes")
    Observable<ResultEntityBase> updatePrintTimeReceipt(@Body ArrayList<String> listId);

    /**
     * Issues exactly the same PUT to receipt/printtimes as updatePrintTimeReceipt, so the two
     * build identical requests.
     */
    @PUT("receipt/printtimes")
    Observable<ResultEntityBase> updatePrintTimeReceipt123(@Body ArrayList<String> listId);

    /**
     * Paging over inventory items. Here inactive is a String, so passing null leaves that filter
     * out, unlike getCustomer, where inactive is a primitive int and is always sent.
     */
    @GET("InventoryItem/Get")
    Observable<ResultEntityBase> getInventoryItem(@Query("start") int start,
                                                  @Query("length") int length,
                                                  @Query("sort") String sort,
                                                  @Query("filter") String filter,
                                                  @Query("inactive") String inactive);

    /**
     * accountObjectType and inactive are ints and always appear in the query. sort and filter drop
     * out when null.
     */
    @GET("AccountObject/Get")
    Observable<ResultEntityBase> getCustomer(@Query("start") int start,
                                             @Query("length") int length,
                                             @Query("sort") String sort,
                                             @Query("accountObjectType") int accountObjectType,
                                             @Query("filter") String filter,
                                             @Query("inactive") int inactive);

    /**
     * Takes no parameters and returns the bank list in the shared result wrapper.
     */
    @GET("bank/get")
    Observable<ResultEntityBase> getListBank();

    /**
     * The Response wrapper exposes the status code and headers next to the streamed body. A
     * non-2xx reply therefore arrives as a value rather than as an error, and the caller must
     * check it and close the body. Here t is a String, so it can be omitted with null.
     */
    @GET("Handler/DownloadHandler.ashx")
    @Streaming
    Observable<Response<ResponseBody>> downloadInvoice(@Query("Date") String date,
                                                       @Query("ListID") String listID,
                                                       @Query("t") String t);

    /**
     * invSeries picks the template whose HTML is returned inside the result wrapper.
     */
    @GET("v3template/ticket/html")
    Observable<ResultEntityBase> getTicketTemplateHtml(@Query("invSeries") String invSeries);

    /**
     * This is the "code" path counterpart of getTicketTemplateHtml, taking the same invSeries key.
     */
    @GET("v3template/code/ticket/html")
    Observable<ResultEntityBase> getTicketTemplateHtmlWithCode(@Query("invSeries") String invSeries);

    // EInvoice

    @GET("Report/ShowInvoiceByTranstionID")
    Observable<ResultEntityBase> getURLViewInvoice(@Query("transtionID") String transactionId);

    /**
     * The Java parameter refId fills the query key refID.
     */
    @GET("SAInvoice/GetAuditInvoiceOfInvoice")
    Observable<ResultEntityBase> getUpdateInvoice(@Query("refID") String refId);

    /**
     * The Java parameter id is sent under the key listId as a single string.
     */
    @GET("AccountObject/GetByListId")
    Observable<ResultEntityBase> getAccountObjectByListID(@Query("listId") String id);

    /**
     * The id is URL-encoded into the path, so a "/" in it doesn't add a path segment.
     */
    @GET("AccountObject/Get/{id}")
    Observable<ResultEntityBase> getCustomerDetail(@Path("id") String id);

    /**
     * Looks up the history by an id placed in the path rather than in the query.
     */
    @GET("SAInvoice/GetAuditingLogOfEinvoiceById/{id}")
    Observable<ResultEntityBase> getInvoiceHistory(@Path("id") String id);

    /**
     * Takes refID as a query key, unlike getInvoiceHistory, which puts its id in the path.
     */
    @GET("SAInvoice/GetEinvoiceReplaceOfEinvoice")
    Observable<ResultEntityBase> getReplaceInvoice(@Query("refID") String refID);

    // Get list template
    @GET("Dictionary/GetListTemplate")
    Observable<ResultEntityBase> getListInvoiceTemplate(@Query("invoiceType") String invoiceType);

    /**
     * Takes no parameters and returns the template rates in the shared result wrapper.
     */
    @GET("SAInvoice/GetInvoiceTemplateRate")
    Observable<ResultEntityBase> getListInvoiceTemplateRate();

    /**
     * typeInvoice is an int path segment. For example, (2, false) requests
     * v3template/code/listforinvoice/2?isLoadInactive=false.
     */
    @GET("v3template/code/listforinvoice/{typeInvoice}")
    Observable<ResultEntityBase> getListInvoiceTemplateV2(@Path("typeInvoice") int typeInvoice,
                                                          @Query("isLoadInactive") boolean isLoadInactive);

    /**
     * Fetches several invoices at once by posting their refIDs as a JSON array. The single-id form
     * is getDetailInvoice.
     */
    @POST("v3sainvoice/list")
    Observable<ResultEntityBase> getDetailInvoices(@Body List<String> listRefID);

    /**
     * This is the "code" path counterpart of getDetailInvoices, with the same list body.
     */
    @POST("v3sainvoice/code/list")
    Observable<ResultEntityBase> getDetailInvoiceWithCodes(@Body List<String> listRefID);

    /**
     * Single-invoice form of getDetailInvoices. The refID becomes the last path segment.
     */
    @GET("v3sainvoice/{refID}")
    Observable<ResultEntityBase> getDetailInvoice(@Path("refID") String refID);

    /**
     * The "code" path single-invoice lookup, with refID as the last path segment.
     */
    @GET("v3sainvoice/code/{refID}")
    Observable<ResultEntityBase> getDetailInvoiceWithCode(@Path("refID") String refID);

    /**
     * Adds the afterpublishing segment in front of the refID path value.
     */
    @GET("v3sainvoice/afterpublishing/{refID}")
    Observable<ResultEntityBase> getDetailInvoiceAfterPublish(@Path("refID") String refID);

    /**
     * This is the "code" path counterpart of getDetailInvoiceAfterPublish.
     */
    @GET("v3sainvoice/code/afterpublishing/{refID}")
    Observable<ResultEntityBase> getDetailInvoiceAfterPublishWithCode(@Path("refID") String refID);

    /**
     * Puts the id in the path under SAInvoice/Get, which sets it apart from the paged getInvoice
     * that has no path id.
     */
    @GET("SAInvoice/Get/{id}")
    Observable<ResultEntityBase> getInvoiceDetail(@Path("id") String id);

    //Lich su phat hanh hoa don
    @POST("Report/GetIPUsedAmount")
    Observable<ResultEntityBase> getUsedInvoice(@Body RequestUsedInvoice requestUsedInvoice);

    /**
     * One endpoint covers both customer and inventory deletion. What to delete is described
     * entirely by the RequestDelete body.
     */
    @POST("Dictionary/Delete")
    Observable<ResultEntityBase> deleteCustomerOrInventory(@Body RequestDelete requestDelete);

    /**
     * DELETE carries no body. The invoice is chosen only by the encoded path id.
     */
    @DELETE("SAInvoice/Delete/{id}")
    Observable<ResultEntityBase> deleteInvoice(@Path("id") String id);

    /**
     * categoryValue is sent as a String and dropped when null.
     */
    @GET("Dashboard/GetInvoiceDataForChart")
    Observable<ResultEntityBase> getDashboardReportChart(@Query("categoryValue") String categoryValue);

    /**
     * Takes no parameters and returns the sending status in the shared result wrapper.
     */
    @GET("Dashboard/GetInvoicePublishSendingStatus")
    Observable<ResultEntityBase> getDashboardPublicStatus();

    /**
     * Also takes no parameters, returning the invoice status counts in the same wrapper.
     */
    @GET("Dashboard/GetStatusInvoice")
    Observable<ResultEntityBase> getDashboardStatusInvoice();

    /**
     * Ten positional parameters map to ten query keys. Any String filter passed as null is
     * omitted, so a call with only start, length and dateFrom set sends just those three keys plus
     * nothing else.
     */
    @GET("SAInvoice/Get")
    Observable<ResultEntityBase> getInvoice(@Query("start") int start,
                                            @Query("length") int length,
                                            @Query("sort") String sort,
                                            @Query("fromDate") String dateFrom,
                                            @Query("toDate") String dateTo,
                                            @Query("publishStatus") String publishStatus,
                                            @Query("invoiceStatus") String invoiceStatus,
                                            @Query("sendInvoiceStatus") String sendInvoiceStatus,
                                            @Query("paymentStatus") String paymentStatus,
                                            @Query("filter") String filter);
    /**
     * The order of the filter keys differs from getInvoice: invoiceTypeStatus comes before
     * publishStatus, and invoiceStatus comes after sendInvoiceStatus. Because the arguments are
     * positional, reusing a getInvoice call shape here would send values under the wrong keys.
     */
    @GET("SAInvoice/GetOutWardList")
    Observable<ResultEntityBase> getInvoiceStock(@Query("start") int start,
                                                 @Query("length") int length,
                                                 @Query("sort") String sort,
                                                 @Query("fromDate") String dateFrom,
                                                 @Query("toDate") String dateTo,
                                                 @Query("invoiceTypeStatus") String invoiceTypeStatus,
                                                 @Query("publishStatus") String publishStatus,
                                                 @Query("sendInvoiceStatus") String sendInvoiceStatus,
                                                 @Query("invoiceStatus") String invoiceStatus,
                                                 @Query("filter") String filter);

    /**
     * Takes no parameters and returns the resource data in the shared result wrapper.
     */
    @GET("v3system/getallresource")
    Observable<ResultEntityBase> getAllResourceInfo();
    /**
     * The survey-token endpoints return ResultEntityNPS rather than ResultEntityBase, so their
     * replies are decoded into a different shape.
     */
    @POST("perform-servey-custom/gen-token-jwt")
    Observable<ResultEntityNPS> getTokenNPS(@Body BaseRequestNPS post);

    /**
     * Retrofit passes the full generic type ResultListNPS<Survey> to the converter, so the list
     * elements come back typed as Survey.
     */
    @POST("api/servey/GetListServeyForUser")
    Observable<ResultListNPS<Survey>> getListSurvey(@Body BaseRequestNPS post);

    /**
     * Posts a RequestUpdateNPS body and decodes the reply as ResultEntityNPS.
     */
    @POST("api/servey/UpdateCancelCount")
    Observable<ResultEntityNPS> cancelSurvey(@Body RequestUpdateNPS requestUpdateNPS);

    /**
     * Sends the RequestFeedbackNPS body and gets back ResultEntityNPS.
     */
    @POST("api/servey/SaveServeyResult")
    Observable<ResultEntityNPS> feedbackNPS(@Body RequestFeedbackNPS requestFeedbackNPS);

    /**
     * companyID is an int and always sent. The method name keeps the server's capitalized form.
     */
    @GET("Dictionary/GetRouteByCompany")
    Observable<ResultEntityBase> GetRouteByCompany(@Query("companyID") int companyID);

    /**
     * The id goes in the query, not in the path.
     */
    @GET("Dictionary/RouteDetailByID")
    Observable<ResultEntityBase> RouteDetailByID(@Query("id") String id);

    /**
     * Posts the DeviceInfo model as the JSON body.
     */
    @POST("Notification/InsertMobileDeviceInfo")
    Observable<ResultEntityBase> registerDevice(@Body DeviceInfo model);

    /**
     * The token is passed explicitly as the Authorization header for this call. A null token
     * leaves that header off this request.
     */
    @DELETE("Notification/DeleteDeviceInfo")
    Observable<ResultEntityBase> unRegisterDevice(@Header("Authorization") String token,
                                                  @Query("deviceTokenID") String deviceTokenID);

    /**
     * Paging here uses a limit key, not the length key the other paged calls use.
     */
    @GET("Notification/GetNotification")
    Observable<ResultEntityBase> getNotification(@Query("start") int start,
                                                 @Query("limit") int limit);

    /**
     * POST with no body. The notification id travels in the query and is always present because it
     * is an int.
     */
    @POST("Notification/UpdateNotificationReadStatus")
    Observable<ResultEntityBase> updateNotificationReadStatus(@Query("notifyId") int notifyId);

    /**
     * Returns a Call, not an Observable, so it can run synchronously with execute() or be queued
     * with enqueue(). A Call is single-use and must be cloned to retry. The first argument,
     * despite its name refreshToken, fills the grant_type field, and refresh_token carries the
     * token itself.
     */
    @FormUrlEncoded
    @POST("oauth")
    Call<LoginResultEntity> refreshToken(@Field("grant_type") String refreshToken,
                                         @Field("refresh_token") String refresh_token);

    /**
     * This overload takes five Strings; the other takes six. Java therefore picks the overload by
     * argument count. Here the two identity headers come first and the three form fields follow,
     * and a null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("oauth")
    Observable<LoginResultEntity> login(@Header("TaxCode") String taxCode,
                                        @Header("DeviceId") String deviceId,
                                        @Field("grant_type") String grantType,
                                        @Field("username") String username,
                                        @Field("password") String password);

    /**
     * Its argument order differs from the five-argument login: the fields come before deviceId.
     * The sixth argument, weak, fills the TwoFactorAuthorize header. Passing null for weak omits
     * that header, which otherwise makes the request match the other overload.
     */
    @FormUrlEncoded
    @POST("oauth")
    Observable<LoginResultEntity> login(@Header("TaxCode") String taxCode,
                                        @Field("grant_type") String grantType,
                                        @Field("username") String username,
                                        @Field("password") String password,
                                        @Header("DeviceId") String deviceId,
                                        @Header("TwoFactorAuthorize") String weak);

    /**
     * This is the "code" path counterpart of getListCustomFieldWithOutCode, taking the same
     * invSeries key.
     */
    @GET("v3template/code/info")
    Observable<ResultEntityBase> getListCustomField(@Query("invSeries") String invSeries);

    /**
     * This is the no-code variant of getListCustomField.
     */
    @GET("v3template/info")
    Observable<ResultEntityBase> getListCustomFieldWithOutCode(@Query("invSeries") String invSeries);

    /**
     * Takes no arguments and returns the current user's data in the shared result wrapper.
     */
    @GET("user/getcurent")
    Observable<ResultEntityBase> getUserInfo();

    /**
     * Replies with a single ResultEntityBase. invoicePublishMultiInvoice takes the same body type
     * but decodes its reply as a JSON array.
     */
    @POST("Invoice/PublishInvoice")
    Observable<ResultEntityBase> invoicePublishInvoice(@Body PublishMultiInvoiceDataBody body);

    /**
     * The path value typePublishInvoice picks the publish route under v3ticket/publish. It is
     * URL-encoded, so it must be a single segment.
     */
    @POST("v3ticket/publish/{type}")
    Observable<ResultEntityBase> signandpublishV3(@Path("type") String typePublishInvoice, @Body PublishTicketParam ticket);

    /**
     * The only ticket publish call that takes V3PublishTicketParam. The others here take
     * PublishTicketParam.
     */
    @POST("v3ticket/publishesignincloud")
    Observable<ResultEntityBase> signandpublishV4Code(@Body V3PublishTicketParam ticket);

    /**
     * This is the "code" path counterpart of signandpublishV3, with the same type segment and
     * body.
     */
    @POST("v3ticket/code/publish/{type}")
    Observable<ResultEntityBase> signandpublishV3Code(@Path("type") String typePublishInvoice,
                                                      @Body PublishTicketParam body);

    /**
     * The reply is decoded as a JSON array into ArrayList<ResultEntityBase>, so a reply that is a
     * single object fails to decode.
     */
    @POST("Invoice/PublishMultiInvoice")
    Observable<ArrayList<ResultEntityBase>> invoicePublishMultiInvoice(@Body PublishMultiInvoiceDataBody body);


    /**
     * Posts the RequestSendData2CQT body and returns the shared result wrapper.
     */
    @POST("cashregisterinvoice/tax")
    Observable<ResultEntityBase> sendInvoiceCashRegister(@Body RequestSendData2CQT body);

    /**
     * The status is looked up by transaction id, sent as the transId query key.
     */
    @GET("cashregisterinvoice/getstatus")
    Observable<ResultEntityBase> getStatusInvoiceCashRegister(@Query("transId") String transactionId);

    /**
     * Returns the raw ResponseBody without Streaming, so the whole preview is buffered before the
     * subscriber gets it.
     */
    @POST("v3invoice/preview")
    Observable<ResponseBody> getPreviewNoCode(@Body PetrolInvoiceEntity body);

    /**
     * The "code" path counterpart of getPreviewNoCode, likewise buffered in full.
     */
    @POST("v3invoice/code/preview")
    Observable<ResponseBody> getPreviewWithCode(@Body PetrolInvoiceEntity body);

    /**
     * Creates an invoice from a PetrolInvoiceEntity body. updateInvoice below edits one with the
     * same body type.
     */
    @POST("v3sainvoice/insertone")
    Observable<ResultEntityBase> insertOne(@Body PetrolInvoiceEntity body);

    /**
     * This is the "code" path counterpart of insertOne.
     */
    @POST("v3sainvoice/code/insertone")
    Observable<ResultEntityBase> insertOneWithCode(@Body PetrolInvoiceEntity body);

    /**
     * Overloads updateInvoice(AddObjectEntity), which POSTs to SAInvoice/Update. Java picks the
     * overload from the argument's static type, so a PetrolInvoiceEntity reaches this PUT, and a
     * bare null argument doesn't compile because the call is ambiguous.
     */
    @PUT("v3sainvoice")
    Observable<ResultEntityBase> updateInvoice(@Body PetrolInvoiceEntity body);

    /**
     * The "code" path counterpart of the PUT updateInvoice overload.
     */
    @PUT("v3sainvoice/code")
    Observable<ResultEntityBase> updateInvoiceWithCode(@Body PetrolInvoiceEntity body);

    /**
     * POST with only query parameters, so the body is empty. skip, take and invoiceType are ints
     * and always sent.
     */
    @POST("cashregisterinvoice/list")
    Observable<ResultEntityBase> getInvoiceCashRegister(@Query("skip") int skip,
                                                        @Query("take") int take,
                                                        @Query("invoiceType") int type,
                                                        @Query("toDate") String toDate);

    /**
     * All three identifiers are optional query keys and are dropped when null.
     */
    @GET("LicenseAndPrivacy/GetAgreementMisaIdAsyncByUser")
    Observable<ResultEntityBase> getLicenseAndPrivacy(@Query("misaIDKey") String misaIDKey,
                                                      @Query("phoneNumber") String phoneNumber,
                                                      @Query("email") String email);

    /**
     * This GET carries the consent ids together with the device and OS names as seven query
     * values. A null one is left out.
     */
    @GET("LicenseAndPrivacy/GetAgreementMisaIdAsyncAccept")
    Observable<ResultEntityBase> updateLicenseAndPrivacy(@Query("misaIDKey") String misaIDKey,
                                                         @Query("phoneNumber") String phoneNumber,
                                                         @Query("email") String email,
                                                         @Query("privacyID") String privacyID,
                                                         @Query("termsOfServiceID") String termsOfServiceID,
                                                         @Query("deviceName") String deviceName,
                                                         @Query("osName") String osName);

    /**
     * Posts the PublishInvoiceParam body and returns the shared result wrapper.
     */
    @POST("v3invoice/publishesignincloud")
    Observable<ResultEntityBase> publishInvoiceESign(@Body PublishInvoiceParam body);

    /**
     * Takes the same PublishInvoiceParam body as publishInvoiceESign but posts it to the
     * cash-register multi-publish route.
     */
    @POST("cashregisterinvoice/publish/multi")
    Observable<ResultEntityBase> publishInvoiceMtt(@Body PublishInvoiceParam body);

    /**
     * Streamed, so the image bytes must be read and the body closed by the subscriber.
     * templateType is an int and always sent.
     */
    @GET("iptemplate/thumbnail")
    @Streaming
    Observable<ResponseBody> getDataImageTemplate(@Query("ipTemplateID") String templateId,
                                                  @Query("templateType") int templateType,
                                                  @Query("modifiedDate") String dateTime);

    /**
     * This is the "code" path counterpart of publishInvoiceESign.
     */
    @POST("v3invoice/code/publishesignincloud")
    Observable<ResultEntityBase> publishInvoiceESignWithCode(@Body PublishInvoiceParam body);

    /**
     * Same body type as the e-sign calls. The method chosen decides whether the hsm route is used.
     */
    @POST("v3invoice/publish/hsm/multi")
    Observable<ResultEntityBase> publishInvoiceHSM(@Body PublishInvoiceParam body);

    /**
     * This is the "code" path counterpart of publishInvoiceHSM.
     */
    @POST("v3invoice/code/publish/hsm/multi")
    Observable<ResultEntityBase> publishInvoiceHSMWithCode(@Body PublishInvoiceParam body);

    /**
     * isTicket is always sent as true or false.
     */
    @GET("template/permission/inv-templateno-series")
    Observable<ResultEntityBase> getListReceiptTemplateInvSeries(@Query("isTicket") boolean isTicket);

    /**
     * The receipt template list has four variants. This one and getListTemplateReceipt123 put
     * invTemplateNo third; getReceiptTemplate and its 123 version put it first and use the key
     * searchkey in lower case.
     */
    @GET("receipt/template")
    Observable<ResultEntityBase> getListTemplateReceipt(@Query("start") int start,
                                                        @Query("length") int length,
                                                        @Query("invTemplateNo") String invTemplateNo,
                                                        @Query("searchKey") String searchKey);

    /**
     * Same query shape as getListTemplateReceipt, sent to the v3receipt path.
     */
    @GET("v3receipt/template")
    Observable<ResultEntityBase> getListTemplateReceipt123(@Query("start") int start,
                                                        @Query("length") int length,
                                                        @Query("invTemplateNo") String invTemplateNo,
                                                        @Query("searchKey") String searchKey);

    /**
     * The path starts with "Receipt" in capitals, and InvTemplateNo is the first positional
     * argument, so the argument order differs from getListTemplateReceipt.
     */
    @GET("Receipt/template")
    Observable<ResultEntityBase> getReceiptTemplate(@Query("InvTemplateNo") String InvTemplateNo,
                                                     @Query("start") int start,
                                                     @Query("length") int length,
                                                     @Query("searchkey") String searchkey);

    /**
     * The v3receipt counterpart of getReceiptTemplate, with the same argument order.
     */
    @GET("v3receipt/template")
    Observable<ResultEntityBase> getReceiptTemplate123(@Query("InvTemplateNo") String InvTemplateNo,
                                                     @Query("start") int start,
                                                     @Query("length") int length,
                                                     @Query("searchkey") String searchkey);

    /**
     * Takes no parameters and returns the announcement in the shared result wrapper.
     */
    @GET("receipt/ippublishannouncement")
    Observable<ResultEntityBase> getReceiptPublishAnnouncement();

    /**
     * The 123 counterpart of getReceiptPublishAnnouncement, at a different path.
     */
    @GET("V3ReceiptRegistration/GetLastestGrantedRegistration")
    Observable<ResultEntityBase> getReceiptPublishAnnouncement123();

    /**
     * POST with only query parameters. The three Strings fill transId, converter and date, and any
     * null one is dropped.
     */
    @POST("tickets/ticketpaperhtml")
    Observable<ResultEntityBase> convertTicketToPaper(@Query("transId") String transId,
                                                      @Query("converter") String converter,
                                                      @Query("date") String date);

    /**
     * The multi-receipt publish calls come in three signer variants, each with the same
     * PublishReceiptA5Param body. Choosing the method chooses the route.
     */
    @POST("receipt/publishmulti/esign")
    Observable<ResultEntityBase> publishMultiReceiptESign(@Body PublishReceiptA5Param body);

    /**
     * The hsm route for the same body as publishMultiReceiptESign.
     */
    @POST("receipt/publishmulti/hsm")
    Observable<ResultEntityBase> publishMultiReceiptHSM(@Body PublishReceiptA5Param body);

    /**
     * The third signer route for the same PublishReceiptA5Param body.
     */
    @POST("receipt/publishmulti/vnpt-smartca")
    Observable<ResultEntityBase> publishMultiReceiptVNPT(@Body PublishReceiptA5Param body);

    /**
     * The saveandpublish calls mirror the publishmulti trio, with the same body type and different
     * route prefixes.
     */
    @POST("receipt/saveandpublish/esign")
    Observable<ResultEntityBase> saveAndPublishReceiptESign(@Body PublishReceiptA5Param body);

    /**
     * The hsm route of the saveandpublish trio.
     */
    @POST("receipt/saveandpublish/hsm")
    Observable<ResultEntityBase> saveAndPublishReceiptHSM(@Body PublishReceiptA5Param body);

    /**
     * The third signer route of the saveandpublish trio.
     */
    @POST("receipt/saveandpublish/vnpt-smartca")
    Observable<ResultEntityBase> saveAndPublishReceiptVNPT(@Body PublishReceiptA5Param body);

    /**
     * Saves a receipt from a MeInvoiceParam body, without publishing it.
     */
    @POST("receipt/SaveReceipt")
    Observable<ResultEntityBase> saveReceipt(@Body MeInvoiceParam body);

    /**
     * The v3receipt counterpart of saveReceipt, with the same body type.
     */
    @POST("v3receipt/SaveReceipt")
    Observable<ResultEntityBase> saveReceipt123(@Body MeInvoiceParam body);

    /**
     * The v3receipt counterpart of saveAndPublishReceiptVNPT, with the same body type.
     */
    @POST("v3receipt/saveandpublish/vnpt-smartca")
    Observable<ResultEntityBase> saveAndPublishReceiptVNPT123(@Body PublishReceiptA5Param body);

    /**
     * Takes the single-receipt PublishReceiptParam body instead of the A5 multi body.
     */
    @POST("receipt/publish-esign")
    Observable<ResultEntityBase> publishReceiptESign(@Body PublishReceiptParam body);

    /**
     * Shares its path with saveAndPublishReceiptESign123 but takes PublishReceiptParam instead of
     * PublishReceiptA5Param.
     */
    @POST("v3receipt/save-publish-esign")
    Observable<ResultEntityBase> publishReceiptESign123(@Body PublishReceiptParam body);

    /**
     * The hsm route for a single receipt with a PublishReceiptParam body.
     */
    @POST("receipt/publish-hsm")
    Observable<ResultEntityBase> publishReceiptHSM(@Body PublishReceiptParam body);

    /**
     * Same path as the hsm save-and-publish call, with the single-receipt body type.
     */
    @POST("v3receipt/save-publish-hsm")
    Observable<ResultEntityBase> publishReceiptHSM123(@Body PublishReceiptParam body);

    /**
     * The third signer route for a single receipt with a PublishReceiptParam body.
     */
    @POST("receipt/publish-vnpt-smartca")
    Observable<ResultEntityBase> publishReceiptVNPT(@Body PublishReceiptParam body);

    /**
     * Java name type, query key initType. It is an int, so it is always present.
     */
    @GET("v3template/checkforcreateticket")
    Observable<ResultEntityBase> getConfigInvoiceTemplate(@Query("initType") int type);

    /**
     * POST with an empty body. The int typeExtend rides in the query.
     */
    @POST("System/GetListCustomField")
    Observable<ResultEntityBase> getCustomFieldTicket(@Query("typeExtend") int typeExtend);

    /**
     * The fixed isDecree=false query is part of the relative path. Retrofit keeps it, and any
     * Query parameters would be appended after it.
     */
    @POST("System/GetNumberFormatOption?isDecree=false")
    Observable<ResultEntityBase> getNumberFormatOption51();
    /**
     * The same path without the fixed isDecree query.
     */
    @POST("System/GetNumberFormatOption")
    Observable<ResultEntityBase> getNumberFormatOption();

    /**
     * Takes no parameters and returns the permission list in the shared result wrapper.
     */
    @GET("System/GetListPermission")
    Observable<ResultEntityBase> getPermission();

    /**
     * The V2 path counterpart of getPermission.
     */
    @GET("System/GetListPermissionV2")
    Observable<ResultEntityBase> getPermission51();

    /**
     * Takes no parameters and returns the next customer code in the shared result wrapper.
     */
    @GET("AccountObject/GetNewCode")
    Observable<ResultEntityBase> getCustomerCode();
    /**
     * AddObjectEntity is the shared body for inserting and updating customers, inventory items and
     * invoices. Only the path tells the server which kind is meant.
     */
    @POST("AccountObject/Insert")
    Observable<ResultEntityBase> addCustomer(@Body AddObjectEntity body);

    /**
     * Update counterpart of addCustomer, with the same AddObjectEntity body.
     */
    @POST("AccountObject/Update")
    Observable<ResultEntityBase> updateCustomer(@Body AddObjectEntity body);

    /**
     * Inserts an inventory item using the shared AddObjectEntity body.
     */
    @POST("InventoryItem/Insert")
    Observable<ResultEntityBase> addInventory(@Body AddObjectEntity body);

    /**
     * Update counterpart of addInventory.
     */
    @POST("InventoryItem/Update")
    Observable<ResultEntityBase> updateInventory(@Body AddObjectEntity body);

    /**
     * The inventory counterpart of getCustomerCode, with no parameters.
     */
    @GET("InventoryItem/GetNewCode")
    Observable<ResultEntityBase> getInventoryCode();

    /**
     * Posts the UnitPriceChangesHistoryParam body.
     */
    @POST("InventoryItem/GetUnitPriceChangesHistory")
    Observable<ResultEntityBase> getUnitPriceChangesHistory(@Body UnitPriceChangesHistoryParam body);

    /**
     * Inserts an invoice using the shared AddObjectEntity body.
     */
    @POST("SAInvoice/Insert")
    Observable<ResultEntityBase> addInvoice(@Body AddObjectEntity body);

    /**
     * The POST overload of updateInvoice. See the PUT overload above for how Java chooses between
     * them.
     */
    @POST("SAInvoice/Update")
    Observable<ResultEntityBase> updateInvoice(@Body AddObjectEntity body);

    /**
     * The only one of the SAInvoice writes that takes RemoveInvoiceBodyEntity instead of
     * AddObjectEntity.
     */
    @POST("SAInvoice/RemoveInvoice")
    Observable<ResultEntityBase> removeInvoice(@Body RemoveInvoiceBodyEntity body);

    /**
     * Takes the shared AddObjectEntity body.
     */
    @POST("SAInvoice/ReplaceInvoice")
    Observable<ResultEntityBase> replaceInvoice(@Body AddObjectEntity body);

    /**
     * Also takes the shared AddObjectEntity body.
     */
    @POST("SAInvoice/AuditInvoice")
    Observable<ResultEntityBase> auditInvoice(@Body AddObjectEntity body);

    /**
     * Insert counterpart for the outward (stock) list, with the AddObjectEntity body.
     */
    @POST("SAInvoice/InsertOutWard")
    Observable<ResultEntityBase> addInvoiceStock(@Body AddObjectEntity body);

    /**
     * Update counterpart of addInvoiceStock.
     */
    @POST("SAInvoice/UpdateOutWardEinvoice")
    Observable<ResultEntityBase> updateInvoiceStock(@Body AddObjectEntity body);

    /**
     * Takes no parameters and returns the report in the shared result wrapper.
     */
    @GET("v3report/inventoryitem/publish")
    Observable<ResultEntityBase> getInventoryPublish();

    /**
     * Takes no parameters and returns the fee list in the shared result wrapper.
     */
    @GET("fee")
    Observable<ResultEntityBase> getAllFee();

    /**
     * Thirteen positional query keys. The four ints are always sent, and the String filters drop
     * out when null. The Java parameter searchBy fills the key searchKey, and ticketStatus is an
     * int here but a String in the V3 variants.
     */
    @GET("tickets/publishedpaging")
    Observable<ResultEntityBase> getPublishedPagingTicket(@Query("start") int start,
                                                          @Query("length") int length,
                                                          @Query("fromDate") String fromDate,
                                                          @Query("toDate") String toDate,
                                                          @Query("createBy") String createBy,
                                                          @Query("usedBy") String usedBy,
                                                          @Query("sendTicketStatus") int sendTicketStatus,
                                                          @Query("isUsed") int isUsed,
                                                          @Query("ticketStatus") int ticketStatus,
                                                          @Query("searchKey") String searchBy,
                                                          @Query("routeName") String routeName,
                                                          @Query("vehicleNo") String vehicleNo,
                                                          @Query("searchField") String searchField);

    /**
     * POST with no body. The transaction id is the only input.
     */
    @POST("tickets/checked")
    Observable<ResultEntityBase> checkedTicket(@Query("transactionID") String transactionId);

    /**
     * RxJava 2 version that adds checkTicketStatus. Its endpoint is the same as checkedTicket.
     */
    @POST("tickets/checked")
    io.reactivex.Observable<ResultEntityBase> checkedOffline(@Query("transactionID") String transactionId,
                                                             @Query("checkTicketStatus") String checkTicketStatus);

    /**
     * POST with no body. The note text goes in the query and is URL-encoded there.
     */
    @POST("tickets/note")
    Observable<ResultEntityBase> updateNoteTicket(@Query("refID") String refID,
                                                  @Query("noteValue") String noteValue);

    /**
     * Same request as updateNoteTicket, returned as an RxJava 2 Observable.
     */
    @POST("tickets/note")
    io.reactivex.Observable<ResultEntityBase> updateNoteOffline(@Query("refID") String refID,
                                                                @Query("noteValue") String noteValue);

    /**
     * Url picks the target per call. refID and noteValue are appended as query keys.
     */
    @PUT
    Observable<ResultEntityBase> updateNoteTicketV2(@Url String url,
                                                    @Query("refID") String refID,
                                                    @Query("noteValue") String noteValue);

    /**
     * All transaction ids travel as one String in a single query value.
     */
    @GET("tickets/previewmultibyhtml")
    Observable<ResultEntityBase> previewMultiTicketHtml(@Query("listTransactionId") String listTransactionId);

    /**
     * Url-based form, with the ids under the key transIds instead of listTransactionId.
     */
    @GET
    Observable<ResultEntityBase> previewMultiTicketHtmlV2(@Url String url,
                                                          @Query("transIds") String transIds);

    /**
     * Streamed raw body, so the subscriber must consume and close it.
     */
    @GET("tickets/previewmulti")
    @Streaming
    Observable<ResponseBody> previewTicket(@Query("listTransactionId") String listTransactionId);

    /**
     * Posts the DeleteTicketParam body and returns the shared result wrapper.
     */
    @POST("tickets/delete")
    Observable<ResultEntityBase> removeTicket(@Body DeleteTicketParam body);

    /**
     * Deleted-ticket email and regular email share the SendDeleteEmailTicketParam body and differ
     * only by path.
     */
    @POST("tickets/senddeleteemail")
    Observable<ResultEntityBase> sendDeletedEmailTicket(@Body SendDeleteEmailTicketParam body);

    /**
     * Same body as sendDeletedEmailTicket, sent to the tickets/sendemail path.
     */
    @POST("tickets/sendemail")
    Observable<ResultEntityBase> sendEmailTicket(@Body SendDeleteEmailTicketParam body);

    /**
     * The ticket is identified by the id query key.
     */
    @GET("tickets/checkissenddeleteticket")
    Observable<ResultEntityBase> checkTicketMailDeletedHasBeenSent(@Query("id") String id);

    /**
     * With no arguments, no optionID key is sent. The overload below sends it. Passing null to
     * that overload produces the same request as this one.
     */
    @GET("System/GetUserOptionByID")
    Observable<ResultEntityBase> getUserConfig();

    /**
     * Takes no parameters and returns the current resource in the shared result wrapper.
     */
    @GET("resource/getcurent")
    Observable<ResultEntityBase> getResource();
    /**
     * The same path as the no-argument getUserConfig, plus the optionID key.
     */
    @GET("System/GetUserOptionByID")
    Observable<ResultEntityBase> getUserConfig(@Query("optionID") String optionID);

    /**
     * Reads a config entry by optionID from the v3system path.
     */
    @GET("v3system/config")
    Observable<ResultEntityBase> getUserSystemConfigByID(@Query("optionID") String optionID);

    /**
     * Takes no parameters and returns the ticket resource data in the shared result wrapper.
     */
    @GET("v3system/getresourceticketdata")
    Observable<ResultEntityBase> getResourceInfo();

    /**
     * Returns ResultCapEntityBase rather than ResultEntityBase. POST with only query parameters.
     */
    @POST("account/ActiveMisaIDByEmail")
    Observable<ResultCapEntityBase> sendActivationCode(@Query("email") String email,
                                                       @Query("userName") String userName);

    /**
     * The token is supplied explicitly as the Authorization header, and the id as an encoded path
     * segment.
     */
    @GET("User/Get/{id}")
    Observable<ResultEntityBase> getOrganizationByBranchRoot(@Header("Authorization") String token,
                                                             @Path("id") String id);

    /**
     * filter is the only query key and is dropped when null.
     */
    @GET("User/Get")
    Observable<ResultEntityBase> getAllUsers(@Query("filter") String filter);

    /**
     * Decoded as ResultCapEntityBase, like the other account calls.
     */
    @POST("account/login/1")
    Observable<ResultCapEntityBase> checkActivateAccount(@Body ActivateAccountCheckEntity body);

    /**
     * Posts the ActivateAccountEntity body and decodes ResultCapEntityBase.
     */
    @POST("account/active/1")
    Observable<ResultCapEntityBase> activateAccount(@Body ActivateAccountEntity body);

    /**
     * Takes no parameters and returns the company data in the shared result wrapper.
     */
    @GET("company/get")
    Observable<ResultEntityBase> getCompanyInfo();

    /**
     * The tax code goes in the query, URL-encoded.
     */
    @GET("Other/GetCompanyInfoByTaxCodeV3")
    Observable<ResultEntityBase> getCompanyByTaxCode(@Query("taxCode") String taxCode);

    /**
     * Takes no parameters and returns the app config in the shared result wrapper.
     */
    @GET("v3system/appconfig")
    Observable<ResultEntityBase> getAppConfig();

    /**
     * Takes no parameters and returns the latest registration in the shared result wrapper.
     */
    @GET("v3invoiceregistration/lastest")
    Observable<ResultEntityBase> getConfigInvoiceRegistration();

    /**
     * Takes no parameters and returns the used templates in the shared result wrapper.
     */
    @GET("Report/GetListInvTemplateNoAndInvSeries")
    Observable<ResultEntityBase> getListUsedTemp();

    /**
     * A single String goes under the query key param.
     */
    @GET("SAInvoice/CheckFirstPublishMulti")
    Observable<ResultEntityBase> checkFirstPublishMulti(@Query("param") String param);

    /**
     * Both keys are Strings and are omitted when null.
     */
    @GET("checksignvnptstatus")
    Observable<ResultEntityBase> checksignvnptstatus(@Query("transID") String transID,
                                                           @Query("signBusinessType") String signBusinessType);

    /**
     * Posts the ReqestAddEsignDevice body.
     */
    @POST("Invoice/AddEsignDevice")
    Observable<ResultEntityBase> addEsignDevice(@Body ReqestAddEsignDevice body);

    /**
     * The Java names refID and transactionID map to the capitalized keys RefID and TransactionID.
     */
    @GET("SAInvoice/CheckIsSendDeletedInvoiceEmail")
    Observable<ResultEntityBase> checkMailDeletedHasBeenSent(@Query("RefID") String refID,
                                                             @Query("TransactionID") String transactionID);

    /**
     * Posts the SendMailBodyEntity body and returns the shared result wrapper.
     */
    @POST("Invoice/SendRemoveInvoiceEmail")
    Observable<ResultEntityBase> sendDeletedEmail(@Body SendMailBodyEntity email);

    /**
     * The Java parameter transactionId fills the key refID. Streamed, so the body must be closed
     * by the subscriber.
     */
    @GET("einvoice/preview")
    @Streaming
    Observable<ResponseBody> previewInvoice(@Query("refID") String transactionId);

    /**
     * Not streamed, so the whole preview is buffered before it is delivered.
     */
    @GET("v3invoice/code/published/preview/{transId}")
    Observable<ResponseBody> previewInvoiceMtt(@Path("transId") String transactionId);

    /**
     * Four query keys. The Java parameter pdf fills the key ext.
     */
    @GET("tra-cuu//downloadhandler.ashx")
    @Streaming
    Observable<ResponseBody> previewUsedInvoice(@Query("type") String type,
                                                @Query("code") String code,
                                                @Query("Viewer") String viewer,
                                                @Query("ext") String pdf);

    /**
     * A Url-selected streamed download, with refID and messageCode appended as query keys.
     */
    @GET
    @Streaming
    Observable<ResponseBody> previewTaxErrorAnnouncement(@Url String url,
                                                         @Query("refID") String refID,
                                                         @Query("messageCode") String messageCode);

    /**
     * Decoded as Object, so the runtime type of the emitted value depends on the converter and on
     * the JSON shape.
     */
    @POST("CUVOService.svc/json/InsertFeedback")
    Observable<Object> feedback(@Body FeedbackWrapperEntity body);

    /**
     * The reply is emitted as a String. That needs a converter able to produce String, and the
     * converters are configured outside this interface.
     */
    @GET("services/FeedbackService.svc/json/GetCustomerFeedbackLink")
    Observable<String> feedbackHistory(@Query("username") String username,
                                                   @Query("userapp") String userApp);

    /**
     * This no-code listing and getListPetroleum both take GetListPetroleumParam and differ by
     * path.
     */
    @POST("v3sainvoice/paging")
    Observable<ResultEntityBase> getListPetrolInvoiceWithoutCode(@Body GetListPetroleumParam body);

    /**
     * The "code" path listing over all types, with the same body as
     * getListPetrolInvoiceWithoutCode.
     */
    @POST("v3sainvoice/code/paging/alltype")
    Observable<ResultEntityBase> getListPetroleum(@Body GetListPetroleumParam body);

    /**
     * Posts a JSON array of PaymentGroupTransactionParam. An empty list still sends "[]".
     */
    @POST("v3invoice/paymentgroup/transaction")
    Observable<ResultEntityBase> genPaymentGroupTransaction(@Body List<PaymentGroupTransactionParam> listParam);

    /**
     * The petrol publish family shares PublishPetrolInvoiceParam. Each method only selects a
     * route: cash register, e-sign or hsm, each with or without code.
     */
    @POST("cashregisterinvoice/saveandpublish")
    Observable<ResultEntityBase> publishPetrolInvoice(@Body PublishPetrolInvoiceParam body);

    /**
     * The no-code e-sign route of the petrol publish family.
     */
    @POST("v3invoice/saveandpublish/esign")
    Observable<ResultEntityBase> publishPetrolInvoiceEsign(@Body PublishPetrolInvoiceParam body);

    /**
     * The "code" path counterpart of publishPetrolInvoiceEsign.
     */
    @POST("v3invoice/code/saveandpublish/esign")
    Observable<ResultEntityBase> publishPetrolInvoiceEsignWithCode(@Body PublishPetrolInvoiceParam body);

    /**
     * The no-code hsm route of the petrol publish family.
     */
    @POST("v3invoice/saveandpublish/hsm")
    Observable<ResultEntityBase> publishPetrolInvoiceHSM(@Body PublishPetrolInvoiceParam body);

    /**
     * The "code" path counterpart of publishPetrolInvoiceHSM.
     */
    @POST("v3invoice/code/saveandpublish/hsm")
    Observable<ResultEntityBase> publishPetrolInvoiceHSMWithCode(@Body PublishPetrolInvoiceParam body);

    /**
     * DELETE with refId as a query key, not a path segment.
     */
    @DELETE("Receipt")
    Observable<ResultEntityBase> deleteReceipt(@Query("refId") String refId);

    /**
     * Builds the same DELETE request as deleteReceipt.
     */
    @DELETE("Receipt")
    Observable<ResultEntityBase> deleteReceipt123(@Query("refId") String refId);

    /**
     * isInvoiceWithCode is always sent as true or false. The two String ids drop out when null.
     */
    @GET("v3invoice/publish/signstatus")
    Observable<ResultEntityBase> getInvoicePublishESignStatus(@Query("transactionID") String transactionID,
                                                              @Query("certificateSN") String certificateSN,
                                                              @Query("isInvoiceWithCode") boolean isInvoiceWithCode);

    /**
     * Posts the ReportPetrolParamEntity body and returns the shared result wrapper.
     */
    @POST("v3report/ipsuminventoryitemamount")
    Observable<ResultEntityBase> getReportInventoryPetrol(@Body ReportPetrolParamEntity body);

    /**
     * Posts a single SendReceiptBodyEntity.
     */
    @POST("Invoice/SendEmail")
    Observable<ResultEntityBase> sendReceiptMail(@Body SendReceiptBodyEntity body);

    /**
     * Posts a JSON array with one entry per receiver.
     */
    @POST("Invoice/SendMultiEmailToMultiReceiver")
    Observable<ResultEntityBase> sendMultiReceiptMail(@Body List<SendMultiReceiptBodyEntity> body);

    /**
     * The v3receipt counterpart of sendMultiReceiptMail, with the same list body.
     */
    @POST("v3receipt/sendmultiemail")
    Observable<ResultEntityBase> sendMultiReceiptMail123(@Body List<SendMultiReceiptBodyEntity> body);

    /**
     * Returns the raw ResponseBody instead of a decoded result. The query key paymentStauts is
     * spelled exactly as the server expects, and the int is always sent.
     */
    @PUT("v3invoice/payment/update")
    Observable<ResponseBody> updatePaymentWithOutCode(@Query("refID") String refID,
                                                      @Query("paymentStauts") int paymentStauts);

    /**
     * The Java parameter refIDWithCode still fills the plain key refID. Only the path differs from
     * updatePaymentWithOutCode.
     */
    @PUT("v3invoice/code/payment/update")
    Observable<ResponseBody> updatePayment(@Query("refID") String refIDWithCode,
                                           @Query("paymentStauts") int paymentStauts);
    
    /**
     * Mixes the two: sendMultiType goes in the query, and the email list is the JSON body.
     */
    @POST("v3email/invoice/send")
    Observable<ResultEntityBase> sendMailPetrol(@Query("sendMultiType") int sendMultiType,
                                                @Body List<SendMailBodyEntity> listEmail);

    /**
     * Same shape as sendMailPetrol, sent to the ticket email path.
     */
    @POST("v3email/ticket/send")
    Observable<ResultEntityBase> sendMailV2(@Query("sendMultiType") int sendMultiType,
                                            @Body List<SendMailBodyEntity> listEmail);
   // ticket from here

    @GET("v3ticket/published/paging")
    Observable<ResultEntityBase> getPublishedPagingTicketV3(@Query("start") int start,
                                                            @Query("length") int length,
                                                            @Query("fromDate") String fromDate,
                                                            @Query("toDate") String toDate,
                                                            @Query("usedBy") String usedBy,
                                                            @Query("sendTicketStatus") int sendTicketStatus,
                                                            @Query("isUsed") int isUsed,
                                                            @Query("ticketStatus") String ticketStatus,
                                                            @Query("searchKey") String searchKey,
                                                            @Query("routeName") String routeName,
                                                            @Query("vehicleNo") String vehicleNo,
                                                            @Query("searchField") String searchField,
                                                            @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                            @Query("invTemplates") String invTemplates,
                                                            @Query("userInfos") String userInfos);

    /**
     * PUT with the id list as a JSON array body.
     */
    @PUT("v3ticket/printtimes")
    Observable<ResultEntityBase> updatePrintTimeV2(@Body ArrayList<String> listId);

    /**
     * This is the "code" path counterpart of updatePrintTimeV2.
     */
    @PUT("v3ticket/code/printtimes")
    Observable<ResultEntityBase> updatePrintTimeV2WithCode(@Body ArrayList<String> listId);

    /**
     * PUT, not DELETE, so the DeleteBodyEntity can travel as a body.
     */
    @PUT("v3ticket/deletemulti")
    Observable<ResultEntityBase> deleteTicket(@Body DeleteBodyEntity body);

    /**
     * This is the "code" path counterpart of deleteTicket.
     */
    @PUT("v3ticket/code/deletemulti")
    Observable<ResultEntityBase> deleteTicketWithCode(@Body DeleteBodyEntity body);

    /**
     * The code variant is chosen here by the isWithCode query flag, while checkHasAdjustNotify
     * chooses it through the path.
     */
    @POST("v3ticket/check/exists/adjust")
    Observable<ResultEntityBase> checkHasAdjustTicket(@Query("isWithCode") boolean isWithCode,
                                                      @Body CheckAdjustNotifyEntity body);

    /**
     * The String value is spliced directly after "v3ticket" with no separator, and Retrofit
     * URL-encodes it like any path value.
     */
    @POST("v3ticket{isWithCode}/check/exists/adjustnotierror")
    Observable<ResultEntityBase> checkHasAdjustNotify(@Path("isWithCode") String isWithCode,
                                                      @Body CheckAdjustNotifyEntity body);

    /**
     * Both keys are sent. The boolean is always present as true or false.
     */
    @GET("v3ticket/refId")
    Observable<ResultEntityBase> getTicketByRefID(@Query("refId") String refID,
                                                  @Query("isTicketWithCode") boolean isTicketWithCode);

    /**
     * One-argument overload on the older check path. The three-argument overload below targets the
     * "new" path.
     */
    @PUT("v3ticket/code/published/check")
    Observable<ResultEntityBase> checkedTicketV3Code(@Query("transactionID") String transactionId);

    /**
     * The Java parameter locationCode fills the key checkPointID. Java picks between the
     * checkedTicketV3Code overloads by argument count.
     */
    @PUT("v3ticket/code/published/new/check")
    Observable<ResultEntityBase> checkedTicketV3Code(@Query("transactionID") String transactionId,
                                                     @Query("checkPointID") String locationCode,
                                                     @Query("ignoreWarning") boolean ignoreWarning);

    /**
     * One-argument overload of checkedTicketV3 on the older check path.
     */
    @PUT("v3ticket/published/check")
    Observable<ResultEntityBase> checkedTicketV3(@Query("transactionID") String transactionId);

    /**
     * Receipt check with the transaction and the checkpoint. The locationCode parameter again maps
     * to checkPointID.
     */
    @PUT("v3receipt/published/check")
    Observable<ResultEntityBase> checkedReceiptV3(@Query("transactionID") String transactionId,
                                                  @Query("checkPointID") String locationCode);

    /**
     * Three-argument overload. ignoreWarning is always sent as true or false.
     */
    @PUT("v3ticket/published/new/check")
    Observable<ResultEntityBase> checkedTicketV3(@Query("transactionID") String transactionId,
                                                 @Query("checkPointID") String locationCode,
                                                 @Query("ignoreWarning") boolean ignoreWarning);

    /**
     * The Java parameter transactionId actually fills the key qrCode, and locationCode fills
     * checkPointID.
     */
    @PUT("v3ticket/code/published/new/check/viaqrcode")
    Observable<ResultEntityBase> quickCheckedTicketV3Code(@Query("qrCode") String transactionId,
                                                     @Query("checkPointID") String locationCode,
                                                     @Query("ignoreWarning") boolean ignoreWarning);

    /**
     * The no-code counterpart of quickCheckedTicketV3Code, with the same parameter mapping.
     */
    @PUT("v3ticket/published/new/check/viaqrcode")
    Observable<ResultEntityBase> quickCheckedTicketV3(@Query("qrCode") String transactionId,
                                                 @Query("checkPointID") String locationCode,
                                                 @Query("ignoreWarning") boolean ignoreWarning);

    /**
     * Takes no parameters and returns the sign config list in the shared result wrapper.
     */
    @GET("v3system/sign-config")
    Observable<ResultEntityBase> getListSignConfigFromDB();

    /**
     * Also takes no parameters, at the Invoice path.
     */
    @GET("Invoice/GetSignConfigFromDB")
    Observable<ResultEntityBase> getSignConfigFromDB();


    /**
     * Sends the A5 multi body to the v3receipt single publish-esign route.
     */
    @POST("v3receipt/publish-esign")
    Observable<ResultEntityBase> publishMultiReceiptESign123(@Body PublishReceiptA5Param body);

    /**
     * Sends the A5 multi body to the v3receipt publish-hsm route.
     */
    @POST("v3receipt/publish-hsm")
    Observable<ResultEntityBase> publishMultiReceiptHSM123(@Body PublishReceiptA5Param body);

    /**
     * The v3receipt publishmulti route for the third signer, with the A5 body.
     */
    @POST("v3receipt/publishmulti/vnpt-smartca")
    Observable<ResultEntityBase> publishMultiReceiptVNPT123(@Body PublishReceiptA5Param body);

    /**
     * Shares its path with publishReceiptESign123 but takes the A5 body type.
     */
    @POST("v3receipt/save-publish-esign")
    Observable<ResultEntityBase> saveAndPublishReceiptESign123(@Body PublishReceiptA5Param body);

    /**
     * Takes the A5 body and returns the shared result wrapper.
     */
    @POST("v3receipt/save-publish-hsm ")
    Observable<ResultEntityBase> saveAndPublishReceiptHSM123(@Body PublishReceiptA5Param body);

    /**
     * Builds the same request as publishReceiptVNPT.
     */
    @POST("receipt/publish-vnpt-smartca")
    Observable<ResultEntityBase> publishReceiptVNPT123(@Body PublishReceiptParam body);

    /**
     * The id is an encoded path segment under SAInvoice/GetMaster.
     */
    @GET("SAInvoice/GetMaster/{id}")
    Observable<ResultEntityBase> getReceiptByRefID(@Path("id") String id);

    /**
     * mode is a single encoded path segment, and id goes in the query.
     */
    @GET("Receipt/ReceiptDetail/{mode}")
    Observable<ResultEntityBase> getReceiptDetail(@Path("mode") String mode, @Query("id") String id);

    /**
     * The v3receipt counterpart of getReceiptDetail.
     */
    @GET("v3receipt/ReceiptDetail/{mode}")
    Observable<ResultEntityBase> getReceiptDetail123(@Path("mode") String mode, @Query("id") String id);

    /**
     * viewMode is a boxed Integer, so null leaves the key out, unlike the int parameters
     * elsewhere.
     */
    @GET("receipt/pdf")
    Observable<ResponseBody> previewReceiptA5PDF(@Query("id") String id, @Query("viewMode") Integer viewMode);
    
    /**
     * The v3receipt counterpart of previewReceiptA5PDF.
     */
    @GET("v3receipt/pdf")
    Observable<ResponseBody> previewReceiptA5PDF123(@Query("id") String id, @Query("viewMode") Integer viewMode);

    /**
     * Posts the transaction ids as a JSON array.
     */
    @POST("receipt/preview/html")
    Observable<ResultEntityBase> previewReceiptHtml(@Body List<String> transactionIds);

    /**
     * Builds the same request as previewReceiptHtml.
     */
    @POST("receipt/preview/html")
    Observable<ResultEntityBase> previewReceiptHtml123(@Body List<String> transactionIds);
   
    /**
     * Paging filters travel in a TicketPublishedQuery body instead of query keys.
     */
    @POST("v3ticket/new/published/paging")
    Observable<ResultEntityBase> getPublishedPagingTicketV4(@Body TicketPublishedQuery request);

    /**
     * This is the "code" path counterpart of getPublishedPagingTicketV4.
     */
    @POST("v3ticket/new/code/published/paging")
    Observable<ResultEntityBase> getPublishedPagingTicketV4Code(@Body TicketPublishedQuery request);

    /**
     * Reuses the RequestUsedInvoice body of getUsedInvoice against the ticket report path.
     */
    @POST("v3report/ticketusedamount/paging")
    Observable<ResultEntityBase> getListTicketIssued(@Body RequestUsedInvoice requestUsedInvoice);


    /**
     * Draft paging reuses TicketPublishedQuery, the body used for published paging.
     */
    @POST("v3ticket/code/temp/paging")
    Observable<ResultEntityBase> getTicketDraftPagingTicketCode(@Body TicketPublishedQuery request);

    /**
     * This is the no-code counterpart of getTicketDraftPagingTicketCode.
     */
    @POST("v3ticket/temp/paging")
    Observable<ResultEntityBase> getTicketDraftPagingTicket(@Body TicketPublishedQuery request);

    /**
     * All refIDs travel as one String under listRefID.
     */
    @DELETE("v3ticket/temp")
    Observable<ResultEntityBase> deleteTicketDraft(@Query("listRefID") String listRefID);

    /**
     * This is the "code" path counterpart of deleteTicketDraft.
     */
    @DELETE("v3ticket/code/temp")
    Observable<ResultEntityBase> deleteTicketDraftCode(@Query("listRefID") String listRefID);

    /**
     * Posts a JSON array of TicketChecked.
     */
    @POST("v3ticket/temp/html")
    Observable<ResultEntityBase> previewDraftTicketHtml(@Body List<TicketChecked> ticketChecked);

    /**
     * Adds the isCashRegisterTicket query key in front of the same list body. Passing null omits
     * it.
     */
    @POST("v3ticket/temp/code/html")
    Observable<ResultEntityBase> previewDraftTicketHtmlWithCode(@Query("isCashRegisterTicket") String isCashRegisterTicket,
                                                                @Body List<TicketChecked> ticketChecked);

    /**
     * Posts the PublishTicketParam body to the publish-without-sign route.
     */
    @POST("v3ticket/publishwithoutsign")
    Observable<ResultEntityBase> publishV3(@Body PublishTicketParam ticket);

    /**
     * transactionID is encoded into the path.
     */
    @GET("v3ticket/print/{transactionID}")
    Observable<ResultEntityBase> getPrintTicket(@Path("transactionID") String transactionID);

    /**
     * This is the "code" path counterpart of getPrintTicket.
     */
    @GET("v3ticket/code/print/{transactionID}")
    Observable<ResultEntityBase> getPrintTicketWithCode(@Path("transactionID") String transactionID);

    /**
     * The status is looked up by refID as a query key.
     */
    @GET("v3ticket/publish/esign/status")
    Observable<ResultEntityBase> getPublishESignStatus(@Query("refID") String refID);

    /**
     * This is the "code" path counterpart of getPublishESignStatus.
     */
    @GET("v3ticket/code/publish/esign/status")
    Observable<ResultEntityBase> getPublishESignStatusCode(@Query("refID") String refID);

    /**
     * quantity is an int and always sent.
     */
    @GET("v3ticket/transactionid")
    Observable<ResultEntityBase> getListTransactionId(@Query("quantity") int quantity);

    /**
     * Takes no parameters and returns the template series list in the shared result wrapper.
     */
    @GET("v3template/permistion/invseries")
    Observable<ResultEntityBase> getListTicketTemplateInvSeries();

    /**
     * Takes no parameters and returns the user names in the shared result wrapper.
     */
    @GET("system/permistion/issue-ticket/usernames")
    Observable<ResultEntityBase> getListUserFilter();

    /**
     * Same path as getPublishedPagingTicketV3Code. This one adds sendToTaxStatus, and both carry
     * initType between sendTicketStatus and isUsed. Seventeen positional arguments, so a value
     * placed one slot off goes out under its neighbour's key.
     */
    @GET("v3ticket/new/code/published/paging")
    Observable<ResultEntityBase> getPublishedPagingTicketMtt(@Query("start") int start,
                                                            @Query("length") int length,
                                                            @Query("fromDate") String fromDate,
                                                            @Query("toDate") String toDate,
                                                            @Query("usedBy") String usedBy,
                                                            @Query("sendTicketStatus") int sendTicketStatus,
                                                            @Query("sendToTaxStatus") String sendToTaxStatus,
                                                            @Query("initType") int initType,
                                                            @Query("isUsed") int isUsed,
                                                            @Query("ticketStatus") String ticketStatus,
                                                            @Query("searchKey") String searchKey,
                                                            @Query("routeName") String routeName,
                                                            @Query("vehicleNo") String vehicleNo,
                                                            @Query("searchField") String searchField,
                                                            @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                            @Query("invTemplates") String invTemplates,
                                                            @Query("userInfos") String userInfos);

    /**
     * Sixteen arguments, without sendToTaxStatus. Otherwise it builds the same query as
     * getPublishedPagingTicketMtt.
     */
    @GET("v3ticket/new/code/published/paging")
    Observable<ResultEntityBase> getPublishedPagingTicketV3Code(@Query("start") int start,
                                                                 @Query("length") int length,
                                                                 @Query("fromDate") String fromDate,
                                                                 @Query("toDate") String toDate,
                                                                 @Query("usedBy") String usedBy,
                                                                 @Query("sendTicketStatus") int sendTicketStatus,
                                                                 @Query("initType") int initType,
                                                                 @Query("isUsed") int isUsed,
                                                                 @Query("ticketStatus") String ticketStatus,
                                                                 @Query("searchKey") String searchKey,
                                                                 @Query("routeName") String routeName,
                                                                 @Query("vehicleNo") String vehicleNo,
                                                                 @Query("searchField") String searchField,
                                                                 @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                                 @Query("invTemplates") String invTemplates,
                                                                 @Query("userInfos") String userInfos);

    /**
     * Three keys. searchKey drops out when null.
     */
    @GET("v3ticket/issue/templates/paging")
    Observable<ResultEntityBase> getListTemplateTicketV3(@Query("start") int start,
                                                         @Query("length") int length,
                                                         @Query("searchKey") String searchKey);

    /**
     * This is the "code" path counterpart of getListTemplateTicketV3.
     */
    @GET("v3ticket/code/issue/templates/paging")
    Observable<ResultEntityBase> getListTemplateTicketV3HasCode(@Query("start") int start,
                                                         @Query("length") int length,
                                                         @Query("searchKey") String searchKey);

    /**
     * The tickets-path counterpart, with the same three keys.
     */
    @GET("tickets/templatepaging")
    Observable<ResultEntityBase> getListTemplateTicketV2(@Query("start") int start,
                                                         @Query("length") int length,
                                                         @Query("searchKey") String searchKey);

    /**
     * Same path as getListTemplateTicketV3HasCode, adding initType between length and searchKey.
     */
    @GET("v3ticket/code/issue/templates/paging")
    Observable<ResultEntityBase> getListTemplateTicketCashRegister(@Query("start") int start,
                                                         @Query("length") int length,
                                                         @Query("initType") int initType,
                                                         @Query("searchKey") String searchKey);


    /**
     * Posts the PublishedReceiptFilterEntity as the JSON body.
     */
    @POST("receipt/paging")
    Observable<ResultEntityBase> getPublishedPagingReceipt(@Body PublishedReceiptFilterEntity request);

    /**
     * The v3receipt counterpart of getPublishedPagingReceipt.
     */
    @POST("v3receipt/paging")
    Observable<ResultEntityBase> getPublishedPagingReceipt123(@Body PublishedReceiptFilterEntity request);

    /**
     * Same fifteen positional keys as getPublishedPagingTicketV3, sent to the group path.
     */
    @GET("v3ticket/published/group")
    Observable<ResultEntityBase> getPublishedTicketReport(@Query("start") int start,
                                                          @Query("length") int length,
                                                          @Query("fromDate") String fromDate,
                                                          @Query("toDate") String toDate,
                                                          @Query("usedBy") String usedBy,
                                                          @Query("sendTicketStatus") int sendTicketStatus,
                                                          @Query("isUsed") int isUsed,
                                                          @Query("ticketStatus") String ticketStatus,
                                                          @Query("searchKey") String searchKey,
                                                          @Query("routeName") String routeName,
                                                          @Query("vehicleNo") String vehicleNo,
                                                          @Query("searchField") String searchField,
                                                          @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                          @Query("invTemplates") String invTemplates,
                                                          @Query("userInfos") String userInfos);

    /**
     * Adds initType as the sixteenth and last argument, unlike the paging variants, where it sits
     * in the middle.
     */
    @GET("v3ticket/code/published/group")
    Observable<ResultEntityBase> getPublishedTicketReportWithCode(@Query("start") int start,
                                                          @Query("length") int length,
                                                          @Query("fromDate") String fromDate,
                                                          @Query("toDate") String toDate,
                                                          @Query("usedBy") String usedBy,
                                                          @Query("sendTicketStatus") int sendTicketStatus,
                                                          @Query("isUsed") int isUsed,
                                                          @Query("ticketStatus") String ticketStatus,
                                                          @Query("searchKey") String searchKey,
                                                          @Query("routeName") String routeName,
                                                          @Query("vehicleNo") String vehicleNo,
                                                          @Query("searchField") String searchField,
                                                          @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                          @Query("invTemplates") String invTemplates,
                                                          @Query("userInfos") String userInfos,
                                                                  @Query("initType") int initType);

    /**
     * No start or length keys are sent, so this report isn't paged.
     */
    @GET("v3ticket/republished")
    Observable<ResultEntityBase> getRepublishedTicketReport(@Query("fromDate") String fromDate,
                                                          @Query("toDate") String toDate,
                                                          @Query("usedBy") String usedBy,
                                                          @Query("sendTicketStatus") int sendTicketStatus,
                                                          @Query("isUsed") int isUsed,
                                                          @Query("ticketStatus") String ticketStatus,
                                                          @Query("searchKey") String searchKey,
                                                          @Query("routeName") String routeName,
                                                          @Query("vehicleNo") String vehicleNo,
                                                          @Query("searchField") String searchField,
                                                          @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                          @Query("invTemplates") String invTemplates,
                                                          @Query("userInfos") String userInfos);

    /**
     * This is the "code" path counterpart of getRepublishedTicketReport.
     */
    @GET("v3ticket/code/republished")
    Observable<ResultEntityBase> getRepublishedTicketReportWithCode(@Query("fromDate") String fromDate,
                                                                    @Query("toDate") String toDate,
                                                                    @Query("usedBy") String usedBy,
                                                                    @Query("sendTicketStatus") int sendTicketStatus,
                                                                    @Query("isUsed") int isUsed,
                                                                    @Query("ticketStatus") String ticketStatus,
                                                                    @Query("searchKey") String searchKey,
                                                                    @Query("routeName") String routeName,
                                                                    @Query("vehicleNo") String vehicleNo,
                                                                    @Query("searchField") String searchField,
                                                                    @Query("issuedByCurrentUser") boolean issuedByCurrentUser,
                                                                    @Query("invTemplates") String invTemplates,
                                                                    @Query("userInfos") String userInfos);


   
    /**
     * The Java parameter type fills the path segment typeInvoice. isInvoiceWithCode is always sent
     * as true or false.
     */
    @GET("v3template/code/listforinvoicepetrol/{typeInvoice}")
    Observable<ResultEntityBase> getListTempPetroleum(@Path("typeInvoice") int type,
                                                      @Query("isInvoiceWithCode") boolean isInvoiceWithCode);
   

}
