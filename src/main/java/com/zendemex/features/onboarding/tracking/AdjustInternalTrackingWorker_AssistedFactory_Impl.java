/*
 * Implements the assisted factory by passing the Context and WorkerParameters given for each call
 * to AdjustInternalTrackingWorker_Factory, which adds the helper. The static create wraps one
 * implementation in a Provider that returns that same instance every time.
 */
package com.zendemex.features.onboarding.tracking;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AdjustInternalTrackingWorker_AssistedFactory_Impl implements AdjustInternalTrackingWorker_AssistedFactory {
  private final AdjustInternalTrackingWorker_Factory delegateFactory;

  AdjustInternalTrackingWorker_AssistedFactory_Impl(AdjustInternalTrackingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdjustInternalTrackingWorker create(Context arg0, WorkerParameters arg1) {
    // Both arguments are passed on unchanged and in order.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<AdjustInternalTrackingWorker_AssistedFactory> create(AdjustInternalTrackingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AdjustInternalTrackingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
