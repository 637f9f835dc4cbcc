/*
 * Holds MyStickerBean items for a list, registering a StkSingleSpanProvider and a BeanItemProvider
 * to draw them; callers supply the items.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.BeanItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoStickerAdapter extends StkProviderMultiAdapter<MyStickerBean>
{
    public VideoStickerAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new BeanItemProvider(12));
    }
}
