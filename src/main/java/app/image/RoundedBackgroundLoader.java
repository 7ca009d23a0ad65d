/*
 * Sets a view's background to a drawable loaded by Glide, center-cropped to the view's measured
 * size and then given the same corner radius on all four corners. Added as a layout listener, it
 * detaches on its first call and issues one request.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class RoundedBackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    /**
     * The radius in pixels for every corner. It is truncated to int when the transform is built,
     * so 12.7 becomes 12.
     */
    public final float cornerRadius;

    public RoundedBackgroundLoader(View view, Drawable drawable, float cornerRadius) {
        this.view = view;
        this.drawable = drawable;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching first limits this listener to one load per registration.
        view.removeOnLayoutChangeListener(this);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // that already fills the override size.
        Glide.with(view).load(drawable).transform(new CenterCrop(), new RoundedCorners((int) cornerRadius)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                Drawable drawable = (Drawable) o;
                view.setBackground(drawable);
            }

            // An empty clear leaves the last background in place.
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });
    }
}
