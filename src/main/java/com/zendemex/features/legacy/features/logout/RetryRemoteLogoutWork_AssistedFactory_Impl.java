/*
 * Implements the assisted worker factory by forwarding each create call to
 * RetryRemoteLogoutWork_Factory.
 */
package com.zendemex.features.legacy.features.logout;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RetryRemoteLogoutWork_AssistedFactory_Impl implements RetryRemoteLogoutWork_AssistedFactory {
  private final RetryRemoteLogoutWork_Factory delegateFactory;

  RetryRemoteLogoutWork_AssistedFactory_Impl(RetryRemoteLogoutWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RetryRemoteLogoutWork create(Context arg0, WorkerParameters arg1) {
    // The WorkManager-supplied context and parameters pass straight through, and only the
    // repository comes from the injected graph.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<RetryRemoteLogoutWork_AssistedFactory> create(RetryRemoteLogoutWork_Factory delegateFactory) {
    // Wraps a single Impl in a provider that returns that same instance on every get.
    return InstanceFactory.create(new RetryRemoteLogoutWork_AssistedFactory_Impl(delegateFactory));
  }
}
