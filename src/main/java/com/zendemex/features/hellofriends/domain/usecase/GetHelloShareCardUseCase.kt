/*
 * Decides which hello-share card to show. A disabled card gives NoData. For an enabled card, the
 * discount-scheme translation is loaded: a translation with data gives a CDPData card, and a
 * NoData translation falls back to a Data card built from the Params. Errors from either inner use
 * case pass through unchanged.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.domain.usecase.GetCDPDiscountSchemeTranslationUseCase
import com.zendemex.features.hellofriends.domain.model.HelloShareCard
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloShareCardUseCase(
    private val getCDPDiscountSchemeTranslationUseCase: GetCDPDiscountSchemeTranslationUseCase,
    private val isHelloShareCardEnabledUseCase: IsHelloShareCardEnabledUseCase
) : UseCase<GetHelloShareCardUseCase.Params, HelloShareCard> {

    /**
     * These values are used only in the fallback Data card. None of them decides whether the card
     * is enabled or which translation case is used.
     */
    data class Params(
        val helloShareDiscountCredit: HelloShareDiscountCredit,
        val isFreebieIntoHelloShareEnabled: Boolean,
        val isNewLayoutEnabled: Boolean
    )

    override fun get(params: Params): Single<HelloShareCard> {
        return isHelloShareCardEnabledUseCase.get(Unit)
            .flatMap { isHelloShareEnabled ->
                if (isHelloShareEnabled) {
                    // The translation is requested only after the card is found enabled, so a
                    // disabled card never triggers that load. The Data case ignores params
                    // entirely.
                    getCDPDiscountSchemeTranslationUseCase.get(Unit).map { discountTranslation ->
                        when (discountTranslation) {
                            is CDPDiscountSchemeTranslation.Data ->
                                HelloShareCard.CDPData(
                                    translation = discountTranslation,
                                )

                            is CDPDiscountSchemeTranslation.NoData ->
                                HelloShareCard.Data(
                                    helloShareDiscountCredit = params.helloShareDiscountCredit,
                                    isFreebieIntoHelloShareEnabled = params.isFreebieIntoHelloShareEnabled,
                                    isNewLayoutEnabled = params.isNewLayoutEnabled,
                                )
                        }
                    }
                } else {
                    Single.just(HelloShareCard.NoData)
                }
            }
    }
}
