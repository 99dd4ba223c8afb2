/*
 * Builds DefaultUserManager objects from a SharedPrefsHelper and an AccessTokenRepository. The
 * factory stores one provider for each dependency; each get call asks both providers for an
 * instance and passes them to newInstance, which constructs a new manager with those two objects.
 */
package com.zendemex.androidapp.data.manager;

import com.zendemex.auth.api.domain.repository.AccessTokenRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserManager_Factory implements Factory<DefaultUserManager> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public DefaultUserManager_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public DefaultUserManager get() {
    // The shared-preferences provider is queried before the token repository provider, because
    // Java evaluates arguments left to right; each call yields a new manager.
    return newInstance(sharedPrefsHelperProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static DefaultUserManager_Factory create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    // Each call makes a new factory that keeps both providers; nothing is shared between
    // factories.
    return new DefaultUserManager_Factory(sharedPrefsHelperProvider, accessTokenRepositoryProvider);
  }

  public static DefaultUserManager newInstance(SharedPrefsHelper sharedPrefsHelper,
      AccessTokenRepository accessTokenRepository) {
    return new DefaultUserManager(sharedPrefsHelper, accessTokenRepository);
  }
}
