/*
 * Stand-in for a runtime-permission library that no registry serves: a request that is given
 * the permissions to ask for.
 */
package android;

public class zm extends um {
    public zm(ym source) {
        super(source);
    }

    public zm a(String... permissions) {
        b = permissions;
        return this;
    }
}
