/*
 * Holds one boolean flag with value-based equals, hashCode and toString, so two instances are
 * equal exactly when their read flags match.
 */
package com.zendemex.androidapp.data.customeronboarding.model;

public final class ReadMessagePutRequestDto {

    private boolean read;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ReadMessagePutRequestDto)) {
            return false;
        } else {
            ReadMessagePutRequestDto other = (ReadMessagePutRequestDto) o;
            return this.read == other.read;
        }
    }

    @Override
    public int hashCode() {
        // Maps false to 0 and true to 1, which stays consistent with equals comparing only read.
        return this.read ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ReadMessagePutRequestDto(read=" + this.read + ")";
    }
}
