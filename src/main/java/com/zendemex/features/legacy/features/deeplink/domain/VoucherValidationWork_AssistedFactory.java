/*
 * Declares the factory through which Hilt's WorkManager integration builds VoucherValidationWork
 * workers.
 */
package com.zendemex.features.legacy.features.deeplink.domain;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VoucherValidationWork_AssistedFactory extends WorkerAssistedFactory<VoucherValidationWork> {
}
