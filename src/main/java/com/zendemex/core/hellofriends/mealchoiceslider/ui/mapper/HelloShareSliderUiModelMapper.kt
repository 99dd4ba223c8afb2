/*
 * Produces the slider's UI model from localised strings looked up by key through StringProvider,
 * in two variants that share the poster and the share-now button text. One variant takes a
 * ReferralCredit, puts its formatted amount into the title and sets the freebie flag; the other
 * takes no input, uses a fixed post-meal-choice title and leaves the flag false.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.mealchoiceslider.R
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import com.zendemex.localisation.StringProvider

class HelloShareSliderUiModelMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * The credit's formatted amount is the format argument filled into the title string.
     */
    fun apply(model: ReferralCredit): HelloShareSliderUiModel {
        return HelloShareSliderUiModel(
            poster = R.drawable.ic_learn_hello_share,
            description = stringProvider.getString(
                "deliveries.feedback.helloShareSlider.title",
                getFormattedDiscount(model),
            ),
            buttonText = stringProvider.getString("mealChoice.referral.shareNow.action"),
            isFreebieIntoHelloShare = true,
        )
    }

    fun apply(): HelloShareSliderUiModel {
        return HelloShareSliderUiModel(
            poster = R.drawable.ic_learn_hello_share,
            description = stringProvider.getString("deliveries.feedback.postMealChoiceCommunication.title"),
            buttonText = stringProvider.getString("mealChoice.referral.shareNow.action"),
            isFreebieIntoHelloShare = false,
        )
    }

    private fun getFormattedDiscount(referralCredit: ReferralCredit): String = referralCredit.getFormattedAmount()

    companion object
}
