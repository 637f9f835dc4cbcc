/*
 * Binds one picture into an album's list. It decodes the file named by the item inside the folder
 * of the adapter's current album. It shows the select mark only while the adapter is in
 * multi-select mode, checked as the item's selected flag says.
 */
package provider;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.bean.PicAlbumBean;

/** A picture of the adapter's album; in multi-select its mark. */
public class AlbumChildProvider extends BaseItemProvider<PicAlbumBean.ClassBean>
{
    private final AlbumChildAdapter adapter;

    public AlbumChildProvider(AlbumChildAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType()
    {
        return 1;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_album_child;
    }

    @Override
    public void convert(BaseViewHolder holder, PicAlbumBean.ClassBean item)
    {
        // For album path /a/b and item name c.jpg, the file read is /a/b/c.jpg; a file that fails
        // to decode gives null.
        holder.setImageBitmap(R.id.ivImage, BitmapFactory.decodeFile(adapter.picAlbum.path + "/" + item.name));
        holder.setGone(R.id.ivSelect, !adapter.multiSelect);
        holder.getView(R.id.ivSelect).setSelected(item.selected);
    }
}
