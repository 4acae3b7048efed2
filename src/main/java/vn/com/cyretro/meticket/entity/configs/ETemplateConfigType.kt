/*
 * Lists the extra template fields and gives each one the key text that is searched for in custom
 * field names. checkShow reports whether any extension entry's fieldName contains this constant's
 * key. getMasterTemplateExtensions does the reverse: it keeps only the entries that match none of
 * these keys (or "Detail") and returns them sorted by fieldName.
 */
package vn.com.cyretro.meticket.entity.configs

import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity

enum class ETemplateConfigType{
    RELATED_UNIT_CODE,
    PASSPORT_NUMBER,
    CITIZEN_ID_NUMBER,
    LICENSE_PLATE,
    DEPARTURE,
    DESTINATION,
    TRANSPORT_SERVICE,
    STORE_CODE,
    STORE_NAME;

    /**
     * Lay key value
     */
    fun getKeyValue():String{
        return when(this){
            RELATED_UNIT_CODE -> "RelatedUnitCode"
            PASSPORT_NUMBER -> "PassportNumber"
            CITIZEN_ID_NUMBER -> "CitizenIdentification"
            LICENSE_PLATE -> "LicensePlate"
            DEPARTURE -> "Departure"
            DESTINATION -> "Destination"
            TRANSPORT_SERVICE -> "TransportService"
            STORE_CODE -> "StoreCode"
            STORE_NAME -> "StoreName"
        }
    }

    /**
     * kiem tra xem co hien khong
     */
    fun checkShow(lstExtensionData:ArrayList<CustomFieldEntity>):Boolean{
        lstExtensionData.forEach {
            // Matching is by substring, so a field named "StoreNameExtra" also counts for
            // STORE_NAME, and a null fieldName never matches.
            if(it.fieldName?.contains(getKeyValue()) == true) return true
        }
        return false
    }


    companion object {
        /**
         * Lay trong extension data
         */
        fun getMasterTemplateExtensions(lstExtensionData: ArrayList<CustomFieldEntity>): ArrayList<CustomFieldEntity> {
            val lstMasterTemplate: ArrayList<String> = arrayListOf(
                "Detail",
                RELATED_UNIT_CODE.getKeyValue(),
                PASSPORT_NUMBER.getKeyValue(),
                CITIZEN_ID_NUMBER.getKeyValue(),
                LICENSE_PLATE.getKeyValue(),
                DEPARTURE.getKeyValue(),
                DESTINATION.getKeyValue(),
                TRANSPORT_SERVICE.getKeyValue(),
                STORE_CODE.getKeyValue(),
                STORE_NAME.getKeyValue(),
            )
            // Substring matching drops a field such as "TransportServiceFee", while entries with a
            // null fieldName are kept because the check is never true.
            val finalList = lstExtensionData.filter { element -> !lstMasterTemplate.any { element.fieldName?.contains(it) == true } }
                .toMutableList()
            val copy = ArrayList(finalList)
            if (copy.size > 1) {
                // sortBy accepts null keys and puts entries with a null fieldName first.
                copy.sortBy { it.fieldName }
            }
            return copy
        }

    }
}
