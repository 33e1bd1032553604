package app.startup;

/**
 * Thrown when there are errors with App Startup configuration.
 *
 */
public class StartupException extends RuntimeException {

    /**
     * Creates an instance of {@code StartupException} with the provided {@code String} message.
     *
     * @param message A {@code String} message that describes this {@code StartupException}.
     */
    public StartupException(String message) {
        // No cause is set.
        super(message);
    }

    /**
     * Creates an instance of {@code StartupException} with the provided {@link Throwable}.
     *
     * @param throwable A {@link Throwable} that describes this {@code StartupException}.
     */
    public StartupException(Throwable throwable) {
        // The message becomes the cause's toString(), as RuntimeException(Throwable) does.
        super(throwable);
    }

    /**
     * Creates an instance of {@code StartupException} with the provided {@code String} message and
     * {@link Exception}.
     *
     * @param message A {@code String} message that describes this {@code StartupException}.
     * @param exception An {@link Exception} that describes this {@code StartupException}.
     */
    public StartupException(String message, Exception exception) {
        // Keeps both the given message and the cause.
        super(message, exception);
    }
}
