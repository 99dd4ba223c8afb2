/*
 * Builds the landing screen's display model from localized strings, fixed resources and a
 * remaining-day count. apply reads each text through the injected StringProvider and hands the
 * challenge card to getChallengeCardUiModel, which writes the day count into its template at
 * DAYS_PLACEHOLDER. Nothing is cached, so every call reads all strings again.
 */
package com.zendemex.features.challengenakedwine.landing.ui.mapper

import com.zendemex.core.hellofriends.R as HelloFriendsR
import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.features.challengenakedwine.R
import com.zendemex.features.challengenakedwine.landing.ui.model.ChallengeCardUiModel
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class LoadInitialDataMapper(private val stringProvider: StringProvider) {

    fun apply(daysLeft: Int): LandingUiModel {
        return LandingUiModel(
            topAnimation = R.raw.anim_naked_wine_landing,
            title = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                stringProvider.getString("naked.wine.landing.topTitle")
            ),
            subtitle = stringProvider.getString("naked.wine.landing.title"),
            text = stringProvider.getString("naked.wine.landing.text"),
            challengeCardUiModel = getChallengeCardUiModel(daysLeft = daysLeft),
            offerBadge = BadgeConfiguration(
                text = stringProvider.getString("naked.wine.landing.redbubble"),
                color = R.color.error_500,
            ),
            sendInviteCTA = stringProvider.getString("naked.wine.landing.cta.sendnow"),
            optOutCTA = stringProvider.getString("naked.wine.landing.cta.optout"),
        )
    }

    private fun getChallengeCardUiModel(daysLeft: Int): ChallengeCardUiModel {
        return ChallengeCardUiModel(
            timeLeft = stringProvider.getString("naked.wine.landing.challenge.daysleft").replace(
                DAYS_PLACEHOLDER,
                daysLeft.toString(),
            ),
            poster = R.drawable.ic_gift_box,
            text = stringProvider.getString("naked.wine.landing.challenge.detail"),
            badgeConfiguration = BadgeConfiguration(
                text = stringProvider.getString("naked.wine.landing.challenge.task"),
                color = HelloFriendsR.color.primary_200,
            ),
        )
    }

    companion object {
        private const val DAYS_PLACEHOLDER = "[DAYS]"
    }
}
