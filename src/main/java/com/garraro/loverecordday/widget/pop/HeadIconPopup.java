/*
 * Avatar source menu: code 0 takes a photo, 1 picks from storage and 2 restores the default image.
 */
package com.garraro.loverecordday.widget.pop;

import android.content.Context;

import com.garraro.loverecordday.common.Callback;

public class HeadIconPopup extends ChoicePopup {
    public HeadIconPopup(Context context, Callback<Integer> callback) {
        super(context, callback, "拍照", "从相册选择", "默认头像");
    }
}
