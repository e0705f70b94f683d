/*
 * Lazily creates a single instance whose Handler posts pe tasks to the main looper after the delay
 * held by each task's qe.
 */
package android;

import android.os.Handler;
import android.os.Looper;

/**
 * The one scheduler of the process: runs tasks on the main thread once their timer has run out.
 */
public class il {
    public static il instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so two threads cannot each create their own instance.
     */
    public static synchronized il getInstance() {
        if (instance == null) {
            instance = new il();
        }
        return instance;
    }

    public void schedule(pe task) {
        handler.postDelayed(task, task.timer.delayMs);
    }
}
