/*
 * Provides OnboardingDeliveryProfileMapper objects to Dagger with no dependencies; create always
 * returns one shared factory, while get and newInstance construct a new mapper on each call.
 */
package com.zendemex.androidapp.data.customeronboarding.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingDeliveryProfileMapper_Factory implements Factory<OnboardingDeliveryProfileMapper> {
  @Override
  public OnboardingDeliveryProfileMapper get() {
    return newInstance();
  }

  public static OnboardingDeliveryProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDeliveryProfileMapper newInstance() {
    return new OnboardingDeliveryProfileMapper();
  }

  // Class initialization builds INSTANCE once, on the first create call.
  private static final class InstanceHolder {
    private static final OnboardingDeliveryProfileMapper_Factory INSTANCE = new OnboardingDeliveryProfileMapper_Factory();
  }
}
