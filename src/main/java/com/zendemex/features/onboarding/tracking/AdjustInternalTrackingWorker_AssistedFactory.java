/*
 * Factory interface that builds AdjustInternalTrackingWorker from a Context and WorkerParameters
 * supplied for each worker.
 */
package com.zendemex.features.onboarding.tracking;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AdjustInternalTrackingWorker_AssistedFactory extends WorkerAssistedFactory<AdjustInternalTrackingWorker> {
}
