/*
 * Declares one method through which an implementer reports an int count.
 */
package com.sydalio.android;

public interface CountProvider {
    public int getCount();
}
