/*
 * Dagger Factory that builds SilentPushNotificationParser around an UpdateConfigurationsUseCase.
 * The provider is kept from construction and asked for a value only inside get(), which passes it
 * to newInstance; newInstance always calls the constructor, so every get() returns a distinct
 * parser. create is the static way to wrap a provider.
 */
package com.zendemex.androidapp.notification.push;

import com.zendemex.domain.init.UpdateConfigurationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SilentPushNotificationParser_Factory implements Factory<SilentPushNotificationParser> {
  private final Provider<UpdateConfigurationsUseCase> updateConfigurationsUseCaseProvider;

  public SilentPushNotificationParser_Factory(
      Provider<UpdateConfigurationsUseCase> updateConfigurationsUseCaseProvider) {
    this.updateConfigurationsUseCaseProvider = updateConfigurationsUseCaseProvider;
  }

  @Override
  public SilentPushNotificationParser get() {
    // The use case is requested afresh on each call; whether it is the same object each time
    // depends on the provider.
    return newInstance(updateConfigurationsUseCaseProvider.get());
  }

  public static SilentPushNotificationParser_Factory create(
      Provider<UpdateConfigurationsUseCase> updateConfigurationsUseCaseProvider) {
    return new SilentPushNotificationParser_Factory(updateConfigurationsUseCaseProvider);
  }

  public static SilentPushNotificationParser newInstance(
      UpdateConfigurationsUseCase updateConfigurationsUseCase) {
    return new SilentPushNotificationParser(updateConfigurationsUseCase);
  }
}
