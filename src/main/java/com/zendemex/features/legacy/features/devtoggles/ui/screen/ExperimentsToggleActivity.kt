/*
 * Hosts either the experiment toggle screen or the feature toggle screen, chosen by a boolean
 * intent extra set by one of two intent factories. It has no presenter. A save button, hidden
 * until the fragment calls makeRestartButtonVisible, restarts the app process on the profile tab.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendemex.features.legacy.AdvanceRouter
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AExperimentsBinding
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.route.MainRoute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExperimentsToggleActivity : Hilt_ExperimentsToggleActivity() {
    companion object {
        private const val KEY_LAUNCH_EXPERIMENTS = "KEY_LAUNCH_EXPERIMENTS"
        private const val KEY_LAUNCH_FEATURES = "KEY_LAUNCH_FEATURES"

        fun getExperimentIntent(context: Context): Intent {
            return Intent(context, ExperimentsToggleActivity::class.java).apply {
                putExtra(KEY_LAUNCH_EXPERIMENTS, true)
            }
        }

        /**
         * onCreate checks only the experiments extra, so any intent without it opens the feature
         * screen.
         */
        fun getFeaturesIntent(context: Context): Intent {
            return Intent(context, ExperimentsToggleActivity::class.java).apply {
                putExtra(KEY_LAUNCH_FEATURES, true)
            }
        }
    }

    /**
     * Inflated on first access in onCreate, without synchronisation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AExperimentsBinding.inflate(layoutInflater)
    }

    public override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        val isExperimentIntentExtra = intent.getBooleanExtra(KEY_LAUNCH_EXPERIMENTS, false)
        // A fragment is built on every onCreate but is only added on the first creation.
        val fragment: BaseFragment = if (isExperimentIntentExtra) {
            ExperimentToggleFragment()
        } else {
            FeatureToggleFragment()
        }
        title = if (isExperimentIntentExtra) "Experiment Toggles" else "Feature Toggles"
        // Added only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
        binding.fabSave.setOnClickListener {
            // Restarts the app process and opens it on the profile tab.
            AdvanceRouter.restartAppProcess(
                this,
                MainRoute.NavigationTabId.PROFILE,
                false
            )
        }
    }

    /**
     * The = { } form makes this return a lambda, so calling it changes nothing until the returned
     * lambda is invoked.
     */
    fun makeRestartButtonVisible() = {
        binding.fabSave.visibility = View.VISIBLE
    }
}
