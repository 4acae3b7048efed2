/*
 * Carries one publish run: the items sent, their type and signing config are fixed at creation,
 * and the server result, returned data and extra values are filled in afterwards.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish

import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig

data class PublishDataState<P, R>(
    val datas: List<P>,
    val type: PublishDataType,
    val config: SignConfig?,
) {
    var result: ResultEntityBase? = null

    var resultData: List<R>? = null

    var dateComputer: String? = null

    var param: Any? = null

    var isSendEmail: Boolean? = null

    // Dữ liệu tùy chỉnh
    var otherResultData: Any? = null
}
