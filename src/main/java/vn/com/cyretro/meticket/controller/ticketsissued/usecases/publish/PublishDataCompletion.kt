/*
 * Single-method callback that receives the finished publish state.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish

fun interface PublishDataCompletion<P, R> {
    fun onComplete(state: PublishDataState<P, R>)
}
