/*
 * Builds a bit set of characters treated as safe in URLs (ASCII letters, digits and the listed
 * punctuation) and gives an uppercase-only hex digit test.
 */
package app.network;

import java.util.BitSet;

public class UrlSafeChars {
    /**
     * Indexed by character code; the static block fills it once when the class loads. It is public
     * and mutable, so callers can change it.
     */
    public static BitSet safeChars = new BitSet(256);

    static {
        for (int i = 'a'; i <= 'z'; i++) {
            safeChars.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            safeChars.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            safeChars.set(i);
        }

        safeChars.set('+');
        safeChars.set('-');
        safeChars.set('_');
        safeChars.set('.');
        safeChars.set('$');
        safeChars.set(':');

        safeChars.set('(');
        safeChars.set(')');

        safeChars.set('!');
        safeChars.set('*');
        safeChars.set('@');
        safeChars.set('&');
        safeChars.set('#');
        safeChars.set(',');

        safeChars.set('[');
        safeChars.set(']');
    }

    /**
     * Lowercase a to f return false.
     */
    public static boolean isHexDigit(char ch) {
        return ch >= '0' && ch <= '9'
                || (ch >= 'A' && ch <= 'F');
    }
}
