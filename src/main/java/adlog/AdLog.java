/*
 * Writes a message to the debug log under the tag AdLog.
 */
package adlog;

import android.util.Log;

public class AdLog
{
    public static void log(String msg)
    {
        Log.d("AdLog", msg);
    }
}
