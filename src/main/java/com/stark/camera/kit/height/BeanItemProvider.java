package com.stark.camera.kit.height;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyBean;

/** Shows an editor bean's picture and name in the item layout of its type. */
public class BeanItemProvider<T extends MyBean> extends BaseItemProvider<T>
{
    private final int type;

    public BeanItemProvider(int type)
    {
        this.type = type;
    }

    @Override
    public int getItemViewType()
    {
        return type;
    }

    @Override
    public int getLayoutId()
    {
        // Filters show a preview under their name; cut, scale and sticker items an icon over it.
        return type == 4 || type == 7 ? R.layout.item_filter : R.layout.item_icon;
    }

    @Override
    public void convert(BaseViewHolder holder, T item)
    {
        holder.setImageResource(R.id.ivImage, item.picture);
        holder.setText(R.id.tvName, item.name);
    }
}
