/*
 * Wraps the design-system toolbar with a title, a subtitle, back navigation and one close action,
 * and fixes its colours to neutral tones. Back taps go to onBackClicked, and the close icon calls
 * onDismissClicked.
 */
package com.zendemex.features.impossibletomiss.shared.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.deliverycheckin.R

/**
 * Both callbacks default to no-op lambdas, so a caller that leaves one out gets a button that does
 * nothing when tapped.
 */
@Composable
fun ImpossibleToMissToolbar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onBackClicked: () -> Unit = {},
    onDismissClicked: () -> Unit = {},
) {
    // The title is also set as the toolbar's content description, so screen readers announce it
    // for the toolbar as a whole.
    ZestToolbar(
        title = title,
        subtitle = subtitle,
        onNavigationIconClick = onBackClicked,
        modifier = modifier.semantics { contentDescription = title },
        colors = ZestToolbarColors(
            ZestColor.Functional.neutral800,
            ZestColor.Functional.neutral100,
            ZestColor.Functional.neutral800
        ),
        actions = {
            ZestIconButton(
                icon = R.drawable.ic_close_outline_16,
                colors = ZestButtonColors(
                    ZestColor.Functional.transparent,
                    ZestColor.Functional.neutral800
                ),
                onClick = onDismissClicked
            )
        }
    )
}
