package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Replacement for the stark single-span provider: makes each item cell sizeDp wide and high. */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T>
{
    private final int sizeDp;

    public StkSingleSpanProvider(int sizeDp)
    {
        this.sizeDp = sizeDp;
    }

    @Override
    public int getItemViewType()
    {
        return -1;
    }

    @Override
    public int getLayoutId()
    {
        return 0;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType)
    {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = params.height = Math.round(sizeDp * holder.itemView.getResources().getDisplayMetrics().density);
    }

    @Override
    public void convert(BaseViewHolder holder, T item)
    {
    }
}
