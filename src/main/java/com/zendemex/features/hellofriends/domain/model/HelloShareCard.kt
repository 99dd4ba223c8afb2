/*
 * Card state takes one of three shapes: translated discount-scheme text, a discount credit with
 * two feature flags, or no data. Every case is also a HelloShareCardVariant, so callers can hold
 * any of them through that interface.
 */
package com.zendemex.features.hellofriends.domain.model

import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation

sealed class HelloShareCard : HelloShareCardVariant {
    data class CDPData(
        val translation: CDPDiscountSchemeTranslation.Data
    ) : HelloShareCard()

    data class Data(
        val helloShareDiscountCredit: HelloShareDiscountCredit,
        val isFreebieIntoHelloShareEnabled: Boolean,
        val isNewLayoutEnabled: Boolean
    ) : HelloShareCard()

    data object NoData : HelloShareCard()
}
