/*
 * Shows the platform date picker and passes the chosen day to the callback as a Date at local
 * midnight.
 */
package com.garraro.loverecordday.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import com.garraro.loverecordday.ILil.IL1Iii_2;

import java.util.*;

public class ChooseTimeUtil {
    private final IL1Iii_2<Date> callback;

    public ChooseTimeUtil(IL1Iii_2<Date> callback) {
        this.callback = callback;
    }

    public void getTime(Context context) {
        DatePickerDialog dialog = new DatePickerDialog(context);
        // Picker months are 0-based like GregorianCalendar's, so month 1 means February and passes
        // straight through.
        dialog.setOnDateSetListener((view, year, month, day) -> callback.result(new GregorianCalendar(year, month, day).getTime()));
        dialog.show();
    }
}
