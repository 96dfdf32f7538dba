/*
 * Inflates every generated view binding in this package and gathers all the failures before
 * asserting. The class files are found by listing the directory that holds
 * ActivityMainBinding.class. A fixed count makes sure a missing or empty directory cannot pass
 * unnoticed.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Every binding class of the package inflates its layout: each view its bind() looks up is
     * there, of the type it casts to.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapped in the app theme so that theme attributes in the layouts resolve as they do in
        // the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(AppStart.app(), R.style.ThemeApp));
        // Converting the resource URL to a File works only when the compiled classes sit in a
        // directory, not inside a jar.
        String[] files = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI())
                .getParentFile().list();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // Skips non-binding classes and nested classes, whose file names end in $....class.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            try {
                // Static inflate, so there is no receiver. An exception raised inside inflate
                // arrives wrapped, and its cause is recorded so every broken binding is listed at
                // once.
                cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // Must change whenever a layout that generates a binding is added or removed.
        assertEquals("bindings found", 42, count);
        assertEquals(new ArrayList<String>(), failures);
    }
}
