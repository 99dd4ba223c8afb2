/*
 * Test tag strings, with defaults, for a blank screen's image, title, message and button.
 */
package com.zendemex.design.component.blank

data class ZestBlankScreenComponentTestTags(
  val image: String = "BLANK_SCREEN_COMPONENT_IMAGE",
  val title: String = "BLANK_SCREEN_COMPONENT_TITLE",
  val message: String = "BLANK_SCREEN_COMPONENT_MESSAGE",
  val button: String = "BLANK_SCREEN_COMPONENT_BUTTON_LABEL"
) {
  /**
   * An empty companion allows companion extension declarations on this class.
   */
  companion object
}
