/*
 * Mutable holder for two floats; both fields can be changed in place after construction.
 */
package android;

/**
 * Two floats, such as a scale's x and y.
 */
public class FloatPair {
    public float first;
    public float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
