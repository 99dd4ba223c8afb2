/*
 * Renders the error screen shown when passwordless login fails, with a back toolbar above a
 * centred image, title, subtitle and retry button. All text comes from
 * PasswordlessLoginErrorUiModel, so the screen holds no state of its own. User actions go straight
 * to the caller through the two callbacks, which the caller wires to navigation or a new link
 * request.
 */
package com.zendemex.features.passwordlesslogin.error.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.passwordlesslogin.R
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorUiModel

/**
 * Stateless entry point: recomposes whenever the model or either callback changes and never
 * mutates the model.
 */
@Composable
fun PasswordlessErrorScreen(
    model: PasswordlessLoginErrorUiModel,
    onBackPressed: () -> Unit,
    onRequestNewLinkClicked: () -> Unit,
) {
    // The outer column stacks the toolbar at the top and paints the neutral background behind
    // everything below it.
    Column(
        modifier = Modifier.background(ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PasswordlessErrorToolbar(
            onBackPressed = onBackPressed
        )
        // fillMaxSize takes the space left under the toolbar, so the centred arrangement places
        // the content in the middle of that area rather than the whole screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.login_error),
                contentDescription = null,
                modifier = Modifier.size(180.dp)
            )
            Text(
                modifier = Modifier.padding(top = ZestSpacing.large_1),
                text = model.errorTitle,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineMedium,
            )

            // Uses the same horizontal inset as the button below, so the subtitle and the button
            // share the same left and right edges.
            Text(
                modifier = Modifier.padding(horizontal = ZestSpacing.small_2, vertical = 0.dp),
                text = model.errorSubtitle,
                style = ZestTextStyle.bodyMediumRegular
            )
            // Keyed on the callback, so the wrapper lambda is rebuilt only when
            // onRequestNewLinkClicked changes identity, giving ZestButton a stable onClick across
            // recompositions.
            val onClick = remember(onRequestNewLinkClicked) {
                { onRequestNewLinkClicked() }
            }
            ZestButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1),
                text = model.buttonText,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun PasswordlessErrorToolbar(
    onBackPressed: () -> Unit,
) {
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(ZestSpacing.large_1),
        backgroundColor = ZestColor.Functional.primary600
    ) {
        // The transparent container lets the toolbar's primary color show behind the
        // neutral-colored back arrow.
        ZestIconButton(
            icon = R.drawable.toolbar_back_arrow,
            onClick = onBackPressed,
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.transparent,
                contentColor = ZestColor.Functional.neutral100
            )
        )
    }
}
