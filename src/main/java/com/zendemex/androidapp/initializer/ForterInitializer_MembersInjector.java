package com.zendemex.androidapp.initializer;

import com.zendemex.forter.ForterSdk;

import dagger.MembersInjector;

/**
 * Writes the Forter SDK instance into the field.
 */
public final class ForterInitializer_MembersInjector implements MembersInjector<ForterInitializer> {
  public static void injectForterSdk(ForterInitializer instance, ForterSdk forterSdk) {
    instance.forterSdk = forterSdk;
  }
}
