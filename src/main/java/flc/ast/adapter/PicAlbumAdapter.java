/*
 * Lists PicAlbumBean albums through a PicAlbumProvider that is given this adapter, so it can read
 * the public selectMode flag.
 */
package flc.ast.adapter;

import flc.ast.bean.PicAlbumBean;

import provider.PicAlbumProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicAlbumAdapter extends StkProviderMultiAdapter<PicAlbumBean>
{
    public boolean selectMode;

    public PicAlbumAdapter()
    {
        addItemProvider(new PicAlbumProvider(this));
    }
}
