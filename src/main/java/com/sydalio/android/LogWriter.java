/*
 * Writes one message at a given level either to logcat through android.util.Log or to standard
 * output, and the consoleOutput flag is checked on each call to decide which. AppLog sends all of
 * its output through these methods.
 */
package com.sydalio.android;

import android.util.Log;

/**
 * @exclude
 */
public class LogWriter {
    /**
     * Shared static switch for all output. When true, every level goes to System.out with a
     * logcat-style prefix such as "E/Sydalio: "; otherwise android.util.Log is used.
     * AppLog.enable sets it.
     */
    public static boolean consoleOutput;

    public static void printError(String tag, String message) {
        if(consoleOutput){
            System.out.println("E/" + tag + ": " + message);
        } else {
            Log.e(tag, message);
        }
    }

    public static void printInfo(String tag, String message) {
        if(consoleOutput){
            System.out.println("I/" + tag + ": " + message);
        } else {
            Log.i(tag, message);
        }
    }

    public static void printDebug(String tag, String message) {
        if(consoleOutput){
            System.out.println("D/" + tag + ": " + message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void printVerbose(String tag, String message) {
        if(consoleOutput){
            System.out.println("V/" + tag + ": " + message);
        } else {
            Log.v(tag, message);
        }
    }

    public static void printWarn(String tag, String message) {
        if(consoleOutput){
            System.out.println("W/" + tag + ": " + message);
        } else {
            Log.w(tag, message);
        }
    }

    /**
     * Uses Log.println with the ASSERT priority. The console prefix is the full word ASSERT rather
     * than the single letter the other levels use.
     */
    public static void printAssert(String tag, String message) {
        if(consoleOutput){
            System.out.println("ASSERT/" + tag + ": " + message);
        } else {
            Log.println(Log.ASSERT, tag, message);
        }
    }
}
