/*
 * Posted by il; when run it starts the next activity and then finishes the current one, so going
 * back does not return to the splash.
 */
package android;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen from the splash screen and closes the splash once its timer has run out.
 */
public class pe implements Runnable {
    public final qe timer;
    public final Activity activity;
    public final Class<?> next;

    public pe(qe timer, Activity activity, Class<?> next) {
        this.timer = timer;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
