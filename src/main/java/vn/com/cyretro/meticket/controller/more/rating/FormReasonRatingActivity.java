/*
 * Collects a written reason for a rating and sends it as feedback, and separately runs a survey
 * flow in bottom dialogs. On a tap of send, doneListener fills the shared feedbackBodyRequest from
 * cached user and company JSON, device data and the typed text, then callServiceFeedback posts it
 * under a progress dialog whose done callback clears the text and closes the screen. initData
 * starts the survey chain: fetch and cache a token, fetch surveys, show the first as a rating
 * dialog, then a comment dialog, then submit the answers and show a success dialog, or cancel the
 * survey. initView must run before onViewCreated, since the latter attaches the listener to
 * tvSend.
 */
package vn.com.cyretro.meticket.controller.more.rating;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vn.com.cyretro.meticket.Interface.INPSListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.dialog.ListBottomDialog;
import vn.com.cyretro.meticket.entity.BaseRequestNPS;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.FeedbackEntity;
import vn.com.cyretro.meticket.entity.FeedbackWrapperEntity;
import vn.com.cyretro.meticket.entity.RequestFeedbackNPS;
import vn.com.cyretro.meticket.entity.RequestUpdateNPS;
import vn.com.cyretro.meticket.entity.ResultEntityNPS;
import vn.com.cyretro.meticket.entity.ResultListNPS;
import vn.com.cyretro.meticket.entity.Survey;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Màn hình lý do đánh giá
 */
public class FormReasonRatingActivity extends BaseActivity {

