/*
 * Shows a searchable, paged list of inventory items in a RecyclerView, and lets the user add, edit
 * or delete items. The presenter from getPresenter does the loading and reports back through
 * loadDataSuccess, onLoading and showLoadMore, which fill the adapter and switch the empty and
 * load-more views. Typing, pull-to-refresh and the keyboard search action all call searchData with
 * the trimmed query, and scrolling to the last row calls loadMoreData. Add and edit open
 * AddInventoryItemFragment in the host activity; their save callbacks and a successful delete each
 * call fetchData to reload the list.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.InventoryItemAdapterV2
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.more.inventoryitem.add.AddInventoryItemFragment
import vn.com.cyretro.meticket.controller.more.inventoryitem.add.AddInventoryItemState
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.databinding.FragmentInventoryItemListBinding
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.RequestDelete
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.service.MeInvoiceService

class InventoryItemListFragment : BaseBindingFragment<FragmentInventoryItemListBinding, InventoryItemListPresenter>(
    FragmentInventoryItemListBinding::inflate
), IInventoryItemListContact.IInventoryItemListView {
    private var navigator: Navigator? = null
    /**
     * Debounce timer for the search box. Each text change cancels it and makes a new one, and
     * onDestroyView cancels it so that no pending search fires after the view is gone.
     */
    var timer: Timer? = null
    private var adapter: InventoryItemAdapterV2? = null
    /**
     * Holds the default state unless newInstance replaces it; getPresenter hands this value to the
     * presenter.
     */
    private var state = InventoryItemListState()
    /**
     * Row callbacks from the adapter. A tap opens the edit screen, and delete looks the item up in
     * the adapter's data by position.
     */
    private val itemSelected: InventoryItemAdapterV2.ItemListener =
        object : InventoryItemAdapterV2.ItemListener {
            override fun onSelected(item: InventoryItemEntity?) {
                onClickEditInventoryItem(item)
            }

            override fun edit(position: Int) {
            }

            override fun delete(position: Int) {
                // If the adapter or its data is null, the safe calls yield null, which
                // onClickDeleteInventoryItem ignores.
                onClickDeleteInventoryItem(adapter?.data?.get(position))
            }
        }

    /**
     * Does nothing for a null item or when the delete permission check fails. Otherwise it shows a
     * confirmation dialog whose confirm lambda starts the delete.
     */
    private fun onClickDeleteInventoryItem(item: InventoryItemEntity?) {
        if (item != null && PermissionUtil.isDeleteInventoryItem(activity, true)) {
            MessageDialog.newInstance(
                "Bạn có thực sự muốn xóa hàng hóa đã chọn không?",
                "Xóa hàng hóa, dịch vụ",
                getString(R.string.no),
                getString(R.string.yes),
                {
                    actionDeleteInventoryItem(item)
                },
                false
            ).show(parentFragmentManager, null)
        }
    }

    /**
     * Shows the loading view, sends a delete request built from the item's inventoryItemID, and
     * hides the loading view on both the error and the response path. On success it calls
     * fetchData instead of removing the row locally, so the list is rebuilt from the server.
     */
    private fun actionDeleteInventoryItem(item: InventoryItemEntity) {
        showLoading()
        MeInvoiceService.deleteCustomerOrInventory(RequestDelete.createInventoryRequest(item.inventoryItemID), object : MeInvoiceService.OnResponse() {
            override fun onError(throwable: Throwable?) {
                CustomToast.showUnknownToast(activity)
                hideLoading()
            }

            override fun <T> onResponse(response: T) {
                try {
                    hideLoading()
                    // hideLoading runs before this cast. If the response is not a
                    // ResultEntityBase, the exception is caught below and the loading view is
                    // already gone.
                    if ((response as ResultEntityBase).isSuccess()) {
                        CustomToast.showToast(
                            activity,
                            "Xóa hàng hóa, dịch vụ thành công",
                            ToastType.SUCCESS
                        )
                        mPresenter?.fetchData()
                    } else {
                        CustomToast.showToast(
                            activity,
                            "Xóa hàng hóa, dịch vụ không thành công",
                            ToastType.ERROR
                        )
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
        })
    }

    private fun initListener() {
        try {
            binding?.apply {
                // Pull-to-refresh reruns the current search rather than fetchData, so the typed
                // filter stays applied. The spinner is cleared in loadDataSuccess when a
                // non-load-more result arrives.
                swMain.setOnRefreshListener {
                    try {
                        mPresenter?.searchData(edSearch.text.toString().trim())
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                ivBack.setOnClickListener {
                    activity?.finish()
                }

                tvAdd.setOnClickListener {
                    onClickAddNewInventoryItem()
                }

                tvAddNewInventoryItem.setOnClickListener {
                    onClickAddNewInventoryItem()
                }

                // The keyboard is hidden for any editor action, but a search runs only for
                // IME_ACTION_SEARCH. Returning false leaves the action unconsumed.
                edSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                    try {
                        ContextCommon.hideKeyBoard(
                            activity,
                            edSearch
                        )
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            mPresenter?.searchData(edSearch.text.toString().trim())
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                    false
                }
                edSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int,
                        count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        try {
                            // The clear button is shown only while the box has text.
                            if (editable.toString().isEmpty()) {
                                ivClear.visibility = View.GONE
                            } else {
                                ivClear.visibility = View.VISIBLE
                            }
                            // Debounce: each edit cancels the previous timer and schedules a
                            // search 800 ms later. Typing "abc" quickly gives one search for
                            // "abc", made 800 ms after the last key, because the text is read when
                            // the task fires. The task runs on the Timer's own thread.
                            if (timer != null) timer?.cancel()
                            timer = Timer()
                            timer?.schedule(object : TimerTask() {
                                override fun run() {
                                    try {
                                        mPresenter?.searchData(
                                            edSearch.text.toString().trim()
                                        )
                                    } catch (e: Exception) {
                                        MISACommon.handleException(e)
                                    }
                                }
                            }, 800L)
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }
                })
                ivClear.setOnClickListener {
                    try {
                        // Clearing the text fires afterTextChanged, which hides ivClear and
                        // schedules a search with an empty query.
                        edSearch.setText("")
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initRecyclerView() {
        try {
            binding?.apply {
                val linearLayoutManager =
                    LinearLayoutManager(activity)
                rcvData.layoutManager = linearLayoutManager
                // The adapter starts with an empty list, so data.size and addAll in
                // loadDataSuccess have a list to work on from the first result.
                adapter = InventoryItemAdapterV2(activity, itemSelected)
                adapter?.data = ArrayList()
                rcvData.adapter = adapter
                // Requests the next page when the device is online, the load-more progress is
                // hidden and the last row is visible. For example, with 20 items and last visible
                // position 19, 20 <= 20 triggers loadMoreData. While showLoadMore(true) keeps the
                // progress visible, further scrolling does not request again.
                rcvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (ContextCommon.checkNetwork(activity)) {
                            val size = linearLayoutManager.itemCount
                            val last = linearLayoutManager.findLastVisibleItemPosition()
                            if (layoutLoadMore.rlProgress.visibility == View.GONE && size <= last + 1) {
                                mPresenter?.loadMoreData()
                            }
                        }
                    }
                })
                rcvData.itemAnimator = FadeInLeftAnimator()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Stops if the add permission check fails. It opens the add form with a fresh
     * AddInventoryItemState and casts the host to InventoryItemListActivity to push the fragment.
     */
    private fun onClickAddNewInventoryItem() {
        if (!PermissionUtil.isAddInventoryItem(activity, true)) return

        (activity as InventoryItemListActivity?)!!.addFragment(
            AddInventoryItemFragment.newInstance(
                AddInventoryItemState()
            ) { _: InventoryItemEntity ->
                mPresenter?.fetchData()
            }
        )
    }

    /**
     * Same flow as add, but the state carries the tapped item and true.
     */
    private fun onClickEditInventoryItem(item: InventoryItemEntity?) {
        if (!PermissionUtil.isEditInventoryItem(activity, true)) return

        (activity as InventoryItemListActivity?)!!.addFragment(
            AddInventoryItemFragment.newInstance(
                AddInventoryItemState(
                    item,
                    true
                )
            ) { _: InventoryItemEntity ->
                mPresenter?.fetchData()
            }
        )
    }

    /**
     * The message depends on the search box. An empty query shows the customer_empty_data text,
     * and any other query shows the no-matching-results text.
     */
    private fun showViewNoData() {
        binding?.apply {
            lnEmptyData.visibility = View.VISIBLE
            tvNoData.text = getString(
                if (edSearch.text.toString().isEmpty()) R.string.customer_empty_data
                else R.string.there_are_no_matching_results
            )
        }
    }

    /**
     * A load-more page is appended and only the new range is notified: 20 existing rows plus 10
     * new ones notify positions 20 to 29. Any other result replaces the whole list, stops the
     * refresh spinner and shows or hides the empty view. An empty load-more page changes nothing
     * on screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadDataSuccess(data: List<InventoryItemEntity>, isLoadMore: Boolean) {
        if (isLoadMore) {
            val positionStart = adapter!!.data.size
            adapter!!.addAll(data)
            adapter!!.notifyItemRangeInserted(positionStart, data.size)
        } else {
            adapter!!.data = data
            adapter!!.notifyDataSetChanged()
            binding?.swMain?.isRefreshing = false
            if (data.isEmpty()) {
                showViewNoData()
            } else {
                binding?.lnEmptyData?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Builds the fragment and sets its state directly on the new instance.
         */
        fun newInstance(state: InventoryItemListState): InventoryItemListFragment {
            val inventoryItemListFragment =
                InventoryItemListFragment()
            inventoryItemListFragment.state = state
            return inventoryItemListFragment
        }
    }

    /**
     * Starts the first fetch, then sets up the list, the listeners and the view. Any exception in
     * these steps is handed to MISACommon.handleException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navigator = Navigator(this)
            mPresenter?.fetchData()
            initRecyclerView()
            initListener()
            updateView()
        } catch (e: Exception){
            MISACommon.handleException(e)
        }

    }

    /**
     * Cancels any pending debounce search before the view is torn down.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun getPresenter(): InventoryItemListPresenter {
        // Builds the presenter from the current state and this view.
        return InventoryItemListPresenter(state,  this)
    }

    /**
     * Forwards the presenter's loading flag to LoadingHelper.
     */
    override fun onLoading(loading: Boolean) {
        LoadingHelper.onLoading(this, loading)
    }

    /**
     * This visibility also gates the scroll listener's load-more trigger.
     */
    override fun showLoadMore(isShow: Boolean) {
        binding?.layoutLoadMore?.rlProgress?.isVisible = isShow;
    }

    fun updateView() {
        binding?.apply {
        }
    }
}
