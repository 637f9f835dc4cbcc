/*
 * View binding for the video handling screen. At construction it looks up, in the inflated root,
 * the container, the back and save buttons, the video view with its play button and time text, the
 * bottom track view, and three views named left, mid and right.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;

import flc.ast.R;

public class ActivityVideoHandleBinding
{
    public final ViewGroup container;
    public final ImageView ivBack;
    public final TextView tvSave;
    public final VideoView videoView;
    public final ImageView ivVideoPlay;
    public final TextView tvTime;
    public final BottomTrackView trackView;
    public final View viewLeft;
    public final View viewMid;
    public final View viewRight;

    /**
     * BaseAc calls this constructor reflectively with the inflated root; a field is null if its id
     * is missing from that layout.
     */
    public ActivityVideoHandleBinding(View root)
    {
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.ivBack);
        tvSave = root.findViewById(R.id.tvSave);
        videoView = root.findViewById(R.id.videoView);
        ivVideoPlay = root.findViewById(R.id.ivVideoPlay);
        tvTime = root.findViewById(R.id.tvTime);
        trackView = root.findViewById(R.id.trackView);
        viewLeft = root.findViewById(R.id.viewLeft);
        viewMid = root.findViewById(R.id.viewMid);
        viewRight = root.findViewById(R.id.viewRight);
    }
}
