/*
 * Three-choice menu for an album: the callback gets 0 to rename, 1 to change the cover and 2 to
 * delete.
 */
package com.garraro.loverecordday.widget.pop;

import android.content.Context;

import com.garraro.loverecordday.ILil.IL1Iii_2;

public class AlbumMorePopup extends ChoicePopup {
    public AlbumMorePopup(Context context, int position, IL1Iii_2<Integer> callback) {
        super(context, callback, "重命名", "更换封面", "删除");
    }
}
