/*
 * Adapts a list of items to RecyclerView rows. Subclasses build rows in the Context-taking
 * onCreateViewHolder and fill them in the item-taking onBindViewHolder, while the final overrides
 * here fetch the item and attach the click handler once per holder. submitList and addAll swap the
 * items reference whole, so counting and binding read the current list.
 */
package com.ex.videosdk.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over its items: subclasses make and fill the rows; a tap on a row goes to the
 * item click listener with the row's position among the items.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position);
    }

    private List<T> items;
    private OnItemClickListener<T> onItemClickListener;

    public BaseQuickAdapter(@NonNull List<T> items) {
        this.items = items;
    }

    @NonNull
    public List<T> getItems() {
        return items;
    }

    /** Shows these items in place of the ones shown. */
    @SuppressWarnings("NotifyDataSetChanged")
    public void submitList(List<T> list) {
        // The given list is kept as is, not copied. A null list becomes an empty one, so
        // getItemCount has a list to count.
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Adds these items after the ones shown. */
    public void addAll(@NonNull Collection<? extends T> more) {
        // Copies first, so the list handed to the constructor or to submitList is left unchanged.
        // Example: 3 items plus 2 more gives start 3 and an insertion at positions 3 and 4.
        List<T> list = new ArrayList<>(items);
        int start = list.size();
        list.addAll(more);
        items = list;
        notifyItemRangeInserted(start, more.size());
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    protected abstract VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, T item);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateViewHolder(parent.getContext(), parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so it stays right after inserts
            // above the row; NO_POSITION is skipped.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
