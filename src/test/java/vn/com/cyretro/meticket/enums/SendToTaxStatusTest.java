/*
 * Checks that SendToTaxStatus uses the same numeric code as ESendInvoiceStatus for each of its six
 * states, and that its labels come from the app's string resources.
 */
package vn.com.cyretro.meticket.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.ticketsissued.ESendInvoiceStatus;

/** The tax-authority states of the issued lists read the server's codes as the rest of the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendToTaxStatusTest {

    @Test
    public void codesAndLabels() {
        assertEquals(ESendInvoiceStatus.NOT_SEND.getValue(), SendToTaxStatus.NOT_SEND.rawValue);
        assertEquals(ESendInvoiceStatus.UNRECEIVED.getValue(), SendToTaxStatus.UN_RECEIVED.rawValue);
        assertEquals(ESendInvoiceStatus.SEND_TO_TAX.getValue(), SendToTaxStatus.SEND_TO_TAX.rawValue);
        assertEquals(ESendInvoiceStatus.SEND_ERROR.getValue(), SendToTaxStatus.SEND_ERROR.rawValue);
        assertEquals(ESendInvoiceStatus.RECEIVED.getValue(), SendToTaxStatus.RECEIVED.rawValue);
        assertEquals(ESendInvoiceStatus.EMPTY.getValue(), SendToTaxStatus.EMPTY.rawValue);
        // instanceOf matches a state against a raw code; 4 is RECEIVED's code.
        assertTrue(SendToTaxStatus.RECEIVED.instanceOf(4));

        Application app = ApplicationProvider.getApplicationContext();
        // Code 4 is labelled with the ticket_send_to_tax_status_ticket_valid string.
        assertEquals(app.getString(R.string.ticket_send_to_tax_status_ticket_valid), SendToTaxStatus.getStatus(app, 4));
        // The EMPTY state has no label, only an empty string.
        assertEquals("", SendToTaxStatus.getStatus(app, SendToTaxStatus.EMPTY.rawValue));
    }
}
