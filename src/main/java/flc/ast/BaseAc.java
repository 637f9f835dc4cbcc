package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Base screen: shows the layout that onCreate() names, binds its views into mDataBinding (a
 * binding class with a View constructor), then runs initView and initData. Clicks on views that
 * use this activity as their listener reach onClickCallback.
 */
public abstract class BaseAc<T> extends AppCompatActivity implements View.OnClickListener
{
    public T mDataBinding;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onClickCallback(@NonNull View v);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        try
        {
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = type.getConstructor(View.class).newInstance(root);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    @Override
    public void onClick(View v)
    {
        onClickCallback(v);
    }
}
