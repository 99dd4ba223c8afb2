/*
 * Decides whether the price drawer shows an additional voucher discount. It reads the toggle from
 * the current configuration and asks the universal toggle to evaluate it.
 */
package com.zendemex.domain.price.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.DisplayPriceDrawerAdditionalVoucherDiscountToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class ShouldDisplayAdditionalVoucherDiscountUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val flag: DisplayPriceDrawerAdditionalVoucherDiscountToggle =
            configurationRepository.configuration.features.displayPriceDrawerAdditionalVoucherDiscount

        // The toggle is evaluated when get is called, not on subscription, because Single.just
        // receives an already computed value.
        return Single.just(universalToggle.isFeatureEnabled(flag))
    }

}
