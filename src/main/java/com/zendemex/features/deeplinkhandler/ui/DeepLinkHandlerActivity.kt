/*
 * Receives deep link intents: onCreate drops any intent without a URI host, then builds a
 * DeepLinkModel, sets up Adjust reattribution and passes the model to the presenter, which answers
 * through the View methods. Every navigation method hands a route to RouteCoordinator and then
 * finishes the activity. onNewIntent also builds and forwards a model and tracks push opens, but
 * skips the host check and the Adjust step.
 */
package com.zendemex.features.deeplinkhandler.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import com.zendemex.system.services.implementation.InAppReviewManagerImpl
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DeepLinkHandlerActivity : Hilt_DeepLinkHandlerActivity(), DeepLinkHandlerContract.View {

    @Inject
    lateinit var presenter: DeepLinkHandlerPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deepLinkModelBuilder: DeepLinkModel.Builder

    @Inject
    internal lateinit var adjustDeeplinkConfigurator: AdjustDeeplinkConfigurator

    @Inject
    lateinit var inAppReviewManager: InAppReviewManagerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing data URI, or one without a host, finishes the activity before any presenter
        // call, Adjust setup or tracking.
        if (!isDeepLinkIntent(intent)) {
            finish()
            return
        }
        intent?.also {
            val deepLinkModel = deepLinkModelBuilder.fromIntent(intent)
            initAdjustReattributionDeeplink(it.data)
            presenter.onActivityCreated(deepLinkModel)
            trackPushOpenEvent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newDeepLink = deepLinkModelBuilder.fromIntent(intent)
        presenter.onNewIntent(newDeepLink)
        trackPushOpenEvent(intent)
    }

    override fun getPresenter(): MvpPresenter<DeepLinkHandlerContract.View> {
        return presenter
    }

    override fun openLaunchScreen() {
        // Forwards the launching intent's own URI, whereas openLaunchScreenUsingUrl forwards a URL
        // given by the presenter.
        routeCoordinator.navigateTo(MainRoute(uri = intent.data))
        finish()
    }

    override fun openLaunchScreenUsingUrl(url: String) {
        routeCoordinator.navigateTo(MainRoute(uri = Uri.parse(url)))
        finish()
    }

    override fun navigateTo(route: Route) {
        routeCoordinator.navigateTo(route)
        finish()
    }

    override fun showInAppReview() {
        // Both callbacks finish the activity, so it closes whichever one the review manager calls.
        inAppReviewManager.startPlayStoreReviewActivity(this, { finish() }, { finish() })
    }

    private fun trackPushOpenEvent(intent: Intent) {
        // Push-open tracking runs only when a CrmDataModel can be read from the intent.
        val crmDataModel = CrmDataModel.fromIntent(intent)
        crmDataModel?.let { presenter.onNotificationOpened(it) }
    }

    private fun initAdjustReattributionDeeplink(uri: Uri?) {
        adjustDeeplinkConfigurator.initReattributionDeeplink(uri, this)
    }

    private fun isDeepLinkIntent(intent: Intent?) = intent?.data?.host != null
}
