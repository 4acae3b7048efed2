/*
 * Robolectric tests of shared views on a bare AppCompatActivity: yes/no and warning dialogs, a
 * calendar with a minimum date, a click guard against quick repeats, the multi-type adapter, and
 * sheets that close when their screen is made again. Dialog callbacks append to one calls list,
 * and the order of its entries is checked at the end. show and click run the main looper after
 * each action, so dismissals and callbacks have finished before anything is asserted.
 */
package vn.com.cyretro.meticket.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.ticketsissued.ItemTagPetrolBinder;
import vn.com.cyretro.meticket.customview.calendar.CalendarDay;
import vn.com.cyretro.meticket.customview.calendar.MaterialCalendarView;
import vn.com.cyretro.meticket.customview.dialog.DialogWarning;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNo;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.customview.dialog.InvoiceStockFilterBottomDialog;
import vn.com.cyretro.meticket.customview.dialog.WarningPublishBottomDialog;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.extensions.ViewExtensionKt;

/** The confirmation dialogs' callbacks and the multi-type list adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedViewsTest {
    /**
     * A new activity is built before each test.
     */
    private AppCompatActivity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startActivity() {
        // The theme is set on the instance before setup runs onCreate, so views inflated later use
        // AppTheme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    /**
     * A positive answer is recorded as "yes" and a negative one as "no".
     */
    private final DialogYesNoV2.DialogListener recorder = new DialogYesNoV2.DialogListener() {
        @Override
        public void clickPositive() {
            calls.add("yes");
        }

        @Override
        public void clickNegative() {
            calls.add("no");
        }
    };

    private <T extends DialogFragment> T show(T dialog) {
        // Showing uses a null tag, and the idle afterwards makes requireView return the dialog's
        // view.
        dialog.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void yesNoDialogsCallBackTheirAnswer() {
        DialogYesNoV2 yes = show(DialogYesNoV2.newInstance(new MessageForWarningDialogEntity("Xóa vé?"), recorder));
        assertEquals("Xóa vé?", ((TextView) yes.requireView().findViewById(R.id.tvMessage)).getText().toString());
        // Continue records "yes" and dismisses the dialog, which isAdded then confirms.
        click(yes, R.id.tvContinue);
        assertFalse(yes.isAdded());

        click(show(DialogYesNoV2.newInstance(new MessageForWarningDialogEntity("?"), recorder)), R.id.tvClose);

        // Backing out answers no, unless only the buttons may close the dialog.
        DialogYesNoV2 cancelled = show(DialogYesNoV2.newInstance(new MessageForWarningDialogEntity("?"), recorder));
        // This back press on a cancelable dialog supplies the second "no" in the final list.
        cancelled.requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The builder form takes HTML, so the message reads "Đổi vé?" without the tags, and its
        // back press records nothing.
        DialogYesNoV2 kept = show(new DialogYesNoV2().setMessageHtml("<b>Đổi vé?</b>").setDismissOnlyClickClose(true).setDialogListener(recorder));
        kept.requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kept.requireDialog().isShowing());
        assertEquals("Đổi vé?", ((TextView) kept.requireView().findViewById(R.id.tvMessage)).getText().toString());

        click(show(DialogYesNo.newInstance(new MessageForWarningDialogEntity("Lưu?"), new DialogYesNo.DialogListener() {
            @Override
            public void clickPositive() {
                calls.add("save");
            }

            @Override
            public void clickNegative() {
                calls.add("keep");
            }
        })), R.id.tvContinue);

        // setDismissOnlyClickClose(true) makes the dialog not cancelable, and Close calls the
        // listener, which records "closed".
        DialogWarning warning = show(DialogWarning.newInstance(new MessageForWarningDialogEntity("Chưa đồng bộ"))
                .setDismissOnlyClickClose(true).setDialogListener(() -> calls.add("closed")));
        assertFalse(warning.isCancelable());
        click(warning, R.id.tvClose);

        // The order is Continue, Close, the back press, DialogYesNo's Continue and then the
        // warning's Close; the kept dialog adds nothing.
        assertEquals(List.of("yes", "no", "no", "save", "closed"), calls);
    }

    @Test
    public void calendarPicksDaysFromTheMinimumOn() {
        MaterialCalendarView calendar = new MaterialCalendarView(activity);
        Calendar may = Calendar.getInstance();
        may.set(2024, Calendar.MAY, 10);
        calendar.setCurrentDate(may);
        // The minimum is 10 May 2024, the same day as the shown month's current date.
        calendar.state().edit().setMinimumDate(may).commit();
        List<CalendarDay> picked = new ArrayList<>();
        calendar.setOnDateChangedListener((widget, date, selected) -> picked.add(date));

        // May 2024 starts on a Wednesday; the grid holds the days in order after the lead.
        List<TextView> days = new ArrayList<>();
        collectDays(calendar, days);
        // Index 8 is 9 May, which falls before the minimum, so it is disabled and its click picks
        // nothing. Index 19 is 20 May, which is the only pick.
        assertEquals(31, days.size());
        assertFalse(days.get(8).isEnabled());
        days.get(8).performClick();
        days.get(19).performClick();
        assertEquals(List.of(new CalendarDay(2024, Calendar.MAY, 20)), picked);
    }

    /**
     * Walks the tree depth first and takes a numeric TextView only when its number is the next day
     * expected, starting at 1. Lead days from April, such as 29 and 30, do not equal 1 and are
     * skipped. Once 31 days are taken, June's trailing days are refused by the size check.
     */
    private static void collectDays(ViewGroup group, List<TextView> days) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                collectDays((ViewGroup) child, days);
            } else if (child instanceof TextView && ((TextView) child).getText().toString().matches("\\d+")
                    && days.size() < 31 && Integer.parseInt(((TextView) child).getText().toString()) == days.size() + 1) {
                days.add((TextView) child);
            }
        }
    }

    @Test
    public void quickSecondTapIsIgnored() {
        View button = new View(activity);
        int[] taps = {0};
        ViewExtensionKt.onClickView(button, v -> {
            taps[0]++;
            return Unit.INSTANCE;
        });
        button.performClick();
        // The second tap comes at once and is dropped.
        button.performClick();
        assertEquals(1, taps[0]);
        // Moving the clock 600 ms past now lets the third tap through.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 600);
        button.performClick();
        assertEquals(2, taps[0]);
    }

    @Test
    public void multiTypeAdapterDrawsRowsWithTheirBinder() {
        // The list is mutable, so "C" can be added after setItems.
        List<Object> rows = new ArrayList<>(List.of("A", "B"));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Registering Object.class sends every string row to ItemTagPetrolBinder.
        adapter.register(Object.class, new ItemTagPetrolBinder());
        // Kotlin callers hand over their own list and change it later.
        adapter.setItems((Collection<?>) rows);
        rows.add("C");
        adapter.notifyDataSetChanged();

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // A fixed 400 by 800 frame lets all three rows lay out, so getChildAt(2) exists.
        root.addView(list, new FrameLayout.LayoutParams(400, 800));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        // A count of 3 after "C" was added shows that the adapter reads the caller's own list.
        assertEquals(3, adapter.getItemCount());
        // The binder is expected to show "Test" in the tag of the third row.
        assertEquals("Test", ((TextView) list.getChildAt(2).findViewById(R.id.tvTag)).getText().toString());
    }

    @Test
    public void publishWarningClosesWhenTheScreenIsMadeAgain() {
        // The test builds its own controller because recreate needs an ActivityController.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        WarningPublishBottomDialog.newInstance(List.of("1_AB_0001"), () -> calls.add("publish"))
                .show(controller.get().getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is turned: the sheet made again has lost its rows and the publish step, so it
        // closes and the user starts the publish again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment in the recreated manager may be the warning sheet, and "publish" is never
        // recorded.
        for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof WarningPublishBottomDialog);
        }
    }

    @Test
    public void stockFilterClosesWhenTheScreenIsMadeAgain() {
        show(InvoiceStockFilterBottomDialog.newInstance(() -> calls.add("done")));
        // The screen is turned: the sheet made again has lost whom to tell of the new filter, so
        // it closes instead of keeping an Apply that tells no one and stays open.
        assertNull(AppDriver.find(AppDriver.recreate(activity).getSupportFragmentManager(), InvoiceStockFilterBottomDialog.class));
    }
}
