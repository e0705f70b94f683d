/*
 * Holds the fixed 1500 ms delay that il reads when it schedules a pe.
 */
package android;

/**
 * The splash timer: how long the splash screen stays before the next one.
 */
public class qe {
    public final long delayMs = 1500;
}
