/*
 * A field-less marker value; the private constructor keeps outside code from making more than
 * INSTANCE.
 */
package com.zendemex.base.domain;

public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