    EditText edtContent;
    TextView tvSend;
    /**
     * Created once in onViewCreated and refilled on every send, so the click handler depends on
     * onViewCreated having run first.
     */
    private FeedbackEntity feedbackBodyRequest;
    /**
     * Kept as a field so MeInvoiceCommon.showProgressDialog can receive the previous dialog on
     * later sends.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Builds the feedback request from cache, device and typed text, then sends it; any failure
     * goes to MISACommon.handleException instead of crashing the click.
     */
    private View.OnClickListener doneListener = v -> {
        try {
            MISACommon.disableView(v);
            ContextCommon.hideKeyBoard(FormReasonRatingActivity.this, edtContent);
            // A missing or empty cache entry leaves userInfoEntity null, and the fields below then
            // fall back to "".
            String userInfoCache = MISACache.getInstance().getString("USER_INFO_CACHE");
            UserInfoEntity userInfoEntity = null;
            if (!MISACommon.isNullOrEmpty(userInfoCache)) {
                userInfoEntity = MISACommon.convertJsonToObject(userInfoCache, UserInfoEntity.class);
            }
            String cacheInfoCompany = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            CompanyInfo companyInfo = null;
            if (!MISACommon.isNullOrEmpty(cacheInfoCompany)) {
                companyInfo = MISACommon.convertJsonToObject(cacheInfoCompany, CompanyInfo.class);
            }
            String customerJobRole = "";
            // The job role is filled only when both cached objects parse, e.g. full name "A" and
            // company "B" give "A B"; otherwise it stays "".
            if(userInfoEntity !=null && companyInfo!=null) {
                customerJobRole = userInfoEntity.getFullName() + " " + companyInfo.getCompanyName();
            }
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            int version = Build.VERSION.SDK_INT;
            // The device description is formatted from a string resource with the manufacturer,
            // the model and the SDK level as text, and is reused in the detail prefix below.
            String POSSUM = getString(R.string.string_user_agent_infor, manufacturer, model, String.valueOf(version));
            feedbackBodyRequest.setCustomerName(userInfoEntity!=null?userInfoEntity.getFullName():"");
            feedbackBodyRequest.setCustomerFullName(userInfoEntity!=null?MISACommon.getStringData(userInfoEntity.getFullName()):"");
            feedbackBodyRequest.setCustomerJobRole(customerJobRole);
            feedbackBodyRequest.setCustomerTel(companyInfo!=null?MISACommon.getStringData(companyInfo.getCompanyTel()):"");
            feedbackBodyRequest.setTaxCode("");
            feedbackBodyRequest.setFeedbackScreen("");
            feedbackBodyRequest.setSubSystem("");
            // The rating field is always "1"; the rating actually cached appears only inside the
            // detail text built next.
            feedbackBodyRequest.setCustomerRating("1");
            feedbackBodyRequest.setUserAgentInfo(POSSUM);
            feedbackBodyRequest.setProjectName("EXAMPLECO_MEINVOICE_MOBILE_2019");
            // With a cached rating of 4 the prefix reads "[Android][<device text>][Rating_4*] "
            // plus a newline, and the typed reason is appended after it.
            String feedBackDetail = String.format("[Android][%s][Rating_%s*] \n", POSSUM, MISACache.getInstance().getCacheRating());
            feedbackBodyRequest.setFeedbackDetail(feedBackDetail + edtContent.getText().toString());
            feedbackBodyRequest.setVersion("RC2");
            feedbackBodyRequest.setCustomerDomain(companyInfo!=null?companyInfo.getCompanyName():"");
            feedbackBodyRequest.setCustomerCompany(companyInfo!=null?companyInfo.getCompanyName():"");
            // The filled entity is wrapped before sending; feedbackType keeps the "0" set in
            // onViewCreated.
            callServiceFeedback(new FeedbackWrapperEntity(feedbackBodyRequest));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Nests the entity's fields under a "feedbackCust" key. Android's JSONObject drops a key whose
     * value is null, so empty getters omit their keys, and a JSON error returns the body as filled
     * so far.
     */
    private JSONObject buildBody(FeedbackEntity feedbackBody) {
        JSONObject body = new JSONObject();

        try {
            JSONObject data = new JSONObject();
            data.put("CustomerName", feedbackBody.getCustomerName());
            data.put("CustomerFullName", feedbackBody.getCustomerFullName());
            data.put("CustomerJobRole", feedbackBody.getCustomerJobRole());
            data.put("CustomerEmail", feedbackBody.getCustomerEmail());
            data.put("CustomerCompany", feedbackBody.getCustomerCompany());
            data.put("CustomerTel", feedbackBody.getCustomerTel());
            data.put("CustomerDomain", feedbackBody.getCustomerDomain());
            data.put("CustomerRating", feedbackBody.getCustomerRating());
            data.put("ProjectName", feedbackBody.getProjectName());
            data.put("SubSystem", feedbackBody.getSubSystem());
            data.put("Version", feedbackBody.getVersion());
            data.put("FeedbackScreen", feedbackBody.getFeedbackScreen());
            data.put("UserAgentInfo", feedbackBody.getUserAgentInfo());
            data.put("FeedbackType", feedbackBody.getFeedbackType());
            data.put("FeedbackDetail", feedbackBody.getFeedbackDetail());

            body.put("feedbackCust", data);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return body;
    }

    @Override
    public void initView() {
        // Views are looked up here; tvSend must exist before enableButtonSave and onViewCreated
        // use it.
        edtContent = findViewById(R.id.edtContent);
        tvSend = findViewById(R.id.tvSend);
        MISACommon.showKeyboardWithEditText(edtContent);
        ContextCommon.showKeyBoard(this);
        // Send starts disabled because the field is empty when the screen opens.
        enableButtonSave(false);
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            finish();
        });
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so deleting all the text disables send again.
                if (!MISACommon.isNullOrEmpty(s.toString())) {
                    enableButtonSave(true);
                } else {
                    enableButtonSave(false);
                }
            }
        });
    }

    @Override
    public void onViewCreated() {
        // A fresh entity per screen, with feedback type "0"; every other field is set in
        // doneListener at send time.
        feedbackBodyRequest = new FeedbackEntity();
        feedbackBodyRequest.setFeedbackType(String.valueOf(0));
        tvSend.setOnClickListener(doneListener);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_form_reason_rating;
    }

    /**
     * Shows the progress dialog, then sends the wrapped feedback; the request is added to
     * compositeSubscription from the base class.
     */
    private void callServiceFeedback(FeedbackWrapperEntity wrapperEntity) {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(this, progressDialog);
            // Runs when the dialog reports completion: hides the keyboard, clears the text and
            // closes the screen.
            progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
                @Override
                public void onDone() {
                    ContextCommon.hideKeyBoard(FormReasonRatingActivity.this,edtContent);
                    edtContent.setText("");
                    finish();
                }
            });

            compositeSubscription.add(MeInvoiceService.feedBack(wrapperEntity, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        // On failure the dialog is only dismissed, so the screen and the typed
                        // text remain.
                        progressDialog.dismiss();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T t) {
                    try {
                        // Success switches the dialog to its done state, which leads to the done
                        // listener above.
                        progressDialog.showDoneStatus();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Submits survey answers; a successful result opens the success dialog, while errors and
     * unsuccessful results show nothing.
     */
    private void callServiceFeedbackSurvey(RequestFeedbackNPS baseFeedbackNPS) {
        try {
            compositeSubscription.add(MeInvoiceService.feedbackNPS(baseFeedbackNPS, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public <T> void onResponse(T t) {
                    try {
                        // A response of another type throws ClassCastException, which the catch
                        // below handles.
                        ResultEntityNPS response = (ResultEntityNPS) t;
                        if (response.isSuccess()) {
                            showDialogSuccess();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends a survey cancellation; neither an error nor a response changes the screen.
     */
    private void callServiceCancelSurvey(RequestUpdateNPS baseUpdateNPS) {
        try {
            compositeSubscription.add(MeInvoiceService.cancelSurvey(baseUpdateNPS, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public <T> void onResponse(T t) {
                    try {
                        ResultEntityNPS response = (ResultEntityNPS) t;
                        if (response.isSuccess()) {

                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Background, text colour and enabled state change together, so the button never looks active
     * while disabled.
     */
    private void enableButtonSave(boolean enable) {
        try {
            if (enable == true) {
                tvSend.setBackgroundResource(R.drawable.bg_light_primary_selector);
                tvSend.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvSend.setEnabled(true);
            } else {
                tvSend.setBackgroundResource(R.drawable.bg_light_gray_selector);
                tvSend.setTextColor(ContextCompat.getColor(this, R.color.gray_dark));
                tvSend.setEnabled(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Requests the open surveys and shows only the first; a failed call, null data or an empty
     * list shows nothing.
     */
    private void getListSurvey(BaseRequestNPS baseRequestNPS) {
        try {
            compositeSubscription.add(MeInvoiceService.getListSurvey(baseRequestNPS, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public <T> void onResponse(T t) {
                    try {
                        ResultListNPS response = (ResultListNPS) t;
                        if (response.isSuccess() && response.getData() != null) {
                            List<Survey> listSurvey = response.getData();
                            if (listSurvey != null && listSurvey.size() > 0) {
                                Survey survey = listSurvey.get(0);
                                showDialogSurvey(survey);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Packs the score and the comment as two question and answer objects, serialises them with
     * Gson into one string and submits it under the survey's ID. For point 9 and feedback "ok" the
     * result is [{"Question":"MEINVOICE
     * SatisficPoint","Answer":"9"},{"Question":"FeedBack","Answer":"ok"}]. survey must not be
     * null.
     */
    private void saveFeedback(int point, String feedback, Survey survey) {
        RequestFeedbackNPS requestFeedbackNPS = new RequestFeedbackNPS();
        requestFeedbackNPS.setServeyCustomID(survey.getServeyCustomID());
        JsonObject objectRating = new JsonObject();
        objectRating.addProperty("Question", "MEINVOICE SatisficPoint");
        objectRating.addProperty("Answer", String.valueOf(point));

        JsonObject objectFeedback = new JsonObject();
        objectFeedback.addProperty("Question", "FeedBack");
        objectFeedback.addProperty("Answer", feedback);
        List<JsonObject> listResultSurvey = new ArrayList<>();
        listResultSurvey.add(objectRating);
        listResultSurvey.add(objectFeedback);

        requestFeedbackNPS.setDataResult(new Gson().toJson(listResultSurvey));
        callServiceFeedbackSurvey(requestFeedbackNPS);
    }

    /**
     * Fetches the survey token; the survey list is requested only after a non-empty token has been
     * cached, so an empty token ends the chain.
     */
    private void callServiceGetTokenNPS(BaseRequestNPS requestNPS) {
        try {
            compositeSubscription.add(MeInvoiceService.getTokenNPS(requestNPS, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public <T> void onResponse(T t) {
                    try {
                        ResultEntityNPS response = (ResultEntityNPS) t;
                        if (!MISACommon.isNullOrEmpty(response.getData())) {
                            // The token is stored before getListSurvey runs, and that request is
                            // sent with an empty BaseRequestNPS.
                            MISACache.getInstance().saveCacheTokenNPS(response.getData());
                            getListSurvey(new BaseRequestNPS());
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Starts the survey: the NPS token, then the open surveys of the user.
     */
    @Override
    public void initData() {
        callServiceGetTokenNPS(new BaseRequestNPS());
    }

    /**
     * Second step of the survey: shows comments chosen by MISACommon.getListCommentNPS for the
     * selected point.
     */
    private void showDialogCommentNPS(int point, Survey survey) {
        try {
            ListBottomDialog npsCommentFragment = ListBottomDialog.newInstance(null, null);
            List<BaseItem> listComment = MISACommon.getListCommentNPS(point);
            npsCommentFragment.setListData(listComment);
            npsCommentFragment.setNpsListener(new INPSListener() {
                @Override
                public void sendRatingPoint(int point) {

                }

                @Override
                public void feedbackNPS(int point, String feedback) {
                    // Submits the point with the text the user entered.
                    saveFeedback(point, feedback, survey);
                }

                @Override
                public void cancelSurvey() {
                    // Cancelling here still submits the chosen point with an empty comment, unlike
                    // the rating step, which cancels the whole survey.
                    saveFeedback(point, "", survey);
                }
            });
            npsCommentFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the success list with listeners that do nothing, so its buttons trigger no further
     * calls.
     */
    private void showDialogSuccess() {
        try {
            ListBottomDialog npsCommentFragment = ListBottomDialog.newInstance(null, null);
            List<BaseItem> listComment = MISACommon.getListRateSuccess();
            npsCommentFragment.setListData(listComment);
            npsCommentFragment.setNpsListener(new INPSListener() {
                @Override
                public void sendRatingPoint(int point) {

                }

                @Override
                public void feedbackNPS(int point, String feedback) {

                }

                @Override
                public void cancelSurvey() {

                }
            });
            npsCommentFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * First step of the survey: a rating list for the survey that getListSurvey chose; choosing a
     * point opens the comment step for the same survey.
     */
    private void showDialogSurvey(Survey survey) {
        try {
            ListBottomDialog npsCommentFragment = ListBottomDialog.newInstance(null, null);
            List<BaseItem> listRateNPS = MISACommon.getListRateNPS();
            npsCommentFragment.setListData(listRateNPS);
            npsCommentFragment.setNpsListener(new INPSListener() {
                @Override
                public void cancelSurvey() {
                    onCancelSurvey(survey);
                }

                @Override
                public void sendRatingPoint(int point) {
                    showDialogCommentNPS(point, survey);
                }

                @Override
                public void feedbackNPS(int point, String feedback) {

                }
            });
            npsCommentFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only the survey's ID is sent with the cancellation.
     */
    private void onCancelSurvey(Survey survey) {
        RequestUpdateNPS baseUpdateNPS = new RequestUpdateNPS();
        baseUpdateNPS.setServeyCustomID(survey.getServeyCustomID());
        callServiceCancelSurvey(baseUpdateNPS);
    }
}
