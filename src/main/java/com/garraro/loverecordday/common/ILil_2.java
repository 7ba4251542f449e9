/*
 * One app-wide LiveData flag; the test sets it true to make the album list reload.
 */
package com.garraro.loverecordday.common;

import androidx.lifecycle.MutableLiveData;

public class ILil_2 {
    public static final MutableLiveData<Boolean> I1I = new MutableLiveData<>();
}
