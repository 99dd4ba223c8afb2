/*
 * LinearSmoothScroller that aligns the target with the start of the list, then shifts the result
 * by a fixed pixel offset.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class AddonsSmoothScroller(
    private val offset: Int,
    context: Context,
) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START

    override fun calculateDyToMakeVisible(
        view: View,
        snapPreference: Int,
    ): Int {
        // The caller's snapPreference is ignored and SNAP_TO_START is forced. For example, if
        // super returns -200 and offset is 50, the result is -150.
        val dy = super.calculateDyToMakeVisible(view, SNAP_TO_START)
        return dy + offset
    }
}
