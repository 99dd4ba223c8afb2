/*
 * Base class for cooking-flow fragments. It passes the layout to BaseFragment and makes each
 * subclass supply a screen name, readable data and a visibility hook. It also offers a blank
 * spacer as tall as a footer.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.zendemex.features.legacy.R
import com.zendemex.legacy.mvp.BaseFragment

abstract class BaseCookingFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    protected fun createSpaceForFooter(): FrameLayout {
        val res = resources
        // The height adds two small spacings, one level-2 text size and two button paddings; with
        // 8, 16 and 12 px this gives 16 + 16 + 24 = 56 px.
        val footerHeight =
            res.getDimensionPixelSize(R.dimen.spacing_sm_2) * 2 +
                res.getDimensionPixelSize(R.dimen.text_level2) +
                res.getDimensionPixelSize(R.dimen.buttonPadding) * 2
        // requireContext throws when the fragment is not attached, so call this only while it has
        // a context.
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight)
        }
    }

    abstract fun getReadableData(): String?

    abstract val screenName: String

    abstract fun onScreenVisible()
}
