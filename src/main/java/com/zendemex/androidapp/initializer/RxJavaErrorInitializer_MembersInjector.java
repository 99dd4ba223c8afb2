/*
 * Sets the rxJavaErrorHandler field of an RxJavaErrorInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.features.legacy.util.RxJavaErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxJavaErrorInitializer_MembersInjector implements MembersInjector<RxJavaErrorInitializer> {
  private final Provider<RxJavaErrorHandler> rxJavaErrorHandlerProvider;

  public RxJavaErrorInitializer_MembersInjector(Provider<RxJavaErrorHandler> rxJavaErrorHandlerProvider) {
    this.rxJavaErrorHandlerProvider = rxJavaErrorHandlerProvider;
  }

  @Override
  public void injectMembers(RxJavaErrorInitializer instance) {
    // The handler is fetched at injection time; the initializer holds no handler before this runs.
    injectRxJavaErrorHandler(instance, rxJavaErrorHandlerProvider.get());
  }

  public static void injectRxJavaErrorHandler(RxJavaErrorInitializer instance,
      RxJavaErrorHandler rxJavaErrorHandler) {
    // Stores the reference directly, null included.
    instance.rxJavaErrorHandler = rxJavaErrorHandler;
  }
}
