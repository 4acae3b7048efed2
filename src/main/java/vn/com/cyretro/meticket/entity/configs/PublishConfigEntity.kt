/*
 * Nullable show/hide flags for published fields; all default to false except the passport number
 * flag, which defaults to true.
 */
package vn.com.cyretro.meticket.entity.configs

data class PublishConfigEntity(
    var isShowRelatedUnitCode: Boolean? = false,
    var isShowPassportNumber: Boolean? = true,
    var isShowCitizenIDNumber: Boolean? = false,
    var isShowLicensePlate: Boolean? = false,
    var isShowDeparture: Boolean? = false,
    var isShowDestination: Boolean? = false,
    var isShowTransportService: Boolean? = false,
    var isShowStoreCode: Boolean? = false,
    var isShowStoreName: Boolean? = false
) {
    companion object {
        /**
         * Same as calling the constructor with no arguments.
         */
        fun createDefault(): PublishConfigEntity {
            return PublishConfigEntity()

        }
    }
}
