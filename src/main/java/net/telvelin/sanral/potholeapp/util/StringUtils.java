/*
 * Text helpers for display and form input: blank checks, capitalizing, two-letter initials, a
 * relative "ago" phrase from an epoch time in seconds, short counts with K/M/B/T suffixes, and
 * comma spacing in addresses. capitalize and fixCommasInAddress call isBlank first, so null and
 * whitespace-only input take their early return.
 */
package net.telvelin.sanral.potholeapp.util;

import java.util.Locale;

public class StringUtils {
    /**
     * Null, "" and text made only of spaces, tabs or line breaks count as blank, since trim strips
     * characters up to U+0020.
     */
    public static boolean isBlank(String str) {
        if (str == null)
            return true;
        if (str.trim().length() < 1)
            return true;
        return str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String capitalize(String str) {
        if (isBlank(str))
            return "";
        // Only the first character is uppercased, with the default locale, and the rest keeps its
        // case, so "main road" becomes "Main road".
        return str.substring(0, 1).toUpperCase().concat(str.substring(1));
    }

    public static String getInitials(String name) {
        // Splitting on single spaces leaves empty parts for repeated spaces, which the loop skips.
        // It stops after two letters, so "north  west cape" yields "NW".
        String[] parts = name.split(" ");
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < parts.length && initials.length() <= 1; i++)
            if (!parts[i].isEmpty())
                initials.append(Character.toUpperCase(parts[i].charAt(0)));
        return String.valueOf(initials).replace(' ', '+');
    }

    public static String getAgoTime(long timeInSeconds) {
        String[] units = new String[]{
                "second", "minute", "hour", "day", "week", "month", "year"
        };

        double[] lengths = new double[]{
                60, 60, 24, 7, 4.33, 12, 10
        };

        // Seconds since the epoch, so timeInSeconds must be in seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;

        // Taking the absolute value makes a future time read the same as a past one.
        long difference = Math.abs(now - timeInSeconds);

        long value = difference;

        int i = 0;

        // The loop stops at the last unit, so large values stay in "year"
        while (i < lengths.length - 1 && value >= lengths[i]) {
            // Integer division moves up one unit per pass: 7200 s gives 120 minutes, then 2 hours,
            // and 2 < 24 stops it at "2 hours ago".
            value /= lengths[i];
            if (i < lengths.length - 1)
                i++;
        }

        // A value of exactly 1 drops the plural, as in "1 day ago".
        return String.format("%s %s%s ago", value, units[i], (value != 1) ? "s" : "");
    }

    public static String abbreviateCount(double count) {
        return abbreviateCount(count, 0);
    }

    public static String abbreviateCount(double count, int decimal) {
        // Counts below one, negatives included, return before the logarithm, which would be
        // undefined or negative for them.
        if (count < 1)
            return "0";

        String[] units = new String[]{
                "", "K", "M", "B", "T"
        };
        // The number of thousand-groups picks the suffix. For 1500, floor(log1000 1500) =
        // floor(1.06) = 1, so the suffix is "K" and 1500 / 1000 = 1.5.
        int digitGroups = (int) Math.floor(Math.log(count) / Math.log(1000));
        double roundedSize = count / Math.pow(1000, digitGroups);
        double factor = Math.pow(10, decimal);

        // Rounds to the requested decimals. With decimal 0, 1.5 becomes 2; with decimal 1 it stays
        // 1.5.
        double result = Math.round(roundedSize * factor) / factor;

        String prefix = "";
        // A "+" marks dropped digits, so 1500 gives "2K+" while 2000 gives "2K".
        if (count > 1000 && (count % 1000) > 0)
            prefix = "+";

        // The default locale picks the decimal separator.
        return String.format(Locale.getDefault(), "%." + decimal + "f%s%s", result, units[digitGroups], prefix);
    }

    public static String fixCommasInAddress(String address) {
        if (isBlank(address))
            return address;

        // Leading punctuation or spaces are removed one character per recursive call, so ", ,12
        // Main Rd" starts at "12".
        if (!Character.isLetterOrDigit(address.charAt(0)))
            return fixCommasInAddress(address.substring(1));

        // Puts a space after each comma that lacks one, so "12 Main Rd,Town" becomes "12 Main Rd,
        // Town".
        return address.replaceAll(",(?! )", ", ");
    }
}
