/*
 * Implements the worker factory interface by delegating to VoucherValidationWork_Factory. create
 * forwards the context and worker parameters to the delegate, which adds the repository.
 */
package com.zendemex.features.legacy.features.deeplink.domain;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VoucherValidationWork_AssistedFactory_Impl implements VoucherValidationWork_AssistedFactory {
  private final VoucherValidationWork_Factory delegateFactory;

  VoucherValidationWork_AssistedFactory_Impl(VoucherValidationWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VoucherValidationWork create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  /**
   * Wraps a single implementation instance in a Provider, which returns that same instance on
   * every get.
   */
  public static Provider<VoucherValidationWork_AssistedFactory> create(VoucherValidationWork_Factory delegateFactory) {
    return InstanceFactory.create(new VoucherValidationWork_AssistedFactory_Impl(delegateFactory));
  }
}
