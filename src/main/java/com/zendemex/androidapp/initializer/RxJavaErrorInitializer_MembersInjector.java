package com.zendemex.androidapp.initializer;

import com.zendemex.features.legacy.util.RxJavaErrorHandler;

import dagger.MembersInjector;

/**
 * Writes the RxJava error handler into the initializer's field.
 */
public final class RxJavaErrorInitializer_MembersInjector implements MembersInjector<RxJavaErrorInitializer> {
  public static void injectRxJavaErrorHandler(RxJavaErrorInitializer instance,
      RxJavaErrorHandler rxJavaErrorHandler) {
    instance.rxJavaErrorHandler = rxJavaErrorHandler;
  }
}
