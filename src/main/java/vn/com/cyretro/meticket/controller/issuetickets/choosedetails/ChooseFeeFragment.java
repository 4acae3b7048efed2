/*
 * Shows a bottom sheet that lists the active receipt fees, lets the user filter them by search
 * text and hands the chosen fee to a callback. newInstance copies only active fees and stores the
 * selection and callback in fields; onCreateView inflates and binds the views and expands the
 * sheet when shown; onViewCreated wires the search box and the two buttons and builds the adapter.
 * Search text reaches the adapter either 800 ms after the last edit or at once on the keyboard's
 * search action, both through searchFee. Agree passes the adapter's current selection, not the
 * field given at creation, to the callback.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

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

public class ChooseFeeFragment extends BottomSheetDialogFragment {

    @BindView(R.id.rvFee)
    RecyclerView rvFee;
    @BindView(R.id.edSearch)
    TextInputEditText edSearch;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    /**
     * These fields are set only in newInstance and are not kept in arguments. A fragment the
     * system recreates has them null, so onCreate dismisses it.
     */
    private List<ReceiptFeeEntity> lstFee;
    /**
     * Created in registerAdapter; searchFee and the Agree button both read it, and any failure
     * there goes to the exception handler.
     */
    private FeeAdapter feeAdapter;
    private ReceiptFeeEntity selectedFee;
    private Function1<ReceiptFeeEntity> onAccept;
    /**
     * Pending debounce timer; at most one runs, since every new edit and every search action
     * cancels the previous one first.
     */
    private CountDownTimer userInputTimer;
    private final TextWatcher searchEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (userInputTimer != null) {
                    userInputTimer.cancel();
                }
                // Interval and total are both 800 ms, so onTick does nothing and onFinish runs
                // once. Typing at 0 ms and again at 300 ms cancels the first timer, so a single
                // search runs at 1100 ms.
                userInputTimer = new CountDownTimer(800, 800) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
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
     * Only the search action is handled: the pending timer is dropped so the query does not run
     * twice, the keyboard is hidden, and true consumes the event; other actions return false for
     * default handling.
     */
    private final TextView.OnEditorActionListener searchEditorAction=(textView, actionId, keyEvent) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (userInputTimer != null) {
                    userInputTimer.cancel();
                }
                userInputTimer = null;
                Context context = getContext();
               if (context != null) {
                   edSearch.clearFocus();
                   InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                   imm.hideSoftInputFromWindow(edSearch.getWindowToken(), 0);
               }
               searchFee();
               return true;
            } catch (Exception e) {
               MISACommon.handleException(e);
            }
        }
        return false;
    };

    /**
     * lstFee must be non-null, since it is iterated directly. Inactive fees are dropped here, so
     * the adapter never sees them, while selectedFee is kept as given even if it is inactive.
     */
    public static ChooseFeeFragment newInstance(List<ReceiptFeeEntity> lstFee, ReceiptFeeEntity selectedFee, Function1<ReceiptFeeEntity> onAccept) {

        ChooseFeeFragment fragment = new ChooseFeeFragment();
        fragment.lstFee=new ArrayList<>();
        for (ReceiptFeeEntity fee:lstFee) {
            if (fee.isActive()){
                fragment.lstFee.add(fee);
            }
        }
        fragment.selectedFee = selectedFee;
        fragment.onAccept = onAccept;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (lstFee == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_choose_fee, container, false);
            ButterKnife.bind(this, view);
            Dialog dialog = getDialog();
            if (dialog != null) {
                // On show, the sheet is set to the expanded state with skipCollapsed on, so
                // dragging it down hides it instead of stopping at a peek height.
                dialog.setOnShowListener(dialogInterface -> {
                    try {
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                        if (bottomSheet != null) {
                            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                });
            }
            return view;
        } catch (Exception e) {
            MISACommon.handleException(e);
            // With a null view the fragment gets no onViewCreated call, so listeners and adapter
            // are never set up.
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            edSearch.addTextChangedListener(searchEditorWatcher);
            edSearch.setOnEditorActionListener(searchEditorAction);

            tvClose.setOnClickListener(v -> {
                try {
                    // view here is the fragment's root view passed to onViewCreated, not the
                    // tapped button.
                    MISACommon.disableView(view);
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            tvAgree.setOnClickListener(view1 -> {
                try {
                    MISACommon.disableView(view);
                    // Reads the adapter's current selection, which follows taps in the list;
                    // onAccept is set only by newInstance.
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

    private void registerAdapter() {
        try {
            LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            rvFee.setLayoutManager(manager);
            rvFee.setHasFixedSize(true);
            // The adapter receives the filtered list and the starting selection, and from then on
            // the Agree button uses the adapter's selectedFee.
            feeAdapter = new FeeAdapter(lstFee, selectedFee);
            rvFee.setAdapter(feeAdapter);
            rvFee.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void searchFee() {
        try {
            Editable text = edSearch.getText();
            // getText may return null for an EditText, so the check keeps null away from the
            // adapter's search.
            if (text != null) {
                feeAdapter.searchFee(text.toString());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
