/*
 * Sets the forterSdk field of a ForterInitializer from its provider.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.forter.ForterSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForterInitializer_MembersInjector implements MembersInjector<ForterInitializer> {
  private final Provider<ForterSdk> forterSdkProvider;

  public ForterInitializer_MembersInjector(Provider<ForterSdk> forterSdkProvider) {
    this.forterSdkProvider = forterSdkProvider;
  }

  @Override
  public void injectMembers(ForterInitializer instance) {
    // The SDK object is fetched only when injectMembers runs and is stored without a null check.
    injectForterSdk(instance, forterSdkProvider.get());
  }

  public static void injectForterSdk(ForterInitializer instance, ForterSdk forterSdk) {
    instance.forterSdk = forterSdk;
  }
}
