/*
 * Fixed background list whose indexes double as saved background choices: index 0 is the tile for
 * a stored picture, and 1 to 3 are bundled images.
 */
package com.garraro.loverecordday.ui.adapter;

import com.xigrji.ec.R;

import java.util.*;

public class HomeBgAdapter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<Integer> getBgList() {
            return Arrays.asList(R.mipmap.ic_bg_pick, R.mipmap.ic_bg1, R.mipmap.ic_bg2, R.mipmap.ic_bg3);
        }
    }
}
