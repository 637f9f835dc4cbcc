package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the stark ad and statistics proxy: shows no ad and records nothing.
 */
public class EventStatProxy
{
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance()
    {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container)
    {
    }
}
