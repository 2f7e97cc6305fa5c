/*
 * Keeps ringtone records, each with a numeric id, a name and a file value, in one SQLite table. It
 * offers insert, lookup by id or by name, full listing, update, wipe and count. Every method opens
 * the helper's writable database on demand. The table is created on first open and is dropped and
 * rebuilt, losing its rows, when the schema version rises. Reads copy each cursor row into a new
 * ListRingtone.
 */
package com.miviza.djmixertones;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "blitzringtone";
 
    // Ringtone table name
    private static final String TABLE_RING = "ringtone";
 
    // Ringtone table column names
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "nama";
    private static final String KEY_FILE = "file";
 
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the cursor indexes the read methods use: 0 is id, 1 is nama and
        // 2 is file.
        String CREATE_RING_TABLE = "CREATE TABLE " + TABLE_RING + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
                + KEY_FILE + " INTEGER" + ")";
        db.execSQL(CREATE_RING_TABLE);
    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RING);
 
        // Create tables again
        onCreate(db);
    }
 
    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */
 
    // Adding new ringtone
    void addRingtone(ListRingtone ringtone) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        // The caller supplies the id. Since it is the primary key, inserting a duplicate makes
        // insert return -1, which is discarded, and the existing row stays.
        values.put(KEY_ID, ringtone.getID());
        values.put(KEY_NAME, ringtone.getName());
        values.put(KEY_FILE, ringtone.getfile());
 
        // Inserting Row
        db.insert(TABLE_RING, null, values);
        db.close(); // Closing database connection
    }
 
   
	 List<ListRingtone> getID(String id) {
	    	List<ListRingtone> ringtoneList = new ArrayList<ListRingtone>();
	        // Select by id
	        String selectQuery = "SELECT  * FROM " + TABLE_RING + " WHERE id=?";
	        SQLiteDatabase db = this.getWritableDatabase();
	        // The id is bound as a selection argument. Because it is the primary key, the list
	        // holds at most one ringtone, and it is empty when no row matches.
	        Cursor cursor = db.rawQuery(selectQuery, new String[] { id });

	        // looping through all rows and adding to list
	        if (cursor.moveToFirst()) {
	            do {
	            	ListRingtone ringtone = new ListRingtone();
	            	// The id is read as text and then parsed, so a stored 7 comes back as "7" and
	            	// parseInt turns it into 7.
	            	ringtone.setID(Integer.parseInt(cursor.getString(0)));
	            	ringtone.setName(cursor.getString(1));
	            	ringtone.setfile(cursor.getString(2));
	                
	            	ringtoneList.add(ringtone);
	            } while (cursor.moveToNext());
	        }
	        cursor.close();

	        // return ringtone list
	        return ringtoneList;
	    }
    public List<ListRingtone> getAllRingtone() {
    	List<ListRingtone> ringtoneList = new ArrayList<ListRingtone>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_RING;
 
        SQLiteDatabase db = this.getWritableDatabase();
        // The result is an empty list when the table has no rows, since moveToFirst is then false.
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	ListRingtone ringtone = new ListRingtone();
                ringtone.setID(Integer.parseInt(cursor.getString(0)));
                ringtone.setName(cursor.getString(1));
                ringtone.setfile(cursor.getString(2));
                
                ringtoneList.add(ringtone);
            } while (cursor.moveToNext());
        }
        cursor.close();
 
        // return ringtone list
        return ringtoneList;
    }

    // Updating single ringtone
    public int updateRingtone(ListRingtone ringtone) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, ringtone.getName());
        values.put(KEY_FILE, ringtone.getfile());
 
        // updating row
        return db.update(TABLE_RING, values, KEY_ID + " = ?",
                new String[] { String.valueOf(ringtone.getID())});
    }

    // Deleting all ringtones
    public void deleteRingtone() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table, so later inserts can reuse any id.
        db.execSQL("delete from "+ TABLE_RING);
       
    }
     
    public String getNamaFile(String namaRing) {
    	String selectQuery = "SELECT file FROM " + TABLE_RING + " WHERE nama=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { namaRing });
        // This value is returned unchanged when no row has the given name, because the loop is
        // then skipped.
        String nama_file="";
        // keeps the file of the last matching row
        if (cursor.moveToFirst()) {
            do {
            	nama_file=cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        
        return nama_file;
    }
    
    // Getting ringtone count
    public int getRingCount() {
        String countQuery = "SELECT  * FROM " + TABLE_RING;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int jml_data=0;
        // Counts by stepping through every row of a full select. An empty table skips the loop and
        // returns 0, and three rows give 3.
        if (cursor.moveToFirst()) {
            do {
            	jml_data++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jml_data;
    }
 
}
