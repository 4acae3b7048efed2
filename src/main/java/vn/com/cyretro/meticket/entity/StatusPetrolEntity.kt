/*
 * Pairs a petrol status, serialized as Status, with a nullable selection flag.
 */
package vn.com.cyretro.meticket.entity

import com.google.gson.annotations.SerializedName

data class StatusPetrolEntity(
    var IsSelect: Boolean? = null,
    @SerializedName("Status")
    var status: EStatusPetrol? = null
)
