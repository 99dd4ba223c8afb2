package com.zendemex.design.foundation

import androidx.compose.ui.unit.dp

/**
 * This object provides a set of elevation values to be used throughout the application.
 */
object ZestElevation {
  // [None] indicates absence of elevation
  val none = 0.dp
  // [Small] is an elevation of 3dp
  val small = 3.dp
  // [Medium] is an elevation of 4dp
  val medium = 4.dp
  // [Large] is an elevation of 8dp
  val large = 8.dp
  // [ExtraLarge] is an elevation of 16dp
  val extraLarge = 16.dp
}
