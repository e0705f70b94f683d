/*
 * Stand-in for a runtime-permission library that no registry serves: its entry point.
 */
package android;

import androidx.activity.ComponentActivity;

public class ul {
    public static vl a(ComponentActivity activity) {
        return new vl(new ym(activity));
    }
}
