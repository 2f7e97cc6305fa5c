/*
 * Exercises DatabaseHandler under Robolectric, with each test building a new handler on the test
 * application context. Tests add rows through a small builder and check them field by field with
 * assertRingtone. After every test the handler is closed and ShadowCloseGuard must report no
 * errors, which catches cursors or databases left open by the methods under test.
 */
package com.miviza.djmixertones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private DatabaseHandler db;

    @Before
    public void setUp() {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs after every test, so an unclosed resource reported by CloseGuard fails whichever test
     * caused it.
     */
    @After
    public void leavesNoCursorOpen() {
        db.close();
        assertEquals(Collections.emptyList(), ShadowCloseGuard.getErrors());
    }

    private static ListRingtone ringtone(int id, String name, String file) {
        ListRingtone ringtone = new ListRingtone();
        ringtone.setID(id);
        ringtone.setName(name);
        ringtone.setfile(file);
        return ringtone;
    }

    private static void assertRingtone(int id, String name, String file, ListRingtone ringtone) {
        assertEquals(id, ringtone.getID());
        assertEquals(name, ringtone.getName());
        assertEquals(file, ringtone.getfile());
    }

    @Test
    public void addsAndLooksUpById() {
        db.addRingtone(ringtone(1, "Scratch", "scratch.mp3"));
        db.addRingtone(ringtone(2, "Drop", "drop.mp3"));
        // A second row with id 2 must not replace the first: the lookup below expects only Drop.
        db.addRingtone(ringtone(2, "Other", "other.mp3"));

        List<ListRingtone> found = db.getID("2");
        assertEquals(1, found.size());
        assertRingtone(2, "Drop", "drop.mp3", found.get(0));
        // An unknown id yields an empty list, not null.
        assertTrue(db.getID("9").isEmpty());
    }

    @Test
    public void listsAndCountsAll() {
        assertEquals(0, db.getRingCount());
        db.addRingtone(ringtone(1, "Scratch", "scratch.mp3"));
        db.addRingtone(ringtone(2, "Drop", "drop.mp3"));

        List<ListRingtone> all = db.getAllRingtone();
        assertEquals(2, all.size());
        assertRingtone(1, "Scratch", "scratch.mp3", all.get(0));
        assertRingtone(2, "Drop", "drop.mp3", all.get(1));
        assertEquals(2, db.getRingCount());
    }

    @Test
    public void updatesOneRingtone() {
        db.addRingtone(ringtone(1, "Scratch", "scratch.mp3"));
        db.addRingtone(ringtone(2, "Drop", "drop.mp3"));

        assertEquals(1, db.updateRingtone(ringtone(2, "Horn", "horn.mp3")));
        assertRingtone(2, "Horn", "horn.mp3", db.getID("2").get(0));
        assertRingtone(1, "Scratch", "scratch.mp3", db.getID("1").get(0));
        // Updating an id with no row changes nothing and returns 0 affected rows.
        assertEquals(0, db.updateRingtone(ringtone(7, "None", "none.mp3")));
    }

    @Test
    public void deleteAndUpgradeEmptyTheTable() {
        db.addRingtone(ringtone(1, "Scratch", "scratch.mp3"));
        db.deleteRingtone();
        assertEquals(0, db.getRingCount());
        db.addRingtone(ringtone(1, "Drop", "drop.mp3"));
        assertEquals(1, db.getRingCount());

        // onUpgrade is called directly with versions 1 to 2; the table must come back empty but
        // still accept inserts.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(0, db.getRingCount());
        db.addRingtone(ringtone(1, "Horn", "horn.mp3"));
        assertRingtone(1, "Horn", "horn.mp3", db.getAllRingtone().get(0));
    }

    @Test
    public void findsFileByName() {
        db.addRingtone(ringtone(1, "Scratch", "scratch.mp3"));
        db.addRingtone(ringtone(2, "Twin", "first.mp3"));
        db.addRingtone(ringtone(3, "Twin", "last.mp3"));

        assertEquals("scratch.mp3", db.getNamaFile("Scratch"));
        assertEquals("", db.getNamaFile("Missing"));
        // With two rows named Twin the expected file is that of the later insert, and a missing
        // name gives an empty string.
        assertEquals("last.mp3", db.getNamaFile("Twin"));
    }
}
