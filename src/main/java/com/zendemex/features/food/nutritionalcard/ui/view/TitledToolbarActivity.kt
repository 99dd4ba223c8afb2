package com.zendemex.features.food.nutritionalcard.ui.view

import com.zendemex.legacy.mvp.ToolbarActivity

/**
 * A ToolbarActivity whose title is set as a String, so that a view contract's setTitle(String)
 * reaches the toolbar.
 */
abstract class TitledToolbarActivity : ToolbarActivity() {

    protected fun setupToolbar(withHomeButton: Boolean, title: String? = null) {
        setupToolbar(showHomeAsUp = withHomeButton)
        title?.let { setTitle(it) }
    }

    open fun setTitle(title: String) {
        toolbar.title = title
    }
}
