/*
 * Loads a drawable through Glide, center-cropped to a view's measured size, and installs the
 * result as that view's background once the view has been laid out. It is registered as a
 * layout-change listener, and its first callback unregisters it and starts one load whose target
 * sets the background.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;

    public BackgroundLoader(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first means only the first layout change starts a load; later
        // resizes do not reload or replace the background.
        view.removeOnLayoutChangeListener(this);

        // Load size is the measured width and height; transform() marks the transform as
        // required.
        Glide.with(view).asDrawable().load(drawable).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget() {
            @Override
            public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                // The cast holds because asDrawable makes the raw CustomTarget receive a Drawable.
                Drawable drawable = (Drawable) o;
                view.setBackground(drawable);
            }

            // Nothing is done on clear, so the background set earlier stays on the view.
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });
    }
}
