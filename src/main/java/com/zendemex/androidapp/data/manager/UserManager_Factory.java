/*
 * Dagger factory that builds a UserManager from a SharedPrefsHelper and an AccessTokenRepository.
 * The two providers are stored once, through create or the constructor. Each get call pulls a
 * value from both providers and passes them to newInstance, so every get call constructs a new
 * UserManager.
 */
package com.zendemex.androidapp.data.manager;

import com.zendemex.auth.AccessTokenRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public UserManager_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public UserManager get() {
    // The providers are read in the constructor's argument order: the prefs helper first, then the
    // token repository.
    return newInstance(sharedPrefsHelperProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them; no dependency is
   * resolved until get runs.
   */
  public static UserManager_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new UserManager_Factory(sharedPrefsHelperProvider, accessTokenRepositoryProvider);
  }

  /**
   * Used by get, and also callable directly with dependencies the caller already holds, which
   * skips the providers.
   */
  public static UserManager newInstance(
      SharedPrefsHelper sharedPrefsHelper, AccessTokenRepository accessTokenRepository) {
    return new UserManager(sharedPrefsHelper, accessTokenRepository);
  }
}
