/*
 * Binds an album row. The cover is decoded from the album folder plus the first picture's name,
 * and the count is the size of the picture list. The select mark is gone unless the adapter is in
 * select mode, and otherwise mirrors the album's selected flag.
 */
package provider;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.PicAlbumAdapter;
import flc.ast.bean.PicAlbumBean;

/** An album: its first picture as cover, its name and picture count; in select mode its mark. */
public class PicAlbumProvider extends BaseItemProvider<PicAlbumBean>
{
    private final PicAlbumAdapter adapter;

    public PicAlbumProvider(PicAlbumAdapter adapter)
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
        return R.layout.item_pic_album;
    }

    @Override
    public void convert(BaseViewHolder holder, PicAlbumBean item)
    {
        // Needs at least one picture: with an empty list, get(0) throws IndexOutOfBoundsException
        // before anything else is bound.
        holder.setImageBitmap(R.id.ivImage, BitmapFactory.decodeFile(item.path + "/" + item.list.get(0).name));
        holder.setText(R.id.tvName, item.name);
        // Shown as text, so a list of 12 pictures shows 12.
        holder.setText(R.id.tvCount, String.valueOf(item.list.size()));
        holder.setGone(R.id.ivSelect, !adapter.selectMode);
        holder.getView(R.id.ivSelect).setSelected(item.selected);
    }
}
