/*
 * Shows the splash screen and passes launch routing to LaunchPresenter, acting as its
 * LaunchContract.View. onCreate installs the splash screen, binds the deferred deep-link listener
 * to the lifecycle and notifies the presenter. It then gives the presenter the intent's extras and
 * any deep link through setupWith. The presenter calls back into the view methods to navigate,
 * show the force-update dialog, log Sydalio details or restart the process. The companion builds
 * start intents whose extra keys must match the ones sendDataToPresenter reads.
 */
package com.zendemex.features.legacy.ui.flows.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.sydalio.android.Sydalio
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.features.deeplinkhandler.listener.DeferredDeepLinkListener
import com.zendemex.features.legacy.AdvanceRouter
import com.zendemex.features.legacy.R
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import com.zendemex.route.OnboardingRoute
import com.zendemex.sharedui.view.DialogFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Launch Activity, shows the splash screen and routes to the first screen of the app.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity(), LaunchContract.View {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var launchPresenter: LaunchPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    internal lateinit var deferredDeepLinkListener: DeferredDeepLinkListener

    @Inject
    lateinit var deepLinkModelBuilder: DeepLinkModel.Builder
    /**
     * The keep-on-screen condition set in onCreate reads this value. In this class only
     * startForceUpdateFlow clears it, just before it shows the force-update dialog.
     */
    private var keepSplashScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, as the AndroidX splash screen
        // library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        Timber.tag("LaunchActivity").i("onCreate")
        splashScreen.setKeepOnScreenCondition { keepSplashScreen }
        deferredDeepLinkListener.bindTo(lifecycle)
        // onViewCreated runs before setupWith, so the presenter knows the view exists before it
        // gets the launch arguments.
        launchPresenter.onViewCreated()
        sendDataToPresenter()
    }

    override fun onStart() {
        Timber.tag("LaunchActivity").i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.tag("LaunchActivity").i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag("LaunchActivity").i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag("LaunchActivity").i("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.tag("LaunchActivity").i("onDestroy")
        super.onDestroy()
    }

    override fun getPresenter(): LaunchPresenter {
        return launchPresenter
    }

    override fun startForceUpdateFlow() {
        keepSplashScreen = false
        val title = stringProvider.getString("force_update_title")
        val body = stringProvider.getString("force_update_message")
        // The dialog's callback finishes this activity.
        DialogFactory.showForceUpdateDialog(this, true, title, body, R.mipmap.ic_launcher) { finish() }
    }

    override fun navigateTo(route: Route) {
        routeCoordinator.navigateTo(route)
    }

    override fun showOnBoardingScreen() {
        routeCoordinator.navigateTo(OnboardingRoute)
        // finish() closes this activity after the route is requested, so it does not stay behind
        // the next screen.
        finish()
    }

    override fun showMainScreen(defaultTab: MainRoute.NavigationTabId) {
        routeCoordinator.navigateTo(MainRoute(defaultTab))
        finish()
    }

    /**
     * Restarts the whole process so the Sydalio translations load again from scratch.
     */
    override fun relaunchApp() {
        AdvanceRouter.restartAppProcess(this, MainRoute.NavigationTabId.UNKNOWN, false)
    }

    override fun logSydalioInfo() {
        Timber.tag("LaunchActivity").i("Sydalio version %s", Sydalio.sdkVersion())
        Timber.tag("LaunchActivity").i(Sydalio.getLogCache())
    }

    private fun sendDataToPresenter() {
        val goToMain = intent.getBooleanExtra("BUNDLE_GO_TO_MAIN", false)
        // valueOf throws IllegalArgumentException for a name that is not a NavigationTabId
        // constant. Only a missing extra falls back to UNKNOWN.
        val tabId = intent.getStringExtra("BUNDLE_TAB_ID")?.let { MainRoute.NavigationTabId.valueOf(it) } ?: MainRoute.NavigationTabId.UNKNOWN
        val deepLinkModel = if (isDeepLinkIntent(intent)) deepLinkModelBuilder.fromIntent(intent) else null
        launchPresenter.setupWith(goToMain, tabId, deepLinkModel)
    }

    /**
     * An intent counts as a deep link only if its data URI has a host. A null intent, missing data
     * or a URI without a host gives false.
     */
    private fun isDeepLinkIntent(intent: Intent?): Boolean = intent?.data?.host != null

    companion object {

        /**
         * Gets the activity intent.
         * @param context context used to create the intent.
         * @return intent to start LaunchActivity from the outside.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, LaunchActivity::class.java)

        /**
         * Gets the activity intent.
         * @param context context used to create the intent.
         * @param tabName tab id to start in.
         * @return intent to start LaunchActivity from the outside.
         */
        fun getStartIntent(context: Context, tabName: String, shouldGoToMain: Boolean): Intent {
            // tabName must be a NavigationTabId constant name, or valueOf in sendDataToPresenter
            // will throw.
            val intent = Intent(context, LaunchActivity::class.java)
            intent.putExtra("BUNDLE_TAB_ID", tabName)
            intent.putExtra("BUNDLE_GO_TO_MAIN", shouldGoToMain)
            return intent
        }
    }
}
