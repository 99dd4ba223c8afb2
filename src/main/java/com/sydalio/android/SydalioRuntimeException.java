/*
 * Exception that only forwards a detail message to LocalizationException.
 */
package com.sydalio.android;

@SuppressWarnings("serial")
public class SydalioRuntimeException extends LocalizationException {

    public SydalioRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
