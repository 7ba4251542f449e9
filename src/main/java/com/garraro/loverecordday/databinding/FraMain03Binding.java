/*
 * Holds the album list layout's RecyclerView and container, found once from the given root.
 */
package com.garraro.loverecordday.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xigrji.ec.R;

public class FraMain03Binding {
    private final View root;
    public final RecyclerView recycler;
    public final FrameLayout container;

    public FraMain03Binding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    /**
     * Only the add button gets this listener; rows get their clicks through the list adapter.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.iv_add).setOnClickListener(listener);
    }
}
