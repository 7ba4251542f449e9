/*
 * Avatar choices, each closing the dialog: 0 camera, 1 photo picker, 2 default avatar.
 */
package com.garraro.loverecordday.widget.pop;

import android.content.Context;

import com.garraro.loverecordday.ILil.IL1Iii_2;

public class HeadIconPopup extends ChoicePopup {
    public HeadIconPopup(Context context, IL1Iii_2<Integer> callback) {
        super(context, callback, "拍照", "从相册选择", "默认头像");
    }
}
