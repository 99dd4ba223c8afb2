/*
 * Assigns a UsercentricsClientInitializer straight into the usercentricsInitializer field of an
 * already built UsercentricsInitializer. injectMembers takes the value from the provider at
 * injection time and hands it to the static setter.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.usercentrics.api.UsercentricsClientInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsercentricsInitializer_MembersInjector implements MembersInjector<UsercentricsInitializer> {
  private final Provider<UsercentricsClientInitializer> usercentricsInitializerProvider;

  public UsercentricsInitializer_MembersInjector(
      Provider<UsercentricsClientInitializer> usercentricsInitializerProvider) {
    this.usercentricsInitializerProvider = usercentricsInitializerProvider;
  }

  @Override
  public void injectMembers(UsercentricsInitializer instance) {
    UsercentricsInitializer_MembersInjector.injectUsercentricsInitializer(instance, usercentricsInitializerProvider.get());
  }

  public static void injectUsercentricsInitializer(UsercentricsInitializer instance,
      UsercentricsClientInitializer usercentricsInitializer) {
    // This is a direct field write, so the field must stay non-private and keep this name. Calling
    // it again simply overwrites the earlier value.
    instance.usercentricsInitializer = usercentricsInitializer;
  }
}
