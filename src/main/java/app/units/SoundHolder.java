/*
 * Holds one static, mutable SoundHolder reference, initially null.
 */
package app.units;

public class SoundHolder {

    public static SoundHolder instance;
}
