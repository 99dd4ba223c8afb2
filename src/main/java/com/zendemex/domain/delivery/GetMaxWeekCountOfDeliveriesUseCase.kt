package com.zendemex.domain.delivery

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetMaxWeekCountOfDeliveriesUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Int> {
    /**
     * Configured future weeks plus the current week, e.g. 4 gives 5; missing or 0 gives 6.
     */
    override fun get(params: Unit): Single<Int> {
        val futureWeeks = configurationRepository.configuration
            .features.userActionBasedFlow?.futureWeeks ?: 0

        // a missing or zero value falls back to the default, otherwise the current week is added
        return Single.just(if (futureWeeks == 0) DEFAULT_FUTURE_WEEKS else futureWeeks.inc())
    }

    companion object {
        private const val DEFAULT_FUTURE_WEEKS = 6
    }
}
