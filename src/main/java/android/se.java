/*
 * Static holder filled by init; context stays null until init has been called.
 */
package android;

import android.content.Context;

/**
 * Keeps the application context for the whole process.
 */
public class se {
    public static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
