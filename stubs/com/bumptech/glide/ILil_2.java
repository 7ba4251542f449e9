// Stand-in, Glide: image loading.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.File;

public class ILil_2 {
    private String path;
    private Integer resId;
    private int fallback;

    public static ILil_2 iIlLiL(Fragment fragment) {
        return new ILil_2();
    }

    public static ILil_2 I11li1(Context context) {
        return new ILil_2();
    }

    public ILil_2 iIi1(String path) {
        this.path = path;
        return this;
    }

    public ILil_2 lI丨lii(Integer resId) {
        this.resId = resId;
        return this;
    }

    public ILil_2 I丨iL(int placeholder) {
        return LLL(placeholder);
    }

    public ILil_2 LLL(int error) {
        fallback = error;
        return this;
    }

    /**
     * This stub sets the image at once and reads only local files; Glide loads asynchronously and
     * reads URIs too.
     */
    public void Liil1L1l(ImageView view) {
        if (resId != null) {
            view.setImageResource(resId);
        } else if (path != null && new File(path).canRead()) {
            view.setImageURI(Uri.parse(path));
        } else {
            view.setImageResource(fallback);
        }
    }
}
