/*
 * Static wrappers over android.util.Log: errors are logged at error level with their stack trace,
 * and trace() logs its caller at debug level.
 */
package common;

import android.util.Log;

public final class ErrorLog
{
    public static void log(String tag, Throwable throwable)
    {
        Log.e(tag, throwable.toString(), throwable);
    }

    public static void handleError(String tag, Throwable throwable)
    {
        log(tag, throwable);
    }

    /**
     * Logs the calling class and method at debug level.
     */
    public static void trace()
    {
        // Element 0 of a new Throwable's trace is trace() itself, so element 1 is its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];

        Log.d(caller.getClassName(), caller.getMethodName());
    }
}
