package com.zendemex.design.foundation

import androidx.compose.ui.unit.dp

/**
 * This object provides a set of elevation values to be used throughout the application.
 */
object ZestElevation {
  // [None] indicates absence of elevation
  val None = 0.dp
  // [Small] is an elevation of 3dp
  val Small = 3.dp
  // [Medium] is an elevation of 4dp
  val Medium = 4.dp
  // [Large] is an elevation of 8dp
  val Large = 8.dp
  // [ExtraLarge] is an elevation of 16dp
  val ExtraLarge = 16.dp
}
