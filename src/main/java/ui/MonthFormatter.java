package ui;

import java.util.Locale;

/**
 * Month keys as the fee screens hold them ("apr", "april", "APRIL") to the full English name that
 * the month list shows ("April").
 */
public final class MonthFormatter {
    public static final MonthFormatter instance = new MonthFormatter();

    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    private MonthFormatter() {
    }

    /**
     * The full name of the month whose name starts with the key's first three letters; the key
     * itself when it names no month.
     */
    public String formatMonth(String month) {
        if (month == null || month.length() < 3) return month;
        String key = month.substring(0, 3).toLowerCase(Locale.ROOT);
        for (String name : MONTHS) {
            if (name.toLowerCase(Locale.ROOT).startsWith(key)) return name;
        }
        return month;
    }
}
