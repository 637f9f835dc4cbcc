/*
 * Holds MyScaleBean items for a list, registering a StkSingleSpanProvider and a BeanItemProvider
 * to draw them; callers supply the items.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.BeanItemProvider;

import flc.ast.bean.MyScaleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ScaleAdapter extends StkProviderMultiAdapter<MyScaleBean>
{
    public ScaleAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new BeanItemProvider(8));
    }
}
