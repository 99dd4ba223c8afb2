/*
 * Builds the slider UI model in two variants, both with the same poster drawable and the same
 * share-now button text from the injected string provider. The variant built from a referral
 * credit passes the credit's formatted amount as the argument of its title string and sets
 * isFreebieIntoHelloShare to true. The no-argument variant uses a fixed post-meal-choice title
 * with no arguments and sets the flag to false.
 */
package com.zendemex.features.legacy.features.helloshare.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderUiModel
import com.zendemex.localisation.StringProvider

class HelloShareSliderUiModelMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(model: ReferralCredit) = HelloShareSliderUiModel(
        poster = R.drawable.ic_learn_hello_share,
        description = stringProvider.getString("deliveries.feedback.helloShareSlider.title", model.getFormattedDiscount()),
        buttonText = stringProvider.getString(MEAL_CHOICE_REFERRAL_SHARE_NOW_ACTION),
        isFreebieIntoHelloShare = true,
    )

    fun apply() = HelloShareSliderUiModel(
        poster = R.drawable.ic_learn_hello_share,
        description = stringProvider.getString("deliveries.feedback.postMealChoiceCommunication.title"),
        buttonText = stringProvider.getString(MEAL_CHOICE_REFERRAL_SHARE_NOW_ACTION),
        isFreebieIntoHelloShare = false,
    )

    /**
     * Passes straight through to getFormattedAmount; its result fills the placeholder of the title
     * string in the credit-based apply.
     */
    private fun ReferralCredit.getFormattedDiscount(): String {
        return getFormattedAmount()
    }

    private companion object {
        const val MEAL_CHOICE_REFERRAL_SHARE_NOW_ACTION = "mealChoice.referral.shareNow.action"
    }
}
