/*
 * Pairs a drawable resource id with an alignment and optional content description.
 */
package com.zendemex.design.component.button

import androidx.annotation.DrawableRes

data class IconConfiguration(
  @DrawableRes
  val icon: Int,
  val iconAlignment: IconAlignment,
  val iconContentDescription: String = "",
)
