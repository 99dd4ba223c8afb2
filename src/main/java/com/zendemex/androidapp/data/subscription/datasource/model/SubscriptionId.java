/*
 * Holds one subscription id string, nested as the subscription field of
 * SubscriptionReactivationRequestDto.
 */
package com.zendemex.androidapp.data.subscription.datasource.model;

public final class SubscriptionId {
  private String id;
}
