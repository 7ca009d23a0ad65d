package app.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Load target that sets the delivered drawable as the view's background; the clear callback leaves
 * the background unchanged.
 */
public final class ViewBackgroundTarget extends b.c.a.n.f.c_2 {
    public final View view;

    public ViewBackgroundTarget(View view) {
        this.view = view;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void b(@NonNull Object o, @Nullable b.c.a.n.g.b_2 transition) {
        Drawable drawable = (Drawable) o;
        view.setBackground(drawable);
    }

    @Override
    public void g(@Nullable Drawable drawable) {

    }
}
