/*
 * Shows the platform date picker and passes the confirmed date to the callback as a Date at local
 * midnight.
 */
package com.garraro.loverecordday.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import com.garraro.loverecordday.common.Callback;

import java.util.*;

public class ChooseTimeUtil {
    private final Callback<Date> callback;

    public ChooseTimeUtil(Callback<Date> callback) {
        this.callback = callback;
    }

    public void getTime(Context context) {
        DatePickerDialog dialog = new DatePickerDialog(context);
        // DatePicker months are zero-based like GregorianCalendar's, so they pass through
        // unchanged: February arrives as 1.
        dialog.setOnDateSetListener((view, year, month, day) -> callback.result(new GregorianCalendar(year, month, day).getTime()));
        dialog.show();
    }
}
