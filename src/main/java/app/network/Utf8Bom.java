/*
 * Holds the three-byte UTF-8 byte order mark in a shared, public array.
 */
package app.network;

public class Utf8Bom {
    public static final byte[] bom = new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
}
