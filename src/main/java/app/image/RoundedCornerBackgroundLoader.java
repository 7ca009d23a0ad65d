/*
 * Loads a drawable with Glide at a view's measured size and passes it through
 * CenterCropRoundedTransform, so each corner gets its own radius. The result is set as the view's
 * background. The class listens for layout, unhooks itself on the first callback and starts one
 * request.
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

public final class RoundedCornerBackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    /**
     * The radii are in output pixels. The transform rescales them to the crop size, so they match
     * on screen whatever the source resolution.
     */
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomLeftRadius;
    public final float bottomRightRadius;

    /**
     * The radii arrive as top-left, bottom-left, top-right, bottom-right, the same left-side-first
     * order that CenterCropRoundedTransform's constructor expects. They are handed to it in that
     * order.
     */
    public RoundedCornerBackgroundLoader(View view, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius, Drawable drawable) {
        this.view = view;
        this.topLeftRadius = topLeftRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first keeps this to one request per registration.
        view.removeOnLayoutChangeListener(this);

        // A new transform each time, built from this view's radii.
        Glide.with(view).load(drawable).transform(new CenterCropRoundedTransform(view.getContext(), topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                Drawable drawable = (Drawable) o;
                // The background goes on the view given at construction, not on the callback's v
                // argument.
                view.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });
    }
}
