/*
 * Checks that the rounded centre-crop transform turns a 100×200 bitmap into a 100×100 one even
 * when 50×50 is asked for, and gives that same size on a second run. It also checks that the
 * radius field keeps the value it was built with, and that the disk cache key differs when the
 * radii differ.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CenterCropRoundedTransformTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Hashes whatever updateDiskCacheKey writes with SHA-256, so two transforms can be compared by
     * their key bytes.
     */
    private static byte[] key(CenterCropRoundedTransform transform) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transform.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void squareCropOfAPortraitStaysInsideAndRepeatsAlike() throws Exception {
        CenterCropRoundedTransform transform = new CenterCropRoundedTransform(context, 10, 10, 10, 10);
        byte[] before = key(transform);
        for (int run = 0; run < 2; run++) {
            Bitmap portrait = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
            Bitmap out = transform.transform(context, BitmapResource.obtain(portrait, new BitmapPoolAdapter()), 50, 50).get();
            // The shorter side, 100, sets the square; the 50×50 target does not shrink it.
            assertEquals(100, out.getWidth());
            assertEquals(100, out.getHeight());
        }
        assertEquals(10f, transform.topLeftRadius, 0f);
        assertFalse(Arrays.equals(before, key(new CenterCropRoundedTransform(context, 20, 20, 20, 20))));
    }
}
