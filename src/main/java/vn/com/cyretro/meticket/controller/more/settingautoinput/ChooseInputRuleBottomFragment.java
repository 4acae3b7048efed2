/*
 * Shows a bottom sheet listing the ways a template extension field can be filled automatically,
 * and passes the chosen rule type and data back through ChooseListener. addEvent decides which of
 * the four options are visible from the extension's field type. The license-plate option reports
 * at once, while the other three open a second sheet for details. Results from a second sheet are
 * forwarded unchanged to this sheet's listener, and this sheet then closes itself.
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
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TemplateAutoInputExtension;
import vn.com.cyretro.meticket.enums.AutoInputDataType;

public class ChooseInputRuleBottomFragment extends BaseBottomSheetDialogFragment {
    @BindView(R.id.lnLicensePlate)
    View lnLicensePlate;
    @BindView(R.id.lnDateTime)
    View lnDateTime;
    @BindView(R.id.lnDateSetting)
    View lnDateSetting;
    @BindView(R.id.lnDefaultValue)
    View lnDefaultValue;
    private ChooseListener listener;
    private int selectedType;
    /**
     * Field being configured; its ExtensionFieldEnum value picks the visible options and is passed
     * to the default-value and date-time sheets, while the date-setting sheet receives the whole
     * object.
     */
    private TemplateAutoInputExtension extension;

    private void addEvent() {
        try {
            lnLicensePlate.setOnClickListener(view -> {
                onClickLicensePlate();
            });
            lnDateTime.setOnClickListener(view -> {
                onClickLicenseDateTime();
            });
            lnDateSetting.setOnClickListener(view -> {
                onClickLicenseDateSetting();
            });
            lnDefaultValue.setOnClickListener(view -> {
                onClickDefault();
            });
            // TEXT fields offer all four options, PERCENT, AMOUNT and PRICE only a default value,
            // and DATE only the two date options; any other type leaves each row with the
            // visibility set in the layout.
            switch (CommonEnum.ExtensionFieldnum.getEnum(extension.realmGet$ExtensionFieldEnum())) {
                case TEXT:
                    lnLicensePlate.setVisibility(View.VISIBLE);
                    lnDateTime.setVisibility(View.VISIBLE);
                    lnDateSetting.setVisibility(View.VISIBLE);
                    lnDefaultValue.setVisibility(View.VISIBLE);
                    break;
                case PERCENT:
                case AMOUNT:
                case PRICE:
                    lnLicensePlate.setVisibility(View.GONE);
                    lnDateTime.setVisibility(View.GONE);
                    lnDateSetting.setVisibility(View.GONE);
                    lnDefaultValue.setVisibility(View.VISIBLE);
                    break;
                case DATE:
                    lnLicensePlate.setVisibility(View.GONE);
                    lnDateTime.setVisibility(View.VISIBLE);
                    lnDateSetting.setVisibility(View.VISIBLE);
                    lnDefaultValue.setVisibility(View.GONE);
                    break;

            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The extension and listener live only in fields, not in the arguments Bundle, so a recreated
     * instance has neither and onCreate closes it.
     */
    public static ChooseInputRuleBottomFragment newInstance
            (TemplateAutoInputExtension extension, ChooseListener listener) {
        Bundle args = new Bundle();

        ChooseInputRuleBottomFragment fragment = new ChooseInputRuleBottomFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.extension = extension;
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Needs no further input, so it reports LICENSE_PLATE with an empty string as its data and
     * closes straight away.
     */
    private void onClickLicensePlate() {
        listener.onClickSelect(AutoInputDataType.LICENSE_PLATE, "");
        dismiss();
    }


    /**
     * Opens the default-value sheet on the parent fragment manager, so it sits beside this sheet
     * rather than inside it. A value entered there is forwarded to this sheet's listener and
     * closes this sheet. When that sheet closes for any reason, the keyboard it raised is hidden.
     */
    private void onClickDefault() {
        ChooseInputDefaultRuleBottomFragment.newInstance(extension.realmGet$ExtensionFieldEnum(),
                new ChooseInputDefaultRuleBottomFragment.ChooseListener() {
            @Override
            public void onClickSelect(int index, String ruleData) {
                listener.onClickSelect(index, ruleData);
                dismiss();
            }

            @Override
            public void onDismiss() {

                forceHideKeyboard();
            }
        }).show(getParentFragmentManager(), null);
    }

    private void onClickLicenseDateTime() {
        // Passes only the field's data type; the returned index and rule data are forwarded as
        // they are before this sheet closes. It is shown on the child manager, so the date-time
        // sheet belongs to this one.
        ChooseInputDateTimeRuleBottomFragment.newInstance(extension.realmGet$ExtensionFieldEnum(),
                new ChooseInputDateTimeRuleBottomFragment.ChooseListener() {
            @Override
            public void onClickSelect(int index, String ruleData) {
                try {
                    listener.onClickSelect(index, ruleData);
                    dismiss();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onDismiss() {

            }
        }).show(getChildFragmentManager(), null);
    }

    private void onClickLicenseDateSetting() {
        // The date-setting sheet is created through its Companion object and gets the whole
        // extension rather than just its type; its onDismiss is ignored, as with the date-time
        // sheet.
        InputDateTimeSettingRuleBottomFragment.Companion
                .newInstance(extension, new InputDateTimeSettingRuleBottomFragment.IChooseListener() {
                    @Override
                    public void onClickSelect(int type, String ruleData) {
                        try {
                            listener.onClickSelect(type, ruleData);

                            dismiss();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).show(getChildFragmentManager(), null);
    }

    /**
     * description: force hide keyboard
     */
    private void forceHideKeyboard() {
        try {
            // Delegates to ContextCommon.hideKeyboardDelay with this sheet's dialog and activity;
            // a failure is only reported.
            ContextCommon.hideKeyboardDelay(getDialog(), getActivity());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle
                                     savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // dismissAllowingStateLoss does not throw when the fragment manager has already saved its
        // state, which plain dismiss() would.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle
                                     savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choose_input_rule_bottom, container,
                false);
        ButterKnife.bind(this, v);
        addEvent();
        // Same full-expansion setup as the default-value sheet; unlike that sheet, this one leaves
        // the soft-input mode unchanged.
        getDialog().setOnShowListener(dialog -> {
            try {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reached after every dismissal, including the one that follows a chosen rule.
        if (listener != null)
            listener.onDismiss();
    }

    public interface ChooseListener {
        void onClickSelect(int index, String ruleData);

        void onDismiss();
    }
}
