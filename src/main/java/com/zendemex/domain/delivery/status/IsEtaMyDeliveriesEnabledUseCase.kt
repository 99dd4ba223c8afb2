/*
 * Reports whether the etaMyDeliveries feature is enabled. It reads that flag from the current
 * configuration and asks the universal toggle about it.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsEtaMyDeliveriesEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    /**
     * The configuration is read and the toggle is checked when get is called, not when the Single
     * is subscribed, because Single.just wraps an already computed value.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(universalToggle.isFeatureEnabled(configurationRepository.configuration.features.etaMyDeliveries))
}
