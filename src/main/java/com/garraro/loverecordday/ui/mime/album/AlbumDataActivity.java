/*
 * Album detail screen: start sends the album as a Serializable extra, and onCreate uses its name
 * as the title.
 */
package com.garraro.loverecordday.ui.mime.album;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;

import com.garraro.loverecordday.entitys.CustomAlbumEntity;

public class AlbumDataActivity extends Activity {
    public static void start(Context context, CustomAlbumEntity album) {
        context.startActivity(new Intent(context, AlbumDataActivity.class).putExtra("album", album));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the extra from start; without it the cast gives null and getName throws.
        setTitle(((CustomAlbumEntity) getIntent().getSerializableExtra("album")).getName());
    }
}
