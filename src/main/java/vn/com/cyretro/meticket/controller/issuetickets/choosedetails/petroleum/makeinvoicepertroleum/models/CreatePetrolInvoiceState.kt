package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models

import java.util.ArrayList
import java.util.Date

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.configs.PublishConfigEntity
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

/**
 * state for create log hd dau
 *
 */
class CreatePetrolInvoiceState(val param: CreatePetrolInvoiceParam) {
    var petrolInvoice: PetrolInvoiceEntity? = null
    var inventoryItems: ArrayList<InventoryItemEntity>? = null
    var allInventoryItems: ArrayList<InventoryItemEntity>? = null
    /**
     * Starts from createDefault() rather than null, so this field is never null.
     */
    var publishConfigEntity: PublishConfigEntity = PublishConfigEntity.createDefault()
    //dong y don gia khi bi thay doi
    var isAcceptUnitPriceChanged = false
    //dong y loi chi tiet hd dau
    var isAcceptMissingInfo = false
    //dong y su dung ngay ki nho hon ngay hien tai
    var isAcceptPublishDate = false
    //dong y khi thanh tien khac thanh tien truoc thue  nhan to
    var isAcceptAfterTax = false
    /**
     * kiem tra xem neu hoa don co ngay phat hanh nho hon ngay hien tai hay khong
     *
     * @return true neu ngay phat hanh nho hon ngay hien tai, false neu khong
     */
    fun checkInvDateLessCurrentDate(): Boolean {
        // invDate is read through a safe call, so a null petrolInvoice still reaches tryParseDate.
        val date: Date = DateTimeUtils.tryParseDate(petrolInvoice?.invDate)
        val compareDateByDay = MISAUtils.compareDateByDay(date, Date())
        // Only a negative compareDateByDay result counts as earlier; zero or positive returns
        // false.
        return compareDateByDay < 0
    }

}
