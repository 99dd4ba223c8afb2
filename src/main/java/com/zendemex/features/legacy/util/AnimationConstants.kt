/*
 * Provides single shared interpolator instances: the enter one decelerates toward its end, the
 * exit one accelerates to its end.
 */
package com.zendemex.features.legacy.util

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object AnimationConstants {
    val ANIMATE_ENTER_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()
    val ANIMATE_EXIT_INTERPOLATOR: Interpolator = FastOutLinearInInterpolator()
}
