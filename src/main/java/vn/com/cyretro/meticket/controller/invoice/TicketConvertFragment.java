/*
 * Converts one or more tickets to paper form. initView fills the person field from cached user
 * info and the date field with today; the date is kept twice, as a display string in the content
 * and as a full timestamp in the view tag. The date picker reads the tag and rewrites both values.
 * Done validates the person and calls callServiceConvertInvoice, which sends the transaction IDs,
 * person and date to MeInvoiceService. On success it stores the returned data in
 * MEInvoiceApplication, opens DetailTicketActivity, finishes the host activity and posts
 * ConvertTicketSuccessEvent. isSingle chooses the back behaviour and whether several IDs are
 * joined.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.app.DatePickerDialog;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.ConvertTicketSuccessEvent;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Màn hình chuyển đổi vé điện tử sang dạng giấy
 * */
public class TicketConvertFragment extends BaseFragment {

    @BindView(R.id.ivWarning)
    ImageView ivWarning;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.rlWarning)
    RelativeLayout rlWarning;
    @BindView(R.id.edCustomer)
    CustomEditText edCustomer;
    @BindView(R.id.edDate)
    CustomEditText edDate;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.ivDone)
    ImageView ivDone;
    @BindView(R.id.lnConvert)
    LinearLayout lnConvert;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /*
     * dữ liệu gốc
     * */
    private ArrayList<TicketChecked> listDataOriginal;
    /*
     * file pdf
     * */
    private byte[] data;
    /*
     * DIALOG
     * */
    private CustomProgressDialog progressDialog;
    /*
     * bản ghi đơn hay nhiều bản ghi
     * */
    private boolean isSingle;

    @Override
    public void initView(View view) {
        try {
            // The screen is drawn under the status bar; the placeholder height set next keeps the
            // content below it.
            MISACommon.setFullStatusBar(getActivity());
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getActivity());
            tvTitle.setText(getString(R.string.ticket_convert_paper));
            // Makes the keyboard show a Done action for the person field.
            edCustomer.getEdContent().setImeOptions(EditorInfo.IME_ACTION_DONE);
            //init thong tin user
            UserInfoEntity userInfoEntity = null;
            // The user info comes from cached JSON under "USER_INFO_CACHE". If it is absent or
            // empty, the entity stays null and the person field stays blank.
            String userInfoString = MISACache.getInstance().getString("USER_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(userInfoString)) {
                userInfoEntity = MISACommon.convertJsonToObject(userInfoString, UserInfoEntity.class);
            }
            if (userInfoEntity != null) {
                edCustomer.setContent(MISACommon.getStringData(userInfoEntity.getFullName()));
            }
            Calendar calendar = Calendar.getInstance();
            // The content holds dd/MM/yyyy for display only. The tag holds the full timestamp
            // pattern that callServiceConvertInvoice and the date picker parse, so both must
            // always be set together.
            edDate.setContent(DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
            edDate.setTag(DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            initListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invoice_convert;
    }

    @Override
    public String getTAG() {
        // Returns null as this fragment's tag.
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    /*
     * khởi tạo đối tượng
     * @param listData
     * @param isSingle
     * */
    public static TicketConvertFragment newInstance(ArrayList<TicketChecked> listData, boolean isSingle) {
        // The list and flag are held only in fields and are not stored in fragment arguments.
        TicketConvertFragment fragment = new TicketConvertFragment();
        fragment.listDataOriginal = listData;
        fragment.isSingle = isSingle;
        return fragment;
    }

    /*
     * api chuyển đổi vé sang dạng giấy
     * **/
    private void callServiceConvertInvoice() {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The user can dismiss this dialog, so the request may still finish after it is gone.
            progressDialog.setCancelable(true);
            // Parses the tag and formats it again with the same pattern, so the service receives a
            // normalized timestamp string.
            String dateIssue = DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString((String) edDate.getTag()).toDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            // The default ID is the first ticket's TransactionID, so the list must not be empty or
            // get(0) throws into the catch.
            String refId = listDataOriginal.get(0).realmGet$TransactionID();
            if (!isSingle) {
                // IDs are joined only in multi mode with two or more tickets, each followed by
                // ";". For example, IDs A and B give "A;B;", with a trailing separator.
                if (listDataOriginal.size() > 1) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (TicketChecked item : listDataOriginal) {
                        stringBuilder.append(item.realmGet$TransactionID());
                        stringBuilder.append(";");
                    }
                    refId = stringBuilder.toString();
                }
            }
            compositeSubscription.add(MeInvoiceService.convertTicketToPaper(refId, edCustomer.getContent(), dateIssue, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    // The dialog is closed before the result is handled, so a failure below never
                    // leaves it open.
                    progressDialog.dismiss();
                    try {
                        // The response is cast to ResultEntityBase, and its data is stored in the
                        // application-wide static field htmlTicketConvert.
                        MEInvoiceApplication.htmlTicketConvert = ((ResultEntityBase) data).getData();
                        // The detail screen is started before this activity finishes; the event is
                        // posted last, after both.
                        DetailTicketActivity.startNewActivity(getActivity(), true, listDataOriginal, true);
                        getActivity().finish();
                        EventBus.getDefault().post(new ConvertTicketSuccessEvent());
                    } catch (Exception ex) {
                        // Failures here, such as a wrong response type or a detached activity, are
                        // only printed.
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    progressDialog.dismiss();
                    // Every service error shows the same generic error toast.
                    CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                }
            }));

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * ButterKnife routes clicks on these five ids here through the binding class.
     */
    @OnClick({R.id.edDate, R.id.ivBack, R.id.tvDone, R.id.ivDone, R.id.ivCancel})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    MISACommon.disableView(view);
                    // In single mode back pops this fragment off the stack; otherwise it closes
                    // the whole host activity.
                    if (isSingle) {
                        getFragmentManager().popBackStack();
                    } else {
                        getActivity().finish();
                    }
                    break;
                case R.id.ivCancel:
                    MISACommon.disableView(view);
                    rlWarning.setVisibility(View.GONE);
                    break;
                case R.id.tvDone:
                case R.id.ivDone:
                    // An empty person name shows a warning built from validate_error and the
                    // transfer_person label, and no request is sent.
                    if (MISACommon.isNullOrEmpty(edCustomer.getContent())) {
                        CustomToast.showToast(getActivity(), String.format(getString(R.string.validate_error), getString(R.string.transfer_person)), ToastType.WARNING);
                    } else {
                        // Both branches make the same call. isSingle matters only inside
                        // callServiceConvertInvoice, when refId is built.
                        if (isSingle) {
                            callServiceConvertInvoice();
                        } else {
                            callServiceConvertInvoice();
                        }
                        // The analytics event is logged as soon as the request starts, whatever
                        // its outcome.
                        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Convert_Ticket");
                    }
                    break;

                // edDate clicks also reach this switch but match no case. The picker opens through
                // chooseDateListener instead.
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /*
     * khởi tạo sự kiện
     * */
    private void initListener() {
        try {
            // setOnClickListener here is CustomEditText's own overload taking its ClickListener.
            edDate.setOnClickListener(chooseDateListener);
            ivDownload.setOnClickListener(downloadListener);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /*
     * sự kiện nhấn nút tải file
     * */
    private View.OnClickListener downloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    /*
     * sự kiện chọn ngày
     * */
    private CustomEditText.ClickListener chooseDateListener = new CustomEditText.ClickListener() {
        @Override
        public void onClick() {
            try {
                chooseDate();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    };

    /*
     * Hiển thị dialog chọn ngày
     * */
    private void chooseDate() {
        try {
            //ẩn bàn phím
            ContextCommon.hideKeyBoard(getActivity());
            Calendar calendar = Calendar.getInstance();
            // The picker starts at the date already stored in the tag, not at today.
            calendar.setTime(DateTimeUtils.getDateFromString((String) edDate.getTag()).toDate());

            // Calendar.MONTH is zero-based, the same as the month argument DatePickerDialog
            // expects.
            new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, chooseDateDone, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * sự kiện hiển thị dữ liệu sau khi chọn ngày
     * */
    private DatePickerDialog.OnDateSetListener chooseDateDone = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            try {
                Calendar calendar = Calendar.getInstance();
                // Starting from the tag's date keeps its time of day; only year, month and day are
                // replaced. The picker's zero-based month fits Calendar.MONTH directly.
                calendar.setTime(DateTimeUtils.getDateFromString((String) edDate.getTag()).toDate());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                edDate.setContent(DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
                // The tag is rewritten together with the content, so the two stay in step.
                edDate.setTag(DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /*
     * lưu file
     * @param data
     * @param fileName
     * */
    private void saveFile(byte[] data, String fileName) {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The file is written as <external root>/Download/ plus fileName. An existing file is
            // deleted and created again before writing.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + fileName);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
            // Shows the done status on success. On failure the catch dismisses the dialog instead.
            progressDialog.showDoneStatus();
        } catch (Exception e) {
            progressDialog.dismiss();
            MISACommon.handleException(e);
        }

    }
}
