package stark.common.basic.utils;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieHeaderBox;

/**
 * Replacement for the stark media helper: reads an MP4's length with the mp4parser library.
 */
public class MediaUtil
{
    /**
     * The duration in ms of the MP4 at path, 0 when it cannot be read.
     */
    public static long getDuration(String path)
    {
        try (IsoFile file = new IsoFile(path))
        {
            MovieHeaderBox header = file.getMovieBox().getMovieHeaderBox();
            return header.getDuration() * 1000 / header.getTimescale();
        }
        catch (Exception e)
        {
            return 0;
        }
    }
}
