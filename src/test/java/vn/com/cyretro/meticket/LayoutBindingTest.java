/*
 * Walks every field of R.layout and keeps only the layouts whose XML lies in the app's own
 * res/layout folder. For each one it looks up a view binding class by name across three packages
 * and inflates it by reflection into a throwaway parent. Exceptions thrown inside inflate are
 * collected as failures, while layouts with no binding class are only printed. The test passes
 * when nothing failed and more than 200 layouts were bound.
 */
package vn.com.cyretro.meticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout inflates through its binding class, which finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /** The app's own layouts (the tests run in app/). */
    private static final File LAYOUTS = new File("../src/main/res/layout");

    /**
     * Searched in this order, and the first package that holds a class of the derived name wins.
     */
    private static final String[] BINDING_PACKAGES = {"vn.com.cyretro.meticket.databinding",
            "vn.com.cyretro.suggest_money.databinding", "vn.com.cyretro.ms_system_error_notification.databinding"};

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Themed with AppTheme so that layouts reading theme attributes during inflation can
        // resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        List<String> unbound = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!new File(LAYOUTS, field.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            Class<?> binding = bindingClass(field.getName());
            if (binding == null) {
                unbound.add(field.getName());
                continue;
            }
            try {
                try {
                    // The usual form is inflate(inflater, parent, attachToParent). Passing false
                    // keeps the view out of the FrameLayout, which only supplies layout params.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                } catch (NoSuchMethodException merge) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new LinearLayout(inflater.getContext()));
                }
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(field.getName() + ": " + e.getCause());
            }
        }
        // Layouts without a binding class in the build (none written, or its views' classes not built yet).
        System.out.println("Layouts not inflated through a binding: " + unbound);
        assertEquals(new ArrayList<String>(), failures);
        // The lower bound stops the test from passing with nothing checked when few binding
        // classes are on the classpath.
        assertTrue(bound > 200);
    }

    /**
     * Turns a snake_case layout name into a binding class name by capitalising each
     * underscore-separated part: activity_main_ticket splits into activity, main and ticket,
     * giving ActivityMainTicketBinding. It returns null when no package has that class.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : BINDING_PACKAGES) {
            try {
                return Class.forName(pkg + "." + name + "Binding");
            } catch (ClassNotFoundException ignored) {
                // tried in the next package
            }
        }
        return null;
    }
}
