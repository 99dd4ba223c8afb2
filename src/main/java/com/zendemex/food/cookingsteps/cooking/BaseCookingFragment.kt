/*
 * Abstract base for cooking-mode fragments: subclasses supply readable text and a visibility hook,
 * and can add a blank footer spacer sized from dimension resources.
 */
package com.zendemex.food.cookingsteps.cooking

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.zendemex.features.food.cookingsteps.R
import com.zendemex.legacy.mvp.BaseFragment

abstract class BaseCookingFragment(
    @LayoutRes layoutId: Int
) : BaseFragment(layoutId) {

    abstract fun getReadableData(): String?

    abstract fun onScreenVisible()

    protected fun createSpaceForFooter(): FrameLayout {
        // The height adds two small spacings, one text-level height and two button paddings. The
        // width fills the parent. Call this only while attached, because resources and
        // requireContext throw otherwise.
        val footerHeight = resources.run {
            getDimensionPixelSize(R.dimen.spacing_sm_2) * 2 +
                getDimensionPixelSize(R.dimen.text_level2) +
                getDimensionPixelSize(R.dimen.buttonPadding) * 2
        }
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                footerHeight
            )
        }
    }

}
