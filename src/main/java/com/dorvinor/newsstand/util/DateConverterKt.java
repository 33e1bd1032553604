package com.dorvinor.newsstand.util;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateConverterKt {
    @SuppressLint({"SimpleDateFormat"})
    public static final CharSequence convertDateNewsFeed(String dateToParse) {
        // Day and month names are parsed in English, whatever the device locale.
        DateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyy HH:mm:ss Z", Locale.ENGLISH);

        // Any failure, null input included, is logged and yields "0" instead of throwing.
        try {
            Date date = formatter.parse(dateToParse);
            Objects.requireNonNull(date);
            long time = date.getTime();
            // Minute resolution, so anything under a minute old reads as "0 minutes ago" or
            // similar.
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateNewsStandNine(String str) {
        try {
            Date parse = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(str);
            Objects.requireNonNull(parse);
            return new SimpleDateFormat("EEEE, dd MMMM, yyy").format(parse);
        } catch (Throwable thrown) {
            // Parse errors reach the caller unchecked, so nothing forces callers to catch them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Whole hours since the given time, truncated: 90 minutes gives 1. A future time gives a
     * negative value.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final long calculateDuration(String str) {
        try {
            Date parse = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(str);
            Objects.requireNonNull(parse);
            return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - parse.getTime());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateNewsStand(String str) {
        return convertDateTimeWithTimezone(str, "dd MMM yyyy");
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateLibrary(String str) {
        return convertDateTimeWithTimezone(str, "EEE, dd MMM yyyy");
    }

    /**
     * True only when str2 is strictly later than str. Equal times give false.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final boolean compareDateOdtInstant(String str, String str2) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ");
        Date parse = simpleDateFormat.parse(str);
        Objects.requireNonNull(parse);
        Date parse2 = simpleDateFormat.parse(str2);
        Objects.requireNonNull(parse2);
        return parse2.compareTo(parse) > 0;
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateNewsStandOsmg(String str) throws ParseException {
        Date parse = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(str);
        Objects.requireNonNull(parse);
        return new SimpleDateFormat("MMMM dd, yyyy").format(parse);

    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateWanHeroDate(String str) throws ParseException {
        Date parse = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(str);
        Objects.requireNonNull(parse);
        // "yyy" prints the full year, the same as "yyyy".
        return new SimpleDateFormat("dd MMM yyy").format(parse);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateWanHeroDay(String str) throws ParseException {
        Date parse = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(str);
        Objects.requireNonNull(parse);
        return new SimpleDateFormat("EEEE").format(parse);
    }

    /**
     * Input without a "+" or "-" makes substring throw, since lastIndexOf returns -1. Both
     * positive and negative offsets are picked up.
     */
    private static final String convertDateTimeWithTimezone(String dateToParse, String outputPattern) {
        try {
            String substring = dateToParse.substring(Math.max(dateToParse.lastIndexOf("+"), dateToParse.lastIndexOf("-")));
            String g = "GMT" + substring;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(g));
            Date parse = simpleDateFormat.parse(dateToParse);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(outputPattern, Locale.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            long j = parse.getTime();
            TimeZone timeZone = TimeZone.getTimeZone(g);
            // Shifts the instant by the zone's raw offset, which leaves out daylight saving,
            // before formatting. A +5:30 zone adds 19,800,000 ms.
            Date date = new Date(j + ((long) timeZone.getRawOffset()));
            return simpleDateFormat2.format(date);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
