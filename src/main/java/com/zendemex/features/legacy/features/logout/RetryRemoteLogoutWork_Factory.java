/*
 * Builds RetryRemoteLogoutWork instances by combining the per-call Context and WorkerParameters
 * with an AccessTokenRepository taken from an injected provider. The assisted factory Impl reaches
 * this class through get.
 */
package com.zendemex.features.legacy.features.logout;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.zendemex.auth.api.domain.repository.AccessTokenRepository;
import javax.inject.Provider;

public final class RetryRemoteLogoutWork_Factory {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public RetryRemoteLogoutWork_Factory(Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  public RetryRemoteLogoutWork get(Context context, WorkerParameters params) {
    // The repository is requested from the provider on every call, so each worker receives
    // whatever the provider's binding yields at that moment.
    return newInstance(context, params, accessTokenRepositoryProvider.get());
  }

  public static RetryRemoteLogoutWork_Factory create(Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new RetryRemoteLogoutWork_Factory(accessTokenRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and do not need the provider.
   */
  public static RetryRemoteLogoutWork newInstance(Context context, WorkerParameters params, AccessTokenRepository accessTokenRepository) {
    return new RetryRemoteLogoutWork(context, params, accessTokenRepository);
  }
}
