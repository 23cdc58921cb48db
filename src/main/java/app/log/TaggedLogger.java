package app.log;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

/**
 * Wrapper around {@link Log} that prepends a tag prefix.
 */
@annotation.PublicApi
public class TaggedLogger {
    /**
     * Built once from the tags. It is empty when no tags were given and otherwise ends with a
     * space.
     */
    private final String prefix;
    private final String tag;
    private final GmsLogger logHelper;
    private final int level;

    private TaggedLogger(String myTag, String myPrefix) {
        prefix = myPrefix;
        tag = myTag;
        logHelper = new GmsLogger(tag);
        int logLevel;
        // Finds the lowest level from 2 to 7 that Log.isLoggable enables for the tag. If none is
        // enabled the loop ends at 8, so isLoggable returns false for every standard level. The
        // result is fixed at construction and does not follow later changes to the log property.
        for (logLevel = 2; logLevel <= 7 && !Log.isLoggable(tag, logLevel); logLevel++) {
        }
        level = logLevel;
    }

    /**
     * Create a new tagged logger
     *
     * @param tag The default tag to use for {@link Log}
     * @param tags The prefixes to prepend to each log message
     */
    @annotation.PublicApi
    public TaggedLogger(String tag, String... tags) {
        this(tag, buildPrefix(tags));
    }

    /**
     * Example: ("a","b") gives "[a,b] ". The comma check uses the builder length, so an empty
     * first tag adds no comma: ("","b") gives "[b] ". An explicit null array throws
     * NullPointerException at tags.length.
     */
    private static String buildPrefix(String...tags) {
        String prefix;
        if (tags.length == 0) {
            prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (String str : tags) {
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(str);
            }
            sb.append(']');
            sb.append(' ');
            prefix = sb.toString();
        }
        return prefix;
    }

    private final String format(String str, @Nullable Object... args) {
        String m;
        // Without arguments the message is used as is, so a literal '%' in it is not parsed as a
        // format specifier.
        if (args == null || args.length <= 0) {
            m = str;
        }
        else {
            // Locale.US keeps number and decimal formatting the same on every device locale.
            m = String.format(Locale.US, str, args);
        }
        return prefix.concat(m);
    }

    /**
     * Log a message at debug level
     *
     * @param message The message to log
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void debug(String message, @Nullable Object... args) {
        // Only debug and verbose consult isLoggable. Info, warn, error and the wtf methods always
        // reach Log.
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, format(message, args));
        }
    }

    /**
     * Log a message along with a wrapped exception at error level
     *
     * @param message The message to log
     * @param cause The exception which caused this event
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void errorWithCause(String message, Throwable cause, @Nullable Object... args) {
        Log.e(tag, format(message, args), cause);
    }

    /**
     * Log a message at error level
     *
     * @param message The message to log
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void error(String message, @Nullable Object... args) {
        Log.e(tag, format(message, args));
    }

    /**
     * Log a message at info level
     *
     * @param message The message to log
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void info(String message, @Nullable Object... args) {
        Log.i(tag, format(message, args));
    }

    /**
     * Determines if a Tagged Logger will log with the given level.
     *
     * @param toCheck The level to check
     * @return true if the given level is enabled.
     */
    @annotation.PublicApi
    public boolean isLoggable(int toCheck) {
        // Lower values are more verbose, so every level at or above the computed threshold is
        // enabled.
        return level <= toCheck;
    }

    /**
     * Log a message at verbose level
     *
     * @param message The message to log
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void verbose(String message, @Nullable Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            final String msg = format(message, args);
            Log.v(tag, msg);
        }
    }

    /**
     * Log a message at warn level
     *
     * @param message The message to log
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void warn(String message, @Nullable Object... args) {
        Log.w(tag, format(message, args));
    }

    /**
     * Log a message along with a wrapped exception at wtf level
     *
     * @param message The message to log
     * @param cause The exception which caused this event
     * @param args Any parameters to include
     * @see String#format(String, Object...)
     */
    @annotation.PublicApi
    public void wtfWithCause(String message, Throwable cause, @Nullable Object... args) {
        Log.wtf(tag, format(message, args), cause);
    }

    /**
     * Log an exception at wtf level
     *
     * @param cause The exception which caused this event
     */
    @annotation.PublicApi
    public void wtf(Throwable cause) {
        Log.wtf(tag, cause);
    }
}
