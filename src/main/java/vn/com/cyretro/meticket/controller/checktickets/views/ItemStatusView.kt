/*
 * Shows a titled two-column grid of selectable status entries and reports which ones are selected.
 * Every tap goes through one handler, which applies one of three modes: single choice, multi
 * choice with a leading "ALL" entry that mirrors the rest, or plain multi choice. The adapter and
 * the view share one items list, so setItems clears and refills it in place and then notifies the
 * adapter. Set the mode flags before calling setItems, as setupItemStatusView does, because
 * setItems reads them.
 */
package vn.com.cyretro.meticket.controller.checktickets.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemStatusBinder
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemStatusEntity
import vn.com.cyretro.meticket.customview.SpacesItemDecoration
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter

class ItemStatusView : LinearLayout {
    private val adapter = MultiTypeAdapter()
    private val items = mutableListOf<ItemStatusEntity>()
    /**
     * This starts true here, but setupItemStatusView passes false unless told otherwise. When
     * true, it outranks isHasAll in the tap handler.
     */
    private var isSingle = true
    private var isHasAll = false
    private var rvStatus: RecyclerView? = null
    private var tvStatusTitle: AppCompatTextView? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvStatus() {
        try {
            rvStatus?.layoutManager = GridLayoutManager(context, 2)
            adapter.register(ItemStatusEntity::class.java, ItemStatusBinder {
                if (isSingle) {
                    // The toggled state is saved before every entry is cleared. Tapping the
                    // selected entry therefore leaves nothing selected, and tapping another entry
                    // selects only that one.
                    val isSelectedCurrent = !it.isSelect
                    items.forEach { n -> n.isSelect = false }
                    it.isSelect = isSelectedCurrent
                } else if (isHasAll) {
                    if (it.data == "ALL") {
                        val isSelectedCurrent = !it.isSelect
                        // Every entry, "ALL" included, takes the new state of "ALL".
                        items.forEach { n -> n.isSelect = isSelectedCurrent }
                    } else {
                        // This relies on setItems putting "ALL" first. With four statuses plus
                        // "ALL", selecting the fourth makes the count 4 == 5 - 1, which turns
                        // "ALL" on.
                        it.isSelect = !it.isSelect
                        // The "ALL" entry is selected only when every other entry is
                        items.firstOrNull()?.isSelect = getSelectedItems().size == items.size - 1
                    }
                } else {
                    it.isSelect = !it.isSelect
                }
                // A tap can change many rows, so the whole list is refreshed.
                adapter.notifyDataSetChanged()
            })
            rvStatus?.setHasFixedSize(true)
            rvStatus?.isNestedScrollingEnabled = false
            rvStatus?.addItemDecoration(SpacesItemDecoration(context, 20))
            adapter.items = items
            rvStatus?.adapter = adapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initView(attrs: AttributeSet?) {
        try {
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // The layout is inflated without a parent, so its layout params are set by hand before
            // addView.
            val v = LayoutInflater.from(context).inflate(R.layout.item_status_view, null, false)
            v.layoutParams = layoutParams
            rvStatus = v.findViewById(R.id.rvStatus)
            tvStatusTitle = v.findViewById(R.id.tvStatusTitle)
            addView(v)

            initRvStatus()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Each non-"ALL" entry must carry an Int in data, because the cast assumes it.
     */
    fun getSelectedIntItems(): List<Int> {
        return items.filter {
            it.isSelect && it.data != "ALL"
        }.map { it.data as Int }
    }

    fun getSelectedItems(): MutableList<ItemStatusEntity> = items.filter {
        it.isSelect && it.data != "ALL"
    }.toMutableList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: MutableList<ItemStatusEntity>) {
        this.items.clear()
        // "ALL" starts selected when every incoming entry is selected, which also holds for an
        // empty list. In single mode it also starts selected when no entry is selected.
        if (isHasAll) {
            this.items.add(
                ItemStatusEntity(
                    isSelect = if (items.all { it.isSelect }) true else isSingle && items.none { it.isSelect },
                    text = "Tất cả",
                    data = "ALL"
                )
            )
        }
        this.items.addAll(items)

        adapter.notifyDataSetChanged()
    }

    fun setupItemStatusView(
        title: String,
        listStatus: MutableList<ItemStatusEntity>,
        isSingle: Boolean = false,
        isAll: Boolean = true
    ) {
        setTitle(title)
        setSingle(isSingle)
        setHasAll(isAll)
        setItems(listStatus)
    }

    fun setHasAll(isHasAll: Boolean) {
        this.isHasAll = isHasAll
    }

    fun setSingle(isSingle: Boolean) {
        this.isSingle = isSingle
    }

    fun setTitle(title: String?) {
        tvStatusTitle?.text = title
    }
}
