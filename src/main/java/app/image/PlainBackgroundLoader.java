/*
 * Loads a drawable through Glide at a view's measured size, with no transform, and sets it as the
 * view's background after the view's first layout. As a layout listener, it removes itself on the
 * first callback and starts a single load.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PlainBackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;

    public PlainBackgroundLoader(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering before loading means only the first layout starts a request.
        view.removeOnLayoutChangeListener(this);
        // The measured size is read inside the layout callback, after measuring has run, so
        // override gets the view's actual dimensions.
        Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget() {
            // setBackground requires API 16, which this annotation records.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                Drawable drawable = (Drawable) o;
                view.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });
    }
}
