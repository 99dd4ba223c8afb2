package com.zendemex.design.foundation

import androidx.compose.ui.unit.dp

/**
 * This object provides a set of corner radius definitions to be used throughout the application.
 */
object ZestCornerRadius {
  // [Small] is a corner radius of 4dp
  val small = 4.dp
  // [Medium] is a corner radius of 8dp
  val medium = 8.dp
  // [Large] is a corner radius of 12dp
  val large = 12.dp
  // [ExtraLarge] is a corner radius of 16dp
  val extraLarge = 16.dp
  // [Full] is a corner radius of 999dp
  val full = 999.dp
  // [None] is a corner radius of 0dp - it indicates absence of rounded corners
  val none = 0.dp
}
