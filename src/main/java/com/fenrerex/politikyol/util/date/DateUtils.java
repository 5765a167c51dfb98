package com.fenrerex.politikyol.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * WordPress gives dates in the site's local time, without a zone.
     */
    private static final String WORDPRESS_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Turns a WordPress date into a relative time such as "5 minutes ago". Returns "" when the
     * date is null or can't be read.
     */
    public static String getTimeAgo(String date) {
        if (date == null) return "";
        try {
            long time = new SimpleDateFormat(WORDPRESS_FORMAT, Locale.US).parse(date).getTime();
            return android.text.format.DateUtils.getRelativeTimeSpanString(time,
                    System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            return "";
        }
    }
}
