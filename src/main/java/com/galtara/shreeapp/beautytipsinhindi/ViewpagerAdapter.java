/*
 * Pager adapter that builds one page for each ListHeadingHelper and shows its detail text. Each
 * page view serves both as the view and as the key object the pager tracks, so isViewFromObject
 * compares the two directly and destroyItem removes the view from the container. The class also
 * holds a two-pass bitmap decoder that picks a power-of-two sample size for a requested size.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtara.shreeapp.beautytipsinhindi.helperclass.ListHeadingHelper;

import java.util.ArrayList;

public class ViewpagerAdapter extends PagerAdapter {
    Context context;
    ListHeadingHelper helper;
    ArrayList<ListHeadingHelper> listHeadingHelper;

    public ViewpagerAdapter(Context context ,ArrayList<ListHeadingHelper> listHeadingHelper) {
        this.context = context;
        this.listHeadingHelper= listHeadingHelper;
    }

    @Override
    public int getCount() {
        return listHeadingHelper.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so equality with that view is
        // the test.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View)object);

    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        LayoutInflater inflator =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflator.inflate(R.layout.add_item_detailviewpager,view,false);
        TextView textdetail =itemView.findViewById(R.id.textData);

        helper = listHeadingHelper.get(position);

        textdetail.setText(helper.getListDetail());

        // The page is attached to the container before it is returned as its own key.
        view.addView(itemView,0);
        return itemView;
    }
    /**
     * The first pass uses inJustDecodeBounds, so it fills only outWidth and outHeight. The sample
     * size is computed from those values, and the second pass then decodes the scaled bitmap.
     */
    public Bitmap decodeBitmapResources(Resources res,int resId,int reqWidth,int reqHeight)
    {
        final BitmapFactory.Options opt =new BitmapFactory.Options();
        opt.inJustDecodeBounds =true;
        BitmapFactory.decodeResource(res,resId,opt);
        opt.inSampleSize =calSampleSze(opt,reqWidth,reqHeight);
        opt.inJustDecodeBounds =false;
        return BitmapFactory.decodeResource(res,resId,opt);

    }
    public int calSampleSze(BitmapFactory.Options opt,int reqWidth,int reqHeight){
        int height = opt.outHeight;
        int width = opt.outWidth;
        int sampleSize =1;
        // A sample size of 1 is kept when the image already fits the request in both dimensions.
        if(height >reqHeight || width >reqWidth)
        {
            int halfheight = height/2;
            int halfwidth =width/2;
            // The sample size doubles while both half-dimensions divided by it still exceed the
            // request. Example: a 2000x1000 image requested at 500x250 has halves of 1000x500;
            // since 1000>500 and 500>250 the size becomes 2, then 500 is not greater than 500, so
            // 2 is returned.
            while ((halfheight/sampleSize) >reqHeight &&(halfwidth/sampleSize) >reqWidth )
            {
                sampleSize = sampleSize*2;
            }

        }
        return sampleSize;
    }




}
