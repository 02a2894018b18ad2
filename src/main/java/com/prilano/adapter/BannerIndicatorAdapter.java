/*
 * Draws one dot per banner in the indicator row, coloured by comparing each position with a fixed
 * selected index. Only the size of the banner list is read.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.svc.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** One dot per banner; the selected banner's dot is in the main colour. */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Banner> banners;
    /**
     * Final with no setter, so moving the highlight means building a new adapter with another
     * index.
     */
    private final int selected;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selected) {
        this.context = context;
        this.banners = banners;
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_indicator, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Worked example: with selected = 1, position 0 gets colorIndicator and position 1 gets
        // colorMain.
        int color = position == selected ? R.color.colorMain : R.color.colorIndicator;
        holder.itemView.setBackgroundColor(context.getColor(color));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
