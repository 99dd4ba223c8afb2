package com.zendemex.design.component.tag

import androidx.compose.ui.graphics.Color

/**
 * Specifies the colors used by a [ZestTag].
 */
data class TagColor
    /**
     * The constructor is internal, so code outside this module cannot build a TagColor and must
     * use the colors this module provides.
     */
    internal constructor(
        val backgroundColor: Color,
        val contentColor: Color,
    )
