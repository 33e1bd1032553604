/*
 * Turns server date strings into display text. Every method but convertDateNewsFeed parses the
 * pattern yyyy/MM/dd'T'HH:mmZ, whose numeric offset fixes the instant. Most then format in the
 * device's default locale and time zone, but the two that go through convertDateTimeWithTimezone
 * keep the input's own calendar date.
 */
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

        try {
            Date date = formatter.parse(dateToParse);
            Objects.requireNonNull(date);
            long time = date.getTime();
            // The result is relative to the current clock with minute resolution, a phrase such as
            // "5 minutes ago".
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, a parse error or null input included, yields the literal "0" instead of
            // an exception.
            return "0";
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateNewsStandNine(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(date);
            Objects.requireNonNull(parsed);
            // Full day and month names in the default locale, e.g. "Friday, 05 March, 2021"; the
            // three-letter year field still prints the full year.
            return new SimpleDateFormat("EEEE, dd MMMM, yyy").format(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final long calculateDuration(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(date);
            Objects.requireNonNull(parsed);
            // Whole hours elapsed, truncated toward zero: a date 90 minutes ago gives 1, and one
            // 90 minutes ahead gives -1.
            return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - parsed.getTime());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Day, short month and year on the input's own calendar date, e.g. "06 Mar 2021";
     * convertDateLibrary adds a short weekday in front.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateNewsStand(String date) {
        return convertDateTimeWithTimezone(date, "dd MMM yyyy");
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateLibrary(String date) {
        return convertDateTimeWithTimezone(date, "EEE, dd MMM yyyy");
    }

    /**
     * True only when second is strictly later than first. Equal times give false.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final boolean compareDateOdtInstant(String first, String second) throws ParseException {
        // Offsets are honoured: first "2021/01/01T10:00+0100" is 09:00 UTC and second
        // "2021/01/01T09:30+0000" is 09:30 UTC, so the result is true though the second clock text
        // is earlier.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ");
        Date firstTime = format.parse(first);
        Objects.requireNonNull(firstTime);
        Date secondTime = format.parse(second);
        Objects.requireNonNull(secondTime);
        return secondTime.compareTo(firstTime) > 0;
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateNewsStandOsmg(String date) throws ParseException {
        Date parsed = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(date);
        Objects.requireNonNull(parsed);
        return new SimpleDateFormat("MMMM dd, yyyy").format(parsed);

    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateWanHeroDate(String date) throws ParseException {
        Date parsed = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(date);
        Objects.requireNonNull(parsed);
        return new SimpleDateFormat("dd MMM yyy").format(parsed);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String convertDateWanHeroDay(String date) throws ParseException {
        Date parsed = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ").parse(date);
        Objects.requireNonNull(parsed);
        // Only the full weekday name, taken in the device's time zone, so near midnight it can
        // differ from the day written in the input.
        return new SimpleDateFormat("EEEE").format(parsed);
    }

    /**
     * Input without a "+" or "-" makes substring throw, since lastIndexOf returns -1. Both
     * positive and negative offsets are picked up.
     */
    private static final String convertDateTimeWithTimezone(String dateToParse, String outputPattern) {
        try {
            String offset = dateToParse.substring(Math.max(dateToParse.lastIndexOf("+"), dateToParse.lastIndexOf("-")));
            String zone = "GMT" + offset;
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd'T'HH:mmZ");
            inputFormat.setTimeZone(TimeZone.getTimeZone(zone));
            Date parsed = inputFormat.parse(dateToParse);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            long time = parsed.getTime();
            TimeZone timeZone = TimeZone.getTimeZone(zone);
            // Adding the input's raw offset and printing in UTC shows the input's wall-clock date:
            // "2021/03/06T02:00+0530" parses to 20:30 UTC on 5 March, the shift adds 5h30 back,
            // and the output reads 6 March.
            Date shifted = new Date(time + ((long) timeZone.getRawOffset()));
            return outputFormat.format(shifted);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler sees their method end; this call
        // itself never returns.
        throw (T) thrown;
    }
}
