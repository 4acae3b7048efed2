/*
 * Carries the data the waiting fragment displays and polls with; every field defaults to null.
 */
package vn.com.cyretro.meticket.controller.vnpt

import vn.com.cyretro.meticket.entity.SignConfig

data class WaitingVNPTState(
    val signConfig: SignConfig? = null,
    var messageID: String? = null,
    var requestCode: String? = null,
    var documentTypeName: String? = null,
)
