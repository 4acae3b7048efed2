/*
 * Shows banks from the service in a two-column grid, filters them as the user types, and hands the
 * chosen bank back to the caller. initView builds the adapter and listeners, then starts the
 * fetch. The response fills listDataOriginal, which every later search reads. Text changes go
 * through a Timer so that only the last edit within 500 ms runs processSearch on the UI thread. A
 * tap on a bank opens EnterBankBranchNameDialog, may append a branch name, checks the length,
 * passes the bank to BankListener and pops the fragment.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.InvoiceBankAdapter;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.EnterBankBranchNameDialog;
import vn.com.cyretro.meticket.entity.BankEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class BankListFragment extends BaseFragment {
    /**
     * The full, unfiltered list from the service. Every search filters this list, not the
     * adapter's current contents. It stays empty until the service responds, so a search before
     * then finds nothing.
     */
    private ArrayList<BankEntity> listDataOriginal;
    /**
     * Set only in newInstance, and didSelectBank calls it directly, so the fragment should be
     * created through newInstance.
     */
    private BankListener listener;
    private InvoiceBankAdapter adapter;
    /**
     * The pending search delay. Each edit replaces it, and the next edit or onDestroy cancels it.
     */
    private Timer timer;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.edSearch)
    EditText edSearch;

    @BindView(R.id.rcvData)
    RecyclerView rcvData;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    private TextWatcher searchListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancels the search scheduled by the previous edit, so a burst of typing leads to one
            // search after the last change.
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Debounce: search runs 500 ms after the last change
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, and by then the fragment may be
                    // detached; with no activity the search is skipped.
                    android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // processSearch reads the EditText and changes the adapter, so it has to run
                    // on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                processSearch();
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
                }
            }, 500);
        }
    };

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);

                ContextCommon.hideKeyBoard(getActivity(), edSearch);
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private void processSearch() {
        try {
            String text = edSearch.getText().toString();
            // An empty query restores the whole list into the adapter's own list in place.
            if (MISACommon.isNullOrEmpty(text)) {
                adapter.getData().clear();
                adapter.getData().addAll(listDataOriginal);
            } else {
                ArrayList<BankEntity> listResult = new ArrayList<>();
                for (BankEntity entity : listDataOriginal) {
                    // A bank matches if its name or code, lowercased, contains the lowercased
                    // query in either raw or stripAcents form. For example, the query "VCB"
                    // becomes "vcb" and matches a bank whose code is "VCB".
                    String bankName = MISACommon.getStringData(entity.getBankName()).toLowerCase();
                    String bankNameStripped = MISACommon.stripAcents(bankName);

                    String bankCode = MISACommon.getStringData(entity.getBankCode()).toLowerCase();
                    String bankCodeStripped = MISACommon.stripAcents(bankCode);

                    if (bankName.contains(text.toLowerCase()) || bankNameStripped.contains(text.toLowerCase()) || bankCode.contains(text.toLowerCase()) || bankCodeStripped.contains(text.toLowerCase())) {
                        listResult.add(entity);
                    }
                }

                // A new list object replaces the adapter's data. notifyDataSetChanged below then
                // refreshes the grid for both branches.
                adapter.setData(listResult);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void callServiceGetData() {
        try {
            // The dialog is dismissed in both onResponse and onError, so it never stays on screen
            // after the request ends.
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            compositeSubscription.add(MeInvoiceService.getListBank(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    progressDialog.dismiss();

                    ResultEntityBase response = (ResultEntityBase) data;
                    // An unsuccessful response or one with no data leaves the list unchanged and
                    // shows no message.
                    if (response.isSuccess() && response.getData() != null) {
                        // TypeToken keeps the generic type List<BankEntity>, which is otherwise
                        // erased at runtime and is needed to convert the JSON.
                        Type listType = new TypeToken<List<BankEntity>>() {
                        }.getType();
                        listDataOriginal = MISACommon.convertJsonToList(response.getData(), listType);

                        // Shows the full list even if text is already in the search box; filtering
                        // applies again only after the next edit.
                        adapter.setData(listDataOriginal);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    progressDialog.dismiss();
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initListener() {
        try {
            ivBack.setOnClickListener(backListener);
            edSearch.addTextChangedListener(searchListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The listener is stored on the instance, not in the fragment's arguments.
     */
    public static BankListFragment newInstance(BankListener listener) {
        BankListFragment dialog = new BankListFragment();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);

            // Only inside DetailPetroleumActivity: on Android 10 (Q) and later the root fits
            // system windows; below that, the spacer view is given the status bar's height.
            if (getActivity() instanceof DetailPetroleumActivity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view.findViewById(R.id.lnRoot).setFitsSystemWindows(true);
                } else {
                    viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getContext());
                }
            }

            // Starts as an empty, non-null list so that processSearch can run before the fetch
            // finishes.
            listDataOriginal = new ArrayList<>();

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rcvData.setLayoutManager(gridLayoutManager);
            adapter = new InvoiceBankAdapter(getActivity(), new InvoiceBankAdapter.ItemListener() {
                @Override
                public void onSelected(BankEntity entity) {
                    ContextCommon.hideKeyBoard(getActivity(), edSearch);
                    didSelectBank(entity);
                }
            });
            adapter.setData(new ArrayList<>());
            rcvData.setAdapter(adapter);
            initListener();
            // The fetch comes last because its callback writes into the adapter created above.
            callServiceGetData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Asks for an optional branch name. The first callback (skip) passes an empty string and the
     * second passes the entered text; each returns null because the dialog expects Kotlin
     * functions returning Unit.
     */
    private void didSelectBank(BankEntity entity) {
        EnterBankBranchNameDialog.Companion.newInstance(
                () -> {
                    didSelectBank(entity, "");
                    return null;
                },

                sign -> {
                    didSelectBank(entity, sign);
                    return null;
                }
        ).show(getParentFragmentManager(), EnterBankBranchNameDialog.class.getSimpleName());
    }

    private void didSelectBank(BankEntity entity, String sign) {
        String bankName = entity.getBankName();
        // For example, bank "ABC" with branch "Hanoi" becomes "ABC (Hanoi)".
        if (!sign.isEmpty()) {
            bankName = bankName + " (" + sign + ")";
        }
        // A combined name over 400 characters is rejected with a toast, and the fragment stays
        // open so the user can choose again.
        if (bankName.length() > 400) {
            CustomToast.showToast(
                    getContext(),
                    getString(R.string.error_bank_name_too_long),
                    ToastType.ERROR
            );
            return;
        }
        // The entity is the same object held in listDataOriginal, so the new name stays on that
        // list item.
        entity.setBankName(bankName);
        listener.onChoose(entity);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        // Stops a pending search so it cannot fire after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Overrides the base hook with no action; the screen is left through ivBack or after a
     * selection.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_bank_list;
    }

    @Override
    public String getTAG() {
        return BankListFragment.class.getSimpleName();
    }

    /**
     * Receives the chosen bank with any branch name already appended.
     */
    public interface BankListener {
        void onChoose(BankEntity entity);
    }
}
