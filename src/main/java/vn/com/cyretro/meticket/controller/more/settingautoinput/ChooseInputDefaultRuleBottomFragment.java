/*
 * Shows a bottom sheet with one text field where the user types a default value for an auto-input
 * rule, then hands the trimmed text back through ChooseListener as
 * AutoInputDataType.DEFAULT_VALUE. newInstance stores the field's data type and the listener
 * directly on the instance. onCreateView binds the views and then calls addEvent, which wires the
 * buttons and the focus colouring. For percent, amount or price fields, addEvent also sets the
 * hint and input type, plus either a 0 to 100 filter or a reformatting text watcher. setUiEditText
 * holds the three colour states (neutral, focused, error) that the focus listener and onClickAgree
 * switch between. Dismissal by any route ends in onDismiss, which tells the listener if one was
 * given.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.invoice.V2TicketSendFragment;
import vn.com.cyretro.meticket.customview.InputFilterMinMax;
import vn.com.cyretro.meticket.enums.AutoInputDataType;

public class ChooseInputDefaultRuleBottomFragment extends BaseBottomSheetDialogFragment {
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.tvCancel)
    View tvCancel;
    @BindView(R.id.tvAgree)
    View tvAgree;
    @BindView(R.id.edValue)
    TextInputEditText edValue;
    @BindView(R.id.tilValue)
    TextInputLayout tilValue;
    /**
     * Receives the entered value and the dismiss notice; it is set only by newInstance, and
     * onDismiss checks it for null before use.
     */
    private ChooseListener listener;
    private int selectedType;
    /**
     * Data type code of the field being configured, compared in addEvent against each
     * ExtensionFieldnum value's getDataType(); a value matching none of PERCENT, AMOUNT or PRICE
     * keeps the layout's own hint and input type.
     */
    private int extensionFieldEnum;

    /**
     * Must run after ButterKnife.bind, since everything here is applied to the bound views; an
     * exception goes to the common handler and leaves the sheet open with whatever was wired
     * before it.
     */
    private void addEvent() {
        try {
            ivBack.setOnClickListener(view -> {
                dismiss();
            });
            tvAgree.setOnClickListener(view -> {
                onClickAgree();
            });
            tvCancel.setOnClickListener(view -> {
                dismiss();
            });
            // Gaining focus gives the primary colour and losing it returns to the neutral colour,
            // so either change also replaces a red error state.
            edValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    try {
                        if (!b) {
                            setUiEditText(V2TicketSendFragment.EditTextStatus.DEFAULT);

                        } else {
                            setUiEditText(V2TicketSendFragment.EditTextStatus.FOCUS);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            if (extensionFieldEnum == CommonEnum.ExtensionFieldnum.PERCENT.getDataType()) {
                edValue.setHint(getString(R.string.percent));
                // Replaces any filters from the layout with a single InputFilterMinMax built with
                // the bounds 0 and 100, and TYPE_CLASS_NUMBER below brings up the numeric
                // keyboard.
                edValue.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
                edValue.setInputType(InputType.TYPE_CLASS_NUMBER);

            } else if (extensionFieldEnum == CommonEnum.ExtensionFieldnum.AMOUNT.getDataType()) {
                edValue.setHint(getString(R.string.amount));
                // Reformats the text after each edit with the app-wide decimalFormatMoney
                // formatter; the PRICE branch installs an identical watcher and differs only in
                // its hint.
                TextWatcher disTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String str = edValue.getText().toString();
                            // Dots are removed only for this emptiness check, so text that is
                            // empty or made only of dots, such as "..", is left as it is and never
                            // reaches the formatter.
                            if (!MISACommon.isNullOrEmpty(str.replaceAll("\\.", ""))) {
                                // Detaching first stops setText below from firing afterTextChanged
                                // again on its own output; without this the watcher would keep
                                // calling itself.
                                edValue.removeTextChangedListener(this);
                                int selectStart = edValue.getSelectionStart();
                                String number = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(str));
                                edValue.setText(number);
                                // The caret moves by one step at most to follow the length change:
                                // if 5 typed characters become 6, a caret at 5 moves to 6; if they
                                // become 4, it moves to 4; equal lengths keep it in place.
                                if (number.length() > str.length()) {
                                    selectStart++;
                                } else if (number.length() < str.length()) {
                                    selectStart--;
                                }
                                // Clamped because a caret at position 0 with a shorter result
                                // would become -1, and setSelection throws on a negative index.
                                selectStart = (selectStart < 0) ? 0 : selectStart;
                                edValue.setSelection(selectStart);
                                edValue.addTextChangedListener(this);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }

                    }
                };
                edValue.addTextChangedListener(disTextWatcher);
                edValue.setInputType(InputType.TYPE_CLASS_NUMBER);

            } else if (extensionFieldEnum == CommonEnum.ExtensionFieldnum.PRICE.getDataType()) {
                edValue.setHint(getString(R.string.money));
                TextWatcher disTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String str = edValue.getText().toString();
                            // Same emptiness check, reformatting and caret rules as the AMOUNT
                            // watcher above.
                            if (!MISACommon.isNullOrEmpty(str.replaceAll("\\.", ""))) {
                                edValue.removeTextChangedListener(this);
                                int selectStart = edValue.getSelectionStart();
                                String number = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(str));
                                edValue.setText(number);
                                if (number.length() > str.length()) {
                                    selectStart++;
                                } else if (number.length() < str.length()) {
                                    selectStart--;
                                }
                                selectStart = (selectStart < 0) ? 0 : selectStart;
                                edValue.setSelection(selectStart);
                                edValue.addTextChangedListener(this);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                };
                edValue.addTextChangedListener(disTextWatcher);
                edValue.setInputType(InputType.TYPE_CLASS_NUMBER);

            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The arguments Bundle stays empty and the data type and listener live only in fields, so an
     * instance the framework recreates starts with extensionFieldEnum 0 and no listener.
     */
    public static ChooseInputDefaultRuleBottomFragment newInstance
            (int extensionFieldEnum, ChooseListener listener) {
        Bundle args = new Bundle();

        ChooseInputDefaultRuleBottomFragment fragment = new ChooseInputDefaultRuleBottomFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.extensionFieldEnum = extensionFieldEnum;
        return fragment;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Blank input, including input that is all spaces, turns the box red and keeps the sheet open.
     * Otherwise the trimmed text goes to the listener as DEFAULT_VALUE and the sheet closes. For
     * amount and price fields the text sent still carries the formatting the watcher applied.
     */
    private void onClickAgree() {
        try {
            String data = edValue.getText().toString().trim();
            if (!MISACommon.isNullOrEmpty(data)) {
                listener.onClickSelect(AutoInputDataType.DEFAULT_VALUE, data.trim());
                dismiss();
            } else {
                setUiEditText(V2TicketSendFragment.EditTextStatus.ERROR);

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps DEFAULT to the description colour and FOCUS to the primary colour; every other status,
     * ERROR included, maps to red. Each colour is applied to both the hint and the box outline.
     * Colours are read through getActivity() and getContext(), so the fragment must be attached.
     */
    private void setUiEditText(V2TicketSendFragment.EditTextStatus editTextStatus) {
        if (editTextStatus == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            tilValue.setDefaultHintTextColor(ColorStateList
                    .valueOf(ContextCompat.getColor(getActivity(),
                            R.color.text_description)));
            tilValue.setBoxStrokeColor(ContextCompat.getColor(
                    getContext(), R.color.text_description));
        } else if (editTextStatus == V2TicketSendFragment.EditTextStatus.FOCUS) {
            tilValue.setDefaultHintTextColor(ColorStateList
                    .valueOf(ContextCompat.getColor(getActivity(),
                            R.color.colorPrimary)));
            tilValue.setBoxStrokeColor(ContextCompat.getColor(
                    getContext(), R.color.colorPrimary));
        } else {
            tilValue.setDefaultHintTextColor(ColorStateList
                    .valueOf(ContextCompat.getColor(getActivity(),
                            R.color.red)));
            tilValue.setBoxStrokeColor(ContextCompat.getColor(
                    getContext(), R.color.red));
        }
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling by back press or a tap outside hides the keyboard tied to the field; closing
        // through the buttons does not pass here.
        ContextCommon.hideKeyBoard(getActivity(), edValue);
        super.onCancel(dialog);

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle
                                     savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choose_input_default_rule_bottom, container,
                false);
        ButterKnife.bind(this, v);

        // Called after bind so the views it configures are already assigned.
        addEvent();
        // Once shown, the sheet opens fully expanded and skips the collapsed state, so dragging it
        // down closes it instead of stopping at peek height.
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
        // Lets the window resize when the keyboard opens so the field and buttons stay visible
        // above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE);
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The focus listener is attached by now, so this also gives the box its focused colour as
        // soon as the view exists.
        edValue.requestFocus();

    }

    /**
     * onClickSelect receives the result type and the entered text; onDismiss is called after every
     * dismissal, whether or not a value was sent.
     */
    public interface ChooseListener {
        void onClickSelect(int type, String value);

        void onDismiss();
    }
}
