/*
 * Caches a grid cell's heading and icon views so that a recycled cell can be rebound without new
 * lookups.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class MyViewHolder {
    TextView heading;
    ImageView icon;
    MyViewHolder(View v)
    {
        heading=v.findViewById(R.id.heading);
        icon=v.findViewById(R.id.icon);
    }

}
