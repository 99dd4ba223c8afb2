/*
 * Renders the content of a bottom sheet about a pre-selected item. A single centred column stacks
 * an illustration, the title, the message, a bold preferences line and then two full-width
 * buttons. All text comes from the passed model. Each button only invokes its own callback, so the
 * caller decides what happens next, such as dismissing the sheet.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.mymenu.R

/**
 * The composable holds no state of its own. The caller's modifier is applied only to the outer
 * column, while each child builds its own modifier from scratch.
 */
@Composable
internal fun MenuViewInterfacePreSelectedDisclaimerBottomSheet(
    model: MenuViewInterfaceDisclaimerInfo,
    modifier: Modifier = Modifier,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    // The test tag is chained after the caller's modifier, so tests can find the sheet whatever
    // modifiers the caller passes.
    Column(
        modifier = modifier
            .testTag("MenuViewInterfacePreSelectedDisclaimerBottomSheet_COMPONENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title doubles as the image's content description, so screen readers announce the
        // same text as the heading.
        Image(
            painter = painterResource(id = R.drawable.ic_box_preselected),
            contentDescription = model.title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
        Text(text = model.title, style = ZestTextStyle.headlineSmall)
        Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
        Text(
            text = model.message,
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Center
        )
        // No spacer comes before this text, so the bold preferences line sits directly under the
        // message.
        Text(
            text = model.preferences,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumBold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
        // Elevation is none and both buttons fill the width, so the two actions line up as
        // equal-width rows.
        ZestButton(
            modifier = Modifier.fillMaxWidth(),
            text = model.primaryCallToAction,
            onClick = primaryAction,
            colors = ZestButtonDefaults.ColorPresets.primary,
            elevation = ZestElevation.none
        )

        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            // The outlined style plus a primary600 border marks this as the secondary action, set
            // apart from the filled primary button.
            ZestButton(
                modifier = Modifier.fillMaxWidth(),
                text = model.secondaryCallToAction,
                onClick = secondaryAction,
                colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
                border = ZestBorderStroke.Small_8(ZestColor.Functional.primary600),
                elevation = ZestElevation.none
            )
    }
}
