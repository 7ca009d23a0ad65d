package app.shared.text.builder;

/**
 * Small string-building helpers for number formatting.
 */
public class MessageUtil {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }
}
