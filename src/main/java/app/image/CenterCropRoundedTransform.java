/*
 * A Glide bitmap transformation that center-crops the source to the output's aspect ratio at the
 * source's own resolution, then draws it clipped to a rounded rectangle with a separate radius per
 * corner. The constructor takes the bitmap pool from Glide. transform works out the crop size,
 * paints the source through a shader shifted to center it, and returns the new bitmap wrapped for
 * the pool. The four radii also feed the disk cache key.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CenterCropRoundedTransform implements Transformation<Bitmap> {

    public float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    public BitmapPool bitmapPool;

    /**
     * The parameters come in the order top-left, bottom-left, top-right, bottom-right, which is
     * not the order of the field declaration, so callers must pass them in this order.
     */
    public CenterCropRoundedTransform(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // The radii are part of the key, so results cached for other radii are not reused.
        digest.update(("CenterCropRoundedTransform:" + topLeftRadius + "," + topRightRadius + ","
                + bottomLeftRadius + "," + bottomRightRadius).getBytes(CHARSET));
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;

        // crop the source to the aspect ratio of the output size
        if (outWidth > outHeight) {
            // A wider output keeps the full source width and derives the height. For example, a
            // 200x100 output from a 400x300 source gives a 400x200 crop.
            float aspect = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * aspect);
            // If the derived height exceeds the source, the full height is used instead. For
            // example, a 300x100 output from a 400x100 source first gives height 133, which is
            // then cut to 100 with width 300.
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // A taller output mirrors the branch above with width and height swapped.
            float aspect = (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * aspect);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // Square output takes the shorter source side for both sides.
            height = Math.min(source.getWidth(), source.getHeight());
            width = height;
        }
        // scale the radii from output size to cropped size, leaving the fields as given
        float scale = (float) height / (float) outHeight;

        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);

        // When the pool has no bitmap of this size, a new ARGB_8888 one is allocated; its alpha
        // channel lets the corners outside the path stay transparent.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The offsets are half the trimmed margins. For example, a 400x300 source cropped to
        // 400x200 gives dx 0 and dy 50.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;

        // When nothing was trimmed, the shader draws the source at the origin unshifted.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            // Translating by the negative offsets maps the middle of the source onto the canvas
            // origin, which centers the crop.
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        // Anti-aliasing smooths the curved edges of the corners.
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        Path path = new Path();
        // Each corner uses the same x and y radius, scaled by crop height over output height. For
        // example, output height 100 and crop height 300 turn a radius of 10 into 30. The pairs
        // follow Path's order: top-left, top-right, bottom-right, bottom-left.
        float[] radii = {
                topLeftRadius * scale, topLeftRadius * scale,
                topRightRadius * scale, topRightRadius * scale,
                bottomRightRadius * scale, bottomRightRadius * scale,
                bottomLeftRadius * scale, bottomLeftRadius * scale
        };
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // Only pixels inside the rounded path are painted.
        canvas.drawPath(path, paint);

        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
