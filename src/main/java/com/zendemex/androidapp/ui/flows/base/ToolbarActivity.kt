/*
 * Base activity that binds the app bar and toolbar views and offers presets for toolbar colours,
 * the status bar and the navigation icon. setupToolbar installs the toolbar as the action bar. The
 * presets' supportActionBar calls are skipped while no action bar exists.
 */
package com.zendemex.androidapp.ui.flows.base

import android.graphics.PorterDuff
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.zendemex.androidapp.R
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.presentation.delegates.findView
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.androidapp.presentation.extensions.hideSoftInput

abstract class ToolbarActivity : BaseActivity() {

    protected val appBarLayout: AppBarLayout by findView(R.id.appbar)
    protected val toolbar: Toolbar by findView(R.id.toolbar)

    /**
     * The up arrow acts as back and also hides the soft keyboard. Returning true marks the item as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                hideSoftInput()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * isEnabled only controls whether the up arrow shows. The white title colour is applied either
     * way.
     */
    protected fun setupToolbar(isEnabled: Boolean) {
        toolbar.setTitleTextColor(resources.color(R.color.white))
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(isEnabled)
        }
    }

    /**
     * Light variant with a white toolbar and status bar and a dark title and icon. The light
     * status bar flag draws the status icons dark so they stay visible on white.
     */
    fun setupWhiteToolbar() {
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.setBackgroundColor(resources.color(R.color.white))
        toolbar.setTitleTextColor(resources.color(R.color.sfBlack))
        setupNavigationIcon(R.drawable.ic_arrow_back, R.color.sfBlack)

        val window = window
        window.statusBarColor = resources.color(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setupDefaultToolbar() {
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.setBackgroundColor(resources.color(R.color.colorThemePrimaryDark))
        toolbar.setTitleTextColor(resources.color(R.color.white))
        setupNavigationIcon(R.drawable.ic_arrow_back, R.color.white)

        val window = window
        window.statusBarColor = resources.color(R.color.colorThemePrimary)
        // Setting SYSTEM_UI_FLAG_VISIBLE replaces every flag, which clears the light status bar
        // flag that setupWhiteToolbar may have set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    fun setupCloseButton() {
        setupNavigationIcon(R.drawable.ic_close, R.color.white)
    }

    fun setupBlackCloseButton() {
        setupNavigationIcon(R.drawable.ic_close_black_24dp, R.color.sfBlack)
    }

    fun hideToolbar() {
        toolbar.visibility = View.GONE
    }

    /**
     * SRC_ATOP tints the drawable's opaque pixels with the colour, so one icon asset serves both
     * the white and the black variants.
     */
    private fun setupNavigationIcon(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
        val navigationIcon = resources.drawable(drawableRes)
        navigationIcon.setColorFilter(resources.color(colorRes), PorterDuff.Mode.SRC_ATOP)
        toolbar.navigationIcon = navigationIcon
    }

}
