/*
 * Starts the app bar collapsed and fades the toolbar background in as the bar collapses, from
 * transparent when it is fully expanded to opaque when it is fully collapsed. The offset listener
 * is added in onPostCreate and removed in onDestroy.
 */
package com.zendemex.food.cookingsteps

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.sharedui.utils.StatusBarHeightProvider
import javax.inject.Inject

abstract class BaseRecipeActivity : Hilt_BaseRecipeActivity() {

    @Inject
    lateinit var statusBarHeightProvider: StatusBarHeightProvider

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
            // Computed on the first callback and cached; a result of 0 is recomputed on each call.
            // For example, height 400 minus toolbar 80 and status bar 20 gives 300.
            if (collapsingToolbarMaxOffset == 0) {
                collapsingToolbarMaxOffset = appBarLayout.height - (
                    toolbar.height +
                        statusBarHeightProvider.get(resources)
                    )
            }
            // Offset runs from 0 down to -max, so alpha goes 0 to 1; with max 300 and offset -150
            // it is 0.5.
            setToolbarBackgroundAlpha((-verticalOffsetInPx).toFloat() / collapsingToolbarMaxOffset)
        }
    }

    private fun setToolbarBackgroundAlpha(alphaAsPercentage: Float) {
        // Scales the 0–1 fraction to the 0–255 alpha range, so 0.5 gives 127.
        toolbar.background.alpha = (255 * alphaAsPercentage).toInt()
    }
}
