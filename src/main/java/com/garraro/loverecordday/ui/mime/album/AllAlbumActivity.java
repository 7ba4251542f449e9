/*
 * Keeps MainActivity's one-fragment hosting but shows the album list fragment instead of the home
 * one.
 */
package com.garraro.loverecordday.ui.mime.album;

import androidx.fragment.app.Fragment;

import com.garraro.loverecordday.ui.mime.main.MainActivity;
import com.garraro.loverecordday.ui.mime.main.fra.ThreeMainFragment;

public class AllAlbumActivity extends MainActivity {
    @Override
    protected Fragment fragment() {
        return ThreeMainFragment.newInstance();
    }
}
