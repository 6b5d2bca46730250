/*
 * Adapts a list of category objects or plain strings into RecyclerView rows that show one title
 * each. Each row's card forwards taps to an optional ShayariCategoryClickListener as a position,
 * and the receiver maps that position back to its own list. Row layout depends on the host
 * context: a ShayariShayariCategory host gets centred titles, while any other host gets
 * start-aligned titles cut to two lines.
 */
package com.cynorio.hindismsshayari.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorio.hindismsshayari.R;
import com.cynorio.hindismsshayari.ShayariShayariCategory;
import com.cynorio.hindismsshayari.Utils.Utility;
import com.cynorio.hindismsshayari.initialize.ShayariCatagoryList;
import com.cynorio.hindismsshayari.listener.ShayariCategoryClickListener;

import java.util.ArrayList;

public class ShayariAdapter extends RecyclerView.Adapter<ShayariAdapter.ViewHolder> {
    private ArrayList<Object> dataList=new ArrayList<>();

    private Context context;
    private ShayariCategoryClickListener shayariCategoryClickListener;

    /**
     * Keeps the caller's list reference, so later changes the caller makes show up after a notify
     * call.
     */
    public ShayariAdapter(Context context,ArrayList<Object> dataList) {
        this.context = context;
        this.dataList=dataList;
    }
    /**
     * The int only selects this overload. The strings are copied into the adapter's own list, so
     * later edits to the caller's list are not seen.
     */
    public ShayariAdapter(Context context,ArrayList<String> dataList,int i) {
        this.context = context;
        this.dataList.addAll(dataList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }

    public void setShayariCategoryClickListener(ShayariCategoryClickListener shayariCategoryClickListener) {
        this.shayariCategoryClickListener = shayariCategoryClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Items must be ShayariCatagoryList or String. Anything else falls to the String cast and
        // throws ClassCastException.
        if (getItem(position)instanceof ShayariCatagoryList){
            ShayariCatagoryList obj= (ShayariCatagoryList) dataList.get(position);
            holder.tvTitle.setText(obj.getCategory());
        }else {
            String obj= (String) dataList.get(position);
            holder.tvTitle.setText(obj);
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        CardView cardView;

        private ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            // Each holder asks Utility for the normal typeface, using the adapter's context rather
            // than the parent's.
            tvTitle.setTypeface(Utility.getInstance().getTypeFaceNormal(context));
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);

            // The gravity set above is kept for ShayariShayariCategory hosts. Other hosts get
            // START gravity, an end ellipsis and at most two lines.
            if(context instanceof ShayariShayariCategory){
                tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            }else {
                tvTitle.setGravity(Gravity.START);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvTitle.setMaxLines(2);
            }
        }

        @Override
        public void onClick(View v) {
            if (shayariCategoryClickListener!=null){
                // Only the layout position is passed, so the listener must index the same list the
                // adapter shows.
                shayariCategoryClickListener.shayariCategoryClick(getLayoutPosition());
            }
        }
    }
}
