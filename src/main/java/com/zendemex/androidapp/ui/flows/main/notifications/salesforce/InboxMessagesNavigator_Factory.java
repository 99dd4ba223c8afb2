/*
 * Dagger factory for InboxMessagesNavigator: create() wraps a Provider of Context, and every get()
 * call asks that provider for a Context at that moment and passes it to newInstance, which builds
 * a new navigator each time.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessagesNavigator_Factory implements Factory<InboxMessagesNavigator> {
  private final Provider<Context> contextProvider;

  public InboxMessagesNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxMessagesNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static InboxMessagesNavigator_Factory create(Provider<Context> contextProvider) {
    return new InboxMessagesNavigator_Factory(contextProvider);
  }

  public static InboxMessagesNavigator newInstance(Context context) {
    return new InboxMessagesNavigator(context);
  }
}
