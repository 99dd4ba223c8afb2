/*
 * Static byte-array helpers: an equality check that stops at the first mismatch, a null-preserving
 * copy, and an equality check that scans the whole shared prefix.
 */
package com.solretix.a;

public final class ByteArrays {
    public static boolean areEqual(byte[] first, byte[] second) {
        // The same reference, including both arguments null, counts as equal before any null or
        // length check.
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.length != second.length) {
            return false;
        }
        int i = 0;
        while (true) {
            if (!(i != first.length)) {
                return true;
            }
            if (first[i] != second[i]) {
                return false;
            }
            i++;
        }
    }

    public static byte[] copyOf(byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }

    // Compares without returning early on the first differing byte.
    public static boolean constantTimeAreEqual(byte[] first, byte[] second) {
        if (first == null || second == null) {
            return false;
        }
        if (first == second) {
            return true;
        }
        int firstLength = first.length;
        int secondLength = second.length;
        int minLength = firstLength < secondLength ? firstLength : secondLength;
        int firstSize = first.length;
        int secondSize = second.length;
        int equal = 0;
        // Starting diff at the length XOR makes any length mismatch nonzero: lengths 2 and 3 give
        // 1, so the result is false even when the shared prefix matches.
        int diff = firstSize ^ secondSize;
        int i = 0;
        while (!(i == minLength)) {
            diff |= first[i] ^ second[i];
            i++;
        }
        for (int j = minLength; j < second.length; j++) {
            // b ^ ~b is always -1, so each extra byte of the longer second array sets every bit of
            // diff.
            diff |= second[j] ^ ~second[j];
        }
        if (diff == 0) {
            equal = 1;
        }
        if (equal != 0) {
            return true;
        }
        return false;
    }
}
