package app.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import b.c.a.j.p.c.v;

/**
 * After the first layout, loads the drawable at the view's measured size with two transforms, the
 * second built from the corner radius.
 */
public final class RoundedBackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final float cornerRadius;

    public RoundedBackgroundLoader(View view, Drawable drawable, float cornerRadius) {
        this.view = view;
        this.drawable = drawable;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so only one load starts per registration.
        view.removeOnLayoutChangeListener(this);
        // The radius is truncated to an int, so 7.9 becomes 7.
        b.c.a.b_2.f(view).k(drawable).p(new b.c.a.j.p.c.i_2(), new v((int) cornerRadius)).g(view.getMeasuredWidth(), view.getMeasuredHeight()).t(new b.c.a.n.f.c_2() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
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
