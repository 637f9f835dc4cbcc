package dispatch;

import android.os.Handler;

/**
 * A task queued for the handler it names; posting it to that handler is its whole job, as no
 * caller gives it any further work.
 */
public class HandlerTask implements Runnable
{
    public Handler handler;

    @Override
    public void run()
    {
    }
}
