/*
 * Shows a searchable, paged list of customers loaded from a remote service. It serves as a
 * standalone screen and also as a picker inside several ticket and receipt host activities.
 * initView binds the views, wires the listeners and loads the first page. callServiceGetData is
 * the single loader, shared by the first load, pull-to-refresh, debounced typing, the search key,
 * scroll paging, deletion and event-bus notifications; it reads keySearch and the adapter's
 * current size, and it sets canLoadMore. Add, edit and detail navigation pick the host screen by
 * checking the activity's runtime type.
 */
package vn.com.cyretro.meticket.controller.more.customer;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.util.Attributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.CustomerListAdapterV2;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseDetailTicketActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58.CreateReceiptK58Activity;
import vn.com.cyretro.meticket.controller.transporttickets.TransportTicketsActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.DeleteObjectEntity;
import vn.com.cyretro.meticket.entity.RequestDelete;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventDeleteCustomer;
import vn.com.cyretro.meticket.event.OnAddUpdateCustomerDone;
import vn.com.cyretro.meticket.event.OnReLoginSuccess;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class CustomerFragment extends BaseFragment {
    @BindView(R.id.swMain)
    SwipeRefreshLayout swMain;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.tvAdd)
    AppCompatTextView tvAdd;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.ivClear)
    AppCompatImageView ivClear;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvAddCustomer)
    TextView tvAddCustomer;
    @BindView(R.id.lnEmptyData)
    LinearLayout lnEmptyData;
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.lnRoot)
    LinearLayout lnRoot;
    /**
     * Holds the rows on screen. The size of its data is the skip offset for the next page.
     */
    private CustomerListAdapterV2 adapter;
    /**
     * Search text sent with every load. It is reset to empty in initView, and both text changes
     * and the search key update it.
     */
    private String keySearch;
    /**
     * Set true only when the last non-empty page had at least 10 rows. Scrolling to the end asks
     * for another page only while this is true.
     */
    private boolean canLoadMore;
    /**
     * When true the list acts as a picker. Back pops the back stack, a tapped row goes to
     * listener, and loads send account object type 0 instead of -1.
     */
    private boolean isChooseMode = false;
    /**
     * Shown by initView and by the search key action. Dismissed by both the response and error
     * callbacks of callServiceGetData.
     */
    private CustomProgressDialog progressDialog;
    /**
     * The pending debounce timer. Each text change replaces it.
     */
    private Timer timer;

    /**
     * Handed to the adapter when it is created. Only the picker factory sets it.
     */
    private CustomerEntity customerEntity;
    /**
     * Receives the chosen customer. Only the four-argument factory sets it, together with
     * isChooseMode, so every choose-mode path that calls it needs that factory to have been given
     * a non-null listener.
     */
    private ChooseCustomerListener listener;
    private boolean isAllowEditDelete;
    /**
     * Selects the title text and is passed on to the adapter.
     */
    private boolean isPetrol;


    /**
     * Hides the keyboard before leaving. In choose mode the fragment sits on the host's back
     * stack, so popping returns to the host screen; otherwise the whole activity finishes.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MISACommon.disableView(v);
            ContextCommon.hideKeyBoard(getActivity());
            if (isChooseMode) {
                getFragmentManager().popBackStack();
            } else {
                getActivity().finish();
            }
        }
    };
    /**
     * Opens the add form only after the add-customer permission check passes. The form opens on
     * whichever host type matches. Petroleum, A5 receipt and transport hosts use the two-argument
     * factory, the others the one-argument one, and CreateReceiptK58Activity uses addFragment2.
     */
    private View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (PermissionUtil.isAddCustomer(getContext(), true)) {
                    MISACommon.disableView(v);
                    if (isChooseMode) {
                        if (getActivity() instanceof DetailPetroleumActivity) {
                            ((DetailPetroleumActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, true));
                        } else if (getActivity() instanceof DetailReceiptA5Activity) {
                            ((DetailReceiptA5Activity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, true));
                        } else if (getActivity() instanceof TransportTicketsActivity) {
                            ((TransportTicketsActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, true));
                        } else if (getActivity() instanceof ChooseDetailTicketActivity) {
                            ((ChooseDetailTicketActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true));
                        } else if (getActivity() instanceof CreateReceiptK58Activity) {
                            ((CreateReceiptK58Activity) getActivity()).addFragment2(AddEditCustomerFragment.newInstance(true));
                        }
                    } else {
                        // Outside choose mode only three host types are checked, so on any other
                        // activity the tap does nothing.
                        if (getActivity() instanceof DetailPetroleumActivity) {
                            ((DetailPetroleumActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, true));
                        } else if (getActivity() instanceof CustomerActivity) {
                            ((CustomerActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true));
                        } else if (getActivity() instanceof CreateReceiptK58Activity) {
                            ((CreateReceiptK58Activity) getActivity()).addFragment2(AddEditCustomerFragment.newInstance(true));
                        }
                    }

                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    };

    /**
     * Row callbacks from the adapter: a tap, the info icon, and the swipe delete and edit actions.
     * The swipe actions pass a position into the adapter's current data.
     */
    private final CustomerListAdapterV2.ItemListener itemSelected = new CustomerListAdapterV2.ItemListener() {
        @Override
        public void onSelected(CustomerEntity customerEntity) {
            try {
                ContextCommon.hideKeyBoard(getContext(), edSearch);

                // The listener gets the row, and then the fragment removes itself so the host
                // screen is shown again.
                if (isChooseMode) {
                    listener.onChoose(customerEntity);
                    getFragmentManager().popBackStack();
                } else {
                    // Any host other than DetailPetroleumActivity is cast to CustomerActivity.
                    // Outside choose mode this fragment therefore has to be hosted by one of those
                    // two.
                    if (getActivity() instanceof DetailPetroleumActivity) {
                        ((DetailPetroleumActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                    } else {
                        ((CustomerActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                    }

                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }

        // Unlike onSelected, this opens the detail screen even in choose mode, and passes the
        // current isChooseMode flag to it.
        @Override
        public void onInfoSelected(CustomerEntity customerEntity) {
            // In choose mode the detail screen opens on whichever supported host is present.
            if (isChooseMode) {
                if (getActivity() instanceof DetailPetroleumActivity) {
                    ((DetailPetroleumActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                } else if (getActivity() instanceof DetailReceiptA5Activity) {
                    ((DetailReceiptA5Activity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                } else if (getActivity() instanceof TransportTicketsActivity) {
                    ((TransportTicketsActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                } else if (getActivity() instanceof CreateReceiptK58Activity) {
                    ((CreateReceiptK58Activity) getActivity()).addFragment2(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                } else if (getActivity() instanceof ChooseDetailTicketActivity) {
                    ((ChooseDetailTicketActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                }
            } else {
                // Same two-way fallback as onSelected: hosts other than the petroleum one are cast
                // to CustomerActivity.
                if (getActivity() instanceof DetailPetroleumActivity) {
                    ((DetailPetroleumActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                } else {

                    ((CustomerActivity) getActivity()).addFragment(CustomerDetailFragment.newInstance(customerEntity, isChooseMode));
                }
            }

        }

        // Deletion runs only when the permission check passes. onDelete then builds the request
        // and asks for confirmation.
        @Override
        public void delete(int position) {
            if (PermissionUtil.isDeleteCustomer(getContext(), true)) {
                onDelete(position);
            }
        }

        // Editing is gated by the edit permission in the same way.
        @Override
        public void edit(int position) {
            if (PermissionUtil.isEditCustomer(getContext(), true)) {
                directToEditCustomer(position);
            }
        }
    };

    /**
     * Wraps the single id in a one-element list, tags it with entity name "AccountObject" and key
     * field "AccountObjectID", and serializes it with Gson into the JSON string the request
     * carries. Returns null if anything throws.
     */
    private RequestDelete genRequestDelete(String id) {
        try {
            List<String> ids = new ArrayList<>();
            ids.add(id);
            DeleteObjectEntity deleteObjectEntity = new DeleteObjectEntity("AccountObject", ids, "AccountObjectID");
            String requestDelete = new Gson().toJson(deleteObjectEntity);
            return new RequestDelete(requestDelete);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return null;
    }

    /**
     * Nothing is sent to the service until the dialog invokes the lambda. The customer is kept so
     * a failure warning can quote its code.
     */
    private void showDialogConfirmDelete(RequestDelete requestDelete, CustomerEntity customer) {
        try {
            MessageDialog dialog = MessageDialog.Companion.newInstance(getString(R.string.confirm_delete_customer), getString(R.string.delete_customer_2), getString(R.string.no), getString(R.string.yes), () -> {
                callServiceDelete(requestDelete, customer);
                // The callback is typed as a Kotlin function returning Unit, so the Java lambda
                // must return a value; null is cast to Unit.
                return (Unit) null;
            }, false);
            dialog.show(getParentFragmentManager(), null);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void callServiceDelete(RequestDelete requestDelete, CustomerEntity customerEntity) {
        try {
            // The call is added to compositeSubscription, which comes from the base fragment.
            compositeSubscription.add(MeInvoiceService.deleteCustomerOrInventory(requestDelete, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable throwable) {
                    try {
                        // A transport error only shows a generic error toast; the list is left as
                        // it is.
                        CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T response) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) response;
                        if (result.isSuccess()) {
                            // cap nhap danh sach
                            callServiceGetData(false, true);
                            CustomToast.showToast(getContext(), getString(R.string.delete_customer_suceess), ToastType.SUCCESS);
                        } else {
                            // Feedback is given only when the first error code equals
                            // "AroseInvoice", ignoring case. That warning inserts the customer's
                            // code into the message; other error codes show nothing.
                            if (result.getErrorCode() != null && result.getErrorCode().size() > 0) {
                                String errorCode = result.getErrorCode().get(0);
                                if (errorCode.equalsIgnoreCase("AroseInvoice")) {
                                    CustomToast.showToast(getContext(), String.format(getString(R.string.arose_customer_inventory), customerEntity.getAccountObjectCode()), ToastType.WARNING);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }

                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void initView(View view) {
        try {
            // Views are bound first, because every later step touches them.
            ButterKnife.bind(view);
            // Registered here and unregistered in onDestroy, so the @Subscribe handlers below
            // receive events only while the fragment exists.
            EventBus.getDefault().register(this);

            if (isPetrol) {
                tvTitle.setText(getString(R.string.choose_customer));
            } else {
                tvTitle.setText(getString(R.string.invoice_add_customer_none));
            }

            // Reset before the first load, so the first request is sent with empty search text.
            keySearch = "";
            initRecyclerView();
            initListener();
            // Shows the progress dialog before the first request. Either callback of the load
            // dismisses it.
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            callServiceGetData(false, true);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    private void initListener() {
        try {
            // Pull-to-refresh reloads from offset 0 with the current keySearch. The response and
            // error paths both stop the spinner.
            swMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        callServiceGetData(false, false);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
            ivBack.setOnClickListener(backListener);
            tvAdd.setOnClickListener(addListener);
            // The toolbar add button and the empty-state add link share one handler.
            tvAddCustomer.setOnClickListener(addListener);
            edSearch.setOnEditorActionListener(searchListener);
            edSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The clear icon is visible only while the box has text.
                        if (s.toString().isEmpty())
                            ivClear.setVisibility(View.GONE);
                        else {
                            ivClear.setVisibility(View.VISIBLE);
                        }
                        keySearch = edSearch.getText().toString();
                        // debounce: search only after typing pauses
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Every change cancels the previous timer, so only the last change within
                        // 800 ms loads. For example, three letters typed 200 ms apart give one
                        // request, 800 ms after the third.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    callServiceGetData(false, false);
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }
                            }
                        }, 800);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
            // Setting empty text fires afterTextChanged. That hides the icon, resets keySearch and
            // schedules the debounced reload.
            ivClear.setOnClickListener(view -> {
                try {
                    edSearch.setText("");

                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The keyboard is hidden for any editor action, but only the search action loads at once with
     * the progress dialog. Returning false leaves the action unconsumed, so default handling still
     * runs.
     */
    private TextView.OnEditorActionListener searchListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            try {
                ContextCommon.hideKeyBoard(getActivity(), edSearch);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keySearch = edSearch.getText().toString();
                    progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
                    callServiceGetData(false, false);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
            return false;
        }
    };
    /**
     * Kept as a field so the scroll listener can read the item count and the last visible
     * position.
     */
    private LinearLayoutManager layoutManager;

    private void initRecyclerView() {
        try {
            // The adapter starts with an empty list, so getData() is non-null before the first
            // response arrives.
            layoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(layoutManager);

            adapter = new CustomerListAdapterV2(getActivity(), customerEntity, itemSelected);
            adapter.setData(new ArrayList<CustomerEntity>());
            rcvData.setAdapter(adapter);
            adapter.setPetrol(isPetrol);
            // Paging is triggered from scroll events, not from a footer row.
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (ContextCommon.checkNetwork(getActivity())) {
                        int totalItemCount = layoutManager.getItemCount();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // Loads the next page only when no page load is showing (rlProgress is
                        // gone) and the last loaded row is visible. For example, 20 rows with last
                        // visible index 19 gives 20 <= 20, so it loads. callServiceGetData shows
                        // rlProgress before a page request and hides it on its response and error
                        // paths, so it also works as an in-flight guard.
                        if (rlProgress.getVisibility() == View.GONE && (totalItemCount <= (lastVisibleItem + 1))) {
                            // An empty adapter is excluded, so paging never starts before the
                            // first page has filled the list.
                            if (canLoadMore && adapter.getData() != null && !adapter.getData().isEmpty()) {
                                callServiceGetData(true, false);
                            }

                        }

                    }
                }
            });
            rcvData.setItemAnimator(new FadeInLeftAnimator());

            // Single mode of the swipe library lets only one row's swipe actions be open at a
            // time.
            adapter.setMode(Attributes.Mode.Single);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * With loadmore true it appends a page at offset skip; with false it replaces the list from
     * offset 0.
     */
    private void callServiceGetData(boolean loadmore, boolean showProgress) {
        try {
            int skip = 0;
            if (loadmore) {
                // For example, 20 rows already loaded gives skip 20 for the next request.
                skip = adapter.getData().size();
                rlProgress.setVisibility(View.VISIBLE);
            }
            // Choose mode sends 0 and the standalone screen sends -1 as the account object type.
            int accountObjectType = isChooseMode ? 0 : -1;
            compositeSubscription.add(MeInvoiceService.getCustomer(skip, keySearch, accountObjectType, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    // Clears every loading indicator but leaves the rows and canLoadMore
                    // unchanged.
                    try {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        rlProgress.setVisibility(View.GONE);
                        swMain.setRefreshing(false);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T response) {
                    try {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        swMain.setRefreshing(false);
                        ResultEntityBase result = (ResultEntityBase) response;
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            // The TypeToken subclass keeps the generic type List<CustomerEntity>,
                            // which erasure would otherwise lose, so the JSON data becomes a typed
                            // list.
                            Type listType = new TypeToken<List<CustomerEntity>>() {
                            }.getType();
                            List<CustomerEntity> customerEntities = MISACommon.convertJsonToList(result.getData(), listType);
                            if (customerEntities != null && !customerEntities.isEmpty()) {
                                if (lnEmptyData.getVisibility() == View.VISIBLE) {
                                    lnEmptyData.setVisibility(View.GONE);
                                }
                                // A page of fewer than 10 rows is taken as the last one. For
                                // example, 7 rows stop paging. Exactly 10 allow another request,
                                // and if that returns empty the branch below sets canLoadMore to
                                // false.
                                if (customerEntities.size() < 10) {
                                    canLoadMore = false;
                                }
                                else {
                                    canLoadMore = true;
                                }
                                // Appending notifies only the new range, so the item animator
                                // fades in just those rows. For example, start 10 with 10 new rows
                                // inserts positions 10 to 19.
                                if (loadmore) {
                                    int start = adapter.getData().size();
                                    adapter.addAll(customerEntities);
                                    adapter.notifyItemRangeInserted(start, customerEntities.size());

                                    rlProgress.setVisibility(View.GONE);

                                } else {
                                    adapter.setData(customerEntities);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty page during load-more keeps the existing rows. An empty
                                // first page clears the list and shows the empty state.
                                if (!loadmore) {
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                    lnEmptyData.setVisibility(View.VISIBLE);
                                }
                                canLoadMore = false;
                                rlProgress.setVisibility(View.GONE);
                            }
                        } else {
                            // An unsuccessful result or one with null data is handled the same way
                            // as an empty page.
                            if (!loadmore) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                                lnEmptyData.setVisibility(View.VISIBLE);
                            }
                            canLoadMore = false;
                            rlProgress.setVisibility(View.GONE);
                        }
                        // The empty-state text is refreshed after every response.
                        showTextNoData();


                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        // If the handler throws, the refresh spinner is still stopped.
                        swMain.setRefreshing(false);
                    }
                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_customer;
    }

    @Override
    public String getTAG() {
        return CustomerFragment.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Picker factory. It is the only one that sets listener, customerEntity, isPetrol and
     * isChooseMode; with isChooseMode true the listener must be non-null, because both selection
     * and add events call it.
     */
    public static CustomerFragment newInstance(boolean isPetrol, CustomerEntity customerEntity, ChooseCustomerListener listener, boolean isChooseMode) {
        CustomerFragment fragment = new CustomerFragment();
        fragment.customerEntity = customerEntity;
        fragment.listener = listener;
        fragment.isChooseMode = isChooseMode;
        fragment.isPetrol = isPetrol;
        return fragment;
    }

    /**
     * Standalone factory. It leaves choose mode and isPetrol false and listener null.
     */
    public static CustomerFragment newInstance(boolean isAllowEditDelete) {
        CustomerFragment fragment = new CustomerFragment();
        fragment.isAllowEditDelete = isAllowEditDelete;
        return fragment;
    }

    /**
     * Called with the customer picked from the list, or with a customer just added in choose mode,
     * before the fragment pops itself.
     */
    public interface ChooseCustomerListener {
        void onChoose(CustomerEntity customerEntity);
    }

    /**
     * Reads the row at position from the adapter's current data; an out-of-range index throws and
     * is caught. Every host type gets the same three-argument factory, and the K58 host goes
     * through addFragment2. An activity that matches none of them does nothing.
     */
    private void directToEditCustomer(int position) {
        try {
            CustomerEntity customerEntity = adapter.getData().get(position);
            if (getActivity() instanceof DetailPetroleumActivity) {
                ((DetailPetroleumActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, customerEntity, false));
            } else if (getActivity() instanceof ChooseDetailTicketActivity) {
                ((ChooseDetailTicketActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, customerEntity, false));
            } else if (getActivity() instanceof CustomerActivity) {
                ((CustomerActivity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, customerEntity, false));
            } else if (getActivity() instanceof DetailReceiptA5Activity) {
                ((DetailReceiptA5Activity) getActivity()).addFragment(AddEditCustomerFragment.newInstance(true, customerEntity, false));
            } else if (getActivity() instanceof CreateReceiptK58Activity) {
                ((CreateReceiptK58Activity) getActivity()).addFragment2(AddEditCustomerFragment.newInstance(true, customerEntity, false));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A null row is skipped. The request is built from the row's account object ID.
     */
    private void onDelete(int position) {
        try {
            CustomerEntity customerEntity = adapter.getData().get(position);
            if (customerEntity != null) {
                RequestDelete requestDelete = genRequestDelete(customerEntity.getAccountObjectID());
                showDialogConfirmDelete(requestDelete, customerEntity);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void showTextNoData() {
        try {
            // Picks the message from the box's current text rather than keySearch: empty text
            // gives the no-customers message, anything else gives the no-match message.
            String msg = "";
            if (edSearch.getText().toString().isEmpty()) {
                msg = getString(R.string.customer_empty_data);
            } else {
                msg = getString(R.string.there_are_no_matching_results);
            }
            tvNoData.setText(msg);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Balances the register call in initView.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reloads from offset 0 after a new login. With no thread mode given, EventBus delivers this
     * on the posting thread.
     */
    @Subscribe
    public void onEvent(OnReLoginSuccess e) {
        try {
            callServiceGetData(false, false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Subscribe
    public void onEvent(OnAddUpdateCustomerDone e) {
        try {
            // In choose mode a newly added customer is picked at once and the fragment closes. An
            // edit, or any event outside choose mode, only reloads the list.
            if (isChooseMode && e.isAdd()) {
                listener.onChoose(e.getCustomerEntity());
                getFragmentManager().popBackStack();
            } else {
                callServiceGetData(false, false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Reloads from offset 0 when a delete is announced elsewhere. EventBus delivers this on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteCustomer(EventDeleteCustomer eventDeleteCustomer) {
        callServiceGetData(false, true);
    }
}
