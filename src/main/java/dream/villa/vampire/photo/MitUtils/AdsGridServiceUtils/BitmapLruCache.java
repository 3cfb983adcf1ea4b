/*
 * A memory cache for Volley's ImageLoader that limits decoded bitmaps by their total size in
 * kilobytes rather than by count.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    @Override // android.util.LruCache
    protected int sizeOf(String key, Bitmap value) {
        // Each entry is measured in kilobytes, the same unit as the maximum size given to the
        // constructor.
        return sizeOfBitmap(key, value);
    }

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    public static int defaultCacheSize() {
        // One eighth of the heap limit, in kilobytes. For example, a 256 MB limit gives 262144 KB
        // / 8 = 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    }


    protected int sizeOfBitmap(String key, Bitmap value) {
        // Row bytes times height gives the pixel buffer size. Integer division means a bitmap
        // under 1 KB counts as 0.
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String key) {
        return get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap value) {
        put(key, value);
    }
}
