/*
 * Static helpers for screen-element heights and for finding the fragment a ViewPager shows. Each
 * height falls back to 0 when it cannot be found.
 */
package com.zendemex.features.legacy.util

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

object ViewUtils {
    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        // Looks up the platform dimension by name; an id of 0 means it does not exist.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        // Only an AppCompatActivity can supply a support action bar. Other contexts, or an
        // activity without one, give 0.
        return when (context) {
            is AppCompatActivity -> context.supportActionBar?.height ?: 0
            else -> 0
        }
    }

    // Relies on the tag format FragmentPagerAdapter gives its fragments
    @JvmStatic
    fun getCurrentViewPagerItem(viewPager: ViewPager, fragmentManager: FragmentManager): Fragment? =
        fragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:${viewPager.currentItem}")
}
