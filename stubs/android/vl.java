/*
 * Stand-in for a runtime-permission library that no registry serves: what the library gives
 * for an activity, holding the source of its requests.
 */
package android;

public class vl {
    public final ym a;

    public vl(ym source) {
        a = source;
    }
}
