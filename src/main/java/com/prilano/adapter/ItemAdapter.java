/*
 * Base adapter for the list rows. It inflates one item_content view per item and sets the
 * subclass's getTitle as its text. A tap passes the bound position and item to the listener. The
 * list is held by reference, not copied.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.svc.R;

import java.util.ArrayList;

/** A row of items, each shown by its title; a tap hands the item to the click listener. */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the position as it was when the row was bound, and with that row's item.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final Context context;
    private final ArrayList<T> items;
    /**
     * Can be set or replaced at any time, because the bound click lambdas read this field only
     * when a tap happens.
     */
    private OnItemClickListener<T> itemClickListener;

    public ItemAdapter(Context context, ArrayList<T> items, int type) {
        this.context = context;
        this.items = items;
    }

    protected abstract String getTitle(T item);

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params, but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(getTitle(item));
        // position and item are captured at bind time, so a tap reports the row as it was last
        // bound.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
