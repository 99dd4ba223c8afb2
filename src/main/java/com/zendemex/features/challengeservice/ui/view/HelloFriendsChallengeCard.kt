/*
 * Renders a challenge card as a vertical column: the top info card, then a middle section chosen
 * by the challenge state, then a full-width primary button that forwards clicks to onClick. A
 * completed challenge shows an optional second info card, one in progress shows one row per step,
 * and any other state leaves the middle empty.
 */
package com.zendemex.features.challengeservice.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel.ChallengeState
import com.zendemex.features.hellofriends.ui.view.composables.HelloFriendsCardInfo

@Composable
fun HelloFriendsChallengeCard(
    model: HelloFriendsChallengeCardUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Horizontal padding is appended to the caller's modifier, so it adds to any padding passed in
    // rather than replacing it.
    Column(
        modifier = modifier.padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HelloFriendsCardInfo(model = model.infoCard)

        when(model.state) {
            is ChallengeState.ChallengeComplete -> {
                // When helloFriendsCard is null, a completed challenge shows nothing between the
                // info card and the button.
                model.helloFriendsCard?.let { helloFriendsCard ->
                    HelloFriendsCardInfo(
                        modifier = Modifier.padding(top = ZestSpacing.medium_1),
                        model = helloFriendsCard
                    )
                }
            }
            is ChallengeState.ChallengeInProgress -> {
                // Steps render in list order, each with its own top spacing; an empty list renders
                // no rows.
                model.steps.forEach { stepModel ->
                    HelloFriendsChallengeStep(
                        modifier = Modifier.padding(top = ZestSpacing.medium_1),
                        model = stepModel
                    )
                }
            }
            else -> {}
        }

        ZestPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_2),
            text = model.buttonConfiguration.title,
            onClick = onClick,
            icon = model.buttonConfiguration.icon?.let {
                // A null icon yields a button with text only.
                ButtonIcon(icon = it, iconAlignment = IconAlignment.TextStart)
            }
        )
    }
}
