/*
 * Stand-in for a runtime-permission library that no registry serves: an action on the list of
 * permissions that were granted or denied.
 */
package android;

public interface tl<T> {
    void a(T permissions);
}
