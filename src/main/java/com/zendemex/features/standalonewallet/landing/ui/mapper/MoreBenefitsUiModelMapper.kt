/*
 * Builds the more-benefits section model: a localized heading plus a card list made of whatever
 * cards the loyalty mapper returns for the info's loyalty scenario, followed by one referral card
 * with fixed localized texts and image.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.domain.model.MoreBenefitsInfo
import com.zendemex.features.standalonewallet.landing.ui.model.MoreBenefitsUiModel
import com.zendemex.localisation.StringProvider

class MoreBenefitsUiModelMapper(
    private val stringProvider: StringProvider,
    private val loyaltyUiMapper: MoreBenefitsLoyaltyUiMapper
) {

    internal fun apply(info: MoreBenefitsInfo): MoreBenefitsUiModel = MoreBenefitsUiModel(
        title = stringProvider.getString("wallet.more-benefits.title"),
        moreBenefitsCards = buildList<MoreBenefitsUiModel.MoreBenefitsCard> {
            // Loyalty cards are added first, so the referral card added next is always the last
            // entry; if the loyalty mapper returns an empty list, the referral card is the only
            // card.
            addAll(loyaltyUiMapper.apply(info.loyaltyScenario))
            add(
                MoreBenefitsUiModel.MoreBenefitsCard.ReferFriends(
                    title = stringProvider.getString("wallet.more-benefits.referal.title"),
                    description = stringProvider.getString("wallet.more-benefits.referal.description"),
                    imageId = R.drawable.ic_dinner_family
                )
            )
        }
    )
}
