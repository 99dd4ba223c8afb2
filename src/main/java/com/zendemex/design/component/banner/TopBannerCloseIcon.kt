/*
 * Draws an icon whose painter, accessibility description and tint all come from one close icon
 * configuration.
 */
package com.zendemex.design.component.banner

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Renders the top banner close icon
 */
@Composable
internal fun TopBannerCloseIcon(closeIconConfiguration: CloseIconConfiguration) {
  // Passing accessibilityText as contentDescription lets accessibility services announce the icon.
  Icon(
    painter = painterResource(id = closeIconConfiguration.icon),
    contentDescription = closeIconConfiguration.accessibilityText,
    tint = closeIconConfiguration.color
  )
}
