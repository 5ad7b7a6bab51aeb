/*
 * Bitmap helpers: a WeakReference getter, and a two-pass decode that reads a drawable's size first
 * and then decodes it shrunk by a power of two.
 */
package util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;

public final class ImageUtils
{
    public static <T> T deref(WeakReference<T> reference)
    {
        return reference.get();
    }

    /**
     * Decodes a drawable at the largest power-of-two sample size that keeps it at least
     * width x height.
     */
    public static Bitmap decodeSampled(Resources resources, int resId, int width, int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        int sampleSize = 1;

        // Doubles while one more halving still meets both bounds. For 320x205 aimed at 150x96 this
        // gives 2, because 320/4 = 80 is below 150, so the bitmap decodes at 160x102.
        while(options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height)
        {
            sampleSize *= 2;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;

        return BitmapFactory.decodeResource(resources, resId, options);
    }
}
