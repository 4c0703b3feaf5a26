/*
 * Turns byte counts into display values: a scaled string with a unit prefix, or a count of
 * mebibytes.
 */
package com.fendania.turbovpnfree.Utils;

public class Converter {

    /**
     * Readable size: "999 B", "1.5 kB" with si (units of 1000), "1.5 KiB" without (units of 1024).
     */
    public static String humanReadableByteCountOld(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the power of unit that fits: 1536 with unit 1024 gives a log ratio of about 1.06,
        // so exp 1, prefix "Ki" and "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static double megabyteCount(long bytes) {
        return bytes / (1024.0 * 1024.0);
    }
}
