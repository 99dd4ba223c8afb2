package com.zendemex.salesforce.inboxmessages;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesForceInboxMessagesProvider_Factory implements Factory<SalesForceInboxMessagesProvider> {
  @Override
  public SalesForceInboxMessagesProvider get() {
    // Still builds a new provider on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static SalesForceInboxMessagesProvider_Factory create() {
    // Always returns the same shared factory, since it has no dependencies to hold.
    return InstanceHolder.INSTANCE;
  }

  public static SalesForceInboxMessagesProvider newInstance() {
    return new SalesForceInboxMessagesProvider();
  }

  // Holder idiom: the factory is created lazily and thread-safely the first time create() is
  // called.
  private static final class InstanceHolder {
    private static final SalesForceInboxMessagesProvider_Factory INSTANCE = new SalesForceInboxMessagesProvider_Factory();
  }
}
