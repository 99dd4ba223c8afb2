package com.zendemex.design.component.base

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AbstractComposeView

/**
 * AbstractComposeView that skips creating compositions when [isShown] is false.
 */
abstract class ZestAbstractComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
  /**
   * Starts from isShown at construction, so a hidden view defers composition on attach.
   */
  @InternalComposeUiApi
  final override var shouldCreateCompositionOnAttachedToWindow: Boolean =
    isShown
    /**
     * Only visibility changes may flip this; subclasses cannot override the decision.
     */
    private set

  override fun onVisibilityAggregated(isVisible: Boolean) {
    super.onVisibilityAggregated(isVisible)

    // Request a new composition when this is first shown.
    shouldCreateCompositionOnAttachedToWindow = isVisible
    // Attached before becoming visible means attach skipped composition, so compose now.
    if (isVisible && isAttachedToWindow) {
      createComposition()
    }
  }
}
