/*
 * Hosts the personal info screen. It inflates its layout, adds a toolbar with back navigation and
 * places PersonalInfoFragment in the container once, leaving the screen logic to that fragment.
 * Both the system back press and the toolbar home button pop the fragment back stack first, and
 * finish the activity only when the stack is empty.
 */
package com.zendemex.features.personalinfo.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zendemex.features.personalinfo.R
import com.zendemex.features.personalinfo.databinding.APersonalInfoBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity() {

    companion object {

        fun createDefaultIntent(context: Context) = Intent(context, PersonalInfoActivity::class.java)
    }

    /**
     * No presenter at activity level; the hosted fragment returns its own.
     */
    override fun getPresenter(): MvpPresenter<*>? = null
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        APersonalInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ActivityManager.isUserAMonkey()) {
            // Close the screen when driven by a monkey test
            finish()
        }

        setContentView(binding.root)

        setupToolbar(addBackNavigation = true)

        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                containerId = R.id.container,
                fragment = PersonalInfoFragment.newInstance()
            )
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * The toolbar home arrow goes through the same back-stack logic as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
