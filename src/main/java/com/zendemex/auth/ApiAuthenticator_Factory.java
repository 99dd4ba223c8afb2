/*
 * Creates ApiAuthenticator objects for Dagger from four providers. The access token repository is
 * passed as a Lazy, so it is obtained only when the authenticator first calls get() on it. The
 * endpoint helper, shared preferences helper and logout notifier are resolved at once on each
 * get(). Each call returns a new authenticator.
 */
package com.zendemex.auth;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.api.domain.repository.AccessTokenRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiAuthenticator_Factory implements Factory<ApiAuthenticator> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LogoutNotifier> logoutNotifierProvider;

  public ApiAuthenticator_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<LogoutNotifier> logoutNotifierProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.logoutNotifierProvider = logoutNotifierProvider;
  }

  @Override
  public ApiAuthenticator get() {
    // DoubleCheck.lazy wraps the provider so the repository is requested at most once per
    // authenticator, on first use, and that same object is returned on later calls. Any failure
    // while building the repository therefore appears at that first use, not here.
    return newInstance(DoubleCheck.lazy(accessTokenRepositoryProvider), currentEndpointHelperProvider.get(), sharedPrefsHelperProvider.get(), logoutNotifierProvider.get());
  }

  public static ApiAuthenticator_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<LogoutNotifier> logoutNotifierProvider) {
    return new ApiAuthenticator_Factory(accessTokenRepositoryProvider, currentEndpointHelperProvider, sharedPrefsHelperProvider, logoutNotifierProvider);
  }

  // Takes an already-wrapped Lazy, so a caller using this directly decides when the repository
  // gets built.
  public static ApiAuthenticator newInstance(Lazy<AccessTokenRepository> accessTokenRepository,
      CurrentEndpointHelper currentEndpointHelper, SharedPrefsHelper sharedPrefsHelper,
      LogoutNotifier logoutNotifier) {
    return new ApiAuthenticator(accessTokenRepository, currentEndpointHelper, sharedPrefsHelper, logoutNotifier);
  }
}
