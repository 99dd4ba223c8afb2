/*
 * Checks that IsDeliveryCheckInAllowedForPastWeeksUseCase asks the past-two-weeks delivery lookup
 * only when the deliveryCheckInPastDeliveries flag is on. The lookup always answers true and
 * records each subscription/week pair it is asked about, so the asked list shows whether the
 * lookup ran at all.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class IsDeliveryCheckInAllowedForPastWeeksUseCaseTest {

    private val asked = mutableListOf<String>()
    private val deliveredInPastTwoWeeks = object : WasDeliveryDeliveredInPastTwoWeeksUseCase {
        override fun get(params: WasDeliveryDeliveredInPastTwoWeeksUseCase.Params): Single<Boolean> {
            asked += params.subscriptionId + "/" + params.deliveryDateId
            return Single.just(true)
        }
    }

    private fun useCase(flagOn: Boolean) = IsDeliveryCheckInAllowedForPastWeeksUseCase(
        featureFlag = object : FeatureFlagProvider {
            // Only this key reads as on, so a check made under any other key gets false even when
            // flagOn is true.
            override fun isEnabled(key: String) = flagOn && key == "deliveryCheckInPastDeliveries"
        },
        wasDeliveryDeliveredInPastTwoWeeksUseCase = deliveredInPastTwoWeeks,
    )

    @Test
    fun `with the past-deliveries flag on, the answer is whether that delivery came in the past two weeks`() {
        useCase(flagOn = true).get(IsDeliveryCheckInAllowedForPastWeeksUseCase.Params("sub-1", "2026-W50"))
            .test().assertValue(true)
        assertEquals(listOf("sub-1/2026-W50"), asked)
    }

    @Test
    fun `with the flag off, past weeks are never allowed and no delivery is looked up`() {
        useCase(flagOn = false).get(IsDeliveryCheckInAllowedForPastWeeksUseCase.Params("sub-1", "2026-W50"))
            .test().assertValue(false)
        // An empty list shows that the lookup's get is never called, not just that its answer is
        // ignored.
        assertEquals(emptyList<String>(), asked)
    }
}
