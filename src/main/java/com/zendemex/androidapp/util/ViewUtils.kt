/*
 * Static view helpers, exposed to Java through @JvmStatic, for bar heights, the fragment a
 * ViewPager shows and background changes that restore padding. The attribute-based setter first
 * resolves a theme attribute to a drawable id, then hands it to the padding-preserving setter.
 */
package com.zendemex.androidapp.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

object ViewUtils {

    @SuppressLint("DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        // A result of 0 from getIdentifier means the dimen is absent, and the method then returns
        // 0 instead of throwing.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        // Any context that is not an AppCompatActivity, or one without a support action bar,
        // yields 0.
        return if (context is AppCompatActivity) {
            context.supportActionBar?.height ?: 0
        } else {
            0
        }
    }

    @JvmStatic
    fun getCurrentViewPagerItem(viewPager: ViewPager, fragmentManager: FragmentManager): Fragment? {
        // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>" format,
        // and the result is null when no fragment carries it.
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + viewPager.currentItem)
    }

    @JvmStatic
    fun setBackgroundFromAttributeAndKeepPadding(view: View, @AttrRes backgroundAttributeResId: Int) {
        val backgroundDrawableResId = view.resolveResource(backgroundAttributeResId)
        setBackgroundAndKeepPadding(view, backgroundDrawableResId)
    }

    private fun View.resolveResource(@AttrRes attributeResId: Int): Int {
        val typeValue = TypedValue()

        // With resolveRefs true, references are followed to the final resource id, and if the
        // attribute cannot be resolved resourceId stays 0, which makes setBackgroundResource
        // remove the background.
        context.theme.resolveAttribute(attributeResId, typeValue, true)

        return typeValue.resourceId
    }

    /**
     * Set a drawable for the given view and keep it's padding
     */
    @JvmStatic
    fun setBackgroundAndKeepPadding(view: View, @DrawableRes backgrounDrawableResId: Int) {
        // Padding is read before the change because a new background can replace it with the
        // drawable's own padding.
        val paddingTop = view.paddingTop
        val paddingLeft = view.paddingStart
        val paddingRight = view.paddingEnd
        val paddingBottom = view.paddingBottom

        view.setBackgroundResource(backgrounDrawableResId)

        // Start and end are passed to setPaddingRelative, so the sides stay put in RTL layouts.
        view.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
