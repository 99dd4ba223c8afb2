/*
 * Fades the toolbar background in as the app bar collapses. After creation the app bar starts
 * collapsed, and a listener turns each scroll offset into a background alpha from 0 to 255. The
 * listener is attached in onPostCreate and removed in onDestroy.
 */
package com.zendemex.androidapp.ui.flows.recipe

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.util.ViewUtils

abstract class BaseRecipeActivity : ToolbarActivity() {

    private val onAppBarOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {

        // Zero means not yet computed. It is set on the first callback, once the views have
        // heights, and is computed again on later callbacks while it stays zero.
        private var collapsingToolbarMaxOffset = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (collapsingToolbarMaxOffset == 0) {
                collapsingToolbarMaxOffset = appBarLayout.height -
                    (toolbar.height + ViewUtils.getStatusBarHeight(resources))
            }
            // verticalOffset runs from 0 (expanded) to -max (collapsed), so alpha goes 0 to 1.
            // With max 300: offset 0 gives 0/300 = 0, offset -300 gives 1.
            setToolbarBackgroundAlpha((-verticalOffset).toFloat() / collapsingToolbarMaxOffset)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        appBarLayout.setExpanded(false)
        appBarLayout.addOnOffsetChangedListener(onAppBarOffsetChangedListener)
    }

    override fun onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(onAppBarOffsetChangedListener)
        super.onDestroy()
    }

    private fun setToolbarBackgroundAlpha(alphaPercentage: Float) {
        // Scales the 0..1 fraction to a drawable alpha of 0..255, so 0.5 gives 127 after
        // truncation.
        toolbar.background.alpha = (alphaPercentage * 0xFF).toInt()
    }
}
