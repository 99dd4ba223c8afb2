/*
 * Syncs experiment data and always emits an empty map, because onErrorComplete swallows sync
 * errors, so a failed sync does not fail InitCustomerInfoUseCase.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.experimentation.ExperimentProvider

import io.reactivex.rxjava3.core.Single

class SyncExperimentDataUseCase(
    private val experimentProvider: ExperimentProvider
) {
    fun build(params: Unit): Single<Map<String, Any>> =
        experimentProvider.syncExperimentData()
            .onErrorComplete()
            .toSingleDefault(emptyMap())
}
