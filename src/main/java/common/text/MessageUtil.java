package common.text;

/**
 * Starts a message builder with the given text.
 */
public class MessageUtil {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
