/*
 * Renders a full-screen, vertically centred message made of an image, a title and a description
 * taken from a BackendAvailabilityUiModel, with fixed spacers between them.
 */
package com.zendemex.features.backendavailability.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.backendavailability.ui.model.BackendAvailabilityUiModel

@Composable
internal fun BackendAvailabilityScreen(uiModel: BackendAvailabilityUiModel) {
    // fillMaxSize together with Arrangement.Center puts the whole group in the middle of the
    // screen, and the horizontal padding keeps long centred text away from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ZestSpacing.medium_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // imageId is resolved as a drawable resource id, so it must name an existing resource; the
        // content description is empty, so only the two texts carry the message.
        Image(
            painter = painterResource(id = uiModel.imageId),
            contentDescription = "",
        )
        // The larger gap sets the image apart from the title, while the smaller gap before the
        // description keeps the two texts together; both texts share colour and alignment and
        // differ only in style.
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        Text(
            text = uiModel.title,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        Text(
            text = uiModel.description,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}
