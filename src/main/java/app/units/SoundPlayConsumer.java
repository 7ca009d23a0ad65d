package app.units;

import io.reactivex.functions.Consumer;

/**
 * Consumer that plays sound ID 1 from the fragment's pool at full volume, no loop, normal rate.
 */
public final class SoundPlayConsumer implements Consumer<Object> {
    public static final SoundPlayConsumer instance;

    static {

        instance = new SoundPlayConsumer();
    }

    public SoundPlayConsumer() {
        super();
    }

    @Override
    public final void accept(final Object object) {

        // The argument must be a SoundSource that is also a CalculatorSoundSource, or the
        // casts throw.
        final SoundSource source = (SoundSource) object;

        ((CalculatorSoundSource) source).fragment.soundPoolManager.soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);
    }
}
