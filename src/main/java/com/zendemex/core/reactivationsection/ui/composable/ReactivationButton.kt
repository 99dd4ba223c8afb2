/*
 * Wraps the design system's primary button as the section's full-width, large call-to-action that
 * forwards each click to the caller's callback.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton

@Composable
internal fun ReactivationButton(
  modifier: Modifier = Modifier,
  text: String,
  onCTAClicked: () -> Unit = {},
) {
  // Width and test tag are appended after the caller's modifier, so both apply whatever modifier
  // is passed in.
  ZestPrimaryButton(
    text = text,
    onClick = { onCTAClicked() },
    modifier = modifier
      .fillMaxWidth()
      .testTag("TAG_REACTIVATE_CTA"),
    size = ZestButtonSize.Large,
  )
}
