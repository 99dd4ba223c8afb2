/*
 * Allows physical delivery check-in only when both the physicalDeliveryCheckIn feature flag and
 * the result of IsDeliveryCheckInEnabledUseCase are true, joining them with a logical AND inside
 * the latter's Single.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInEnabledUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsPhysicalDeliveryCheckInAllowedUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Read eagerly when get runs, before any subscription, so this flag value is fixed for the
        // returned Single.
        val isPhysicalDeliveryCheckInEnabled: Boolean =
            featureFlagProvider.isEnabled(PHYSICAL_DELIVERY_CHECK_IN_FLAG)

        return isDeliveryCheckInEnabledUseCase.get(Unit).map { isDeliveryCheckInEnabled ->
            isDeliveryCheckInEnabled && isPhysicalDeliveryCheckInEnabled
        }
    }

    private companion object {
        /**
         * Key looked up in FeatureFlagProvider.
         */
        const val PHYSICAL_DELIVERY_CHECK_IN_FLAG = "physicalDeliveryCheckIn"
    }
}
