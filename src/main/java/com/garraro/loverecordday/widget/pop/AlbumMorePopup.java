/*
 * Album actions menu: the callback gets 0 for rename, 1 for changing the cover and 2 for delete.
 */
package com.garraro.loverecordday.widget.pop;

import android.content.Context;

import com.garraro.loverecordday.common.Callback;

public class AlbumMorePopup extends ChoicePopup {
    public AlbumMorePopup(Context context, int position, Callback<Integer> callback) {
        super(context, callback, "重命名", "更换封面", "删除");
    }
}
