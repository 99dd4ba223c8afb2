/*
 * Reads futureWeeks from the configuration's feature flags and returns how many delivery weeks to
 * offer, already wrapped in a Single.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Single

class GetMaxWeekCountOfDeliveriesUseCase(private val configurationRepository: ConfigurationRepository) {
    class Params

    fun build(params: Params): Single<Int> {
        val futureWeeks = configurationRepository.configuration
            .features
            .userActionBasedFlow
            ?.futureWeeks ?: 0
        // A missing or zero value falls back to 6. Otherwise one week is added, so futureWeeks 4
        // gives 5.
        val maxWeeks = if (futureWeeks == 0) 6 else futureWeeks + 1
        return Single.just(maxWeeks)
    }
}
