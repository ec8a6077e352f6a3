/*
 * Entry screen that makes sure the bundled tips database exists on the device and then shows its
 * categories in a grid. On first launch setDatabasePath has DBHelper create the database file and
 * then overwrites it with the asset copy; if the copy fails, the file is deleted and the activity
 * finishes. Tapping a grid cell opens ListActivity with the one-based category number, except the
 * sixteenth cell, which opens a store page. The back key asks for confirmation before finishing,
 * and the helper is closed on destroy.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galtara.shreeapp.beautytipsinhindi.dbhelper.DBHelper;
import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    ListHelper lHelper;
    ArrayList<ListHelper> listHelper;
    DBHelper helper;
    GridView griddata;
    String gridHeading;
    ImageButton coInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        helper =new DBHelper(this);
        // Must run before getGridData so the queries read the copied database. The copy happens
        // only when no database file exists yet, so later launches keep the existing file. A failed
        // copy finishes the activity.
        setDatabasePath();
        // Stops onCreate when setDatabasePath has called finish, so the grid is never queried
        // after the database file was removed.
        if (isFinishing()) {
            return;
        }
        listHelper =helper.getGridData();
        griddata =findViewById(R.id.gridnames);
        coInfo =findViewById(R.id.app_info);

        griddata.setAdapter(new ListAdapter(listHelper,this));
        griddata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lHelper = listHelper.get(position);

                gridHeading= lHelper.getListHeading();
                // Category numbers are one-based: grid index 0 becomes 1, which is the number
                // ListActivity passes to getListHeading.
                int pos = position+1;
                // The sixteenth cell (index 15) is not a category. It opens the store page through
                // a chooser and falls back to the plain intent when the chooser cannot start.
                if(pos==16) {
                    String title = "Open With";

                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en");

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        Intent chooser = Intent.createChooser(intent, title);
                        startActivity(chooser);

                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent);
                    }

                }
                else
                {
                    Intent openList =new Intent(MainActivity.this,ListActivity.class);
                    openList.putExtra("gridposition",pos);
                    openList.putExtra("gridHeading",gridHeading);
                    startActivity(openList);
                }
            }
        });
        coInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MainActivity.this,App_info.class);
                startActivity(i);
            }
        });



    }

    public void setDatabasePath()
    {
        Context context =getApplicationContext();
        File database = context.getDatabasePath(helper.DB_NAME);
        if(!database.exists()) {
            // Opening a writable database first creates the databases folder and the file, so the
            // FileOutputStream in copyDatabase has a place to write. The copy then replaces the
            // file's contents.
            helper.getWritableDatabase();
            if (!copyDatabase(this)) {
                // Drop the empty or partial file so that the next launch copies again.
                helper.close();
                context.deleteDatabase(helper.DB_NAME);
                Toast.makeText(context, "Could not copy the tips database", Toast.LENGTH_LONG).show();
                finish();
            }
        }

    }

    /**
     * Streams the bundled asset into the app's databases folder in 1 KB chunks. read returns -1 at
     * end of stream, which ends the loop. An IOException makes it return false. Both streams are
     * closed on every path.
     */
    boolean copyDatabase(Context context) {
        // The copy writes to the same path the helper uses, and the asset name and the database
        // name are both DB_NAME.
        String outFileName = context.getDatabasePath(helper.DB_NAME).getPath();
        try (InputStream inputStream = context.getAssets().open(helper.DB_NAME);
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBackPressed() {

        // Back does not finish at once. The positive button finishes the activity, and the
        // negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("ब्युटी टिप्स हिंदी")
                .setIcon(R.mipmap.ic_launcher)
                .setMessage("\u0906\u092a\u0915\u094b \u090d\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u092c\u0902\u0926 \u0915\u0930\u0928\u093e \u0939\u0948 \u0915\u094d\u092f\u093e ?")
                .setPositiveButton("हाँ ", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.this.finish();
                    }
                })
                .setNegativeButton("नहीं ", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Releases the helper created in onCreate.
        helper.close();
        super.onDestroy();
    }
}
