/*
 * Holds MyCameraFilterBean items for a list, registering a StkSingleSpanProvider and a
 * BeanItemProvider to draw them; callers supply the items.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.BeanItemProvider;

import flc.ast.bean.MyCameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean>
{
    public CameraFilterAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new BeanItemProvider(4));
    }
}
