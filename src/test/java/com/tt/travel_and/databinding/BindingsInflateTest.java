/*
 * Runs one test per generated view binding class, found by listing the folder that holds
 * ActivityMainBinding.class on the test class path. Each test loads the class by name and calls
 * its static inflate(LayoutInflater) through reflection with a FragmentActivity's inflater. It
 * then expects a non-null root view.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Every view binding inflates its layout: a wrong id or view class fails here first. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> all = new ArrayList<>();
        // getFile gives a usable folder path only while the compiled classes sit in a directory,
        // not inside a jar.
        String dir = BindingsInflateTest.class.getResource("/com/tt/travel_and/databinding/ActivityMainBinding.class").getFile();
        for (String name : new File(dir).getParentFile().list()) {
            // The class name without ".class" becomes both the test's display name and the
            // constructor argument.
            if (name.endsWith("Binding.class")) all.add(new Object[]{name.replace(".class", "")});
        }
        return all;
    }

    private final String binding;

    public BindingsInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        // A fragment activity's inflater, as the screens have: activity_main holds a <fragment>.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Class<?> cls = Class.forName("com.tt.travel_and.databinding." + binding);
        // Only the one-argument inflate overload is used, so layouts are inflated with no parent
        // view.
        Method inflate = cls.getMethod("inflate", LayoutInflater.class);
        ViewBinding viewBinding;
        try {
            viewBinding = (ViewBinding) inflate.invoke(null, activity.getLayoutInflater());
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Rethrows the cause instead of the reflection wrapper, so the report shows the real
            // inflation error.
            throw (Exception) e.getCause();
        }
        assertNotNull(viewBinding.getRoot());
    }
}
