/*
 * Renders a full-width coloured panel with an optional heading above a horizontally scrolling row
 * of sharing buttons, one per entry in the model's list. Each button passes its option's
 * SharingOptionType to the caller's callback, so the caller decides what a tap does and this code
 * holds no state.
 */
package com.zendemex.hellofriends.sharingoptions.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel

@Composable
fun HelloFriendsSharingOptions(
    model: HelloFriendsSharingOptionsUiModel,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onSharingOptionTapped: (SharingOptionType) -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the background colour are chained
    // after whatever it already sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title skips the heading entirely; the row of options still renders.
        model.title?.let { title ->
            Text(
                text = title,
                style = ZestTextStyle.bodySmallBold,
            )
        }

        LazyRow {
            // Buttons keep the order of model.list; an empty list leaves only the heading, if any,
            // on the background.
            items(model.list) { option ->
                SharingOptionButton(
                    option = option,
                    onSharingOptionTapped = onSharingOptionTapped,
                )
            }
        }
    }
}

@Composable
private fun SharingOptionButton(
    option: HelloFriendsSharingOptionsUiModel.SharingOption,
    onSharingOptionTapped: (SharingOptionType) -> Unit,
) {
    // An option whose type is null still shows as a button, but tapping it calls nothing.
    IconButton(onClick = { option.type?.let(onSharingOptionTapped) }) {
        // The icon sits above the option's title, which labels the button, so the icon itself
        // carries no description.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Without an icon the button shows only its title.
            option.icon?.let { icon ->
                Image(
                    painter = painterResource(icon.drawableRes),
                    contentDescription = null,
                )
            }
            Text(
                text = option.title,
                style = ZestTextStyle.bodyExtraSmallRegular,
            )
        }
    }
}
