/*
 * Builds CustomerNotificationMessageMapper objects for Dagger, injecting a DisplayRulesMapper from
 * the model package, taken from the held provider.
 */
package com.zendemex.androidapp.data.customeronboarding.mapper;

import com.zendemex.androidapp.data.customeronboarding.model.DisplayRulesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerNotificationMessageMapper_Factory implements Factory<CustomerNotificationMessageMapper> {
  // Read only inside get, so the DisplayRulesMapper is resolved lazily and may differ per call if
  // its provider is unscoped.
  private final Provider<DisplayRulesMapper> displayRulesMapperProvider;

  public CustomerNotificationMessageMapper_Factory(
      Provider<DisplayRulesMapper> displayRulesMapperProvider) {
    this.displayRulesMapperProvider = displayRulesMapperProvider;
  }

  @Override
  public CustomerNotificationMessageMapper get() {
    return newInstance(displayRulesMapperProvider.get());
  }

  public static CustomerNotificationMessageMapper_Factory create(
      Provider<DisplayRulesMapper> displayRulesMapperProvider) {
    return new CustomerNotificationMessageMapper_Factory(displayRulesMapperProvider);
  }

  // Bypasses the provider so a caller can pass its own DisplayRulesMapper.
  public static CustomerNotificationMessageMapper newInstance(
      DisplayRulesMapper displayRulesMapper) {
    return new CustomerNotificationMessageMapper(displayRulesMapper);
  }
}
