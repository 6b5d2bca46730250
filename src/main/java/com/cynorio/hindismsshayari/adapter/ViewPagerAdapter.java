/*
 * Feeds a ViewPager with one page per message. Each page shows the message text in the Hindi font
 * from Utility and a "current/total" indicator. Pages are inflated on demand and removed when the
 * pager drops them. The page view itself serves as the page key.
 */
package com.cynorio.hindismsshayari.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorio.hindismsshayari.R;
import com.cynorio.hindismsshayari.Utils.Utility;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<String> messageList;
    private int total;
    private Context context;
    private LayoutInflater inflater=null;
    private Utility utility;

    /**
     * getCount returns total while pages index messageList, so total must not exceed the list size
     * or instantiateItem throws.
     */
    public ViewPagerAdapter(Context context,int total,ArrayList<String> messageList) {
        this.messageList = messageList;
        this.total = total;
        this.context=context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        utility=Utility.getInstance();
    }


    @Override
    public int getCount() {
        return total;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works because instantiateItem returns the inflated view as the page
        // key.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View v =inflater.inflate(R.layout.status_item, container,false);
        TextView tvShayari= v.findViewById(R.id.tvShayari);
        TextView tvIndicator= v.findViewById(R.id.tvIndicator);
        tvShayari.setTypeface(utility.getHindiFont());
        // For example, position 0 with total 25 shows "1/25".
        tvIndicator.setText((position+1)+"/"+total);

        tvShayari.setText(messageList.get(position));
        // Lets long messages scroll inside the TextView instead of being clipped.
        tvShayari.setMovementMethod(new ScrollingMovementMethod());
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public  String getSelectedContent(int position){
        return messageList.get(position);
    }
    @Override
    public Parcelable saveState() {
        return null;
    }
}
