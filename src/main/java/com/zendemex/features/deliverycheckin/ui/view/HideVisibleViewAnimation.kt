/*
 * Hides whichever compose-based view it is given, setting it GONE so it takes no layout space.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.design.component.base.ZestAbstractComposeView

internal class HideVisibleViewAnimation(
    private val visibleView: ZestAbstractComposeView
) : () -> Unit {

    override fun invoke() {
        visibleView.visibility = View.GONE
    }
}
