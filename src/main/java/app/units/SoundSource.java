/*
 * Empty interface; SoundPlayConsumer casts its argument to it before playing.
 */
package app.units;

public interface SoundSource {
}
