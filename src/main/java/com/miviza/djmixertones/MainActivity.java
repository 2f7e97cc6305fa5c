/*
 * Seeds the ringtone table from two parallel string-array resources when it finds the table empty,
 * then reads every stored row back and splits it into three index-aligned arrays for
 * CustomListAdapter. Seeding runs before the read so a fresh install shows the shipped list, and
 * the ListView built here is the whole content view.
 */
package com.miviza.djmixertones;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

/**
 * The launcher screen: fills the ringtone table on the first start from the list that ships with
 * the app, then shows every ringtone in a ListView through CustomListAdapter.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DatabaseHandler db = new DatabaseHandler(this);
        // Only an empty table is seeded, so later starts add no duplicates; files must have at
        // least names.length entries or files[i] throws.
        if (db.getRingCount() == 0) {
            String[] names = getResources().getStringArray(R.array.ringtone_names);
            String[] files = getResources().getStringArray(R.array.ringtone_files);
            for (int i = 0; i < names.length; i++) {
                ListRingtone ringtone = new ListRingtone();
                // IDs are 1-based: the first name gets id 1.
                ringtone.setID(i + 1);
                ringtone.setName(names[i]);
                ringtone.setfile(files[i]);
                db.addRingtone(ringtone);
            }
        }

        List<ListRingtone> ringtones = db.getAllRingtone();
        Integer[] noring = new Integer[ringtones.size()];
        String[] namaring = new String[ringtones.size()];
        String[] file = new String[ringtones.size()];
        for (int i = 0; i < ringtones.size(); i++) {
            noring[i] = ringtones.get(i).getID();
            namaring[i] = ringtones.get(i).getName();
            file[i] = ringtones.get(i).getfile();
        }

        ListView list = new ListView(this);
        list.setAdapter(new CustomListAdapter(this, noring, namaring, file, Typeface.SANS_SERIF));
        setContentView(list);
    }
}
