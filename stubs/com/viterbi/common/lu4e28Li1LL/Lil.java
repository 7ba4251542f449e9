// Stand-in, viterbi common: permission prompt.
package com.viterbi.common.lu4e28Li1LL;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.*;

import java.util.Arrays;

public class Lil {
    public static void 丨il(Fragment fragment, boolean a, boolean b, String title, String message, boolean c, String prompt, Lu4e281u4e281u4e28I callback, String... permissions) {
        L丨1丨1丨I(fragment.requireActivity(), a, b, title, message, c, prompt, callback, permissions);
    }

    public static void L丨1丨1丨I(FragmentActivity activity, boolean a, boolean b, String title, String message, boolean c, String prompt, Lu4e281u4e281u4e28I callback, String... permissions) {
        if (Arrays.stream(permissions).allMatch(p -> activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
            callback.IL1Iii(true);
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message + "\n" + prompt).setPositiveButton("确定", (dialog, which) ->
                activity.getActivityResultRegistry().register("permissions", new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> callback.IL1Iii(!result.containsValue(false))).launch(permissions)).show();
    }

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii(boolean isAgree);
    }
}
