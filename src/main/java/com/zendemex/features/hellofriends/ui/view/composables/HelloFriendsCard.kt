/*
 * Draws a full-width card that stacks an info section above a full-width primary button. The model
 * is split between the two children: the card info goes to the info section, and the button
 * configuration goes to the button along with the caller's click handler.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.background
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
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardUiModel

@Composable
fun HelloFriendsCard(
    model: HelloFriendsCardUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Background comes before padding, so the neutral colour also fills the horizontal padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HelloFriendsCardInfo(model.cardInfo)
        // Only this button calls onClick; the card itself has no click handling.
        HelloFriendsCardCTA(model.buttonConfiguration, onClick)
    }
}

@Composable
private fun HelloFriendsCardCTA(
    buttonConfiguration: HelloFriendsCardInfoUiModel.ButtonConfiguration,
    onClick: () -> Unit
) {
    // With no icon in the configuration, icon stays null and the button gets none; otherwise the
    // value is converted with toInt and placed at the start of the text.
    val icon = buttonConfiguration.icon?.let { ButtonIcon(it.toInt(), IconAlignment.TextStart) }
    // The top padding sets the button apart from the info section above it.
    ZestPrimaryButton(
        text = buttonConfiguration.title,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.small_2),
        icon = icon
    )
}
