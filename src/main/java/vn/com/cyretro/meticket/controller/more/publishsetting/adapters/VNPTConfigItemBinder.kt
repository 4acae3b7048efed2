/*
 * Binds a VNPTConfigEntity row that contains a nested RecyclerView listing its configs, each
 * wrapped as an ItemVNPTConfigEntity. On each bind, initAdapter creates or reuses the nested
 * MultiTypeAdapter and stores the entity in the nested list's tag. The nested items are then
 * rebuilt, and the config whose certificateSN equals that of item.config is marked selected. A tap
 * in the nested list copies the chosen config into the tagged entity and hands that entity to the
 * consumer.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.more.publishsetting.models.ItemVNPTConfigEntity
import vn.com.cyretro.meticket.controller.more.publishsetting.models.VNPTConfigEntity
import vn.com.cyretro.meticket.customview.CustomDividerItemDecoration
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.ItemVnptSignConfigBinding

class VNPTConfigItemBinder(
    val context: Context,
    val consumer: ((config: VNPTConfigEntity) -> Unit)
) : ItemViewBinder<VNPTConfigEntity, VNPTConfigItemBinder.Holder>() {
    class Holder(itemView: View, val binding: ItemVnptSignConfigBinding) :
        RecyclerView.ViewHolder(itemView) {
    }

    /**
     * These two fields belong to the binder; itemAdapter points to the nested adapter of the row
     * being bound, and each nested list keeps its own entity in its tag.
     */
    private var itemAdapter: MultiTypeAdapter? = null

    private var vnptConfigEntity: VNPTConfigEntity? = null

    /**
     * When this returns, itemAdapter refers to the adapter of rcvData, and rcvData.tag holds item.
     */
    private fun initAdapter(rcvData: RecyclerView, item: VNPTConfigEntity) {
        // The setup runs once per nested list. The adapter, divider and layout manager are
        // attached once, so later binds do not add extra dividers.
        if (rcvData.adapter == null) {
            // The adapter is built only once per nested list, but recycled holders are rebound to
            // other entities. For that reason the tap handler reads rcvData.tag when the tap
            // happens instead of capturing item.
            itemAdapter = MultiTypeAdapter().apply {
                register(
                    ItemVNPTConfigEntity::class.java,
                    ItemVNPTConfigItemBinder(
                        context,
                        object : (ItemVNPTConfigEntity) -> Unit {
                            override fun invoke(it: ItemVNPTConfigEntity) {
                                // This writes into the entity last bound to this nested list.
                                val entity = rcvData.tag as? VNPTConfigEntity
                                entity?.config = it.config
                                entity?.let {
                                    consumer.invoke(it)
                                }
                            }
                        })
                )
            }
            rcvData.apply {
                val dividerItemDecoration =
                    CustomDividerItemDecoration(
                        this@VNPTConfigItemBinder.context,
                        R.color.background_petrol,
                        2
                    )
                addItemDecoration(dividerItemDecoration);

                // LinearLayoutManager built with only a context lays the nested rows out
                // vertically.
                layoutManager = LinearLayoutManager(this@VNPTConfigItemBinder.context)
                adapter = this@VNPTConfigItemBinder.itemAdapter
            }
        } else {
            // If the attached adapter is not a MultiTypeAdapter, itemAdapter becomes null and the
            // ?. calls in onBindViewHolder skip the refresh.
            itemAdapter = rcvData.adapter as? MultiTypeAdapter
        }
        // This runs for both new and reused lists, so the tap handler always sees the entity bound
        // last.
        rcvData.tag = item
    }

    /**
     * The whole nested list is replaced on every bind, so a full refresh is used.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, item: VNPTConfigEntity) {
        try {
            // This records the most recently bound entity.
            vnptConfigEntity = item
            holder.binding.apply {

                initAdapter(rcvData, item)

                // Example: configs with certificateSN "A" and "B", and item.config.certificateSN
                // "B", give [A unselected, B selected]. If item.config is null, only configs whose
                // certificateSN is also null compare equal.
                val mItems = item.configs?.map {
                    ItemVNPTConfigEntity(
                        it,
                        item.config?.certificateSN == it.certificateSN
                    )
                }

                // When configs is null, an empty list is set, so a recycled nested list does not
                // keep the rows of the previous entity.
                itemAdapter?.items = mItems ?: mutableListOf()

                itemAdapter?.notifyDataSetChanged()
            }

            holder.itemView.setOnClickListener {

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemVnptSignConfigBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }
}
