/*
 * Holds NO_LOOP, which a static initializer sets to 0.
 */
package app.units;

public class SoundConstants {

    public static final int NO_LOOP;

    static {
        NO_LOOP = 0;
        new ThreadLocal<>();
    }

}
