/*
 * Holds the paging and filter values for a petrol report request, defaulting to skip 0, take 50
 * and empty lists, though the serial and user ID lists may be null.
 */
package vn.com.cyretro.meticket.entity.petrols.report

data class ReportPetrolParamEntity(
    var skip : Int = 0,
    var take : Int = 50,
    var PagingType : Int = 0,
    var fromDate: String? = null,
    var toDate: String? = null,
    var listOrganizationUnit: MutableList<String> = mutableListOf(),
    var listItemCode: MutableList<String> = mutableListOf(),
    var listSerial: MutableList<String>? = mutableListOf(),
    var listUserId: MutableList<String>? = mutableListOf(),
    var userName: String? = null
)
