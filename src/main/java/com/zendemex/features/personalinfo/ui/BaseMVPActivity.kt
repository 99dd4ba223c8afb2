package com.zendemex.features.personalinfo.ui

import androidx.appcompat.widget.Toolbar
import com.zendemex.legacy.mvp.BaseActivity
import com.zendemex.legacy.mvp.R

/**
 * A legacy.mvp BaseActivity whose toolbar is optional: setupToolbar makes the layout's toolbar the
 * action bar when there is one.
 */
abstract class BaseMVPActivity : BaseActivity() {

    protected fun setupToolbar(addBackNavigation: Boolean) {
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(addBackNavigation)
    }
}
