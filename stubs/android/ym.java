/*
 * Stand-in for a runtime-permission library that no registry serves: the source of a request,
 * the activity that asks.
 */
package android;

import android.content.Context;

import androidx.activity.ComponentActivity;

public class ym {
    public final ComponentActivity activity;

    public ym(ComponentActivity activity) {
        this.activity = activity;
    }

    public Context a() {
        return activity;
    }
}
