/*
 * Checked exception that carries only a message; the store and missing-file errors extend it.
 */
package com.sydalio.android;

public class LocalizationException extends Exception {

    public LocalizationException(String message) {
        super(message);
    }
}
