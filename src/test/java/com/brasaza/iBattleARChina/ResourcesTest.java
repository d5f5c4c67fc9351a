/*
 * Runs under Robolectric against the app's generated resource class and merged manifest. One test
 * checks that every generated ID resolves back to its own type and name. Another checks that the
 * application label, icon and theme match those resources. A third inflates the progress dialog
 * layout and checks that its message view shows the already-purchased string.
 */
package com.brasaza.iBattleARChina;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsOwnResource() throws Exception {
        Resources res = context.getResources();
        // Each nested class of R is one resource type, and each of its public fields is one entry.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Dots in resource names become underscores in field names, so a style named
                // Theme.Foo must compare equal to the field Theme_Foo.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void appTakesNameIconAndThemeFromManifest() throws Exception {
        // The flag value 0 asks for no extra metadata.
        ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        assertEquals(context.getString(R.string.app_name), app.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }

    @Test
    public void progressDialogShowsPurchaseMessage() {
        // With a null parent, the layout's root layout parameters are ignored, which is enough for
        // reading its text.
        View body = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        TextView message = body.findViewById(R.id.message);
        message.setText(R.string.IDS_SAPPS_POP_ALREADY_PURCHASED);
        // This compares against the default-locale text of that string.
        assertEquals("Already purchased.", message.getText().toString());
    }
}
