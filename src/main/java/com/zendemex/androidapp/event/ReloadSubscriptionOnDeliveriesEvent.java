/*
 * Carries no fields, so listeners can react only to its type being posted.
 */
package com.zendemex.androidapp.event;

public final class ReloadSubscriptionOnDeliveriesEvent {
}
