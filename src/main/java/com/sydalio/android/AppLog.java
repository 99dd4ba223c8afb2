/*
 * Sends formatted log messages through LogWriter, filtered by a shared static level. When
 * cacheEnabled is set, it also keeps them in the bounded cache list that dumpCache and clearCache
 * read. init or enable sets the flags once per process from manifest meta-data. Each level method
 * formats with Locale.US and skips the message when the current level is above its own; if the
 * format string and arguments don't match, it prints a fallback error line instead. Every field is
 * public and static, so any caller can change the level, tag or flags at any time.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Logging with log levels and an optional in-memory cache of the last 100 messages.
 */
public class AppLog
{
    /**
     * Lowest priority that is printed, using the android.util.Log constants VERBOSE (2) to ASSERT
     * (7). A message passes when level is at or below its own constant, so INFO (4) hides debug
     * and verbose output.
     */
    public static int level = Log.INFO;
    public static String tag = "Sydalio";
    /**
     * Every read and write of this list synchronizes on the list itself, and index 0 holds the
     * oldest entry.
     */
    public static final List<String> cache = new ArrayList<>();
    public static boolean logStackTraces = false;
    public static boolean cacheEnabled = false;
    /**
     * Set only when init gets a non-null context, so a call with null leaves a later call free to
     * read the manifest.
     */
    public static boolean initialized = false;


    /**
     * Reads the SydalioLogCache and SydalioLogLevel manifest meta-data keys, once per process.
     * Each key is read in its own try, so a failure on the cache flag still lets the level be
     * read.
     */
    public static void init(Context context) {
        if (initialized)
            return;
        if (context != null) {
            initialized = true;
            try {
                Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (data != null) {
                    boolean logCache = data.getBoolean("SydalioLogCache");
                    if (logCache != cacheEnabled) {
                        cacheEnabled = logCache;
                        // Logged after the flag changes, so when caching has just been turned on
                        // this line is cached too.
                        AppLog.info("Sydalio Setting found: %s value: %s", "SydalioLogCache", logCache);
                    }
                }
            } catch (Exception ignore) {
            }

            try {
                Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (data != null) {
                    String logLevel = data.getString("SydalioLogLevel");
                    if (logLevel != null) {
                        AppLog.info("Sydalio Setting found: %s value: %s", "SydalioLogLevel", logLevel);
                        // A name that setLevelByName doesn't recognise is reported and leaves the
                        // level as it was.
                        setLevelByName(logLevel);
                    }
                }
            } catch (Exception e) {
                AppLog.debug("Error getting loglevel. %s", e.getMessage());
            }
        }
        // Runs even with a null context and prints the numeric level, e.g. 3 for DEBUG, but only
        // when the level is DEBUG or lower.
        AppLog.debug("LogLevel: %d", level);
    }

    /**
     * Numbers the cached entries from 0 in insertion order, one per line, so an entry stored as
     * "I; hello" comes out as "0: I; hello". The lock stops addToCache from changing the list
     * during the loop.
     */
    public static String dumpCache() {
        if (!cacheEnabled)
            return "SydalioLogCache is not enabled.";
        StringBuilder dump = new StringBuilder();
        int counter = 0;
        synchronized (cache) {
            for (String log : cache) {
                dump.append(String.format(Locale.getDefault(), "%d: %s\n", counter, log));
                counter++;
            }
        }
        return dump.toString();
    }

    public static void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    public static void setLevel(int newLevel) {
        // Accepts only the range Log.VERBOSE to Log.ASSERT (2 to 7). Any other value, such as 0 or
        // 8, keeps the old level and is reported through error, which prints only while the
        // current level is ERROR or lower.
        if (newLevel >= Log.VERBOSE && newLevel <= Log.ASSERT) {
            AppLog.level = newLevel;
        } else {
            AppLog.error("Invalid LogLevel [%d] it should be Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR or Log.ASSERT", newLevel);
        }
    }

    public static int getLevel() {
        return level;
    }

    public static void setStackTraces(boolean enabled) {
        logStackTraces = enabled;
    }

    public static boolean getStackTraces() {
        return logStackTraces;
    }

    /**
     * Sends log output to the console instead of logcat and then runs {@link #init(Context)}.
     *
     * @param debug if true, the log cache is enabled as well
     */
    public static void enable(Context ctx, boolean debug) {
        // The console switch is set before init, so init's own messages already go to System.out.
        // When the app has meta-data, init then replaces cacheEnabled with the manifest's
        // SydalioLogCache value, and a missing key reads as false. If init has already run, only
        // these two flags change.
        if (debug)
            cacheEnabled = true;
        LogWriter.consoleOutput = true;
        init(ctx);
    }


