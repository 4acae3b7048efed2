/*
 * Shows the auto-input templates stored in the local Realm database as a swipeable list, filtered
 * by a search string, and lets the user add, edit and delete them. initView binds the views,
 * registers on EventBus, builds the list and listeners, then runs the first load. Every reload
 * goes through callServiceGetData, which reads the list for the current keySearch and either
 * replaces or appends the adapter rows, switching the empty placeholder on or off. Reloads come
 * from the IME search action, an 800 ms debounce after typing, pull-to-refresh and the
 * OnAddUpdateSettingAutoInputDone event. Adding and editing both open AddSettingAutoInputFragment
 * through the host, which must be a SettingAutoInputActivity because of the casts.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.SettingAutoInputAdapter;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNo;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AutoInputTemplate;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.event.OnAddUpdateSettingAutoInputDone;

public class SettingAutoInputFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.swMain)
    SwipeRefreshLayout swMain;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.lnEmptyData)
    LinearLayout lnEmptyData;
    @BindView(R.id.tvAddCustomer)
    TextView tvAddCustomer;
    @BindView(R.id.ivClear)
    AppCompatImageView ivClear;

    private SettingAutoInputAdapter adapter;
    /**
     * Adapter callbacks: a tap hides the keyboard and then opens the row in edit mode, and a
     * delete request goes through a confirmation dialog rather than deleting at once.
     */
    private SettingAutoInputAdapter.ItemListener itemSelected = new SettingAutoInputAdapter.ItemListener() {
        @Override
        public void onSelected(AutoInputTemplate templateEntity) {
            try {
                ContextCommon.hideKeyBoard(getContext(), edSearch);
                directToEditTemplate(templateEntity);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void delete(int position) {
            onDelete(position);
        }
    };

    /**
     * Gates the scroll-triggered append; both result branches of callServiceGetData set it to
     * false.
     */
    private boolean canLoadMore;
    /**
     * Filter passed to RealmDB. It starts as an empty string in initView and is updated by the
     * text watcher and the search action.
     */
    private String keySearch;
    /**
     * Reused across loads: it is passed back into showProgressDialog and dismissed in the finally
     * block of callServiceGetData.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Debounce timer for typing; each edit cancels the previous one, so only the last edit within
     * 800 ms triggers a load.
     */
    private Timer timer;

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MISACommon.disableView(view);
            ContextCommon.hideKeyBoard(getActivity());
            getActivity().finish();
        }
    };
    private View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {

                MISACommon.disableView(view);
                // The chosen TicketTemplate is wrapped in a new AutoInputTemplate and opened with
                // the flag false, which is add mode.
                ChooseTemplateBottomDialog.newInstance(false, template -> addTemplate(template)).show(getChildFragmentManager(), null);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        private void addTemplate(TicketTemplate template) {
            gotoAddSettingAutoInputFragment(new AutoInputTemplate(template));
        }
    };
    private TextView.OnEditorActionListener searchListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            try {
                ContextCommon.hideKeyBoard(getActivity(), edSearch);
                // The keyboard is hidden for any editor action, but only the search action
                // reloads; returning false lets the default action handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keySearch = edSearch.getText().toString();
                    // The dialog shown here is closed by the finally block of callServiceGetData.
                    progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
                    callServiceGetData(false, false);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return false;
        }
    };

    private void callServiceDelete(AutoInputTemplate templateEntity, int position) {
        try {

            // The row leaves the adapter first and the Realm record is then deleted by its
            // InvSeries; no reload follows.
            adapter.delete(position);
            RealmDB.getInstance().deleteAutoInputTemplate(templateEntity.realmGet$InvSeries());


        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * lấy danh sách setting từ DB
     *
     * @param isLoadMore có phải là lấy thêm bản ghi không
     * @param isFirstRun lần đầu tiên load activity
     */
    private void callServiceGetData(boolean isLoadMore, boolean isFirstRun) {
        try {
            // On load-more, the footer spinner rlProgress is shown while rows are fetched.
            if (isLoadMore) {
                adapter.getData().size();
                rlProgress.setVisibility(View.VISIBLE);
            }

            List<AutoInputTemplate> data = RealmDB.getInstance().getListAutoInputTemplate(keySearch);
            // On an empty or null result, a fresh load clears the list and shows the placeholder,
            // while a load-more keeps the rows already shown.
            if (data == null || data.isEmpty()) {
                if (!isLoadMore) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    lnEmptyData.setVisibility(View.VISIBLE);

                }
                canLoadMore = false;
                rlProgress.setVisibility(View.GONE);

            } else {

                if (lnEmptyData.getVisibility() == View.VISIBLE) {
                    lnEmptyData.setVisibility(View.GONE);
                }
                canLoadMore = false;
                // An append inserts after the current rows; for example, with 20 rows and 10 new
                // ones, the range 20 to 29 is notified.
                if (isLoadMore) {
                    int offset = adapter.getData().size();
                    adapter.addAll(data);

                    adapter.notifyItemRangeInserted(offset, data.size());
                    rlProgress.setVisibility(View.GONE);
                } else {
                    // A fresh load replaces all rows and redraws the whole list.
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }


            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            progressDialog.dismiss();
            swMain.setRefreshing(false);
        }


    }

    /**
     * vào màn hình sửa setting
     */
    private void directToEditTemplate(AutoInputTemplate templateEntity) {
        // The flag true opens the template in edit mode. If the host is not a
        // SettingAutoInputActivity, the cast throws and the exception is handled here.
        try {

            ((SettingAutoInputActivity) getActivity()).addFragment(AddSettingAutoInputFragment.newInstance(true, templateEntity), true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khởi tạo listener
     */
    private void initListener() {
        try {


            // Pull-to-refresh reloads from the start with the current keySearch.
            swMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        callServiceGetData(false, false);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            ivBack.setOnClickListener(backListener);
            ivAdd.setOnClickListener(addListener);
            // The add icon and the empty-state text both open the same template chooser.
            tvAddCustomer.setOnClickListener(addListener);
            edSearch.setOnEditorActionListener(searchListener);
            edSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {

                        // The clear icon is visible only while the search box has text.
                        if (editable.toString().isEmpty()) {
                            ivClear.setVisibility(View.GONE);
                        } else {
                            ivClear.setVisibility(View.VISIBLE);

                        }
                        keySearch = edSearch.getText().toString();
                        // Debounce: typing "abc" quickly cancels the first two timers, so only one
                        // load runs, with "abc".
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    // the timer runs on a background thread; views must be updated on the UI thread
                                    FragmentActivity activity = getActivity();
                                    // If the fragment is already detached, getActivity returns
                                    // null and the scheduled load is skipped.
                                    if (activity != null) {
                                        activity.runOnUiThread(() -> callServiceGetData(false, false));
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                            }
                        }, 800);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            ivClear.setOnClickListener(view -> {
                try {

                    // Setting empty text fires afterTextChanged, which hides ivClear and schedules
                    // a reload with an empty filter.
                    edSearch.setText("");
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * khởi tạo recycler view
     */
    private void initRecyclerView() {
        try {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(layoutManager);
            adapter = new SettingAutoInputAdapter(getActivity(), itemSelected);
            // The adapter starts with an empty list, so getData is non-null before the first load
            // finishes.
            adapter.setData(new ArrayList<AutoInputTemplate>(0));
            rcvData.setAdapter(adapter);
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Load-more needs a network connection, a hidden footer, canLoadMore and a
                    // non-empty list. It also needs the last item to be visible: with 20 items and
                    // last visible index 19, 20 <= 20 holds.
                    if (ContextCommon.checkNetwork(getActivity())) {
                        int totalItem = layoutManager.getItemCount();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        if (rlProgress.getVisibility() == View.GONE
                                && totalItem <= lastVisibleItem + 1 && canLoadMore && adapter.getData() != null && !adapter.getData().isEmpty()) {

                            callServiceGetData(true, false);

                        }
                    }
                }
            });

            rcvData.setItemAnimator(new FadeInLeftAnimator());
            // Single mode lets only one swipe row be open at a time.
            adapter.setMode(Attributes.Mode.Single);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Looks up the row by adapter position. A null item is ignored, and an out-of-range position
     * throws and is handled by the catch.
     */
    private void onDelete(int position) {
        try {
            AutoInputTemplate itemTemplate = adapter.getData().get(position);
            if (itemTemplate != null) {
                showDialogConfirmDelete(itemTemplate, position);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * The positive button deletes the row; the negative button does nothing, so the row stays.
     */
    private void showDialogConfirmDelete(final AutoInputTemplate templateEntity, final int position) {
        try {
            DialogYesNo dialog = DialogYesNo.newInstance(new MessageForWarningDialogEntity(getString(R.string.confirm_delete_template)), new DialogYesNo.DialogListener() {
                @Override
                public void clickNegative() {

                }

                @Override
                public void clickPositive() {
                    callServiceDelete(templateEntity, position);
                }
            });
            dialog.show(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_setting_auto_input;
    }

    @Override
    public void initView(View view) {
        try {
            // Order matters: the recycler must exist before the listeners that use the adapter,
            // and the progress dialog must exist before the first load, whose finally block
            // dismisses it.
            ButterKnife.bind(view);
            EventBus.getDefault().register(this);
            keySearch = "";
            initRecyclerView();
            initListener();
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            callServiceGetData(false, true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public String getTAG() {
        return SettingAutoInputFragment.class.getSimpleName();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Pairs with the register in initView, so events stop reaching this fragment once it
            // is destroyed.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reloads the full list from the start whenever the add or edit screen reports that it is
     * done.
     */
    @Subscribe
    public void onEvent(OnAddUpdateSettingAutoInputDone done) {
        try {
            callServiceGetData(false, false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * The flag false opens the add screen in add mode for a template that is not yet saved.
     */
    private void gotoAddSettingAutoInputFragment(AutoInputTemplate autoInputTemplate) {
        ((SettingAutoInputActivity) getActivity()).addFragment(AddSettingAutoInputFragment.newInstance(false, autoInputTemplate), true);
    }

    /**
     * Takes no arguments; the first load runs from initView with an empty filter.
     */
    public static SettingAutoInputFragment newInstance() {

        return new SettingAutoInputFragment();
    }
}
