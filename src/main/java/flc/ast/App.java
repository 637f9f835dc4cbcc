package flc.ast;

import android.app.Application;

import appcontext.AppContext;

import com.blankj.utilcode.util.Utils;

public class App extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        AppContext.context = this;
        Utils.init(this);
    }
}
