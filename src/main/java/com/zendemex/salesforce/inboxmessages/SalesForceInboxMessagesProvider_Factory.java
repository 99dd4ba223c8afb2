/*
 * Creates SalesForceInboxMessagesProvider instances from a debug flag. get() reads the flag from
 * its provider and builds a new object on every call.
 */
package com.zendemex.salesforce.inboxmessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceInboxMessagesProvider_Factory implements Factory<SalesForceInboxMessagesProvider> {
  private final Provider<Boolean> isDebugProvider;

  public SalesForceInboxMessagesProvider_Factory(Provider<Boolean> isDebugProvider) {
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public SalesForceInboxMessagesProvider get() {
    // The boxed Boolean is unboxed for newInstance, so a null from the provider throws
    // NullPointerException here.
    return newInstance(isDebugProvider.get());
  }

  public static SalesForceInboxMessagesProvider_Factory create(Provider<Boolean> isDebugProvider) {
    return new SalesForceInboxMessagesProvider_Factory(isDebugProvider);
  }

  public static SalesForceInboxMessagesProvider newInstance(boolean isDebug) {
    return new SalesForceInboxMessagesProvider(isDebug);
  }
}
