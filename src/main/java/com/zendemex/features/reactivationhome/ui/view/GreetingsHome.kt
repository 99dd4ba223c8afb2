/*
 * Shows the reactivation greeting as two stacked texts, with the title above the subtitle. Both
 * are read from ReactivationGreetingsUiModel and drawn in neutral800. Size and position come only
 * from the modifier the caller passes in.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationGreetingsUiModel

@Composable
fun GreetingsHome(
  modifier: Modifier,
  greetingsUiModel: ReactivationGreetingsUiModel
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The title uses the larger headline style, and the subtitle below uses body text. Each is cut
    // to one line with an ellipsis rather than wrapping.
    Text(
      text = greetingsUiModel.title,
      color = ZestColor.Functional.neutral800,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ZestTextStyle.headlineExtraLarge
    )
    Text(
      text = greetingsUiModel.subtitle,
      color = ZestColor.Functional.neutral800,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ZestTextStyle.bodyMediumRegular
    )
  }
}
