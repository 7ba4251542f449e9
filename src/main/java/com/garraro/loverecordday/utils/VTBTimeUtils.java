/*
 * Helpers for day arithmetic on yyyy/MM/dd strings and for date formatting.
 */
package com.garraro.loverecordday.utils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class VTBTimeUtils {
    public static String formatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static long getInterval(String a, String b) {
        // Counts the days from b to a, positive when a is later.
        return ChronoUnit.DAYS.between(parse(b, "yyyy/MM/dd"), parse(a, "yyyy/MM/dd"));
    }

    public static long getDateBeforeYear(String date, String pattern, int years) {
        LocalDate start = parse(date, pattern), today = LocalDate.now(), next = start;
        // Adds years until the date is no longer before today; a start five days ahead returns 5.
        // years must be positive when the start is in the past.
        for (int n = years; next.isBefore(today); n += years) {
            next = start.plusYears(n);
        }
        return ChronoUnit.DAYS.between(today, next);
    }

    private static LocalDate parse(String date, String pattern) {
        return LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern));
    }
}
