/*
 * Owns a SoundPool built with default settings and loads the click sound into it on construction.
 */
package app.units;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.SoundPool;

import com.norladex.calculator.R;

public class SoundPoolManager {

    public static SoundPoolManager instance;

    public SoundPool soundPool;

    @SuppressLint("NewApi")
    public SoundPoolManager(Context context) {
        int clickSound = R.raw.click;
        soundPool = new SoundPool.Builder().build();

        // SoundPool loads asynchronously, so a play issued before loading finishes may make no
        // sound.
        soundPool.load(context, clickSound, 1);
    }

}
