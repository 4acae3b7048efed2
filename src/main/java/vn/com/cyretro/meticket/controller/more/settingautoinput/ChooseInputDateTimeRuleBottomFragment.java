/*
 * Bottom sheet that offers three date and time auto-input types. Each choice sends an
 * AutoInputDataType constant with an empty value to ChooseListener and then closes the sheet.
 * extensionFieldEnum is stored in the arguments and read back in onCreate, and it decides whether
 * all three rows are shown or only the date row. onCreateView binds the views, wires the clicks
 * and makes the sheet open fully expanded. Every dismissal calls listener.onDismiss.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.enums.AutoInputDataType;

public class ChooseInputDateTimeRuleBottomFragment extends BaseBottomSheetDialogFragment {
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.lnTime)
    View lnTime;
    @BindView(R.id.lnDate)
    View lnDate;
    @BindView(R.id.lnDateTime)
    View lnDateTime;

    private ChooseListener listener;
    private int selectedType;

    /***
     * Them su kien cho cac view tren form
     */
    private void addEvent() {
        try {
            // Back only dismisses, so the listener gets onDismiss but no onClickSelect.
            ivBack.setOnClickListener(view -> dismiss());

            lnDate.setOnClickListener(v -> {
                onClickLicenseDate();
            });
            lnDateTime.setOnClickListener(v -> {
                onClickLicenseDateTime();
            });
            lnTime.setOnClickListener(v -> {
                onClickLicenseTime();
            });
            // When the field's type equals the DATE data type, only the date row stays visible.
            if (extensionFieldEnum == CommonEnum.ExtensionFieldnum.DATE.getDataType()) {
                lnDateTime.setVisibility(View.GONE);
                lnTime.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private static final String ARG_EXTENSION_FIELD_ENUM = "extensionFieldEnum";

    /**
     * Set in newInstance and kept in the arguments bundle. The listener is not kept there.
     */
    private int extensionFieldEnum;

    /**
     * Khoi tao ChooseInputDateTimeRuleBottomFragment
     */
    public static ChooseInputDateTimeRuleBottomFragment newInstance(int extensionFieldEnum, ChooseListener listener) {
        Bundle bundle = new Bundle();
        // The value is placed in the arguments so onCreate can read it again after the fragment is
        // re-created. The direct field assignment below makes it available before onCreate runs.
        bundle.putInt(ARG_EXTENSION_FIELD_ENUM, extensionFieldEnum);
        ChooseInputDateTimeRuleBottomFragment fragment = new ChooseInputDateTimeRuleBottomFragment();
        fragment.setArguments(bundle);
        fragment.listener = listener;
        fragment.extensionFieldEnum = extensionFieldEnum;
        return fragment;
    }

    /**
     * Chon kieu ngay
     */
    private void onClickLicenseDate() {
        // The date, date-time and time handlers differ only in the type they send. Each sends an
        // empty value and then dismisses, so the listener sees onClickSelect before onDismiss.
        if (listener != null) listener.onClickSelect(AutoInputDataType.CURRENT_DATE, "");
        dismiss();
    }

    /**
     * Chon kieu ngay gio
     */
    private void onClickLicenseDateTime() {
        if (listener != null) listener.onClickSelect(AutoInputDataType.CURRENT_DATE_TIME, "");
        dismiss();
    }

    /**
     * Chon kieu gio
     */
    private void onClickLicenseTime() {
        if (listener != null) listener.onClickSelect(AutoInputDataType.CURRENT_TIME, "");
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When the key is absent, the value already in the field is kept as the default.
            extensionFieldEnum = getArguments().getInt(ARG_EXTENSION_FIELD_ENUM, extensionFieldEnum);
        }
        // Set in onCreate so the theme is in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_input_date_time_rule_bottom, container, false);
        // Binding has to happen before addEvent, which sets listeners on the bound views.
        ButterKnife.bind(this, view);
        addEvent();
        // When shown, the sheet is fully expanded and the collapsed state is skipped, so dragging
        // it down closes it instead of stopping at the peek height.
        getDialog().setOnShowListener(dialog -> {
            try {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including the one after a selection, and does nothing when no
        // listener is set.
        if (listener != null) listener.onDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The type given to onClickSelect is an AutoInputDataType constant; this sheet always passes
     * an empty string as the value.
     */
    public interface ChooseListener {

        /**
         * Su lua chon
         *
         * @param type
         * @param value
         */
        void onClickSelect(int type, String value);

        /**
         * Su an dialog
         *
         */
        void onDismiss();
    }


}
