/*
 * Holds one row of grid_table as built by DBHelper.getGridData: its id, heading and an icon
 * decoded from the stored image bytes.
 */
package com.galtara.shreeapp.beautytipsinhindi.helperclass;

import android.graphics.Bitmap;

public class ListHelper {
    int listId;
    String listHeading;
    /**
     * Null when the stored bytes could not be decoded as an image.
     */
    Bitmap listIcon;
    /**
     * getGridData never sets this, so it stays null for rows built there.
     */
    String listDetail;

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getListHeading() {
        return listHeading;
    }

    public void setListHeading(String listHeading) {
        this.listHeading = listHeading;
    }

    public Bitmap getListIcon() {
        return listIcon;
    }

    public void setListIcon(Bitmap listIcon) {
        this.listIcon = listIcon;
    }

    public String getListDetail() {
        return listDetail;
    }

    public void setListDetail(String listDetail) {
        this.listDetail = listDetail;
    }
}
