/*
 * Callbacks for an ad video's start, pause, resume, stop and error.
 */
package videoevent;

import com.qq.e.comm.util.AdError;

public interface VideoEventListener
{
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoStop();

    void onVideoError(AdError error);
}
