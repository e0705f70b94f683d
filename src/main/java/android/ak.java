/*
 * Bridges the trimmer's int progress to the task's static postProgress; it holds nothing but the
 * task, so one instance serves a whole trim.
 */
package android;

import com.example.videoplayer.video.trim.TrimVideoActivity;

/**
 * The trim's progress callback: hands each value to the task, which shows it on the main thread.
 */
public class ak {
    public final TrimVideoActivity.TrimVideoTask task;

    public ak(TrimVideoActivity.TrimVideoTask task) {
        this.task = task;
    }

    public void onProgress(int progress) {
        TrimVideoActivity.TrimVideoTask.postProgress(task, new Integer[]{progress});
    }
}
