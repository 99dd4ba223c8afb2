/*
 * Hosts the plan settings screen. It sets this activity's layout, shows the toolbar and asks the
 * route coordinator to open PlanSettingsRoute inside the layout's frame container. Lifecycle
 * callbacks only log their name under a fixed tag, and no presenter is supplied.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.APlanSettingsBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.PlanSettingsRoute

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class PlanSettingsActivity : Hilt_PlanSettingsActivity() {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Created on first access in onCreate. NONE skips synchronization, so the binding must be
     * touched only from the main thread.
     */
    private val binding: APlanSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        APlanSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before navigation because the route targets a container in this
        // layout.
        setContentView(binding.root)

        setupToolbar(true)

        openPlanSettingsScreen()
        title = stringProvider.getString("subscriptionSettings.title")
    }

    override fun onStart() {
        Timber.tag("PlanSettingsActivity").i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.tag("PlanSettingsActivity").i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag("PlanSettingsActivity").i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag("PlanSettingsActivity").i("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.tag("PlanSettingsActivity").i("onDestroy")
        super.onDestroy()
    }

    /**
     * This activity supplies no MVP presenter.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    private fun openPlanSettingsScreen() {
        routeCoordinator.navigateTo(PlanSettingsRoute(R.id.planSettingsFrameLayoutContainer))
    }

    companion object {
        /**
         * Intent that opens this screen with the transition animation suppressed.
         */
        fun createIntent(context: Context): Intent = Intent(context, PlanSettingsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }
}
