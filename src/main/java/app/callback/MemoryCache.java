package app.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps in memory by key, limited by their total size in bytes.
 */
public class MemoryCache extends LruCache<String, Bitmap>
{
    public MemoryCache(int maxSize)
    {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value)
    {
        return value.getByteCount();
    }
}
