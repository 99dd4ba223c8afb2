/*
 * Hosts the change-password screen: it shows a layout with a toolbar and, on first creation, puts
 * ChangePasswordFragment into its container, where the fragment and its presenter do the real
 * work. Back and the toolbar home button both just finish the activity, and other screens start it
 * through createIntent.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.R
import com.zendemex.androidapp.databinding.AAccountEditBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import kotlin.LazyThreadSafetyMode

class ChangePasswordActivity : ToolbarActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AAccountEditBinding.inflate(layoutInflater) }
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ends the screen when the monkey test tool is driving the UI.
        if (ActivityManager.isUserAMonkey()) {
            finish()
        }
        setContentView(binding.root)
        setupToolbar(true)

        // Only on first creation, since after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.container, ChangePasswordFragment.newInstance())
        }
    }

    override fun onBackPressed() = finish()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ChangePasswordActivity::class.java)
    }
}
