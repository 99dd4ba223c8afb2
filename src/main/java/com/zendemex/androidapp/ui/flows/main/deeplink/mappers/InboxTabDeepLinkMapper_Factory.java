/*
 * Supplies InboxTabDeepLinkMapper instances for Dagger. With no dependencies, get() and
 * newInstance() both call the no-argument constructor.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import dagger.internal.Factory;

public final class InboxTabDeepLinkMapper_Factory implements Factory<InboxTabDeepLinkMapper> {
  @Override
  public InboxTabDeepLinkMapper get() {
    return newInstance();
  }

  public static InboxTabDeepLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxTabDeepLinkMapper newInstance() {
    return new InboxTabDeepLinkMapper();
  }

  /**
   * The holder class is initialized on first access, which gives create() a single shared factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InboxTabDeepLinkMapper_Factory INSTANCE = new InboxTabDeepLinkMapper_Factory();
  }
}
