/*
 * Base for recipe screens that fades the toolbar background in as the app bar collapses. After
 * creation the app bar is set collapsed and an offset listener turns scroll distance into an alpha
 * value. The listener is removed in onDestroy before the superclass runs its own teardown.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.features.legacy.util.ViewUtils
import com.zendemex.legacy.mvp.ToolbarActivity

abstract class BaseRecipeActivity : ToolbarActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        appBarLayout.setExpanded(false)
        appBarLayout.addOnOffsetChangedListener(onAppBarOffsetChangedListener)
    }

    override fun onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(onAppBarOffsetChangedListener)
        super.onDestroy()
    }

    private val onAppBarOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        private var collapsingToolbarMaxOffset = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffsetInPx: Int) {
            // The scroll range is measured once, on the first offset callback, when layout heights
            // are known; a result of 0 is measured again on the next callback.
            if (collapsingToolbarMaxOffset == 0) {
                collapsingToolbarMaxOffset =
                    appBarLayout.height - (toolbar.height + ViewUtils.getStatusBarHeight(resources))
            }
            // Offsets are zero or negative, so negating gives the distance scrolled; e.g. offset
            // -150 with a range of 300 gives 0.5, which becomes alpha 127.
            val alphaAsPercentage =
                (-verticalOffsetInPx).toFloat() / collapsingToolbarMaxOffset
            setToolbarBackgroundAlpha(alphaAsPercentage)
        }
    }

    private fun setToolbarBackgroundAlpha(alphaAsPercentage: Float) {
        // Set [0, 255] alpha level
        toolbar.background.alpha = (255 * alphaAsPercentage).toInt()
    }
}
