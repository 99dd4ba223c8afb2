package com.zendemex.design.component.button

import com.zendemex.design.R

/**
 * Colors are resource ids, not color values. Loading and disabled colors default to the base
 * colors, so only disabledOpacity changes a disabled button unless overridden.
 */
data class ColorConfiguration(
  val backgroundColor: Int,
  val contentColor: Int,
  val outlineColor: Int,
  val rippleColor: Int = R.color.neutral_100_00,
  val loadingBackgroundColor: Int = backgroundColor,
  val disabledOpacity: Float = 0.4f,
  val disabledContentColor: Int = contentColor,
  val disabledBackgroundColor: Int = backgroundColor,
) {
  /**
   * The view presets' form: the text colour is the content colour and the disabled colour the
   * disabled background. This model has no hint text, and its ripple and loading indicator take
   * the ripple and content colours, so hintTextColor, rippleAlpha and loadingColor are not kept.
   */
  constructor(
    backgroundColor: Int,
    textColor: Int,
    @Suppress("UNUSED_PARAMETER") hintTextColor: Int,
    outlineColor: Int,
    @Suppress("UNUSED_PARAMETER") rippleAlpha: Float = 1f,
    rippleColor: Int,
    @Suppress("UNUSED_PARAMETER") loadingColor: Int = textColor,
    disabledColor: Int = backgroundColor,
  ) : this(
    backgroundColor = backgroundColor,
    contentColor = textColor,
    outlineColor = outlineColor,
    rippleColor = rippleColor,
    disabledBackgroundColor = disabledColor,
  )

  /**
   * Only Primary and Primary_Outline are public; the other presets are private and cannot be used
   * outside this class.
   */
  companion object {
    val primary = ColorConfiguration(R.color.primary_600, R.color.neutral_100, R.color.primary_600)
    /**
     * Outline presets swap background and content colors of the filled one and keep the outline
     * color.
     */
    val primary_Outline = ColorConfiguration(R.color.neutral_100, R.color.primary_600, R.color.primary_600)
    private val Secondary = ColorConfiguration(R.color.primary_100, R.color.primary_600, R.color.primary_600)
    private val Negative = ColorConfiguration(R.color.error_600, R.color.neutral_100, R.color.error_600)
    private val Negative_Outline = ColorConfiguration(R.color.neutral_100, R.color.error_600, R.color.error_600)
    private val Neutral = ColorConfiguration(R.color.neutral_800, R.color.neutral_100, R.color.neutral_800)
    private val Neutral_Outline = ColorConfiguration(R.color.neutral_100, R.color.neutral_800, R.color.neutral_800)
  }
}
