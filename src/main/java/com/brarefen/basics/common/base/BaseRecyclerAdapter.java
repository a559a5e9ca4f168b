/*
 * Generic RecyclerView adapter that owns its item list and leaves row display to BaseViewHolder.
 * Data arrive through addAllAndClear, which replaces the whole list and triggers a full refresh.
 * onBindViewHolder passes each item to the holder and installs a click listener that reports the
 * row's position and item.
 */
package com.brarefen.basics.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list it holds. Binding hands the item to the holder and wires the row's click.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    /**
     * The list is final and changed only in place, so a reference taken from getAllDatas keeps
     * showing the current contents.
     */
    private final ArrayList<T> mDatas = new ArrayList<>();
    private RecyclerItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        // A full refresh is used because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; edits made through it reach the screen only
     * after a notify call.
     */
    public ArrayList<T> getAllDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(RecyclerItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.initData(getItem(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured from the bind, so a row
            // moved after binding reports its current index. NO_POSITION, as while a row is being
            // removed, is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, adapterPosition, getItem(adapterPosition));
            }
        });
    }

    public interface RecyclerItemClickListener<T> {
        void onItemClick(View itemView, int position, T data);
    }
}
