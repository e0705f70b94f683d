/*
 * Mutable holder pairing a float scalar with an int index.
 */
package android;

public class ScalarIndexPair {
    public float scalar;
    public int index;
}
