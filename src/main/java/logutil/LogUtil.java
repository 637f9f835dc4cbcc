/*
 * Logs msg followed by value under tag LogUtil; a null value prints as null.
 */
package logutil;

import android.util.Log;

public class LogUtil
{
    public static void log(String msg, Object value)
    {
        Log.d("LogUtil", msg + value);
    }
}
