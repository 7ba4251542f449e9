/*
 * Finds the home layout's images, texts and container once from the inflated root and keeps them
 * as fields.
 */
package com.garraro.loverecordday.databinding;

import android.view.View;
import android.widget.*;

import com.xigrji.ec.R;

public class FraMain01Binding {
    private final View root;
    public final ImageView ivBg, ivWoman, ivMan;
    public final TextView tvTime, tvRecordTime, tvAllDay, tvRecordDay;
    public final FrameLayout container5;

    public FraMain01Binding(View root) {
        this.root = root;
        ivBg = root.findViewById(R.id.iv_bg);
        ivWoman = root.findViewById(R.id.iv_woman);
        ivMan = root.findViewById(R.id.iv_man);
        tvTime = root.findViewById(R.id.tv_time);
        tvRecordTime = root.findViewById(R.id.tv_record_time);
        tvAllDay = root.findViewById(R.id.tv_all_day);
        tvRecordDay = root.findViewById(R.id.tv_record_day);
        container5 = root.findViewById(R.id.container5);
    }

    /**
     * One listener serves six views, three of which have no field, so it must tell them apart by
     * view id. Each id must exist in the layout, or findViewById gives null and this line throws.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.tv_time, R.id.iv_man, R.id.iv_woman, R.id.iv_add_bg, R.id.iv_love_thing, R.id.iv_love_album}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
