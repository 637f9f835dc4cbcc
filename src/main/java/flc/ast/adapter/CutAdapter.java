/*
 * Holds MyCutBean items for a list, registering a StkSingleSpanProvider and a BeanItemProvider to
 * draw them; callers supply the items.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.BeanItemProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean>
{
    public CutAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new BeanItemProvider(6));
    }
}
