/*
 * Checks under Robolectric that the generated resource class matches the packaged resources. Every
 * constant in each nested class must resolve to a resource of the same type and entry name, and
 * every layout must inflate. The main, notification and progress layouts must hold views of the
 * expected widget classes. A string and a colour must read back exact values. All three tests
 * share one application context and need no set order.
 */
package com.tordenor.wwzz0917;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Taken once per test instance from Robolectric's application, so lookups resolve against this
     * app's packaged resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Resources res = context.getResources();
        // getClasses yields the public nested classes, so a constant declared in class layout must
        // resolve to resource type layout.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so a null receiver works; a non-int field would throw
                // here and fail the test.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            // The field name is the assertion message, so a layout that fails to inflate is named
            // in the report.
            assertTrue(field.getName(), inflater.inflate(field.getInt(null), null) != null);
        }
        View main = inflater.inflate(R.layout.activity_main, null);
        for (int id : new int[] {R.id.btnBilling, R.id.btnBilling1, R.id.btnBilling2, R.id.btnBilling3,
                R.id.btnBilling5, R.id.btnGetPic, R.id.btnGetSession, R.id.btnGetSession1, R.id.btnGetSmsCode}) {
            // instanceof is false for null, so a missing id fails the same as a wrong widget
            // class.
            assertTrue(main.findViewById(id) instanceof Button);
        }
        for (int id : new int[] {R.id.edtAccount, R.id.edtPic, R.id.edtSession1, R.id.edtSms}) {
            assertTrue(main.findViewById(id) instanceof EditText);
        }
        assertTrue(main.findViewById(R.id.imgCode) instanceof ImageView);
        View notification = inflater.inflate(R.layout.notification_message_pic, null);
        assertTrue(notification.findViewById(R.id.notification_img) instanceof ImageView);
        assertTrue(notification.findViewById(R.id.notification_content) instanceof TextView);
        assertTrue(inflater.inflate(R.layout.progress, null).findViewById(R.id.progress) instanceof ProgressBar);
    }

    @Test
    public void valuesReadBack() {
        assertEquals("wwzz0917", context.getString(R.string.app_name));
        // getColor returns a packed ARGB int, which must equal the literal exactly.
        assertEquals(0xFF90EE90, context.getColor(R.color.gc_light_green));
    }
}
