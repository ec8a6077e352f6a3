/*
 * Reads rows from two tables of an existing SQLite file named DB_NAME in the app's database
 * directory. Each query method first calls openDatabase, which opens the file read-write and keeps
 * that connection in mDatabase for later calls; close releases it together with the helper's own
 * connection. getGridData turns every row of grid_table into a ListHelper, decoding its stored
 * image into a Bitmap. getListHeading returns the list_detail_table rows whose grid_ref equals the
 * given id, as ListHeadingHelper objects.
 */
package com.galtara.shreeapp.beautytipsinhindi.dbhelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;

import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHeadingHelper;
import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHelper;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Used only to resolve the on-disk path of DB_NAME.
     */
    private Context dbContext;
    /**
     * Connection shared by both query methods; it is null until openDatabase first runs.
     */
    private SQLiteDatabase mDatabase;
    public static final String DB_NAME = "galtara_hindi.sqlite";
    public static final int DB_VERSION = 2;
    public static final String LOCATION = "/data/data/com.galtara.shreeapp.beautytipsinhindi/databases/";
    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        dbContext = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Uses SQLiteDatabase.openDatabase rather than the helper's own getWritableDatabase, so the
     * file must already exist at the path. A connection that is still open is reused, so repeated
     * calls are cheap.
     */
    public void openDatabase() {
        String dbpath = dbContext.getDatabasePath(DB_NAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbpath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** Closes the connection that openDatabase opened as well as the helper's own. */
    @Override
    public synchronized void close() {
        if (mDatabase != null) {
            mDatabase.close();
        }
        super.close();
    }

    public ArrayList<ListHelper> getGridData(){
        openDatabase();
        String query = "select * from grid_table";
        ArrayList<ListHelper> listHelper = new ArrayList<>();
        Cursor c = mDatabase.rawQuery(query,null);
        // moveToFirst returns false on an empty result, which skips the loop and returns an empty
        // list.
        if(c != null && c.moveToFirst()){
            do {
                ListHelper helper = new ListHelper();
                // Columns are read by position from select *: 0 is the id, 1 the heading and 2 the
                // image bytes.
                helper.setListId(c.getInt(0));
                helper.setListHeading(c.getString(1));
                byte[] b  = c.getBlob(2);
                // decodeByteArray returns null for bytes it cannot decode, and that null becomes
                // the icon.
                helper.setListIcon(BitmapFactory.decodeByteArray( b, 0, b.length));
                listHelper.add(helper);
            }while (c.moveToNext());
        }
        c.close();
        return listHelper;
    }

    public ArrayList<ListHeadingHelper> getListHeading(int g_id){
        openDatabase();
        // The id is joined into the SQL text, so g_id 3 gives "select * from list_detail_table
        // where grid_ref = 3".
        String query = "select * from list_detail_table where grid_ref = "+g_id;
        ArrayList<ListHeadingHelper> listHeadingHelper = new ArrayList<>();
        Cursor c = mDatabase.rawQuery(query,null);
        if(c!= null && c.moveToFirst()){
            do {
                ListHeadingHelper helper = new ListHeadingHelper();
                // Positions 0 to 3 are the id, heading, detail text and grid reference.
                helper.setListDetailId(c.getInt(0));
                helper.setListHeading(c.getString(1));
                helper.setListDetail(c.getString(2));
                helper.setList_ref_id(c.getInt(3));
                listHeadingHelper.add(helper);
            }while (c.moveToNext());
        }
        c.close();
        return listHeadingHelper;
    }
}
