/*
 * Hosts the app settings screen. It inflates its layout, calls setupToolbar and sets a localized
 * title. It then places one AppSettingsFragment into R.id.container, and that fragment does the
 * real work with its presenter. The companion gives callers an Intent to open this screen.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AAppsettingsBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class AppSettingsActivity :
    Hilt_AppSettingsActivity() {

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Inflated on first access in onCreate. NONE skips locking, so only read it from the main
     * thread.
     */
    private val binding: AAppsettingsBinding by lazy(NONE) { AAppsettingsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("app_settings")
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, AppSettingsFragment.newInstance())
                .commit()
        }
    }

    /**
     * This screen has no presenter of its own; the hosted fragment supplies one.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {

        fun createDefaultIntent(context: Context) = Intent(context, AppSettingsActivity::class.java)
    }
}
