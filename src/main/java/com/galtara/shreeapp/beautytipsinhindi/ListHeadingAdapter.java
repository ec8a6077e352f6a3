/*
 * Adapter that fills a list with the heading text of each ListHeadingHelper. It reuses recycled
 * rows through a holder kept in each row's tag.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHeadingHelper;

import java.util.ArrayList;

public class ListHeadingAdapter extends BaseAdapter {
    Context context;
    ListHeadingHelper helper;
    ArrayList<ListHeadingHelper> listHeadingHelper;
    public ListHeadingAdapter(Context context ,ArrayList<ListHeadingHelper> listHeadingHelper)
    {
        this.context = context;
        this.listHeadingHelper= listHeadingHelper;
    }
    @Override
    public int getCount() {
        // The row count follows the list given to the constructor, which the adapter holds by
        // reference.
        return listHeadingHelper.size();
    }

    @Override
    public Object getItem(int position) {
        return listHeadingHelper.get(position);
    }

    @Override
    public long getItemId(int position) {
        return listHeadingHelper.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyListHeadingHolder myHolder;
        View v = convertView;

        // A row is inflated only when no recycled view is passed in. Its holder caches the heading
        // TextView so that later binds skip findViewById.
        if(v==null)
        {
            LayoutInflater inflator =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v= inflator.inflate(R.layout.add_item_listheading, parent, false);
            myHolder=new MyListHeadingHolder(v);
            v.setTag(myHolder);

        }
        else
        {
            myHolder = (MyListHeadingHolder)v.getTag();
        }
        // Binding runs for new and recycled rows alike, so a reused row always shows the heading
        // for its current position.
        helper = listHeadingHelper.get(position);
        myHolder.listHeading.setText(helper.getListHeading());

        return v;
    }

    public class MyListHeadingHolder {
        TextView listHeading;

        MyListHeadingHolder(View v) {
            listHeading = v.findViewById(R.id.listHeading);
        }


    }

}
