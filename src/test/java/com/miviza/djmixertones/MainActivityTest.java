/*
 * Launches the main activity through the package's launch intent and checks that the list it shows
 * mirrors the shipped ringtone_names array row by row: the text, the background of the first two
 * rows and the play icon. A second launch then checks that the stored row count still equals the
 * array length, so seeding does not repeat.
 */
package com.miviza.djmixertones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheShippedRingtones() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        String[] names = app.getResources().getStringArray(R.array.ringtone_names);
        // setContentView puts the ListView directly under android.R.id.content, so it is child 0.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListAdapter adapter = list.getAdapter();
        assertEquals(names.length, adapter.getCount());
        int[] colors = { 0x30fcf8ce, 0x30cdcab1 };
        for (int i = 0; i < names.length; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            // Only the first two rows have their backgrounds checked, against the two colors in
            // order.
            if (i < 2) {
                assertEquals(colors[i], ((ColorDrawable) row.getBackground()).getColor());
            }
            assertEquals(R.drawable.ic_media_play,
                    shadowOf(((ImageView) row.findViewById(R.id.imageply)).getDrawable()).getCreatedFromResId());
        }

        // If this launch seeded again, the count below would be twice the array length.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals(names.length, new DatabaseHandler(app).getRingCount());
    }
}
