/*
 * Hosts the change-email screen: it shows a layout with a toolbar, adds the change-email fragment
 * into the container on first creation, and closes itself on back or the toolbar home button.
 * Other screens open it through the intent built in the companion.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.R
import com.zendemex.androidapp.databinding.AAccountEditBinding
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChangeEmailActivity : Hilt_ChangeEmailActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AAccountEditBinding.inflate(layoutInflater) }

    /**
     * The screen logic lives in the fragment's presenter, so the activity supplies none.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.container, ChangeEmailFragment.newInstance())
        }
    }

    /**
     * Finishes directly; the fragment's goBack also lands here after a successful change.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish(); return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ChangeEmailActivity::class.java)
        }
    }
}
