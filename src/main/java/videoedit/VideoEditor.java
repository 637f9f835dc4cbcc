/*
 * Cuts a time range out of an MP4 with mp4parser. cut runs cutToFile on a new thread, then posts
 * to the main looper either onSuccess with the output path or onFailure on any exception.
 * cutToFile pulls the start back to the earliest key frame that any track needs. It then crops
 * each track between sample indexes that countBefore finds in the millisecond times from
 * sampleTimes, and writes the result to a new work file.
 */
package videoedit;

import android.os.Handler;
import android.os.Looper;

import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.WorkPathUtil;

public class VideoEditor
{
    public static final VideoEditor instance = new VideoEditor();

    public interface Callback
    {
        void onSuccess(String path);

        void onFailure();
    }

    /**
     * Cuts startMs..endMs of the MP4 at path into a new work file on a worker thread; the result
     * reaches callback on the main thread.
     */
    public void cut(String path, long startMs, long endMs, Callback callback)
    {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try
            {
                String out = cutToFile(path, startMs, endMs);
                main.post(() -> callback.onSuccess(out));
            }
            catch (Exception e)
            {
                main.post(callback::onFailure);
            }
        }).start();
    }

    private static String cutToFile(String path, long startMs, long endMs) throws IOException
    {
        try (DataSource source = new FileDataSourceImpl(path))
        {
            Movie movie = MovieCreator.build(source);
            List<Track> tracks = movie.getTracks();
            movie.setTracks(new ArrayList<>());
            // A cut must start on a key frame: the last one at or before startMs. A track without
            // sync samples holds key frames only.
            long start = startMs;
            for (Track track : tracks)
            {
                long[] times = sampleTimes(track);
                long[] sync = track.getSyncSamples();
                long key = startMs;
                // Sync sample numbers start at 1, hence the minus one. Example: key frames at 0,
                // 2000 and 4000 ms with startMs 3000 end the loop at 4000 and leave key at 2000.
                for (int i = 0; sync != null && i < sync.length && times[(int) sync[i] - 1] <= startMs; i++)
                {
                    key = times[(int) sync[i] - 1];
                }
                start = Math.min(start, key);
            }
            for (Track track : tracks)
            {
                long[] times = sampleTimes(track);
                // CroppedTrack keeps samples from the first index up to the second, exclusive.
                // Times 0, 1000, 2000 and 3000 with start 1000 and endMs 2500 give indexes 1 and
                // 3, so two samples are kept.
                movie.addTrack(new CroppedTrack(track, countBefore(times, start), countBefore(times, endMs)));
            }
            String out = WorkPathUtil.generateVideoFilePath(null);
            try (FileOutputStream stream = new FileOutputStream(out))
            {
                new DefaultMp4Builder().build(movie).writeContainer(stream.getChannel());
            }
            return out;
        }
    }

    private static long[] sampleTimes(Track track)
    {
        long[] durations = track.getSampleDurations();
        long[] times = new long[durations.length];
        long sum = 0;
        for (int i = 0; i < durations.length; i++)
        {
            // Each time is the sum of earlier durations in timescale units, multiplied before
            // dividing to keep precision. For example, timescale 90000 and 3000-unit samples give
            // 0, 33 and 66 ms.
            times[i] = sum * 1000 / track.getTrackMetaData().getTimescale();
            sum += durations[i];
        }
        return times;
    }

    /**
     * Returns the number of samples that start before ms, which is also the index of the first
     * sample at or after it. If every sample starts before ms, the array length is returned.
     */
    private static int countBefore(long[] times, long ms)
    {
        int count = 0;
        while (count < times.length && times[count] < ms)
        {
            count++;
        }
        return count;
    }
}
