package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.extensions.deAccent

class SettingPetrolPresenter(view : ISettingPetrolContact.ISettingPetrolView?) : BasePresenter<ISettingPetrolContact.ISettingPetrolView>(view),
    ISettingPetrolContact.ISettingPetrolPresenter{

    var listInventorySelect : ArrayList<InventoryItemEntity> = ArrayList()
    var listInventoryUnSelect : ArrayList<InventoryItemEntity> = ArrayList()
    var listInventoryUnSelectLocal : ArrayList<InventoryItemEntity> = ArrayList()

    var isChanged = false
    /**
       Tạo dữ liệu (lần đầu vào màn setting petrol)
     */
    override fun createData(listInventory: ArrayList<InventoryItemEntity>?) {
        listInventorySelect.clear()
        listInventoryUnSelect.clear()
        listInventory?.filter {
            it.isShow
        }?.forEach {
            listInventorySelect.add(it)
        }

       listInventory?.filter {
           !it.isShow
       }?.forEach{
           listInventoryUnSelect.add(it)
           listInventoryUnSelectLocal.add(it)
       }

        // Displayed items start unselected on every createData call.
        listInventorySelect.forEach {
            it.isSelected = false
        }
    }

    /**
     * Xóa dữ liệu chưa hiển thị trong popup
     * */
    override fun removeInventory(item: InventoryItemEntity?) {
        listInventoryUnSelect.removeAll {
            item?.inventoryItemID == it.inventoryItemID
        }
        listInventoryUnSelectLocal.removeAll {
            item?.inventoryItemID == it.inventoryItemID
        }
        isChanged = true
        view.enableButtonApply()
    }

    /**
     * Thêm dữ liệu xem trước popup
     * */
    override fun addInventory(item: InventoryItemEntity?) {
        var isExist = listInventorySelect.find {
            it.inventoryItemID == item?.inventoryItemID
        }

        // An item goes back into the hidden pool only if it is not displayed. It is put at the
        // front, and duplicates are skipped by ID.
        if(isExist==null && item!=null)
        listInventoryUnSelect.add(0,item)

        var isExistLocal = listInventoryUnSelectLocal.find {
            it.inventoryItemID == item?.inventoryItemID
        }

        if(isExistLocal==null && item!=null)
            listInventoryUnSelectLocal.add(0,item)
    }

    /**
     * Thêm dữ liệu xem trước màn chính
     * */
    override fun addPreviewItem(item : InventoryItemEntity?){
        // This adds no cap and no duplicate check, because callers run validateAdd first.
        if (item != null)
        listInventorySelect.add(item)
    }

    /**
     * Xóa dữ liệu xem trước màn chính
     * */
    override fun removePreviewItem(item: InventoryItemEntity?) {
        listInventorySelect.removeAll {
            it.inventoryItemID == item?.inventoryItemID
        }
        isChanged = true
        view.enableButtonApply()
    }

    /**
     * lưu các mặt hàng đang hiển thị  vào danh sách chuẩn bị hiển thị trên màn đặt vé
     * */
    override fun saveSetting() : ArrayList<InventoryItemEntity> {
        //Danh sách mặt hàng cần trả về
        val listResult : ArrayList<InventoryItemEntity> = ArrayList()
        // IDs are joined in display order, for example "A;B;C".
        val listInventoryID = listInventorySelect.joinToString(";"){
            it.inventoryItemID
        }
        //Lưu các mặt hàng sẽ hiển thị
        MISACache.getInstance().putString("CACHE_INVENTORY_SETTING", listInventoryID)
        listInventorySelect.forEach {
            it.isShow = true
        }
        //Lưu các mặt hàng sẽ bỏ hiển thị
        listInventoryUnSelectLocal.forEach {
            it.isShow = false
        }
        //Gộp tất cả vào danh sách trả về
        listResult.addAll(listInventorySelect)
        // The result lists displayed items first, then hidden ones.
        listResult.addAll(listInventoryUnSelectLocal)
        return listResult
    }

    /**
     * Kiểm tra điều kiện có thể thêm vào danh sách hiển thị không
     * */
    override fun validateAdd() : Boolean{
        // At most 8 items can be displayed, so adding fails once the list already holds 8.
        if(listInventorySelect.size>=8){
            view.showErrorValidate(R.string.validate_display_add_setting)
            return false
        }
        return true
    }

    /**
     * Kiểm tra điều kiện có thể xóa khỏi danh sách hiển thị không
     * */
    override fun validateRemove() : Boolean {
        if(listInventorySelect.isEmpty()){
            view.showErrorValidate(R.string.validate_display_remove_setting)
            return false
        }
        return true
    }

    /**
     * Tìm mặt hàng chưa hiển thị theo mã hoặc tên (bỏ dấu, không phân biệt hoa thường)
     * */
    override fun searchInventory(textSearch: String) {
        listInventoryUnSelect =  if(textSearch.trim().isNotEmpty()){
            // A non-empty search gives a new filtered list, so changes to it do not reach the
            // local list, which is why removeInventory and addInventory update both lists.
            listInventoryUnSelectLocal.filter {
                // Both sides are de-accented, lowercased and trimmed, and a match on either code
                // or name counts.
                it.inventoryItemCode.deAccent().lowercase().trim().contains(textSearch.deAccent().lowercase().trim())
                        || it.inventoryItemName.deAccent().trim().lowercase().contains(textSearch.deAccent().lowercase().trim())
            } as ArrayList<InventoryItemEntity>
        } else{
            // With an empty search the pool list becomes the same object as the local list, so
            // removeInventory and addInventory do not double-remove or double-add.
            listInventoryUnSelectLocal
        }

    }


}
