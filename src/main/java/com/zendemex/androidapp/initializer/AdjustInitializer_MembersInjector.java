/*
 * Fills four fields of an AdjustInitializer, an application token, an AdjustWrapper, a Crypter and
 * a debug flag, by assigning each directly on the instance. injectMembers fetches and assigns them
 * in that order, and the static inject methods let a component set one field without this object.
 * The fields are written directly, so they must be visible to this package, and they hold no
 * injected value until injectMembers runs.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.features.legacy.util.Crypter;
import com.zendemex.tracking.adjust.AdjustWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustInitializer_MembersInjector implements MembersInjector<AdjustInitializer> {
  private final Provider<String> applicationTokenProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<Crypter> crypterProvider;

  private final Provider<Boolean> isDebugProvider;

  public AdjustInitializer_MembersInjector(Provider<String> applicationTokenProvider, Provider<AdjustWrapper> adjustWrapperProvider, Provider<Crypter> crypterProvider, Provider<Boolean> isDebugProvider) {
    this.applicationTokenProvider = applicationTokenProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.crypterProvider = crypterProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public void injectMembers(AdjustInitializer instance) {
    injectApplicationToken(instance, applicationTokenProvider.get());
    injectAdjustWrapper(instance, adjustWrapperProvider.get());
    injectCrypter(instance, crypterProvider.get());
    // The Boolean is unboxed into the primitive parameter, so a null from the provider throws a
    // NullPointerException after the three earlier fields are already set.
    injectIsDebug(instance, isDebugProvider.get());
  }

  public static void injectApplicationToken(AdjustInitializer instance, String applicationToken) {
    // The token string is stored as given; no null or empty check happens here.
    instance.applicationToken = applicationToken;
  }

  public static void injectAdjustWrapper(AdjustInitializer instance, AdjustWrapper adjustWrapper) {
    instance.adjustWrapper = adjustWrapper;
  }

  public static void injectCrypter(AdjustInitializer instance, Crypter crypter) {
    instance.crypter = crypter;
  }

  public static void injectIsDebug(AdjustInitializer instance, boolean isDebug) {
    instance.isDebug = isDebug;
  }
}
