package app.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * After the first layout, loads the drawable at the view's measured size with no transform and
 * sets it as the background.
 */
public final class PlainBackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;

    public PlainBackgroundLoader(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the load runs only once, not on every later layout pass.
        view.removeOnLayoutChangeListener(this);
        b.c.a.b_2.f(view).k(drawable).g(view.getMeasuredWidth(), view.getMeasuredHeight()).t(new b.c.a.n.f.c_2() {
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
