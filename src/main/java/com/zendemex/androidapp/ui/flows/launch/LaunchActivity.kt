/*
 * Shows the launch screen's MotionLayout animation while LaunchPresenter decides where the app
 * goes next, then opens onboarding, the main screen or a deep-link target, shows a force-update
 * dialog, or restarts the process. onCreate inflates the layout, registers the transition
 * listener, starts the presenter's trace and passes it the launch intent's extras. Opening
 * onboarding or the main screen is deferred. The target intent is stored as a callback and runs
 * when the transition completes, or at once if the transition has already completed. This activity
 * then finishes.
 */
package com.zendemex.androidapp.ui.flows.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.constraintlayout.motion.widget.MotionLayout

import com.sydalio.android.Sydalio
import com.zendemex.androidapp.AdvanceRouter
import com.zendemex.androidapp.databinding.ALaunchScreenBinding
import com.zendemex.androidapp.deeplink.usecase.NextScreen
import com.zendemex.androidapp.extension.isDeepLinkIntent
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.androidapp.ui.flows.main.MainActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.di.Injectable
import com.zendemex.features.onboarding.presentation.OnboardingActivity
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseActivity

import javax.inject.Inject

import timber.log.Timber

class LaunchActivity : BaseActivity(), LaunchContract.View, Injectable {

    @Inject
    lateinit var launchPresenter: LaunchPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Pending navigation stored by startActivityAfterAnimation. It stays null until the presenter
     * chooses onboarding or the main screen.
     */
    private var openIntentCallback: (() -> Unit)? = null
    /**
     * Set when the MotionLayout transition completes. Together with openIntentCallback, it lets
     * navigation run whether the presenter's decision arrives before or after the animation ends.
     */
    private var transitionCompleted: Boolean = false
    private lateinit var binding: ALaunchScreenBinding

    override fun getPresenter(): LaunchPresenter = launchPresenter

    companion object {
        private const val TAG = "LaunchActivity"
        private const val BUNDLE_DEFAULT_TAB = "BUNDLE_DEFAULT_TAB"
        private const val BUNDLE_GO_TO_MAIN = "BUNDLE_GO_TO_MAIN"

        fun getStartIntent(context: Context) =
            Intent(context, LaunchActivity::class.java)

        /**
         * The tab and flag stored here are read back in sendDataToPresenter. For example, goToMain
         * = true makes the presenter treat the user as logged in even when not authenticated.
         */
        fun getStartIntent(context: Context, tab: Parcelable, goToMain: Boolean): Intent =
            Intent(context, LaunchActivity::class.java)
                .putExtra(BUNDLE_DEFAULT_TAB, tab)
                .putExtra(BUNDLE_GO_TO_MAIN, goToMain)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(TAG).i("onCreate")

        binding = ALaunchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setMotionLayoutTransitionListener()
        // Starts the presenter's launch trace flow. showNextScreen later tags that flow with a
        // flow type.
        launchPresenter.onViewCreated()
        // setupWith only stores these values. They are read later, when the presenter picks the
        // next screen.
        sendDataToPresenter()
    }

    override fun onStart() {
        Timber.tag(TAG).i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.tag(TAG).i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag(TAG).i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag(TAG).i("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.tag(TAG).i("onDestroy")
        super.onDestroy()
    }

    /**
     * The dialog is cancelable, and dismissing it finishes this activity. The app therefore closes
     * instead of continuing to another screen.
     */
    override fun startForceUpdateFlow() {
        val title = stringProvider.getString("force_update_title")
        val message = stringProvider.getString("force_update_message")
        DialogFactory.showForceUpdateDialog(
            context = this,
            cancelable = true,
            title = title,
            message = message,
            dismissAction = { finish() }
        )
    }

    /**
     * A deep-link target opens immediately without waiting for the animation, and this activity is
     * not finished here.
     */
    override fun showDeepLink(nextScreen: NextScreen) {
        nextScreen.launch(this)
    }

    override fun showOnBoardingScreen() {
        startActivityAfterAnimation(Intent(this, OnboardingActivity::class.java))
    }

    override fun showMainScreen(defaultTab: NavigationTabId) {
        startActivityAfterAnimation(MainActivity.createStartIntent(this, defaultTab))
    }

    /**
     * Called by the presenter when its Sydalio check returns RELAUNCH_APP.
     */
    override fun relaunchApp() {
        AdvanceRouter.restartAppProcess(this, NavigationTabId.UNKNOWN, false)
    }

    override fun logSydalioInfo() {
        Timber.tag(TAG).i("Sydalio version %s", Sydalio.sdkVersion())
        Timber.tag(TAG).i(Sydalio.getLogCache())
    }

    /**
     * Missing extras fall back to false and NavigationTabId.UNKNOWN. Deep-link detection and the
     * deep-link model both come from the same launch intent.
     */
    private fun sendDataToPresenter() {
        launchPresenter.setupWith(
            goToMain = intent.getBooleanExtra(BUNDLE_GO_TO_MAIN, false),
            defaultTab = intent.getParcelableExtra<NavigationTabId>(BUNDLE_DEFAULT_TAB) ?: NavigationTabId.UNKNOWN,
            isDeepLink = intent.isDeepLinkIntent(),
            deepLinkModel = DeepLinkModel.fromIntent(intent)
        )
    }

    private fun setMotionLayoutTransitionListener() {
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // empty override
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // empty override
            }

            // If navigation was already requested, it runs now. Otherwise the flag makes a later
            // startActivityAfterAnimation run it immediately.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                openIntentCallback?.invoke()
                transitionCompleted = true
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                // empty override
            }
        })
    }

    /**
     * The intent parameter shadows Activity.intent. Each call replaces any pending callback, so
     * only the latest target is opened. finish() after startActivity removes the launch screen
     * from the back stack.
     */
    private fun startActivityAfterAnimation(intent: Intent) {
        openIntentCallback = { startActivity(intent).also { finish() } }
        if (transitionCompleted) {
            openIntentCallback?.invoke()
        }
    }
}
