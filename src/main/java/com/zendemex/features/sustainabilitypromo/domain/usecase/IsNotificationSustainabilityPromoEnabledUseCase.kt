/*
 * Evaluates the notification promo's universal toggle and wraps the answer in a Single, which
 * GetNotificationSustainabilityPromoUseCase flatMaps to choose between Data and NoData.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsNotificationSustainabilityPromoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        val sustainabilityPromoNotificationFeature =
            configurationRepository
                .configuration
                .features
                .sustainabilityPromoNotification
        // Single.just runs the toggle check when get is called rather than on subscription, and
        // the entry is passed as it is, even when null.
        return Single.just(universalToggle.isFeatureEnabled(sustainabilityPromoNotificationFeature))
    }
}
