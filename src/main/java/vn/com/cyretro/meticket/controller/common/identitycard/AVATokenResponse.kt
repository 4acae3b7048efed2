/*
 * Plain holder of a nullable token and seconds count, defaulting to empty and zero.
 */
package vn.com.cyretro.meticket.controller.common.identitycard

class AVATokenResponse {
    var token: String? = ""
    var tokenExpiredSeconds: Long? = 0
}
