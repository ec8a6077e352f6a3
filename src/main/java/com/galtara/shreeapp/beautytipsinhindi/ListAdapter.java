/*
 * Adapter that feeds the home GridView from a list of ListHelper rows, one cell per row showing
 * that row's heading text and icon bitmap; recycled cells keep their views in a tag-held holder.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHelper;

import java.util.ArrayList;

/**
 * Adapts the grid_table rows to the home grid, one cell per row with its heading and icon.
 */
public class ListAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds the row bound by the latest getView call; every call overwrites it, so it never
     * reflects more than the last position drawn.
     */
    ListHelper helper;
    ArrayList<ListHelper> listHelper;
    /**
     * Keeps the caller's list itself, so getCount and getView read whatever it holds at the time
     * they run.
     */
    public ListAdapter(ArrayList<ListHelper> listHelper, Context context)
    {
        this.context = context;
        this.listHelper = listHelper;
    }
    @Override
    public int getCount() {
        return listHelper.size();
    }

    @Override
    public Object getItem(int position) {
        return listHelper.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and not any database id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myHolder;
        View v = convertView;

        // Cells are recycled the way ListHeadingAdapter recycles its rows.
        if(v==null)
        {
            LayoutInflater inflator =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v= inflator.inflate(R.layout.add_item_grid, parent, false);
            myHolder=new MyViewHolder(v);
            v.setTag(myHolder);
        }
        else
        {
            myHolder = (MyViewHolder)v.getTag();
        }
        // Both the heading and the icon are rebound on every call, so a recycled cell never keeps
        // the previous row's content.
        helper = listHelper.get(position);
        myHolder.heading.setText(helper.getListHeading());
        myHolder.icon.setImageBitmap(helper.getListIcon());

        return v;
    }
}
