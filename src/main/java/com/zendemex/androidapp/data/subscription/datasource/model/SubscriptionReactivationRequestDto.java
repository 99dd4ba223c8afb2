/*
 * Pairs a coupon string with a nested SubscriptionId object.
 */
package com.zendemex.androidapp.data.subscription.datasource.model;

public final class SubscriptionReactivationRequestDto {
  private String coupon;

  private SubscriptionId subscription;
}
