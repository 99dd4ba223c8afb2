/*
 * Draws the floating menu call-to-action as a full-width, large primary button inside a static
 * card. The UI model is first turned into a button title and state. The button is then drawn
 * inside MdcTheme, which brings the Material Components theme into Compose.
 */
package com.zendemex.menu.floatingcta.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource

import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.card.ZestStaticCard
import com.zendemex.menu.floatingcta.R
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

@Composable
fun MenuFloatingCTAButton(
    model: MenuFloatingCTAButtonUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Any model other than Default, which here can only be Progress, shows an empty title in the
    // Progress state; Default maps isEnabled to Enabled or Disabled.
    val (title, state) = when (model) {
        is MenuFloatingCTAButtonUiModel.Default -> model.title to if (model.isEnabled) ZestButtonState.Enabled else ZestButtonState.Disabled
        else -> "" to ZestButtonState.Progress
    }

    MdcTheme {
        ZestStaticCard(
            modifier = modifier.testTag("MENU_FLOATING_CTA_BUTTON_TEST_TAG"),
            backgroundColor = colorResource(R.color.neutral_100)
        ) {
            ZestPrimaryButton(
                text = title,
                onClick = remember(onClick) { { onClick?.invoke() } },
                state = state,
                size = ZestButtonSize.Large,
                colors = ZestButtonDefaults.ColorPresets.primary.copy(disabledOpacity = 0.8f),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
