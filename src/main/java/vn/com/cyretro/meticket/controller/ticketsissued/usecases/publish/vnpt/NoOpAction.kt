package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

/**
 * Single shared instance for dialog buttons that need no action beyond closing.
 */
object NoOpAction : () -> Unit {

    override fun invoke() {
        // Không thực hiện gì
    }
}
