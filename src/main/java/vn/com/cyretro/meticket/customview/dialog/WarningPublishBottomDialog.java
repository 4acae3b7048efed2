/*
 * Bottom sheet that warns before publishing, listing template numbers, symbols and invoice numbers
 * parsed from the given strings into three columns. onCreateView inflates and binds the layout and
 * then fills the columns; onDestroyView releases the binding. Tapping the confirm row restyles and
 * enables the continue button. Continue calls the callback and dismisses, cancel only dismisses,
 * and another row opens an external lookup page.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningPublishBottomDialog extends BottomSheetDialogFragment {
    @BindView(R.id.lnInvNo)
    LinearLayout lnInvNo;
    @BindView(R.id.lnSymbol)
    LinearLayout lnSymbol;
    @BindView(R.id.lnTemplateNo)
    LinearLayout lnTemplateNo;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnContinue)
    TextView btnContinue;
    @BindView(R.id.ivTik)
    ImageView ivTik;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.btnConfirm)
    LinearLayout btnConfirm;

    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound views.
     */
    Unbinder unbinder;
    private ICallback iCallback;
    private List<String> listFirstTemplate;

    /**
     * The list and callback are kept in fields. The arguments bundle stays empty, so a sheet the
     * system recreates has neither and onCreate closes it.
     */
    public static WarningPublishBottomDialog newInstance(List<String> listFirstTemplate, ICallback iCallback) {

        Bundle args = new Bundle();
        WarningPublishBottomDialog fragment = new WarningPublishBottomDialog();
        fragment.setListFirstTemplate(listFirstTemplate);
        fragment.setiCallback(iCallback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_warning_publish_invoice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding because it adds rows into the bound column containers.
        bindData();
        return view;
    }

    /**
     * tvContent is listed but reaches only the default case, so a tap on it just passes through
     * disableView.
     */
    @OnClick({R.id.btnContinue, R.id.btnConfirm, R.id.lnSearchingInvoice, R.id.btnCancel, R.id.tvContent})
    public void onClickDialog(View v) {
        try {
            MISACommon.disableView(v);
            switch (v.getId()) {
                case R.id.btnContinue:
                    try {
                        // Null when the caller passed none; the sheet dismisses either way.
                        if (iCallback != null)
                            iCallback.onDone();
                        dismiss();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case R.id.btnConfirm:
                    onConfirm();
                    break;
                case R.id.lnSearchingInvoice:
                    directSearching();
                    break;
                case R.id.btnCancel:
                    this.dismiss();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings drops references to the old view hierarchy; a second unbind on
        // the same Unbinder throws.
        unbinder.unbind();
    }

    private void bindData() {
        try {
            tvContent.setText(Html.fromHtml(getString(R.string.dialog_warning_publish_invoice_2)));
            // Each entry is split on underscores and needs at least three parts. For example,
            // "A_B_C_D" adds A, B and C to the template, symbol and number columns and ignores D,
            // while "A_B" adds nothing, so the three columns stay row-aligned.
            if (listFirstTemplate != null && listFirstTemplate.size() > 0) {
                for (int i = 0; i < listFirstTemplate.size(); i++) {
                    String[] invoiceMore = listFirstTemplate.get(i).split("_");
                    if (invoiceMore.length > 2) {
                        addViewTemplateNo(invoiceMore[0]);
                        addViewSymbol(invoiceMore[1]);
                        addViewInvNo(invoiceMore[2]);
                    }
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The three add methods differ only in the column container the row goes into.
     */
    private void addViewTemplateNo(String invoiceMore) {
        try {
            // Inflated without a parent, so layout parameters declared on the row root are dropped
            // and addView gives it the container's defaults.
            View rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_inv_warning, null, false);
            TextView tvContent = rowView.findViewById(R.id.tvContent);
            tvContent.setText(invoiceMore);
            lnTemplateNo.addView(rowView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void addViewSymbol(String invoiceMore) {
        try {
            View rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_inv_warning, null, false);
            TextView tvContent = rowView.findViewById(R.id.tvContent);
            tvContent.setText(invoiceMore);
            lnSymbol.addView(rowView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void addViewInvNo(String invoiceMore) {
        try {
            View rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_inv_warning, null, false);
            TextView tvContent = rowView.findViewById(R.id.tvContent);
            tvContent.setText(invoiceMore);
            lnInvNo.addView(rowView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setiCallback(ICallback callback) {
        this.iCallback = callback;
    }

    public void setListFirstTemplate(List<String> listFirstTemplate) {
        this.listFirstTemplate = listFirstTemplate;
    }

    private void directSearching() {
        try {
            // Opens a fixed external lookup page through the shared launcher.
            MISACommon.launchUri(getContext(), "http://www.tracuuhoadon.gdt.gov.vn/tbphtc.html");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onConfirm() {
        try {
            // Confirming is one-way: nothing in this class disables continue again or restores the
            // earlier styles.
            btnContinue.setEnabled(true);
            btnConfirm.setBackgroundResource(R.drawable.shape_border_rounded_green);
            btnContinue.setBackgroundResource(R.drawable.bg_light_primary_round_selector);
            tvConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.button_green));
            ivTik.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * onDone is called only from the continue button, before the sheet dismisses.
     */
    public interface ICallback {
        void onDone();
    }
}
