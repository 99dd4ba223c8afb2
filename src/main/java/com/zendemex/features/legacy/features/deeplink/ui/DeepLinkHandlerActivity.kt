/*
 * Routes an incoming deep-link intent to a destination screen. Intents without a URI host are
 * closed at once. Otherwise the activity builds a DeepLinkModel, sets up Adjust reattribution from
 * the raw URI and hands the model to DeepLinkHandlerPresenter. The presenter answers through the
 * View callbacks, and each of these ends in finish(), so the activity stays open only while the
 * link is being resolved. Push-open tracking runs on both onCreate and onNewIntent whenever the
 * intent carries CRM data.
 */
package com.zendemex.features.legacy.features.deeplink.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.system.services.implementation.InAppReviewManagerImpl
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DeepLinkHandlerActivity :
    Hilt_DeepLinkHandlerActivity(),
    DeepLinkHandlerContract.View {

    @Inject
    internal lateinit var adjustDeeplinkConfigurator: AdjustDeeplinkConfigurator

    @Inject
    lateinit var presenter: DeepLinkHandlerPresenter

    @Inject
    lateinit var inAppReviewManager: InAppReviewManagerImpl

    @Inject
    lateinit var deepLinkModelBuilder: DeepLinkModel.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent, missing data or a URI without a host all count as "not a deep link",
        // so the activity finishes before any tracking or routing starts.
        if (!isDeepLinkIntent(intent)) {
            finish()
            return
        }

        intent?.let {
            // Steps run in this order: build the model, set Adjust reattribution from the raw URI,
            // start presenter routing, then send push-open tracking.
            val deepLinkModel = deepLinkModelBuilder.fromIntent(intent)
            initAdjustReattributionDeeplink(it.data)
            presenter.onActivityCreated(deepLinkModel)
            trackPushOpenEvent(intent)
        }
    }

    /**
     * No Adjust reattribution happens here, and the presenter acts only on SendGrid campaign links
     * delivered to an already running activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deepLinkModel = deepLinkModelBuilder.fromIntent(intent)
        presenter.onNewIntent(deepLinkModel)
        trackPushOpenEvent(intent)
    }

    override fun getPresenter(): MvpPresenter<DeepLinkHandlerContract.View> {
        return presenter
    }

    /**
     * Copies the data of this.intent so LaunchActivity still receives the deep-link URI and can
     * handle it after startup.
     */
    override fun openLaunchScreen() {
        val intent = LaunchActivity.getStartIntent(this)
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }

    /**
     * Used after a campaign redirect is resolved, so the resolved URL replaces the original URI as
     * the launch intent data.
     */
    override fun openLaunchScreenUsingUrl(url: String) {
        val intent = LaunchActivity.getStartIntent(this)
        intent.data = Uri.parse(url)
        startActivity(intent)
        finish()
    }

    override fun openNextScreen(nextScreen: NextScreen) {
        nextScreen.launch(this)
        finish()
    }

    /**
     * Passes finish() as both callbacks, so the activity closes whichever callback the review
     * manager invokes.
     */
    override fun showInAppReview() {
        inAppReviewManager.startPlayStoreReviewActivity(
            this,
            { finish() },
            { finish() }
        )
    }

    /**
     * The push-open event is sent only when the intent parses into CRM data; a null result skips
     * tracking.
     */
    private fun trackPushOpenEvent(intent: Intent) {
        val crmDataModel = CrmDataModel.Companion.fromIntent(intent)
        if (crmDataModel != null) {
            presenter.onNotificationOpened(crmDataModel)
        }
    }

    private fun initAdjustReattributionDeeplink(uri: Uri?) {
        adjustDeeplinkConfigurator.initReattributionDeeplink(uri, this)
    }

    private fun isDeepLinkIntent(intent: Intent?): Boolean {
        return intent?.data?.host != null
    }
}
