/*
 * Dagger factory for the disk token datasource, which needs a SharedPrefsHelper and an
 * AuthenticationStatusPublisher. create() wraps both providers, get() resolves them and forwards
 * to newInstance(), and newInstance() calls the constructor.
 */
package com.zendemex.auth.repository.api.datasource;

import com.zendemex.auth.api.domain.repository.AuthenticationStatusPublisher;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DiskAccessTokenDatasource from the shared preferences helper and the status publisher on
 * each get().
 */
public final class DiskAccessTokenDatasource_Factory implements Factory<DiskAccessTokenDatasource> {
  /**
   * Supplies the preferences helper passed first to the datasource constructor.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * Supplies the publisher passed second to the datasource constructor.
   */
  private final Provider<AuthenticationStatusPublisher> authenticationStatusPublisherProvider;

  public DiskAccessTokenDatasource_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AuthenticationStatusPublisher> authenticationStatusPublisherProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.authenticationStatusPublisherProvider = authenticationStatusPublisherProvider;
  }

  @Override
  public DiskAccessTokenDatasource get() {
    // The preferences provider is read before the publisher provider, and no result is kept
    // between calls.
    return newInstance(sharedPrefsHelperProvider.get(), authenticationStatusPublisherProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public static DiskAccessTokenDatasource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AuthenticationStatusPublisher> authenticationStatusPublisherProvider) {
    return new DiskAccessTokenDatasource_Factory(sharedPrefsHelperProvider, authenticationStatusPublisherProvider);
  }

  /**
   * Lets code that already holds both dependencies build the datasource without providers; get()
   * goes through it too, so construction lives in one place.
   */
  public static DiskAccessTokenDatasource newInstance(SharedPrefsHelper sharedPrefsHelper,
      AuthenticationStatusPublisher authenticationStatusPublisher) {
    return new DiskAccessTokenDatasource(sharedPrefsHelper, authenticationStatusPublisher);
  }
}
