/*
 * Hosts the change-password screen in a single container layout with a toolbar. On first creation
 * it adds a ChangePasswordFragment, and after recreation it reuses the fragment the system
 * restores. Back and the toolbar home button both just finish the activity, which has no presenter
 * of its own.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AContainerBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment

import kotlin.LazyThreadSafetyMode

class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private val binding: AContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        AContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Under an automated monkey test the activity is finished right away.
        if (ActivityManager.isUserAMonkey()) {
            finish()
        }
        setContentView(binding.root)
        setupToolbar(true)
        // Adding the fragment only when there is no saved state keeps a second copy from being
        // stacked over the restored one.
        if (savedInstanceState == null) {
            addFragment(R.id.container, ChangePasswordFragment.newInstance())
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ChangePasswordActivity::class.java)
    }
}
