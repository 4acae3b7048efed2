/*
 * Drives three petrol settings screens under Robolectric: the test types into fields or toggles
 * switches, taps Save, then reads back what was stored. Warning thresholds are read through
 * WarningPetrolEntity.shared(). The bill price basis and the auto-input defaults are read through
 * the cache's static getters. Each test builds its own screen from a cleared cache.
 */
package vn.com.cyretro.meticket.controller.petrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.type;

import android.app.Activity;

import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.more.autoinputpetrol.AutoInputPetrolActivity;
import vn.com.cyretro.meticket.controller.more.billpetrol.BillSettingPetrolActivity;
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolActivity;
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity;

/** The petrol rows of Settings (warning thresholds, auto-input defaults, bill price basis). */
@RunWith(RobolectricTestRunner.class)
public class PetrolSettingsJobsTest {
    @Before
    public void setUp() {
        // Settings are kept under per-user keys, which freshCache leaves.
        MISACache.getInstance().clearAll2();
    }

    @Test
    public void warningThresholdsAreKeptPerBuyerKind() {
        // The test turns the swAmount switch off and types 2,000,000. After Save, that figure is
        // expected as the guest amount while the company amount stays 0.
        Activity screen = Robolectric.buildActivity(WarningPetrolActivity.class).setup().get();
        ((SwitchButton) screen.findViewById(R.id.swAmount)).toggle(false);
        type(screen, R.id.edtCurrency, "2000000");
        click(screen, R.id.tvSave);
        WarningPetrolEntity saved = WarningPetrolEntity.shared();
        assertEquals(2000000.0, saved.getWarningAmountGuest(), 0.5);
        assertEquals(0.0, saved.getWarningAmountCompany(), 0.0);
        // Saving also finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void billShowsUnitPriceBeforeTax() {
        Activity screen = Robolectric.buildActivity(BillSettingPetrolActivity.class).setup().get();
        // Picking the before-tax row and then saving stores false as the after-tax flag for bills.
        click(screen, R.id.rlUnitPriceBeforeTax);
        click(screen, R.id.tvSave);
        assertFalse(MISACache.getUnitPriceAfterTaxOnBill());
    }

    @Test
    public void autoInputDefaultsAreSaved() {
        Activity screen = Robolectric.buildActivity(AutoInputPetrolActivity.class).setup().get();
        // The default name is typed and the swAddress switch is turned off. After Save, name
        // auto-input stays enabled while only address auto-input is off.
        type(screen, R.id.edAccountObjectName, "Khách lẻ không lấy hóa đơn");
        ((SwitchButton) screen.findViewById(R.id.swAddress)).toggle(false);
        click(screen, R.id.tvSave);
        assertEquals("Khách lẻ không lấy hóa đơn", MISACache.getAutoInputAccountObjectName());
        assertFalse(MISACache.getEnableAutoInputAddress());
        assertTrue(MISACache.getEnableAutoInputAccountObjectName());
    }
}
