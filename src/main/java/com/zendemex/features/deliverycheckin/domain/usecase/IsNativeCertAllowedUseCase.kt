package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * If Native CERT is allowed, it means that CERT feature is enabled
 * and the user is not in the experiment's control variant
 */
class IsNativeCertAllowedUseCase(
    private val isDeliveryCheckInCertEnabledUseCase: IsDeliveryCheckInCertEnabledUseCase,
    private val isUserAllocatedToCertExperimentUseCase: IsUserAllocatedToCertExperimentUseCase
) : UseCase<Unit, Boolean> {

    /**
     * Both checks are subscribed and must succeed; if either errors, the result errors instead of
     * falling back to false.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.zip(
            isDeliveryCheckInCertEnabledUseCase.get(Unit),
            isUserAllocatedToCertExperimentUseCase.get(Unit)
        ) { isEnabled: Boolean, isVariant: Boolean ->
            isEnabled && isVariant
        }
}
