/*
 * Obtains one picture, either from a content picker or from a camera preview. It reports the
 * picture as a one-element LocalMedia list whose path is either a content Uri string or a saved
 * JPEG file path. getPictureSelectorPath later turns a content path into a private file copy, so
 * callers can keep a plain file path. The context passed in must be a ComponentActivity, because
 * results arrive through its activity result registry.
 */
package com.garraro.loverecordday.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.*;
import com.garraro.loverecordday.common.Callback;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.*;

public class PictureUtils {
    private final ComponentActivity activity;

    public PictureUtils(Context context) {
        activity = (ComponentActivity) context;
    }

    private static void deliver(Object picture, Callback<List<LocalMedia>> callback) {
        // A cancelled pick, or a camera result that failed to save, arrives as null, and the
        // callback is then not called at all.
        if (picture == null) return;
        LocalMedia media = new LocalMedia();
        media.setPath(picture.toString());
        callback.result(Collections.singletonList(media));
    }

    public void getPic(int mode, int count, Callback<List<LocalMedia>> callback) {
        activity.getActivityResultRegistry().register("pic", new ActivityResultContracts.GetContent(), uri -> deliver(uri, callback)).launch("image/*");
    }

    public void toCamera(Callback<List<LocalMedia>> callback) {
        File file = newFile(activity);
        // The preview bitmap is compressed as JPEG into a fresh private file; the file is
        // delivered only if the save reports success.
        activity.getActivityResultRegistry().register("camera", new ActivityResultContracts.TakePicturePreview(),
                bitmap -> deliver(bitmap != null && ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? file : null, callback)).launch(null);
    }

    private static File newFile(Context context) {
        return new File(context.getFilesDir(), System.currentTimeMillis() + ".jpg");
    }

    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getPath();
        // Anything not starting with content: is taken to be a file path already and is returned
        // unchanged.
        if (!path.startsWith("content:")) return path;
        File file = newFile(context);
        FileIOUtils.writeFileFromBytesByStream(file, UriUtils.uri2Bytes(Uri.parse(path)));
        return file.getPath();
    }
}
