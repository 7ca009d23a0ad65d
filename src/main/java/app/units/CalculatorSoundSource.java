/*
 * Implements SoundSource by holding a JiSuanQiFragment reference; it declares no methods of its
 * own.
 */
package app.units;

import com.norladex.calculator.fragment.JiSuanQiFragment;

public final class CalculatorSoundSource implements SoundSource{

    public final JiSuanQiFragment fragment;

    public CalculatorSoundSource(JiSuanQiFragment fragment) {
        this.fragment = fragment;
    }


}
