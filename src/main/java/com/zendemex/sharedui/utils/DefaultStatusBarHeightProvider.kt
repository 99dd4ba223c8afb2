package com.zendemex.sharedui.utils

import android.content.res.Resources

class DefaultStatusBarHeightProvider : StatusBarHeightProvider {
    /**
     * Falls back to 0 when the platform does not define the status bar height dimension.
     */
    override fun get(resources: Resources): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
