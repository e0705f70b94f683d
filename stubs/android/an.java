/*
 * Stand-in for a runtime-permission library that no registry serves: the options of a source,
 * with the manifest's permissions, which the caller reads once, and the factory of requests.
 */
package android;

import java.util.List;

public class an {
    public static List<String> c;
    public final ym a;

    public an(ym source) {
        a = source;
    }

    public static final class b {
        public static zm a(ym source) {
            return new zm(source);
        }
    }
}
