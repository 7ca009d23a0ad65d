package app.ads;

import app.units.SoundSource;

import com.norladex.calculator.fragment.JiSuanQiFragment;

/**
 * Holds a JiSuanQiFragment and adds no members of its own beyond SoundSource.
 */
public final class CalculatorFragmentListener implements SoundSource{

    public final JiSuanQiFragment fragment;

    public CalculatorFragmentListener(JiSuanQiFragment fragment) {
        this.fragment = fragment;
    }


}
