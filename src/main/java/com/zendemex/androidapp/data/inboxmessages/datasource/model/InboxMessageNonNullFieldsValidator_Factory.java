/*
 * Supplies InboxMessageNonNullFieldsValidator objects, which need no arguments: get and
 * newInstance each build a new validator, and create returns a single factory held in a nested
 * holder class.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.model;

import dagger.internal.Factory;

public final class InboxMessageNonNullFieldsValidator_Factory implements Factory<InboxMessageNonNullFieldsValidator> {
  @Override
  public InboxMessageNonNullFieldsValidator get() {
    return newInstance();
  }

  public static InboxMessageNonNullFieldsValidator_Factory create() {
    // The same factory is returned on every call, because it keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static InboxMessageNonNullFieldsValidator newInstance() {
    return new InboxMessageNonNullFieldsValidator();
  }

  private static final class InstanceHolder {
    private static final InboxMessageNonNullFieldsValidator_Factory INSTANCE = new InboxMessageNonNullFieldsValidator_Factory();
  }
}
