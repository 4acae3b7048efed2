/*
 * Shows the paged history of unit price changes for one inventory item, with a header naming the
 * item and a list that grows as the user scrolls. The fragment builds its presenter from the
 * shared InventoryHistoryPriceState and asks it for the first page when the view is created. The
 * presenter then calls back into loadDataSuccess, showLoadMore and the loading hooks as pages
 * arrive. Scrolling to the end calls loadMoreData, pull-to-refresh calls searchData, and the back
 * and close buttons both pop the fragment.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.history

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentInventoryHistoryPriceBinding
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryEntity

class InventoryHistoryPriceFragment :
    BaseBindingFragment<FragmentInventoryHistoryPriceBinding, InventoryHistoryPricePresenter>
        (FragmentInventoryHistoryPriceBinding::inflate),
    IInventoryHistoryPriceContact.IInventoryHistoryPriceView {
    private var navigator: Navigator? = null
    /**
     * newInstance replaces this default; with no item, the header would show an empty code and
     * name.
     */
    private var state = InventoryHistoryPriceState(null)
    /**
     * Holds every loaded page in order, because load-more appends to its items instead of
     * replacing them.
     */
    val adapter = MultiTypeAdapter()


    private fun getSpannableString(title: String, value: String): SpannableString {
        val fullText = "$title $value"
        val spannable = SpannableString(fullText)
        val startTitle = fullText.indexOf(title)
        val endTitle = startTitle + title.length
        spannable.setSpan(
            context?.let {
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_gray))
            }, startTitle, endTitle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val startValue = fullText.indexOf(value)
        val endValue = startValue + value.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), startValue, endValue,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun updateView() {
        binding?.apply {
            tvProductCode.isVisible = false
            // Without a context both colors fall back to 0, so the text can still be built.
            val colorGray = context?.let { ContextCompat.getColor(it, R.color.text_gray) } ?: 0
            val colorBlack = context?.let { ContextCompat.getColor(it, R.color.text_black) } ?: 0
            // The four segments pair by index with the colors and typefaces below, giving plain
            // gray labels and bold black values; a missing item gives empty values.
            tvProductName.text = MISAUtils.getSpannableString(
                arrayListOf(
                    "${getString(R.string.inventory_code)}: ",
                    state.item?.inventoryItemCode ?: "",
                    "  ${getString(R.string.inventory_name)}: ",
                    state.item?.inventoryItemName ?: "",
                ),
                arrayListOf(colorGray, colorBlack, colorGray, colorBlack),
                arrayListOf(Typeface.NORMAL, Typeface.BOLD, Typeface.NORMAL, Typeface.BOLD),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navigator = Navigator(this)
            // This is requested before the list is wired; the adapter is a field that exists from
            // construction, so pages can be set on it.
            mPresenter?.fetchData()
            initRecyclerView()
            initListener()
            updateView()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPresenter(): InventoryHistoryPricePresenter {
        return InventoryHistoryPricePresenter(state, this)
    }

    override fun onLoading(isLoading: Boolean) {
        LoadingHelper.setLoading(this, isLoading)
    }

    private fun initListener() {
        try {
            binding?.apply {
                swMain.setOnRefreshListener {
                    try {
                        // With an empty key the presenter restarts at page one and drops any later
                        // page still loading.
                        mPresenter?.searchData("")
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
                ivBack.setOnClickListener {
                    navigator?.popFragment()
                }
                tvClose.setOnClickListener {
                    navigator?.popFragment()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showLoadMore(isShow: Boolean) {
        binding?.layoutLoadMore?.rlProgress?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    private fun initRecyclerView() {
        try {
            binding?.apply {
                val linearLayoutManager = LinearLayoutManager(activity)
                rcvData.layoutManager = linearLayoutManager

                // Only UnitPriceChangesHistoryEntity rows are registered, which matches the lists
                // the presenter delivers.
                adapter.register(UnitPriceChangesHistoryEntity::class.java, InventoryHistoryPriceBinder(context))
                rcvData.adapter = adapter

                rcvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Without a network, scrolling requests no further page.
                        if (!ContextCommon.checkNetwork(activity)) {
                            return
                        }
                        val totalItemCount = linearLayoutManager.itemCount
                        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                        // This is true when no footer is showing and the last item is visible; for
                        // example, 20 items with position 19 visible gives 20 <= 20. The
                        // presenter's isLoading and isCanLoadMore checks still decide whether a
                        // request is sent.
                        val endHasBeenReached = (layoutLoadMore.rlProgress.visibility) == View.GONE && totalItemCount <= lastVisible + 1
                        if (endHasBeenReached) {
                            mPresenter?.loadMoreData()
                        }
                    }
                })
                rcvData.itemAnimator = FadeInLeftAnimator()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun showViewNoData() {
        binding?.apply {
            lnEmptyData.visibility = View.VISIBLE
        }
    }

    private fun updateData(data: List<UnitPriceChangesHistoryEntity>) {
        // Sets isFirst only on index 0 and isLast only on the final index, and clears both
        // everywhere else; an empty list is left as it is.
        for (i in data.indices) {
            data[i].isFirst = (i == 0)
            data[i].isLast = (i == (data.size - 1))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadDataSuccess(data: List<UnitPriceChangesHistoryEntity>, isLoadMore: Boolean) {
        if (isLoadMore) {
            val size = adapter.items.size
            // Flags are recomputed over the whole combined list, because the previous last item is
            // no longer last.
            val list = adapter.items.toMutableList()
            list.addAll(data)
            updateData(list as List<UnitPriceChangesHistoryEntity>)
            adapter.setItems(list)
            adapter.notifyItemRangeInserted(size, data.size)
            // Rebinds the former last row, whose isLast flag was just cleared.
            if (size > 0) adapter.notifyItemChanged(size - 1)
        } else {
            updateData(data)
            adapter.setItems(data)
            adapter.notifyDataSetChanged()
            // Any first-page result, including the empty list sent on error, stops the refresh
            // spinner and toggles the empty-data view.
            binding?.swMain?.isRefreshing = false
            if (data.isEmpty()) showViewNoData()
            else binding?.lnEmptyData?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Sets the state that getPresenter passes to the presenter, so the item shown comes from
         * here.
         */
        fun newInstance(state: InventoryHistoryPriceState): InventoryHistoryPriceFragment {
            val fragment = InventoryHistoryPriceFragment()
            fragment.state = state
            return fragment
        }
    }
}
