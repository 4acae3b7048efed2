/*
 * Callbacks that receive a publish state on success, on error, or while waiting for signing.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish

interface HandlerPublishDataCompletion<T, R> {
    fun onSuccess(state: PublishDataState<T, R>)
    fun onError(state: PublishDataState<T, R>)
    fun onWaitingSign(state: PublishDataState<T, R>)
}
