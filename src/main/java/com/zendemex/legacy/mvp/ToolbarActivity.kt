/*
 * Base activity that styles a shared toolbar and offers ready-made toolbar themes. setupToolbar
 * installs the toolbar as the support action bar. setupWhiteToolbar and setupDefaultToolbar each
 * recolour the toolbar, the navigation icon and the status bar together. Their home-button
 * settings go through supportActionBar, so they only take effect after setupToolbar has run. The
 * appBarLayout and toolbar views come from findView delegates keyed by their ids.
 */
package com.zendemex.legacy.mvp

import android.graphics.PorterDuff
import android.view.MenuItem
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.zendemex.presentation.delegates.findView
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.drawable

abstract class ToolbarActivity : BaseActivity() {

    protected val appBarLayout: AppBarLayout by findView(R.id.appBarLayout)

    protected val toolbar: Toolbar by findView(R.id.toolbar)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home (up) button acts as back and then hides the soft keyboard; returning
                // true marks the item as consumed.
                onBackPressed()
                hideSoftInput()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun setupToolbar(
        showHomeAsUp: Boolean
    ): Unit = with(toolbar) {
        setTitleTextColor(color(resources, R.color.neutral_100))
        setSupportActionBar(this)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(showHomeAsUp)
        }

        // Tints whatever navigation icon the up setting produced; if no icon is present, nothing
        // is tinted.
        navigationIcon?.setTint(ContextCompat.getColor(this@ToolbarActivity, R.color.neutral_100))
    }

    fun setupWhiteToolbar() = with(toolbar) {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
        }
        setBackgroundColor(color(resources, R.color.neutral_100))
        setTitleTextColor(color(resources, R.color.neutral_800))

        setupNavigationIcon(R.drawable.ic_arrow_left_outline_24, R.color.neutral_800)

        with(window) {
            statusBarColor = color(resources, R.color.neutral_100)
            // The light status-bar flag makes status-bar icons dark so they stay visible on the
            // light background. Assigning it replaces any other system UI flags.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setupDefaultToolbar() = with(toolbar) {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
        }
        setBackgroundColor(color(resources, R.color.primary_600))
        setTitleTextColor(color(resources, R.color.neutral_100))
        setupNavigationIcon(R.drawable.ic_arrow_left_outline_24, R.color.neutral_100)

        with(window) {
            statusBarColor = color(resources, R.color.primary_700)
            // Zero clears every system UI flag, undoing the light status bar that
            // setupWhiteToolbar sets.
            decorView.systemUiVisibility = 0
        }
    }

    /**
     * Only swaps the navigation icon; background, title and status-bar colours keep their current
     * values.
     */
    fun setupCloseButton() = setupNavigationIcon(R.drawable.ic_close_outline_24, R.color.neutral_100)

    fun hideToolbar() {
        toolbar.visibility = View.GONE
    }

    private fun setupNavigationIcon(@DrawableRes drawableId: Int, @ColorRes colorId: Int): Unit = with(toolbar) {
        drawable(resources, drawableId).also {
            // SRC_ATOP paints the colour over the drawable's opaque pixels only, so the icon keeps
            // its shape.
            it.setColorFilter(color(resources, colorId), PorterDuff.Mode.SRC_ATOP)
            navigationIcon = it
        }
    }
}
