/*
 * Entry activity for deep-link intents. It closes on any other intent, turns a deep-link intent
 * into a DeepLinkModel and lets DeepLinkHandlerPresenter decide where to go. The presenter answers
 * through the view methods, and each of them starts the launch screen, a NextScreen or the in-app
 * review flow and then finishes this activity. The activity therefore stays open only while
 * routing takes place.
 */
package com.zendemex.androidapp.ui.flows.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zendemex.androidapp.deeplink.usecase.NextScreen
import com.zendemex.androidapp.extension.isDeepLinkIntent
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.androidapp.ui.flows.launch.LaunchActivity
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.system.services.implementation.InAppReviewManagerImpl
import javax.inject.Inject

class DeepLinkHandlerActivity : BaseActivity(), Injectable, DeepLinkHandlerContract.View {
    @Inject
    lateinit var inAppReviewManager: InAppReviewManagerImpl

    @Inject
    lateinit var presenter: DeepLinkHandlerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Non-deep-link intents close the activity before the presenter sees them.
        if (!intent.isDeepLinkIntent()) {
            finish()
            return
        }
        intent?.let {
            val deepLinkModel = DeepLinkModel.fromIntent(it)
            presenter.onActivityCreated(deepLinkModel)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link that arrives while this activity is alive goes to the presenter's onNewIntent
        // instead of onActivityCreated.
        val deepLinkModel = DeepLinkModel.fromIntent(intent)
        presenter.onNewIntent(deepLinkModel)
    }

    override fun getPresenter(): MvpPresenter<DeepLinkHandlerContract.View> = presenter

    override fun openLaunchScreen() {
        val intent = LaunchActivity.getStartIntent(this)
        // this.intent is the activity's incoming intent, not the one being built, so
        // LaunchActivity receives the original deep-link URI.
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }

    override fun openLaunchScreenUsingUrl(url: String) {
        val intent = LaunchActivity.getStartIntent(this)
        // The presenter supplies this URL, and it replaces the incoming deep-link data.
        intent.data = Uri.parse(url)
        startActivity(intent)
        finish()
    }

    override fun openNextScreen(nextScreen: NextScreen) {
        // NextScreen starts its own destination from this context, and finishing removes the
        // handler from the back stack.
        nextScreen.launch(this)
        finish()
    }

    override fun showInAppReview() {
        // Both callbacks call finish(), so the activity closes whichever one the review manager
        // invokes.
        inAppReviewManager.startPlayStoreReviewActivity(
            this,
            { finish() },
            { finish() }
        )
    }
}
