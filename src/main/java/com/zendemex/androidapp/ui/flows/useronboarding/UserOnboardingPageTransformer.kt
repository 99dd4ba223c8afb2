/*
 * Keeps a page in place and fades it during a swipe. Pages in [0, 1) get an opposite translation
 * that cancels their slide, while a nested steps pager is shifted back so it still slides.
 */
package com.zendemex.androidapp.ui.flows.useronboarding

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zendemex.androidapp.R
import kotlin.math.abs
import kotlin.math.pow

internal class UserOnboardingPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        if ((position < 0) || (position >= 1)) return

        val pageWidth = view.width.toFloat()

        view.translationX = -position * pageWidth

        view.alpha = getFadedAlpha(position)

        if (view.findViewById<View>(R.id.viewPagerUserOnboardingSteps) != null) {
            view.findViewById<View>(R.id.viewPagerUserOnboardingSteps).translationX = pageWidth * position
        }

    }

    private fun getFadedAlpha(position: Float): Float {
        // Alpha falls as (|p|/0.8 − 1)², e.g. 1 at 0, 0.25 at 0.4, and 0 from 0.8 on.
        return  if (abs(position) < 0.8f) (abs(position) / 0.8f - 1).pow(2) else 0f
    }
}
