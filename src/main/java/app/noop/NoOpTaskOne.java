/*
 * Static execute() hook with an empty body; calling it has no effect.
 */
package app.noop;

/**
 * No-op hook.
 */
public final class NoOpTaskOne {

    public static void execute() {
    }
}
