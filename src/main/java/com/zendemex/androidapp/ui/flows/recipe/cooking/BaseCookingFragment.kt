/*
 * Base for cooking screens built on BaseFragment with a given layout. Subclasses supply a screen
 * name, readable text and a visibility callback, and can ask for a blank view that reserves room
 * for a footer.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.zendemex.legacy.presentation.BaseFragment

abstract class BaseCookingFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {
    abstract val screenName: String
    abstract val readableData: String
    abstract fun onScreenVisible()

    protected fun createSpaceForFooter(): FrameLayout {
        val outerSpacing = resources.getDimensionPixelSize(2131165344)
        val footerHeight = resources.getDimensionPixelSize(2131165569)
        val innerSpacing = resources.getDimensionPixelSize(2131165305)

        // Footer height plus each spacing counted twice, e.g. 16*2 + 56 + 8*2 = 104 px.
        val spaceViewHeight = outerSpacing * 2 + footerHeight + innerSpacing * 2

        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceViewHeight)
        }
    }
}
