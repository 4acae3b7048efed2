/*
 * Lets the user pick and order petroleum items by moving them between two lists held by the
 * presenter: an unselected list in rvInventory and a selected list in rvPreview. Tapping an
 * unselected row moves it into the selected grid if validateAdd allows it, and the remove action
 * in the grid moves it back. Selected items can also be reordered by dragging. Typing in edSearch
 * filters only the unselected list. Apply passes the presenter's saveSetting result to callBack
 * and closes the screen, while Back and Cancel close it without calling callBack.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting

import android.annotation.SuppressLint
import vn.com.cyretro.meticket.util.LoadingHelper
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Collections
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.TypePetroleumBinder
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting.adapter.InventoryBinder
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentSettingPetrolBinding
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.extensions.addTextChange
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

class SettingPetrolFragment : BaseBindingFragment<FragmentSettingPetrolBinding,SettingPetrolPresenter>(FragmentSettingPetrolBinding::inflate),ISettingPetrolContact.ISettingPetrolView {
    companion object{
        /**
         * Stores the starting list and the result callback as plain fields on the new instance,
         * and onViewCreated hands that list to the presenter. Both parameters may be null.
         */
        fun newInstance(listInventory : ArrayList<InventoryItemEntity>? = null,function: ((ArrayList<InventoryItemEntity>?) -> Unit)? = null) =
            SettingPetrolFragment().apply {
                this.listInventory = listInventory
                this.callBack = function
            }
    }

    /**
     * Called at most once per Apply tap, only after validateRemove passes, with whatever
     * saveSetting returns.
     */
    var callBack:((ArrayList<InventoryItemEntity>?) -> Unit)? = null
    /**
     * Read only once, in onViewCreated, as the input to createData.
     */
    var listInventory: ArrayList<InventoryItemEntity>? = null
    val adapterPreview = MultiTypeAdapter()
    private val adapterInventory = MultiTypeAdapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Cập nhật giao diện
         */
        try {
            // On API 29 and lower, the spacer view is sized to the status bar height.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                binding?.viewStatusBar?.layoutParams?.height = MISACommon.getHeightStatusBar(context)
            }
            showClearText(binding?.edSearch?.text.toString())
            // This must run before enableButtonApply and the RecyclerView setup, because those
            // read isChanged and the two presenter lists that createData builds.
            mPresenter?.createData(this.listInventory)
            enableButtonApply()
            initListener()
            initSearchView()
            initRvPreview()
            initRvInventory()
            // Runs last so the empty state reflects the unselected list once it has been built.
            showNoData()
        }catch (e : Exception){
            MISACommon.handleException(e)
        }
    }

    /*
    * Tìm kiếm xăng dầu
    * @param textSearch Từ khoá tìm kiếm
    */
    @SuppressLint("NotifyDataSetChanged")
    private fun actionSearch(textSearch:String){
        // The adapter items are reassigned from the presenter after filtering instead of only
        // being notified, so a new list produced by searchInventory is still picked up.
        try {
            // Lọc danh sách xăng dầu theo textSearch
            mPresenter?.searchInventory(textSearch)
            // Gắn dữ liệu vào adapter và thông báo cập nhật dữ liệu
            adapterInventory.items = mPresenter?.listInventoryUnSelect ?: arrayListOf()
            adapterInventory.notifyDataSetChanged()
            showNoData()
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }
    /**
     * Cập nhật dữ liệu cho các adapter
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifySetChanged(){
        // Both adapters are refreshed on every move because each move between lists changes the
        // unselected and selected lists together.
        try {
            adapterInventory.notifyDataSetChanged()
            adapterPreview.notifyDataSetChanged()
            showNoData()
        }catch (e : Exception){
            MISACommon.handleException(e)
        }
    }
    /**
     * Khởi tạo sự kiện
     */
    private fun initListener(){
        try {
            binding?.apply {
                ivBack.onClickView {
                    // Back and Cancel leave without invoking callBack, so unapplied changes are
                    // not delivered.
                    parentFragmentManager.popBackStack()
                }
                tvCancel.onClickView {
                    parentFragmentManager.popBackStack()
                }
                tvApply.onClickView {
                    // If validateRemove fails, nothing is saved and the screen stays open.
                    if (mPresenter?.validateRemove() == true){
                        callBack?.invoke(mPresenter?.saveSetting())
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Khởi tạo rv danh sách xăng dầu toàn bộ
     */
    private fun initRvInventory(){
        try {
            binding?.rvInventory?.apply {
                layoutManager = LinearLayoutManager(this@SettingPetrolFragment.context)
                adapterInventory.register(InventoryItemEntity::class.java,InventoryBinder {
                    // An item moves from the unselected list to the selected list only when
                    // validateAdd returns true; otherwise the tap does nothing here.
                    if (mPresenter?.validateAdd() == true){
                        mPresenter?.removeInventory(it)
                        mPresenter?.addPreviewItem(it)
                        notifySetChanged()
                    }
                })
                // Falls back to an empty list when the presenter or its list is null, so the
                // adapter never receives null.
                adapterInventory.items = mPresenter?.listInventoryUnSelect ?: arrayListOf()
                adapter = adapterInventory
            }
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * khởi tạo xăng dầu đã chọn
     */
    private fun initRvPreview(){
        try {
            binding?.rvPreview?.apply {
                // Two columns, so in a four-item selection the items at positions 0 and 1 share
                // the first row.
                layoutManager = GridLayoutManager(this@SettingPetrolFragment.context,2)
                // The reverse of the inventory tap: the item leaves the selected list and returns
                // to the unselected one, with no validation step.
                adapterPreview.register(InventoryItemEntity::class.java,TypePetroleumBinder(isRemove = true) {
                    mPresenter?.removePreviewItem(it)
                    mPresenter?.addInventory(it)
                    notifySetChanged()
                })
                adapterPreview.items = mPresenter?.listInventorySelect ?: arrayListOf()
                adapter = adapterPreview
                val callBack = object : ItemTouchHelper.Callback(){
                    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                        // Only drag flags are set, in all four directions, with no swipe
                        // directions. For that reason onSwiped is never triggered.
                        return ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                            ItemTouchHelper.UP
                                or ItemTouchHelper.DOWN
                                or ItemTouchHelper.START
                                or ItemTouchHelper.END
                        )
                    }

                    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                        mPresenter?.listInventorySelect?.apply {
                            // Swaps the two entries in the presenter's selected list so the order
                            // saved on Apply follows the drag. For example, dragging position 0
                            // onto position 1 exchanges items 0 and 1.
                            Collections.swap(this,viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                        }
                        // A reorder counts as a change, so the Apply button becomes enabled even
                        // when no item was added or removed.
                        mPresenter?.isChanged = true
                        enableButtonApply()
                        adapterPreview.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                        return true
                    }

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                    }

                }
                val helper = ItemTouchHelper(callBack)
                helper.attachToRecyclerView(binding?.rvPreview)
            }
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Khởi tạo thanh tìm kiếm
     */
    private fun initSearchView(){
        try {
            binding?.apply {
                // Shows or hides the clear icon on each edit.
                edSearch.addTextChange {
                    showClearText(it.toString())
                }
                edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
                    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH){
                            // Sự kiện search
                            actionSearch(edSearch.text.toString())
                            return true
                        }
                        return false
                    }

                })
                // A second watcher runs the search on every text change. The IME search action
                // above repeats the search for the same text.
                edSearch.addTextChange {
                    actionSearch(it.toString())
                }
                ivClear.onClick {
                    // Setting empty text fires both watchers, so the clear icon hides and the full
                    // unselected list is filtered with an empty keyword.
                    edSearch.setText("")
                }
            }
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Xử lý ẩn hiện nút clear text
     * @param text nội dung đã nhập
     */
    private fun showClearText(text: String) {
        try {
            // The text is trimmed first, so input made only of spaces keeps the clear icon hidden.
            binding?.ivClear?.visibility = if (text.trim().isNotEmpty()) View.VISIBLE else View.GONE
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun enableButtonApply() {
        try {
            binding?.apply {
                // Enabled, selected and white text apply only when isChanged is true. A null
                // presenter is treated like false, which gives a disabled button with black text.
                tvApply.isEnabled = mPresenter?.isChanged == true
                tvApply.isSelected = mPresenter?.isChanged == true
                tvApply.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        if (mPresenter?.isChanged == true) R.color.white
                        else R.color.text_black)
                )
            }
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun showErrorValidate(error: Int) {
        /**
         * Hiện cảnh báo lỗi validate
         * @param error Lùi đã validate
         */
        try {
            // error is a string resource ID, and it is shown as the message under the notification
            // title.
            MessageDialog.newInstance(getString(error),getString(R.string.notification),false).show(this.parentFragmentManager,null)
        }catch (e : java.lang.Exception){
            MISACommon.handleException(e)
        }
    }

    override fun showNoData() {
        try {
            binding?.apply {
              // Depends only on the unselected list. A null or empty list, including a search with
              // no matches, shows lnNoData and hides rvInventory.
              lnNoData.isVisible = mPresenter?.listInventoryUnSelect.isNullOrEmpty()
              rvInventory.isVisible = mPresenter?.listInventoryUnSelect.isNullOrEmpty().not()
            }
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Creates a presenter bound to this fragment as its view.
     */
    override fun getPresenter(): SettingPetrolPresenter = SettingPetrolPresenter(this)

    override fun onLoading(isLoading: Boolean) {
        // Hands loading display to LoadingHelper for this fragment.
        LoadingHelper.onLoading(this, isLoading)
    }
}
