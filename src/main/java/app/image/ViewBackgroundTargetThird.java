/*
 * A Glide target that assigns each loaded drawable to the held view as its background. Clearing
 * does nothing, so the last background set remains on the view.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ViewBackgroundTargetThird extends CustomTarget {
    public final View view;

    public ViewBackgroundTargetThird(View view) {
        this.view = view;
    }

    /**
     * The cast requires the request to load a Drawable. The API 16 annotation covers the
     * setBackground call.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
        Drawable drawable = (Drawable) o;
        view.setBackground(drawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }
}
