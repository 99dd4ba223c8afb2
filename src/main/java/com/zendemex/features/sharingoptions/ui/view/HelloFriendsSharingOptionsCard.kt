/*
 * Renders a centred card column: the info card always, then an optional sharing-options section
 * between two dividers, then an optional full-width call-to-action button. Each optional block is
 * shown only when its model differs from the matching EMPTY value. Both user actions go straight
 * to the supplied listener.
 */
package com.zendemex.features.sharingoptions.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.features.hellofriends.ui.view.composables.HelloFriendsCardInfo
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel
import com.zendemex.hellofriends.sharingoptions.ui.view.HelloFriendsSharingOptions

/**
 * The caller's modifier applies only to the outer column. Inner elements build fresh Modifiers, so
 * outside sizing never reaches the spacers, dividers or button.
 */
@Composable
fun HelloFriendsSharingOptionsCard(
    model: HelloFriendsSharingOptionsCardUiModel,
    sharingOptionsListener: SharingOptionsListener,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HelloFriendsCardInfo(model.infoCard)

        // When the options model equals EMPTY, the whole section is skipped, so no dividers or
        // spacing are drawn around nothing.
        if (model.helloFriendsSharingOptionsUiModel != HelloFriendsSharingOptionsUiModel.EMPTY) {
            Spacer(modifier = Modifier.size(size = ZestSpacing.small_2))

            HelloFriendsDivider()

            Spacer(modifier = Modifier.size(size = ZestSpacing.small_2))

            // The options take the info card's background colour so they match the card. Taps are
            // forwarded unchanged to onSharingOptionTapped.
            HelloFriendsSharingOptions(
                model = model.helloFriendsSharingOptionsUiModel,
                onSharingOptionTapped = sharingOptionsListener.onSharingOptionTapped,
                backgroundColor = model.infoCard.backgroundColor
            )

            // The gap below the options is medium, while the gap above is small, so the closing
            // divider sits further from the content than the opening one.
            Spacer(modifier = Modifier.size(size = ZestSpacing.medium_1))

            HelloFriendsDivider()
        }

        // A null icon produces no ButtonIcon; otherwise the icon is placed at the start of the
        // text.
        if (model.buttonConfiguration != HelloFriendsCardInfoUiModel.ButtonConfiguration.EMPTY) {
            ZestPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2),
                text = model.buttonConfiguration.title,
                icon = model.buttonConfiguration.icon?.let { icon ->
                    ButtonIcon(
                        icon = icon,
                        iconAlignment = IconAlignment.TextStart
                    )
                },
                onClick = sharingOptionsListener.onSharingCtaClicked
            )
        }
    }
}

/**
 * The same full-width horizontal divider is drawn at both edges of the options section.
 */
@Composable
private fun HelloFriendsDivider() {

    ZestDivider(
        modifier = Modifier.fillMaxWidth(),
        style = Style.HORIZONTAL
    )
}
