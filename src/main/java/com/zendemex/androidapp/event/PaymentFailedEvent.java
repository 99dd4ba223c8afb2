/*
 * An immutable event that carries the attempt count of a failed payment, set once at construction.
 */
package com.zendemex.androidapp.event;

public final class PaymentFailedEvent {

    private final int numberOfTries;

    public PaymentFailedEvent(int numberOfTries) {
        this.numberOfTries = numberOfTries;
    }

    public int getNumberOfTries() {
        return numberOfTries;
    }
}
