/*
 * Bundles a byte array with two integers, offset and length, stored as given without any checks.
 */
package com.sydalio.android;

public class ByteChunk {
    public int offset;
    public int length;
    public byte[] data;

    public ByteChunk(int offset, int length, byte[] data) {
        this.offset = offset;
        this.length = length;
        this.data = data;
    }

}
