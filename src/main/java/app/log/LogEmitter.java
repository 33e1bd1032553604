/*
 * Binds one LogWriter to a fixed level, enabled flag and concise flag, so callers pass only a
 * message and up to three arguments; each method forwards these settings unchanged to write, with
 * null in unused argument slots.
 */
package app.log;

public final class LogEmitter {

    public final LogWriter logger;

    public final int level;

    public final boolean enabled;

    public final boolean concise;


    public LogEmitter(final LogWriter logger,
                      final int level,
                      final boolean enabled,
                      final boolean concise) {
        this.logger = logger;
        this.level = level;
        this.enabled = enabled;
        this.concise = concise;
    }

    public final void log(final String message) {
        logger.write(level, enabled, concise, message, null, null, null);
    }

    public final void logWithArg(final String message,
                                 final Object arg) {
        logger.write(level, enabled, concise, message, arg, null, null);
    }

    /**
     * Unlike its siblings, this takes both arguments before the message, but passes the message
     * first to write.
     */
    public final void logWithArgs(final Object arg1,
                                  final Object arg2,
                                  final String message) {
        logger.write(level, enabled, concise, message, arg1, arg2, null);
    }

    public final void logWithThreeArgs(final String message,
                                       final Object arg1,
                                       final Object arg2,
                                       final Object arg3) {
        logger.write(level, enabled, concise, message, arg1, arg2, arg3);
    }

}
