/*
 * Application entry point that passes the application context to se.init once per process start.
 */
package com.example.videoplayer;

import android.app.Application;
import android.se;

public class VideoApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        se.init(getApplicationContext());
    }
}
