/*
 * Gson maps the UserID and FullName JSON keys onto the fields, while IsSelect keeps its own name.
 */
package vn.com.cyretro.meticket.entity

import com.google.gson.annotations.SerializedName

data class UserResponse (
    @SerializedName("UserID")
    var userID: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
   var IsSelect : Boolean? = null
        )
