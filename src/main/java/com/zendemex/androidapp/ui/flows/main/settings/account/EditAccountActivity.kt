/*
 * Hosts the account editing screen in a toolbar activity without a presenter. On a fresh start it
 * adds the edit fragment to the container, and back and up navigation first pop fragment back
 * stack entries.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account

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

class EditAccountActivity : ToolbarActivity() {

    /**
     * There is no presenter; all screen logic lives in the hosted fragment.
     */
    override val presenter: MvpPresenter<*>? = null

    companion object {

        fun createDefaultIntent(context: Context) =
            Intent(context, EditAccountActivity::class.java)
    }

    private val binding: AAccountEditBinding by lazy(LazyThreadSafetyMode.NONE) {
        AAccountEditBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // During automated monkey runs the activity is closed. finish does not return, so the
        // setup below still runs.
        if (ActivityManager.isUserAMonkey()) {
            finish()
        }
        setContentView(binding.root)
        setupToolbar(true)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState != null) return

        addFragment(R.id.container, EditAccountFragment.newInstance())
    }

    override fun onBackPressed() {
        // Fragments pushed onto the back stack are popped one at a time before the activity itself
        // closes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
