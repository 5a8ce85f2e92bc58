/*
 * Robolectric tests that check the app's compiled resources against the runtime Resources:
 * generated ids, the manifest's label and icon, and a translucent theme style. All three tests
 * share one application Context.
 */
package com.torrodex.casualgames;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // Each nested class of these R classes is a resource type, and each public field in it
        // holds one resource id.
        for (Class<?> r : new Class<?>[] {R.class, com.torrodex.casualgames.resources.R.class, com.example.aduniondemo.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Dotted entry names appear with underscores in field names, e.g. "Theme.App"
                    // becomes Theme_App, so the entry name is converted before comparing.
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void manifestTakesLabelAndIcon() {
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()));
        assertNotNull(context.getDrawable(context.getApplicationInfo().icon));
        assertNotNull(context.getDrawable(R.drawable.unity_static_splash));
    }

    @Test
    public void translucentSelectorKeepsFullScreen() {
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        // Values come back indexed in the order of this attribute array: 0 is windowIsTranslucent,
        // 1 is windowFullscreen.
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // A false default makes a missing attribute fail the assertion.
        assertTrue(a.getBoolean(0, false));
        assertTrue(a.getBoolean(1, false));
    }
}
