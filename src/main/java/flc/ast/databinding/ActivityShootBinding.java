/*
 * View binding for the shoot screen: when built, it finds the camera view and the back, turn and
 * shoot buttons in the inflated root. BaseAc constructs it by reflection from that root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityShootBinding
{
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivTurn;
    public final ImageView ivShoot;

    public ActivityShootBinding(View root)
    {
        cameraView = root.findViewById(R.id.cameraView);
        ivBack = root.findViewById(R.id.ivBack);
        ivTurn = root.findViewById(R.id.ivTurn);
        ivShoot = root.findViewById(R.id.ivShoot);
    }
}
