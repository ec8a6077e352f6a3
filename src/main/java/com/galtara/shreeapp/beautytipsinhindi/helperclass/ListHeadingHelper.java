/*
 * Holds one row of list_detail_table as filled by DBHelper.getListHeading: its id, heading, detail
 * text and list_ref_id.
 */
package com.galtara.shreeapp.beautytipsinhindi.helperclass;

public class ListHeadingHelper {

    int listDetailId;
    String listHeading;
    String listDetail;
    /**
     * Set from column 3, the grid_ref value that the query filters on.
     */
    int list_ref_id;

    public int getListDetailId() {
        return listDetailId;
    }

    public void setListDetailId(int listDetailId) {
        this.listDetailId = listDetailId;
    }

    public String getListHeading() {
        return listHeading;
    }

    public void setListHeading(String listHeading) {
        this.listHeading = listHeading;
    }

    public String getListDetail() {
        return listDetail;
    }

    public void setListDetail(String listDetail) {
        this.listDetail = listDetail;
    }

    public int getList_ref_id() {
        return list_ref_id;
    }

    public void setList_ref_id(int list_ref_id) {
        this.list_ref_id = list_ref_id;
    }
}
