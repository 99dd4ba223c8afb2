package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel

/**
 * A composable function of the error screen.
 *
 * This composable is responsible for rendering an error with a poster, a title and a subtitle.
 * It also allows the user to retry after an error occurrence.
 *
 * @param model The UI model representing the error state.
 * @param modifier An optional [Modifier] to customize the layout of the error screen.
 * @param onErrorRetryClicked A callback function to be invoked when the retry button is clicked.
 *
 */
@Composable
fun HelloFriendsError(
    model: HelloFriendsErrorUiModel,
    modifier: Modifier = Modifier,
    onErrorRetryClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The contentDescription is null, so accessibility services skip the poster. The title and
        // subtitle carry the message.
        Image(
            painter = painterResource(model.poster),
            contentDescription = null,
        )

        // Padding is applied top first and then horizontal. Each Modifier.padding adds to the one
        // before, so the order does not change the total insets here: medium above and small on
        // each side.
        Text(
            text = model.title,
            modifier = Modifier.padding(top = ZestSpacing.medium_1).padding(horizontal = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )

        // Only the subtitle sets TextAlign.Center. The title keeps the default start alignment, so
        // a title that wraps to several lines is not centred, although the Column centres each
        // child as a block.
        Text(
            text = model.subTitle,
            modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall).padding(horizontal = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        // The click goes straight to onErrorRetryClicked. Nothing here stops repeated taps, so the
        // caller must handle a retry that is already running.
        ZestPrimaryButton(
            text = model.ctaText,
            onClick = onErrorRetryClicked,
            modifier = Modifier.padding(top = ZestSpacing.medium_1).padding(horizontal = ZestSpacing.small_2),
        )
    }
}
