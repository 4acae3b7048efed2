package vn.com.cyretro.meticket.entity

/**
 * Pairs a petrol status with its selection flag; both may be null.
 */
data class StatusPetrolEntity(
    var IsSelect: Boolean? = null,
    var Status: EStatusPetrol? = null
)
