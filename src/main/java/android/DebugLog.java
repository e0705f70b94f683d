/*
 * Starts a StringBuilder seeded with the prefix, for the caller to append the rest of the message.
 */
package android;

/**
 * Debug messages.
 */
public class DebugLog {
    public static StringBuilder buildMessage(String prefix) {
        return new StringBuilder(prefix);
    }
}
