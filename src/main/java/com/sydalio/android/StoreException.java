package com.sydalio.android;

/**
 * A LocalizationException raised by a store.
 */
public class StoreException extends LocalizationException {

    public StoreException(String message) {
        super(message);
    }
}
