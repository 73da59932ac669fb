// Stand-in for the kyle baserecyclerview list library (not served by any registry reachable here): only the members this app calls.
package com.kyle.baserecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are data-binding layouts: each row inflates layoutResId through
 * DataBindingUtil and is filled by convert().
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseAdapter.BindingHolder<B>> {

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private Context context;

    public BaseAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(B binding, int position, T item);

    /** The context of the RecyclerView this adapter is attached to (null before that). */
    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the data with a copy of list (null = empty) and redraws every row. */
    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        notifyDataSetChanged();
    }

    /** Removes one item; the rows after it are rebound so they see their new positions. */
    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public BindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutResId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<B> holder, int position) {
        convert(holder.binding, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
