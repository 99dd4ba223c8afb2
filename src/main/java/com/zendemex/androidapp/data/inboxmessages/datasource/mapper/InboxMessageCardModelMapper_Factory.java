/*
 * Supplies InboxMessageCardModelMapper objects, which need no arguments: get delegates to
 * newInstance for a fresh mapper, and create returns a single shared factory.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.mapper;

import dagger.internal.Factory;

public final class InboxMessageCardModelMapper_Factory implements Factory<InboxMessageCardModelMapper> {
  @Override
  public InboxMessageCardModelMapper get() {
    return newInstance();
  }

  public static InboxMessageCardModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxMessageCardModelMapper newInstance() {
    return new InboxMessageCardModelMapper();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and the
   * language's class initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final InboxMessageCardModelMapper_Factory INSTANCE = new InboxMessageCardModelMapper_Factory();
  }
}
