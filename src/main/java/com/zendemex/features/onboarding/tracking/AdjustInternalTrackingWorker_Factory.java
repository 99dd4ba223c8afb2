/*
 * Builds AdjustInternalTrackingWorker from a Context and WorkerParameters passed in each call,
 * plus a helper taken from a Provider. get asks the provider again on each call, so whether
 * workers share a helper depends on how the provider is bound. newInstance skips the provider and
 * takes the helper directly.
 */
package com.zendemex.features.onboarding.tracking;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper;
import javax.inject.Provider;

public final class AdjustInternalTrackingWorker_Factory {
  private final Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider;

  public AdjustInternalTrackingWorker_Factory(Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider) {
    this.adjustInternalTrackingHelperProvider = adjustInternalTrackingHelperProvider;
  }

  public AdjustInternalTrackingWorker get(Context context, WorkerParameters params) {
    // The helper is fetched here, when each worker is built, rather than when the factory is
    // constructed.
    return newInstance(context, params, adjustInternalTrackingHelperProvider.get());
  }

  public static AdjustInternalTrackingWorker_Factory create(Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider) {
    return new AdjustInternalTrackingWorker_Factory(adjustInternalTrackingHelperProvider);
  }

  public static AdjustInternalTrackingWorker newInstance(Context context, WorkerParameters params, AdjustInternalTrackingHelper adjustInternalTrackingHelper) {
    return new AdjustInternalTrackingWorker(context, params, adjustInternalTrackingHelper);
  }
}
