// Stand-in, viterbi common: permission prompt.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.*;

import java.util.Arrays;

public class PermissionUtil {
    public static void requestPermission(Fragment fragment, boolean a, boolean b, String title, String message, boolean c, String prompt, OnPermissionListener callback, String... permissions) {
        requestPermission(fragment.requireActivity(), a, b, title, message, c, prompt, callback, permissions);
    }

    public static void requestPermission(FragmentActivity activity, boolean a, boolean b, String title, String message, boolean c, String prompt, OnPermissionListener callback, String... permissions) {
        if (Arrays.stream(permissions).allMatch(p -> activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message + "\n" + prompt).setPositiveButton("确定", (dialog, which) ->
                activity.getActivityResultRegistry().register("permissions", new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> callback.onResult(!result.containsValue(false))).launch(permissions)).show();
    }

    public interface OnPermissionListener {
        void onResult(boolean isAgree);
    }
}
