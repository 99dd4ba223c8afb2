/*
 * Holds button text with underline and alignment options, defaulting to no underline and centred.
 */
package com.zendemex.design.component.button

data class TextConfiguration(
  val text: String,
  val underlineEnabled: Boolean = false,
  val textAlignment: TextAlignment = TextAlignment.Center,
) {
  companion object {
    /**
     * Shared preset whose underline and alignment match the constructor defaults.
     */
    val none = TextConfiguration(text = "", underlineEnabled = false, textAlignment = TextAlignment.Center)
  }
}
