/*
 * Background chooser. Each image tile reports its list index without closing, so the screen can
 * preview it. Save reports 201 and cancel reports -1, and both close the dialog. In display order,
 * positions 0 to 3 are tiles, 4 is save and 5 is cancel.
 */
package com.garraro.loverecordday.widget.pop;

import android.content.Context;

import com.garraro.loverecordday.common.Callback;
import com.garraro.loverecordday.ui.adapter.HomeBgAdapter;

import java.util.List;

public class ChangeBgPopup extends ChoicePopup {
    public ChangeBgPopup(Context context, Callback<Integer> callback) {
        super(context, callback);
        List<Integer> backgrounds = HomeBgAdapter.Companion.getBgList();
        for (int i = 0; i < backgrounds.size(); i++) {
            // Only the first tile carries a text label; the others show just their image as the
            // button background.
            add(i == 0 ? "相册" : "", i, false).setBackgroundResource(backgrounds.get(i));
        }
        add("保存", 201, true);
        add("取消", -1, true);
    }
}
