/*
 * Renders the home greeting as a top-aligned, start-aligned column with a title and a subtitle,
 * each clipped to one line with an ellipsis in the neutral800 colour; a model equal to EMPTY
 * renders nothing.
 */
package com.zendemex.home.greetings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.home.greetings.api.HomeGreetingsComposableProvider
import com.zendemex.home.greetings.api.HomeGreetingsUiModel

class DefaultHomeGreetingsComposableProvider() : HomeGreetingsComposableProvider {

    @Composable
    override fun ProvideComposable(
        modifier: Modifier,
        greetingsUiModel: HomeGreetingsUiModel
    ) {
        // Data class equality is structural, so any model whose title and subtitle are both empty
        // skips drawing, not only the EMPTY instance; a single empty field still shows the column.
        if (greetingsUiModel == HomeGreetingsUiModel.EMPTY) return

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = greetingsUiModel.title,
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZestTextStyle.headlineExtraLarge
            )

            // The subtitle uses the smaller body style beneath the headline-styled title.
            Text(
                text = greetingsUiModel.subTitle,
                color = ZestColor.Functional.neutral800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
}
