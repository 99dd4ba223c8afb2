/*
 * Maps inline message variants to backgrounds from the foundation palette and defines the neutral
 * text color; code outside this object can read only the default background and the text color.
 */
package com.zendemex.design.component.inlinemessage

import com.zendemex.design.foundation.component.inlinemessage.InlineMessageColor

internal object InlineMessageColorState {

    val default = InlineMessageColor.neutralBackground

    private val Error = InlineMessageColor.negativeBackground

    private val Info = InlineMessageColor.infoBackground

    private val Reward = InlineMessageColor.rewardBackground

    private val Success = InlineMessageColor.positiveBackground

    internal val defaultTextColor = InlineMessageColor.neutralForeground
}
