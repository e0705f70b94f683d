/*
 * Stand-in for a runtime-permission library that no registry serves: asks Android for the
 * permissions and calls the granted action c or the denied action d with the answer.
 */
package android;

import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class um {
    public final ym a;
    public String[] b;
    public tl<List<String>> c;
    public tl<List<String>> d;

    public um(ym source) {
        a = source;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : b) {
            if (ContextCompat.checkSelfPermission(a.a(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            c.a(Arrays.asList(b));
            return;
        }
        // One key per activity: a later request replaces the earlier callback.
        a.activity.getActivityResultRegistry().register("um", new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    List<String> denied = new ArrayList<>();
                    for (String permission : b) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        c.a(Arrays.asList(b));
                    } else {
                        d.a(denied);
                    }
                }).launch(b);
    }
}
