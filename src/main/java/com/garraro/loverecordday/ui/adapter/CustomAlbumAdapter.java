/*
 * Binds custom album rows into a RecyclerView. Each item shows a cover loaded from the album's
 * path, the name, and the count followed by 张. The more control forwards its click, with the
 * position and entity, to the listener given at construction. Taps on the whole row go through the
 * base adapter's item listener instead.
 */
package com.garraro.loverecordday.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;
import com.garraro.loverecordday.entitys.CustomAlbumEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.xigrji.ec.R;

import java.util.List;

public class CustomAlbumAdapter extends BaseRecylerAdapter<CustomAlbumEntity> {
    private final BaseClickListener moreClick;

    public CustomAlbumAdapter(Context context, List<CustomAlbumEntity> list, int layoutId, BaseClickListener moreClick) {
        super(context, list, layoutId);
        this.moreClick = moreClick;
    }

    @Override
    protected void onBind(View itemView, CustomAlbumEntity item, int position) {
        // Glide shows the ic_album mipmap when the path is null or fails to load.
        Glide.with(itemView.getContext()).load(item.path).error(R.mipmap.ic_album).into((ImageView) itemView.findViewById(R.id.iv_cover));
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.name);
        ((TextView) itemView.findViewById(R.id.tv_count)).setText(item.count + "张");
        // The listener is reattached on each bind, so the captured position and item always match
        // the row's current content.
        itemView.findViewById(R.id.tv_more).setOnClickListener(v -> moreClick.baseOnClick(v, position, item));
    }
}