    /**
     * Matches either the one-letter or the full name, ignoring case, and accepts "warning" as well
     * as "warn"; for example "Warn" gives Log.WARN (5). The name must not be null, since it is the
     * receiver of every comparison.
     */
    public static void setLevelByName(String logLevel) {
        int newLevel = Log.INFO;
        if (logLevel.compareToIgnoreCase("v") == 0 || logLevel.compareToIgnoreCase("verbose") == 0) {
            newLevel = Log.VERBOSE;
        } else if (logLevel.compareToIgnoreCase("d") == 0 || logLevel.compareToIgnoreCase("debug") == 0) {
            newLevel = Log.DEBUG;
        } else if (logLevel.compareToIgnoreCase("i") == 0 || logLevel.compareToIgnoreCase("info") == 0) {
            newLevel = Log.INFO;
        } else if (logLevel.compareToIgnoreCase("w") == 0 || logLevel.compareToIgnoreCase("warning") == 0 || logLevel.compareToIgnoreCase("warn") == 0) {
            newLevel = Log.WARN;
        } else if (logLevel.compareToIgnoreCase("e") == 0 || logLevel.compareToIgnoreCase("error") == 0) {
            newLevel = Log.ERROR;
        } else if (logLevel.compareToIgnoreCase("a") == 0 || logLevel.compareToIgnoreCase("assert") == 0) {
            newLevel = Log.ASSERT;
        } else {
            AppLog.error("Invalid LogLevel [%s] it should be 'V' (verbose), 'D' (debug), 'I' (info),'W' (warn), 'E' (error) or 'A' (assert)", logLevel);
            // Returning here stops an unknown name from reaching setLevel with the INFO default.
            return;
        }
        setLevel(newLevel);
    }

    /**
     * Does nothing unless caching is on. Each entry is prefixed with its one-letter level. Once
     * 100 entries are held, the oldest is removed before the new one is added, so the list never
     * grows past 100.
     */
    public static void addToCache(String level, String msg) {
        if (cacheEnabled) {
            synchronized (cache) {
                String logMessage = String.format(Locale.getDefault(), "%s; %s", level, msg);
                if (cache.size() >= 100) {
                    cache.remove(0);
                }
                cache.add(logMessage);
            }
        }
    }

    public static void info(String message, Object... args) {
        // The message is formatted once for output and again for the cache. If the format throws,
        // the cache is skipped and the raw format and arguments are printed as an error line
        // instead.
        if (level <= Log.INFO) {
            try {
                LogWriter.printInfo(tag, String.format(Locale.US, message, args));
                addToCache("I", String.format(Locale.US, message, args));
            } catch (Exception e) {
                LogWriter.printError(tag, String.format(Locale.US, "Error formatting log message: %s, with params: %s", message, Arrays.toString(args)));
                e.toString();
            }
        }
    }

    public static void log(String message, Object... args) {
        info(message, args);
    }

    public static void warning(String message, Object... args) {
        warn(message, args);
    }

    public static void warn(String message, Object... args) {
        if (level <= Log.WARN) {
            try {
                LogWriter.printWarn(tag, String.format(Locale.US, message, args));
                addToCache("W", String.format(Locale.US, message, args));
            } catch (Exception e) {
                LogWriter.printError(tag, String.format(Locale.US, "Error formatting log message: %s, with params: %s", message, Arrays.toString(args)));
                e.toString();
            }
        }
    }

    public static void debug(String message, Object... args) {
        if (level <= Log.DEBUG) {
            try {
                LogWriter.printDebug(tag, String.format(Locale.US, message, args));
                addToCache("D", String.format(Locale.US, message, args));
            } catch (Exception e) {
                LogWriter.printError(tag, String.format(Locale.US, "Error formatting log message: %s, with params: %s", message, Arrays.toString(args)));
                e.toString();
            }
        }
    }

    public static void verbose(String message, Object... args) {
        if (level <= Log.VERBOSE) {
            try {
                LogWriter.printVerbose(tag, String.format(Locale.US, message, args));
                addToCache("V", String.format(Locale.US, message, args));
            } catch (Exception e) {
                LogWriter.printError(tag, String.format(Locale.US, "Error formatting log message: %s, with params: %s", message, Arrays.toString(args)));
                e.toString();
            }
        }
    }

    public static void error(String message, Object... args) {
        if (level <= Log.ERROR) {
            try {
                LogWriter.printError(tag, String.format(Locale.US, message, args));
                addToCache("E", String.format(Locale.US, message, args));
            } catch (Exception e) {
                LogWriter.printError(tag, String.format(Locale.US, "Error formatting log message: %s, with params: %s", message, Arrays.toString(args)));
                e.toString();
            } finally {
                // The finally block runs even when formatting failed. Each Exception argument's
                // stack trace is printed as its own error line and is not added to the cache.
                if (logStackTraces) {
                    for (Object arg : args) {
                        if (arg instanceof Exception) {
                            StringWriter sw = new StringWriter();
                            ((Exception) arg).printStackTrace(new PrintWriter(sw));
                            LogWriter.printError(tag, sw.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other level methods, this one has no level check, so assert messages are printed
     * and cached whatever the level.
     */
    public static void logAssert(String message, Object... args) {
        try {
            LogWriter.printAssert(tag, String.format(Locale.US, message, args));
            addToCache("A", String.format(Locale.US, message, args));
        } catch (Exception e) {
            LogWriter.printError(tag, String.format(Locale.US, "Error formatting log message: %s, with params: %s", message, Arrays.toString(args)));
            e.toString();
        }
    }
}
