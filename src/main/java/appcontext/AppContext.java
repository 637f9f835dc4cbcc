package appcontext;

import android.content.Context;

/**
 * The application context, set once by the Application at start.
 */
public class AppContext
{
    public static Context context;
}
