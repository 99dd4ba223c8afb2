/*
 * Assisted factory contract that lets Hilt's worker factory build RetryRemoteLogoutWork from a
 * runtime Context and WorkerParameters.
 */
package com.zendemex.features.legacy.features.logout;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RetryRemoteLogoutWork_AssistedFactory extends WorkerAssistedFactory<RetryRemoteLogoutWork> {
}
