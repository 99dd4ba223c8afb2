/*
 * Supplies InboxMessageLiveTimeValidator objects, which need no arguments: get and newInstance
 * each return a new validator, while create reuses one lazily built factory.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.model;

import dagger.internal.Factory;

public final class InboxMessageLiveTimeValidator_Factory implements Factory<InboxMessageLiveTimeValidator> {
  @Override
  public InboxMessageLiveTimeValidator get() {
    // Returns a separate validator on each call; nothing is cached here.
    return newInstance();
  }

  public static InboxMessageLiveTimeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxMessageLiveTimeValidator newInstance() {
    return new InboxMessageLiveTimeValidator();
  }

  private static final class InstanceHolder {
    private static final InboxMessageLiveTimeValidator_Factory INSTANCE = new InboxMessageLiveTimeValidator_Factory();
  }
}
