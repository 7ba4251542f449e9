/*
 * Shared LiveData flag; the tests set it to true to make an open album list reload.
 */
package com.garraro.loverecordday.common;

import androidx.lifecycle.MutableLiveData;

public class Signals {
    public static final MutableLiveData<Boolean> ALBUM_CHANGED = new MutableLiveData<>();
}
