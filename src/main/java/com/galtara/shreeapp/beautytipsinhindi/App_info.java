/*
 * Shows the app info screen and makes a tap on its link text open a store page in a browser or
 * store app, offered through an app chooser.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class App_info extends AppCompatActivity {
    TextView linkText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        linkText = findViewById(R.id.linkText);

        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "Open With";

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en");

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // The chooser lets the user pick which app handles the view intent. If starting
                // the chooser throws ActivityNotFoundException, the plain view intent is started
                // directly instead.
                try {
                    Intent chooser = Intent.createChooser(intent, title);
                    startActivity(chooser);

                } catch (ActivityNotFoundException ex) {
                    startActivity(intent);
                }
            }
        });
   }
}
