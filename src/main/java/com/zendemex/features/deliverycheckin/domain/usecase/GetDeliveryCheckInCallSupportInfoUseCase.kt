/*
 * Builds the call-support variant of the check-in info from the configured contact phone number.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo.CallSupport
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInCallSupportInfoUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, DeliveryCheckInInfo> {
    override fun get(params: Unit): Single<DeliveryCheckInInfo> {
        // If the concept-of-choice block is absent, or it has no number, orEmpty turns the null
        // into an empty string, so the Single still succeeds with CallSupport instead of failing.
        val phoneNumber = configurationRepository.configuration.features.conceptOfChoice?.contactPhoneNumber.orEmpty()
        return Single.just(CallSupport(phoneNumber))
    }
}
