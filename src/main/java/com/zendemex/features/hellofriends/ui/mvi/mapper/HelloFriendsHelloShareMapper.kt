/*
 * Turns a HelloShareCard domain state into the card UI model. A `when` dispatches each of the
 * three cases. Data goes to the info mapper plus the plain button mapper, CDPData goes to the CDP
 * info and button mappers and keeps its translation object, and NoData yields the EMPTY model. The
 * private overloads are picked by the smart-cast static type, not by a runtime lookup.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import androidx.compose.runtime.Stable
import com.zendemex.features.hellofriends.domain.model.HelloShareCard
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardUiModel

@Stable
class HelloFriendsHelloShareMapper(
    private val helloFriendsHelloShareInfoMapper: HelloFriendsHelloShareInfoMapper,
    private val helloShareInfoCDPMapper: HelloFriendsHelloShareInfoCDPMapper,
    private val helloFriendsButtonConfigurationMapper: HelloFriendsButtonConfigurationMapper,
    private val helloFriendsButtonConfigurationCdpMapper: HelloFriendsButtonConfigurationCdpMapper,
) {

    fun apply(helloShareCard: HelloShareCard): HelloFriendsCardUiModel {
        return when (helloShareCard) {
            is HelloShareCard.Data -> apply(helloShareCard)
            is HelloShareCard.CDPData -> apply(helloShareCard)
            HelloShareCard.NoData -> HelloFriendsCardUiModel.EMPTY
        }
    }

    private fun apply(helloShareCard: HelloShareCard.Data) = HelloFriendsCardUiModel(
        cardInfo = helloFriendsHelloShareInfoMapper.apply(
            creditAmount = helloShareCard.helloShareDiscountCredit.credit,
            discountAmount = helloShareCard.helloShareDiscountCredit.discount,
            isFreebieIntoHelloShareEnabled = helloShareCard.isFreebieIntoHelloShareEnabled,
            isNewLayoutEnabled = helloShareCard.isNewLayoutEnabled,
        ),
        buttonConfiguration = helloFriendsButtonConfigurationMapper.apply(helloShareCard.isFreebieIntoHelloShareEnabled),
    )

    private fun apply(helloShareCard: HelloShareCard.CDPData) = HelloFriendsCardUiModel(
        cardInfo = helloShareInfoCDPMapper.apply(
            translation = helloShareCard.translation.helloShareCard,
        ),
        buttonConfiguration = helloFriendsButtonConfigurationCdpMapper
            .apply(helloShareCard.translation.helloShareCard),
        cdpDiscountSchemeTranslations = helloShareCard.translation,
    )
}
