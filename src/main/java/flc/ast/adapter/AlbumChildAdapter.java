/*
 * Adapter for the child entries of a PicAlbumBean, drawn by an AlbumChildProvider that receives
 * this adapter and can read its public picAlbum and multiSelect fields.
 */
package flc.ast.adapter;

import flc.ast.bean.PicAlbumBean;

import provider.AlbumChildProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PicAlbumBean.ClassBean>
{
    public PicAlbumBean picAlbum;
    public boolean multiSelect = false;

    public AlbumChildAdapter()
    {
        super(3);
        addItemProvider(new AlbumChildProvider(this));
        notifyDataSetChanged();
    }
}
