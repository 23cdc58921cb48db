/*
 * Contract for a file-based image cache keyed by image URI: locate or test cached files, save from
 * a stream or a bitmap, then clear or close.
 */
package app.disk;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {
    File getDirectory();
    File getFile(String imageUri);
    boolean exists(String fileName);
    boolean saveStream(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException;
    boolean saveBitmap(String imageUri, Bitmap bitmap) throws IOException;
    void clear();
    void close();
}
