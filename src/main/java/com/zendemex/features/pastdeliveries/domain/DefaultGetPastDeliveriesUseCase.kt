/*
 * Streams past deliveries for a week from the repository, localised with the configured country's
 * locale, and logs any errors.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import com.zendemex.food.pastdeliveries.api.domain.usecase.GetPastDeliveriesUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class DefaultGetPastDeliveriesUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val pastDeliveriesRepository: PastDeliveriesRepository,
) : GetPastDeliveriesUseCase {
    /**
     * The country is read on first use and then cached for this instance's lifetime, so later
     * configuration changes are not seen.
     */
    private val country: Country by lazy { configurationRepository.country }
    override fun observe(params: WeekId): Observable<PastDeliveries> {
        return pastDeliveriesRepository.getPastDeliveries(params, country.locale)
            .doOnError(Timber::e)
    }
}
