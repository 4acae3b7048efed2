package vn.com.cyretro.meticket.entity

/**
 * All fields default to null, so an empty instance is valid.
 */
data class UserResponse (
    var UserID: String? = null,
    var FullName: String? = null,
   var IsSelect : Boolean? = null
        )
