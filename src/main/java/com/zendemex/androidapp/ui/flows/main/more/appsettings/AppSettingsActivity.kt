package com.zendemex.androidapp.ui.flows.main.more.appsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.R
import com.zendemex.androidapp.databinding.AAppsettingsBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

/**
 * Controller class for App Settings Feature
 *
 * No Presentation logic by itself, all delegated to Fragment
 */
class AppSettingsActivity : ToolbarActivity(), Injectable {

    private val binding: AAppsettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        AAppsettingsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created lazily on first access here, so it must not be touched before the
        // activity has a layout inflater.
        setContentView(binding.root)

        setupToolbar(true)
        // Set after the toolbar is configured so the title is shown in it.
        title = stringProvider.getString("app_settings")

        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    AppSettingsFragment.newInstance()
                )
                .commit()
        }
    }

    companion object {
        /**
         * Default helper method to publish intent for this Activity so it can be properly
         * launched from anywhere.
         *
         * [context] Context {@link Context}
         * @return Intent {@link Intent}
         */
        fun createDefaultIntent(context: Context) = Intent(context, AppSettingsActivity::class.java)
    }

    /**
     * No presenter: all logic lives in the fragment.
     */
    override fun getPresenter(): MvpPresenter<*>? = null
}
