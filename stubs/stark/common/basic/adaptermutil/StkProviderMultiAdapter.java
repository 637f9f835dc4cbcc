package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Replacement for the stark provider adapter: a grid of spanCount columns; the last provider added makes each item, the others then get its holder. */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T>
{
    private final List<BaseItemProvider<T>> providers = new ArrayList<>();
    private final int spanCount;

    public StkProviderMultiAdapter()
    {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount)
    {
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider)
    {
        super.addItemProvider(provider);
        providers.add(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position)
    {
        return providers.get(providers.size() - 1).getItemViewType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        for (BaseItemProvider<T> provider : providers)
        {
            if (provider.getItemViewType() != viewType)
            {
                provider.onViewHolderCreated(holder, viewType);
            }
        }
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        super.onAttachedToRecyclerView(recyclerView);
    }
}
