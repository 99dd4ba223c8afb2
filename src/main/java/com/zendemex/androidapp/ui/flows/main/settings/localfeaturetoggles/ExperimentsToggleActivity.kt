/*
 * Hosts either the experiment toggles screen or the feature toggles screen in one activity, chosen
 * by a boolean intent extra. Its save button restarts the app process on the profile tab.
 * getExperimentIntent sets that extra to true. getFeaturesIntent leaves it unset, so its launch
 * falls back to the feature list. The child fragment reaches the save button only through the
 * lambda returned by makeRestartButtonVisible.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.zendemex.androidapp.AdvanceRouter
import com.zendemex.androidapp.databinding.AExperimentsBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter

class ExperimentsToggleActivity : ToolbarActivity(), Injectable {
    /**
     * Inflated lazily on first use in onCreate, without synchronization.
     */
    private val lazyLoadedBinding: AExperimentsBinding by lazy(LazyThreadSafetyMode.NONE) {
        AExperimentsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(lazyLoadedBinding.root)
        setupToolbar(true)
        // A missing extra reads as false, so any intent without it, including the one from
        // getFeaturesIntent, shows FeatureToggleFragment.
        val shouldShowExperiments = intent.getBooleanExtra(KEY_LAUNCH_EXPERIMENTS, false)
        val fragment = if (shouldShowExperiments) ExperimentToggleFragment() else FeatureToggleFragment()
        title = if (shouldShowExperiments) "Experiment Toggles" else "Feature Toggles"

        // Added only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
        lazyLoadedBinding.fabSave.setOnClickListener {
            AdvanceRouter.restartAppProcess(this, NavigationTabId.PROFILE, false)
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * Returns a lambda rather than acting directly, so the fragment can store it in onAttach and
     * call it after a variant changes.
     */
    fun makeRestartButtonVisible(): () -> Unit = {
        lazyLoadedBinding.fabSave.visibility = View.VISIBLE
    }

    companion object {
        fun getExperimentIntent(context: Context): Intent {
            return Intent(context, ExperimentsToggleActivity::class.java).apply {
                putExtra(KEY_LAUNCH_EXPERIMENTS, true)
            }
        }

        fun getFeaturesIntent(context: Context): Intent {
            return Intent(context, ExperimentsToggleActivity::class.java).apply {
                putExtra(KEY_LAUNCH_FEATURES, true)
            }
        }

        private const val KEY_LAUNCH_EXPERIMENTS = "KEY_LAUNCH_EXPERIMENTS"
        private const val KEY_LAUNCH_FEATURES = "KEY_LAUNCH_FEATURES"
    }
}
