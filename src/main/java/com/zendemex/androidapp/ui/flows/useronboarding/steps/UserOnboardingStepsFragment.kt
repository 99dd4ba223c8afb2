/*
 * Shows the onboarding steps in a ViewPager and hands every decision to the presenter. When the
 * view is attached, the deep-link flag from the arguments goes to the presenter, which calls back
 * initView with a UI model. The pager's scroll and page-selection callbacks then flow back to the
 * presenter, which answers through fadeSkipButton and leaveOnboardingFlow. Leaving, empty-state
 * and error requests are forwarded to the host activity if it implements
 * UserOnboardingContract.View. Views are looked up through the extension properties at the end,
 * which call requireView, so they work only while the fragment's view exists.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.useronboarding.UserOnboardingContract
import com.zendemex.androidapp.view.smoothSwipe
import com.zendemex.di.Injectable
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class UserOnboardingStepsFragment : BaseFragment(), UserOnboardingStepsFragmentContract.View, Injectable {

	/**
	 * Stays null when the host activity is not an onboarding flow; the forwarding methods then do
	 * nothing.
	 */
	private var onboardingFlowManager: WeakReference<UserOnboardingContract.View>? = null
	@Inject
	lateinit var presenter: UserOnboardingStepsFragmentPresenter
	private lateinit var userOnboardingStepsAdapter: UserOnboardingStepsAdapter

	/**
	 * Reads the flag stored by newInstance; a missing key reads as false, but a fragment with no
	 * arguments at all throws here.
	 */
	private val isDeepLinkFromBundle: Boolean
		get() = arguments?.getBoolean(BUNDLE_IS_DEEPLINK, false) ?: throw IllegalArgumentException(
			"Required value was null."
		)

	override fun onViewAttached() {
		super.onViewAttached()
		presenter.onViewAttached(isDeepLinkFromBundle)
	}

	override fun initView(model: UserOnboardingStepsUiModel) {
		// The adapter's own button action counts as completing onboarding, not skipping it.
		userOnboardingStepsAdapter = UserOnboardingStepsAdapter(model) {
			presenter.onLeaveOnboardingClick(isSkip = false)
		}

		viewPagerUserOnboardingSteps.run {
			adapter = userOnboardingStepsAdapter
			// With n pages, n - 1 pages are kept on each side of the current one, so every page
			// stays built while swiping.
			offscreenPageLimit = userOnboardingStepsAdapter.count - 1
			setPageTransformer(
				true,
				UserOnboardingStepsPageTransformer(userOnboardingStepsAdapter)
			)
			addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
				override fun onPageScrollStateChanged(state: Int) {}

				override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int
				) {
					// During a drag, position is the left page, so position + 1 is the page
					// sliding in. The offset grows from 0 to 1 as that page arrives, which lets
					// the presenter fade the skip button out only when approaching the final page.
					presenter.onPagerScrolled(
						isFinal = userOnboardingStepsAdapter.isFinal(position + 1),
						positionOffset = positionOffset
					)
				}

				override fun onPageSelected(position: Int) {
					presenter.onPageChanged(position, userOnboardingStepsAdapter.count)
				}
			})
		}

		buttonSkip.setOnClickListener { presenter.onLeaveOnboardingClick(isSkip = true) }
	}

	/**
	 * Returns true when the press was used to step back one page; on the first page it returns
	 * false so the caller handles back itself.
	 */
	override fun onBackPressed(): Boolean =
		viewPagerUserOnboardingSteps.let {
			if (it.currentItem != 0) {
				goToPreviousPage()
				true
			} else false
		}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return container?.inflate(R.layout.fragment_user_onboarding_steps)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getManagersFromActivity()
	}

	override fun onResume() {
		super.onResume()
		// Relies on initView having already assigned the lateinit adapter, otherwise this throws.
		setTexts()
	}

	// region UIView
	override fun leaveOnboardingFlow() {
		onboardingFlowManager?.get()?.showMainFlow()
	}

	/**
	 * Alpha follows the offset, but the button only accepts taps when fully opaque: at 0.75 it is
	 * visible yet disabled.
	 */
	override fun fadeSkipButton(offset: Float) {
		buttonSkip.alpha = offset
		buttonSkip.isEnabled = offset == 1f
	}

	override fun showEmptyState() {
		onboardingFlowManager?.get()?.showEmptyState()
	}

	override fun showError(errorMessage: String) {
		onboardingFlowManager?.get()?.showError(errorMessage)
	}
	// endregion

	// region private methods
	private fun getManagersFromActivity() {
		try {
			// The cast throws ClassCastException for other activities; that is logged and the
			// reference stays unset.
			onboardingFlowManager = WeakReference(activity as UserOnboardingContract.View)
		} catch (ex: ClassCastException) {
			Timber.d(ex, "Attached to Activity from not an onboarding screen flow")
		}
	}

	private fun setTexts() {
		buttonSkip.text = StringProvider.Default.getString("onboarding.skip")
		// Setting the adapter again would rebuild the pages and move the pager back to the first one.
		if (viewPagerUserOnboardingSteps.adapter !== userOnboardingStepsAdapter) {
			viewPagerUserOnboardingSteps.adapter = userOnboardingStepsAdapter
		}
	}

	private fun goToPreviousPage() = viewPagerUserOnboardingSteps.smoothSwipe(false, 500L)
	// endregion

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		private const val BUNDLE_IS_DEEPLINK = "BUNDLE_IS_DEEPLINK"
		/**
		 * The only place that sets the argument isDeepLinkFromBundle needs.
		 */
		fun newInstance(isDeepLink: Boolean): Fragment = UserOnboardingStepsFragment().apply {
			arguments = bundleOf(BUNDLE_IS_DEEPLINK to isDeepLink)
		}
	}
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.buttonSkip: com.zendemex.design.component.HXDButton get() = requireView().findViewById<com.zendemex.design.component.HXDButton>(R.id.buttonSkip)!!
private val androidx.fragment.app.Fragment.flow: androidx.constraintlayout.helper.widget.Flow get() = requireView().findViewById<androidx.constraintlayout.helper.widget.Flow>(R.id.flow)!!
/**
 * Each access runs findViewById again and throws if the view is not created or already destroyed.
 */
private val androidx.fragment.app.Fragment.viewPagerUserOnboardingSteps: androidx.viewpager.widget.ViewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerUserOnboardingSteps)!!
