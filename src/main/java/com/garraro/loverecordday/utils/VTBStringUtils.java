/*
 * Supplies a fixed storage-permission prompt string.
 */
package com.garraro.loverecordday.utils;

import android.content.Context;

public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "需要存储权限来选择图片";
    }
}
