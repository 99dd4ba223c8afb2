/*
 * Hosts the account editing screen by inflating its view binding, calling setupToolbar with true
 * and, on first creation only, adding the edit account fragment into the container. The back
 * button and the toolbar home item take the same path: they pop the fragment back stack while it
 * has entries and finish the activity once it is empty. The activity supplies no presenter of its
 * own.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.AAccountEditBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class EditAccountActivity : Hilt_EditAccountActivity() {
    companion object {
        fun createDefaultIntent(context: Context): Intent = Intent(context, EditAccountActivity::class.java)
    }

    /**
     * No synchronization is used, so this must be read on the main thread, where the lifecycle
     * callbacks run.
     */
    private val binding: AAccountEditBinding by lazy(LazyThreadSafetyMode.NONE) {
        AAccountEditBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // check to avoid running monkey tests
        if (ActivityManager.isUserAMonkey()) {
            finish()
        }

        setContentView(binding.root)
        setupToolbar(true)
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.container, EditAccountFragment.newInstance())
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = null
}
