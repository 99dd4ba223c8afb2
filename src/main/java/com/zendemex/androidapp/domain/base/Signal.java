package com.zendemex.androidapp.domain.base;

/**
 * Single shared value for results and events that carry no data.
 */
public final class Signal {

    /**
     * Compare by identity against this instance; the private constructor keeps it the only one.
     */
    public static final Signal INSTANCE = new Signal();

    private Signal() { }

}
