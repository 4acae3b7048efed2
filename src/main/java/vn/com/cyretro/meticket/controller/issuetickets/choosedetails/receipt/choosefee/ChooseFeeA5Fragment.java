/*
 * A bottom sheet that lets the user pick one fee from the active fees, shown through FeeA5Adapter.
 * Typing filters the list after 800 ms without a change, and the search key filters at once. Agree
 * passes the adapter's selectedFee to onAccept and dismisses the sheet. newInstance stores all
 * inputs in plain fields, not in arguments, so a copy that the system rebuilds through the empty
 * constructor has none of them and closes itself in onViewCreated.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.choosefee;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.Interface.Function1;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity;

public class ChooseFeeA5Fragment extends BottomSheetDialogFragment {
    @BindView(R.id.rvFee)
    RecyclerView rvFee;
    @BindView(R.id.edSearch)
    TextInputEditText edSearch;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvAgree)
    TextView tvAgree;

    /**
     * Only the active entries of the caller's list, copied into a new list by newInstance.
     */
    private List<ReceiptFeeEntity> lstFee;
    private ReceiptFeeEntity selectedFee;
    private Function1<ReceiptFeeEntity> onAccept;
    private FeeA5Adapter feeAdapter;
    /**
     * Passed unchanged to FeeA5Adapter; -1 until newInstance sets it.
     */
    private int level = -1;

    // Search
    private CountDownTimer userInputTimer;
    /**
     * Quiet time in milliseconds before a typed search runs; the same value is used as the timer's
     * tick interval, and onTick does nothing.
     */
    private static final int MIN_DELAY_USER_INPUT = 800;

    public ChooseFeeA5Fragment() {
        // Required empty public constructor
    }

    /**
     * Builds a new list instead of keeping the caller's, so the caller's list is not altered by
     * dropping inactive fees.
     */
    public static ChooseFeeA5Fragment newInstance(int level, List<ReceiptFeeEntity> lstFee, ReceiptFeeEntity selectedFee, Function1<ReceiptFeeEntity> onAccept) {
        ChooseFeeA5Fragment fragment = new ChooseFeeA5Fragment();
        fragment.lstFee = new ArrayList<>();
        fragment.level = level;
        for (ReceiptFeeEntity receiptFeeEntity : lstFee) {
            if (receiptFeeEntity.isActive())
                fragment.lstFee.add(receiptFeeEntity);
        }
        fragment.selectedFee = selectedFee;
        fragment.onAccept = onAccept;
        return fragment;
    }

    /**
     * Runs last in onViewCreated, so feeAdapter stays null until the listeners are in place and
     * the list is set up.
     */
    private void registerAdapter() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
            rvFee.setLayoutManager(layoutManager);
            rvFee.setHasFixedSize(true);
            feeAdapter = new FeeA5Adapter(level, lstFee, selectedFee);
            rvFee.setAdapter(feeAdapter);
            rvFee.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Debounces typing: each edit cancels the pending timer and starts a new one, so only the last
     * edit in a burst searches. Example: "a" then "b" 300 ms later cancels the first timer, and
     * the search runs 800 ms after "b".
     */
    private final TextWatcher searchEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {

                if (userInputTimer != null) {
                    userInputTimer.cancel();
                }

                userInputTimer = new CountDownTimer(MIN_DELAY_USER_INPUT, MIN_DELAY_USER_INPUT) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        searchFee();
                    }
                }.start();

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Reads the field's current text rather than the text at the time of the edit, so the timer
     * and the search key both search what is on screen now; null text is skipped.
     */
    private void searchFee() {
        try {
            Editable s = edSearch.getText();

            if (s != null) {
                feeAdapter.searchFee(s.toString());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The search key cancels any pending timer so the same search does not run a second time,
     * hides the keyboard and searches now. It returns true to consume the action. Other actions,
     * or a failure, return false so default handling goes on.
     */
    private final TextView.OnEditorActionListener searchEditorAction = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (userInputTimer != null) {
                    userInputTimer.cancel();
                }
                userInputTimer = null;

                Context context = getContext();
                if (context != null) {
                    edSearch.clearFocus();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(edSearch.getWindowToken(), 0);
                }

                searchFee();

                return true;
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        return false;
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, to apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_choose_fee, container, false);
            ButterKnife.bind(this, view);

            Dialog dialog = getDialog();
            if (dialog != null) { // Show full screen
                // Once shown, the sheet opens fully expanded and skips the collapsed state, so
                // dragging it down dismisses it instead of stopping at peek height.
                dialog.setOnShowListener(dialogInterface -> {
                    try {
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                        if (bottomSheet != null) {
                            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                });
            }

            return view;
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Null means no view is created for this fragment.
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Recreated by the system through the empty constructor: the fee list and callback
            // are gone, so close the sheet.
            if (lstFee == null || onAccept == null) {
                dismissAllowingStateLoss();
                return;
            }

            edSearch.addTextChangedListener(searchEditorWatcher); // Search edit
            edSearch.setOnEditorActionListener(searchEditorAction);

            tvClose.setOnClickListener(v -> {
                try {
                    // Gets the sheet's root view, not the tapped button.
                    MISACommon.disableView(view);

                    dismissAllowingStateLoss();

                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            tvAgree.setOnClickListener(v -> {
                try {
                    MISACommon.disableView(view);

                    // Reads the selection from the adapter at tap time, so it reflects the user's
                    // latest pick in the list.
                    onAccept.invoke(feeAdapter.selectedFee);

                    dismissAllowingStateLoss();

                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            registerAdapter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
