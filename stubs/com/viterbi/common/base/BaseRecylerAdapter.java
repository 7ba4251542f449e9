// Stand-in, viterbi common: list adapter.
package com.viterbi.common.base;

import android.content.Context;
import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> list;
    private final int layoutId;
    private OnItemClickListener itemClick;

    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    protected abstract void onBind(View itemView, T item, int position);

    public T getItem(int position) {
        return list.get(position);
    }

    public void addAllAndClear(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        itemClick = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> itemClick.onItemClick(v, position, getItem(position)));
        onBind(holder.itemView, getItem(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object model);
    }
}
