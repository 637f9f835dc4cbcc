package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Replacement for the stark work path helper: new files in the app's work folder.
 */
public class WorkPathUtil
{
    /**
     * A new, unique .mp4 file whose name starts with prefix (a default when null); null when the
     * work folder cannot take it.
     */
    public static String generateVideoFilePath(String prefix)
    {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        try
        {
            return File.createTempFile(prefix == null ? "video_" : prefix, ".mp4", dir).getPath();
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
