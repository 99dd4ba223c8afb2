package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The coordinator layout at the root of the all-recipes page; nested scrolling is enabled so the
 * page scrolls inside a scrolling parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
