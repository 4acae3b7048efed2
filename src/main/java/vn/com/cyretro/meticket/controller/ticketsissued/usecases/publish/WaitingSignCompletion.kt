/*
 * Callback invoked when the user confirms while signing is pending.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish

interface WaitingSignCompletion {
    fun onConfirm()
}
