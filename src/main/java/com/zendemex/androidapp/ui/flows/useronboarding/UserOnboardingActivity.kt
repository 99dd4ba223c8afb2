/*
 * Hosts onboarding: a looping background video behind a two-page pager, the initial page and then
 * the steps page, driven by UserOnboardingPresenter through the view methods.
 * showViewsWithLoadedData builds the pager, and showLogin, showOnboardingSteps and showMainFlow
 * move the user on. Whether the launching intent carries data sets isDeeplink. That flag decides
 * whether a finished login or the main-flow step resolves the link through the presenter or opens
 * MainActivity directly.
 */
package com.zendemex.androidapp.ui.flows.useronboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import com.zendemex.androidapp.R
import com.zendemex.androidapp.adapter.StateAwareViewPagerAdapter
import com.zendemex.androidapp.domain.deeplink.NextScreen
import com.zendemex.androidapp.ui.flows.base.endpoint.EndpointSelectionDialogFragment
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.MainActivity
import com.zendemex.androidapp.ui.flows.useronboarding.initial.UserOnboardingInitialFragment
import com.zendemex.androidapp.ui.flows.useronboarding.steps.UserOnboardingStepsFragment
import com.zendemex.androidapp.view.HfScalableVideoView
import com.zendemex.design.component.progress.ZestProgressView
import com.zendemex.androidapp.view.smoothSwipe
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class UserOnboardingActivity : BaseActivity(), UserOnboardingContract.View, Injectable {

    @Inject
    lateinit var userOnboardingPresenter: UserOnboardingPresenter

    private lateinit var pagerAdapter: StateAwareViewPagerAdapter

    private lateinit var fadeAnimation: Animation

    /**
     * Set by parseIntent from whether the current intent has data; read by
     * showViewsWithLoadedData, showMainFlow and onActivityResult.
     */
    private var isDeeplink = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_onboarding)
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.onboarding_fade_in)

        // Lets the window extend under the system bars; the margins set below keep the pager
        // content clear of them.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(0, statusBarHeight, 0, softButtonsBarHeight)
        viewPagerOnboardingContent.layoutParams = params

        parseIntent(intent)

        userOnboardingPresenter.openScreen()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as DeepLinkModel.fromIntent, see the new
        // link; parseIntent then recomputes isDeeplink.
        setIntent(intent)
        parseIntent(intent)
    }

    /**
     * A result other than OK goes to the default handling. On OK the progress view stays up while
     * a deep link is resolved through the presenter; otherwise MainActivity starts with any result
     * extras copied over and this screen finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            showProgress(true)
            if (isDeeplink) {
                userOnboardingPresenter.parseDeeplink(DeepLinkModel.fromIntent(intent))
            } else {
                val startIntent = MainActivity.createStartIntent(this)
                startIntent.putExtras(data?.extras ?: Bundle())
                startActivity(startIntent)

                // Request code 1 is the one showLogin uses, so only login results reach
                // processEvents.
                if (requestCode == 1) {
                    CombinedLoginSignUpActivity.processEvents(data)
                }

                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // On the first page back leaves as usual. Elsewhere the steps fragment at index 1 may
        // consume back itself; if it does not, the pager swipes back toward the initial page.
        if (viewPagerOnboardingContent.currentItem != 0) {
            if (!(pagerAdapter.getItem(1) as UserOnboardingStepsFragment).onBackPressed()) {
                viewPagerOnboardingContent.smoothSwipe(false, 500)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun getPresenter(): MvpPresenter<*> = userOnboardingPresenter

    override fun showViewsWithLoadedData() {
        videoViewOnboardingVideo.setRawData(R.raw.onboarding_short)
        videoViewOnboardingVideo.isLooping = true
        videoViewOnboardingVideo.startAnimation(fadeAnimation)

        // pagerAdapter is only assigned here; the order matters because onBackPressed casts item 1
        // to UserOnboardingStepsFragment.
        pagerAdapter = StateAwareViewPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(UserOnboardingInitialFragment.newInstance(), "initial")
        pagerAdapter.addFragment(UserOnboardingStepsFragment.newInstance(isDeeplink), "steps")
        viewPagerOnboardingContent.adapter = pagerAdapter
        // Passing true makes ViewPager draw pages in reverse order, so the initial page is drawn
        // above the steps page while swiping.
        viewPagerOnboardingContent.setPageTransformer(true, UserOnboardingPageTransformer())
    }

    override fun showLogin() {
        startActivityForResult(
            CombinedLoginSignUpActivity.intentForResult(this, true),
            1
        )
    }

    override fun showOnboardingSteps() {
        viewPagerOnboardingContent.smoothSwipe(true, 500)
    }

    override fun showMainFlow() {
        // A deep-link launch hands the link to the presenter, which answers through showDeeplink;
        // otherwise MainActivity opens and this screen finishes.
        if (isDeeplink) {
            userOnboardingPresenter.parseDeeplink(DeepLinkModel.fromIntent(intent))
        } else {
            showMainScreen()
        }
    }

    override fun showEmptyState() = Unit

    override fun openEndpointSelection() {
        EndpointSelectionDialogFragment().show(supportFragmentManager, null)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun parseIntent(intent: Intent) {
        // Any intent data counts as a deep link; getIntent sets data only when a non-null Uri is
        // passed.
        isDeeplink = intent.data != null
    }

    override fun showDeeplink(nextScreen: NextScreen) {
        nextScreen.launch(this)
        finish()
    }

    private fun showMainScreen() {
        startActivity(MainActivity.createStartIntent(this))
        finish()
    }

    /**
     * Difference between the content view's top and the top of the visible display frame, e.g.
     * content top 80 px and frame top 24 px give 56 px.
     */
    private val statusBarHeight: Int
        get() {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val statusBarHeight = rect.top
            val contentViewTop = window.findViewById<View>(Window.ID_ANDROID_CONTENT).top

            return contentViewTop - statusBarHeight
        }

    private val softButtonsBarHeight: Int
        get() {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            windowManager.defaultDisplay.getRealMetrics(metrics)
            val realHeight = metrics.heightPixels
            if (realHeight > usableHeight)
                return realHeight - usableHeight
            else
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt()
        }

    companion object {
        fun getIntent(context: Context, deepLinkData: Uri?) = Intent(context, UserOnboardingActivity::class.java).apply {
            deepLinkData?.let {
                data = it
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.app.Activity.progressView: com.zendemex.design.component.progress.ZestProgressView get() = findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressView)!!
private val android.app.Activity.videoViewOnboardingVideo: com.yqritc.scalablevideoview.ScalableVideoView get() = findViewById<com.yqritc.scalablevideoview.ScalableVideoView>(R.id.videoViewOnboardingVideo)!!
private val android.app.Activity.viewPagerOnboardingContent: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerOnboardingContent)!!
