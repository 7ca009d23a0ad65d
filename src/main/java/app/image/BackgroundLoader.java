package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Waits for the first layout so the view has a measured size, then loads the drawable at that size
 * as the view's background.
 */
public final class BackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;

    public BackgroundLoader(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layout passes do not start the load again.
        view.removeOnLayoutChangeListener(this);

        // Load size is the measured width and height; the transform passed is applied with the
        // flag set to true.
        b.c.a.b_2.f(view).i().w(drawable).n(new b.c.a.j.p.c.i_2(), true).g(view.getMeasuredWidth(), view.getMeasuredHeight()).t(new b.c.a.n.f.c_2() {
            @Override
            public void b(@NonNull Object o, @Nullable b.c.a.n.g.b_2 transition) {
                Drawable drawable = (Drawable) o;
                view.setBackground(drawable);
            }

            @Override
            public void g(@Nullable Drawable drawable) {

            }
        });
    }
}
