/*
 * Produces the onboarding section: a localized heading and a fixed list of four cards. apply
 * delegates to getOnboardingCards, which lists the cards in display order, and each card is built
 * by getOnboardingUiModel, which resolves the title and description keys through the string
 * provider while passing the id and drawable through unchanged.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.landing.ui.model.OnboardingSectionUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.OnboardingUiModel
import com.zendemex.localisation.StringProvider

class OnboardingSectionUiModelMapper(
    private val stringProvider: StringProvider
) {

    internal fun apply(): OnboardingSectionUiModel = OnboardingSectionUiModel(
        title = stringProvider.getString("wallet.onboarding.title"),
        items = getOnboardingCards()
    )

    /**
     * The list order is the order the cards are returned, and the ids are plain constants that
     * never go through localisation, so adding a card means adding its id, both keys and its
     * drawable here.
     */
    private fun getOnboardingCards(): List<OnboardingUiModel> = listOf(
        getOnboardingUiModel(
            id = "welcome",
            titleKey = "wallet.onboarding.welcome.title",
            descriptionKey = "wallet.onboarding.welcome.description",
            image = R.drawable.onboarding_welcome
        ),
        getOnboardingUiModel(
            id = "benefits",
            titleKey = "wallet.onboarding.benefits.title",
            descriptionKey = "wallet.onboarding.benefits.description",
            image = R.drawable.onboarding_box_discount
        ),
        getOnboardingUiModel(
            id = "earn",
            titleKey = "wallet.onboarding.earn.title",
            descriptionKey = "wallet.onboarding.earn.description",
            image = R.drawable.onboarding_benefits
        ),
        getOnboardingUiModel(
            id = "allSet",
            titleKey = "wallet.onboarding.allSet.title",
            descriptionKey = "wallet.onboarding.allSet.description",
            image = R.drawable.onboarding_all_set
        )
    )

    /**
     * The image argument lands in iconResourceId as is, and strings are resolved at call time, so
     * every apply call reads the current localisation.
     */
    private fun getOnboardingUiModel(
        id: String,
        titleKey: String,
        descriptionKey: String,
        image: Int
    ) = OnboardingUiModel(
        id = id,
        iconResourceId = image,
        title = stringProvider.getString(titleKey),
        description = stringProvider.getString(descriptionKey)
    )
}
