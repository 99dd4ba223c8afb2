/*
 * Builds a new AuthenticationRawJsonParser around a Gson obtained from its provider. get fetches
 * the Gson and calls newInstance, while the static create and newInstance let callers wire it
 * without an instance.
 */
package com.zendemex.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRawJsonParser_Factory implements Factory<AuthenticationRawJsonParser> {
  private final Provider<Gson> gsonProvider;

  public AuthenticationRawJsonParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticationRawJsonParser get() {
    return newInstance(gsonProvider.get());
  }

  public static AuthenticationRawJsonParser_Factory create(Provider<Gson> gsonProvider) {
    return new AuthenticationRawJsonParser_Factory(gsonProvider);
  }

  /**
   * Constructs a new parser on every call; nothing is cached here.
   */
  public static AuthenticationRawJsonParser newInstance(Gson gson) {
    return new AuthenticationRawJsonParser(gson);
  }
}
