/*
 * Shows the first onboarding page (logo, title, message, start and login buttons, country spinner)
 * and passes navigation, progress, empty-state and error display to the hosting activity. Two
 * presenters drive it through the View contract: initView builds the fade animations, takes the
 * activity as a weak reference, wires the buttons and starts a staggered fade-in if the page is
 * visible, while updateViewsValues and setCountries fill in text and spinner data.
 * isAnimationRunning and isViewAlreadyVisible are shared by setUserVisibleHint, both fade starters
 * and the animation end callbacks, so a second fade cannot start while one runs. The fade-in is
 * also not replayed once it has finished. A fade-out ends by asking the activity to show the
 * onboarding steps.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zendemex.androidapp.R
import com.zendemex.androidapp.adapter.CountryAdapter
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.base.country.CountrySelectorPresenter
import com.zendemex.androidapp.ui.flows.useronboarding.UserOnboardingContract
import com.zendemex.data.configuration.model.Country
import com.zendemex.di.Injectable

import java.lang.ref.WeakReference
import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as its own spinner selection listener, so country picks go straight to
 * countrySelectorPresenter.
 */
class UserOnboardingInitialFragment :
    BaseFragment(),
    UserOnboardingInitialFragmentContract.View,
    AdapterView.OnItemSelectedListener,
    Injectable {

    /**
     * Gets spinner selections by position and answers through setCountries and setCountry.
     */
    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter

    /**
     * Handles button and logo clicks and calls the navigation methods below.
     */
    @Inject
    lateinit var onboardingPresenter: UserOnboardingInitialFragmentPresenter

    private lateinit var imageViewLogoFadeInAnimation: Animation
    private lateinit var textViewTitleFadeInAnimation: Animation
    private lateinit var textViewMessageFadeInAnimation: Animation
    private lateinit var buttonStartOnboardingFadeInAnimation: Animation
    private lateinit var textViewSkipMessageFadeInAnimation: Animation
    private lateinit var buttonLoginFadeInAnimation: Animation
    private lateinit var spinnerCountryFadeInAnimation: Animation

    private lateinit var imageViewLogoFadeOutAnimation: Animation
    private lateinit var textViewTitleFadeOutAnimation: Animation
    private lateinit var textViewMessageFadeOutAnimation: Animation
    private lateinit var buttonStartOnboardingFadeOutAnimation: Animation
    private lateinit var textViewSkipMessageFadeOutAnimation: Animation
    private lateinit var buttonLoginFadeOutAnimation: Animation
    private lateinit var spinnerCountryFadeOutAnimation: Animation

    /**
     * Set true when the fade-in finishes and false when the fade-out finishes or the view is
     * destroyed; it stops setUserVisibleHint from replaying the fade-in.
     */
    private var isViewAlreadyVisible: Boolean = false

    /**
     * Set by either fade starter and cleared by the spinner's fade-in or fade-out end callback or
     * by onDestroyView.
     */
    private var isAnimationRunning: Boolean = false

    /**
     * Stays null if the activity does not implement the onboarding contract, so every call through
     * it becomes a no-op.
     */
    private var onboardingFlowManager: WeakReference<UserOnboardingContract.View>? = null

    /**
     * Kept so setCountry can refresh the rows; null until setCountries runs.
     */
    private var countryAdapter: CountryAdapter? = null

    override val presenter
        get() = onboardingPresenter

    /**
     * Both presenters are exposed here, while presenter returns only the onboarding one.
     */
    override val presenters
        get() = listOf(onboardingPresenter, countrySelectorPresenter)

    companion object {
        fun newInstance(): Fragment = UserOnboardingInitialFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when no container is given.
        return container?.inflate(R.layout.fragment_initial_onboarding_step)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // This hint can arrive before the view exists, so the view check is needed; initView
        // covers that case by reading userVisibleHint itself.
        if (isVisibleToUser && view != null && !isAnimationRunning && !isViewAlreadyVisible) {
            startFadeInAnimation()
        }
    }

    /**
     * Navigation is deferred until the fade-out end callback calls showOnboardingSteps.
     */
    override fun goToOnboardingFlow() {
        startFadeOutAnimation()
    }

    override fun goToLoginFlow() {
        // Does nothing if the activity cast failed or the activity has been collected.
        onboardingFlowManager?.get()?.showLogin()
    }

    override fun showEndpointSelection() {
        onboardingFlowManager?.get()?.openEndpointSelection()
    }

    override fun setClickListenerToEndpointSelection() {
        // Logo clicks go to the presenter, which decides whether to call showEndpointSelection.
        requireView().findViewById<ImageView>(R.id.imageViewLogo).setOnClickListener {
            onboardingPresenter.onLogoClick()
        }
    }

    override fun initView(model: UserOnboardingInitialUiModel) {
        // Must run before any fade starts, because the starters use the lateinit animation fields.
        createAnimations()

        // Runs before any progress, error or navigation call, since those all go through the weak
        // reference.
        getManagersFromActivity()

        requireView().findViewById<Button>(R.id.buttonStartOnboarding).setOnClickListener {
            onboardingPresenter.onStartOnboardingClick()
        }

        requireView().findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            onboardingPresenter.onLoginClick()
        }

        // Launch Animation
        if (userVisibleHint) {
            // Covers a page that was already visible before its view was ready.
            startFadeInAnimation()
        }

        updateViewsValues(model)
    }

    override fun updateViewsValues(model: UserOnboardingInitialUiModel) {
        requireView().findViewById<TextView>(R.id.textViewTitle).text = model.title
        requireView().findViewById<TextView>(R.id.textViewMessage).text = model.description
        requireView().findViewById<Button>(R.id.buttonStartOnboarding).text = model.getStartedButtonText
        requireView().findViewById<TextView>(R.id.textViewSkipMessage).text = model.loginHeaderHaveAnAccount
        requireView().findViewById<Button>(R.id.buttonLogin).text = model.loginButtonText
        requireView().findViewById<Spinner>(R.id.spinnerCountry).prompt = model.selectCountry
    }

    override fun setCountries(countries: List<Country>, selectedPosition: Int) {
        // Holds a new adapter so setCountry can later call notifyDataSetChanged on it.
        countryAdapter = CountryAdapter(requireContext(), countries, CountryAdapter.CountrySelectorUiType.WITH_COUNTRY_CODE_BRIGHT)
        requireView().findViewById<Spinner>(R.id.spinnerCountry).adapter = countryAdapter
        // The listener is attached only after the initial selection is set, so this fragment
        // starts listening once the presenter's chosen position is in place.
        requireView().findViewById<Spinner>(R.id.spinnerCountry).setSelection(selectedPosition, false)
        requireView().findViewById<Spinner>(R.id.spinnerCountry).onItemSelectedListener = this
    }

    override fun onCountryChangeCompleted() {
        onboardingPresenter.onCountryChangeCompleted()
    }

    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, l: Long) {
        // Position indexes the country list last passed to setCountries.
        countrySelectorPresenter.onCountrySelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }

    override fun setCountry(position: Int) {
        // Does nothing before setCountries has created an adapter.
        countryAdapter?.let { adapter ->
            requireView().findViewById<Spinner>(R.id.spinnerCountry).onItemSelectedListener = null
            // The listener is cleared around this call so a position chosen by the presenter is
            // not reported back through onItemSelected as a user pick.
            requireView().findViewById<Spinner>(R.id.spinnerCountry).setSelection(position, false)
            requireView().findViewById<Spinner>(R.id.spinnerCountry).onItemSelectedListener = this
            // Redraws the rows so their display follows the new selection.
            adapter.notifyDataSetChanged()
        }
    }

    override fun showProgress(show: Boolean) {
        onboardingFlowManager?.get()?.showProgress(show)
    }

    override fun showEmptyState() {
        onboardingFlowManager?.get()?.showEmptyState()
    }

    override fun showError(errorMessage: String) {
        onboardingFlowManager?.get()?.showError(errorMessage)
    }

    private fun getManagersFromActivity() {
        try {
            // If the activity is not an onboarding flow, the ClassCastException is logged and the
            // reference stays null.
            onboardingFlowManager = WeakReference(activity as UserOnboardingContract.View)
        } catch (e: ClassCastException) {
            Timber.d(e, "Attached to Activity from not an onboarding screen flow")
        }
    }

    private fun startFadeInAnimation() {
        // The same flag is set by the fade-out, so this also blocks a fade-in while a fade-out
        // runs.
        if (isAnimationRunning) {
            // If a previous run of this animation is running, then don't run another one.
            return
        }
        isAnimationRunning = true

        // Each view is made visible before its animation starts so the fade is seen. The stagger
        // comes from the start offsets set in createAnimations.
        requireView().findViewById<ImageView>(R.id.imageViewLogo).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imageViewLogo).startAnimation(imageViewLogoFadeInAnimation)

        requireView().findViewById<TextView>(R.id.textViewTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewTitle).startAnimation(textViewTitleFadeInAnimation)

        requireView().findViewById<TextView>(R.id.textViewMessage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewMessage).startAnimation(textViewMessageFadeInAnimation)

        requireView().findViewById<Button>(R.id.buttonStartOnboarding).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonStartOnboarding).startAnimation(buttonStartOnboardingFadeInAnimation)

        requireView().findViewById<TextView>(R.id.textViewSkipMessage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewSkipMessage).startAnimation(textViewSkipMessageFadeInAnimation)

        requireView().findViewById<Button>(R.id.buttonLogin).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonLogin).startAnimation(buttonLoginFadeInAnimation)

        requireView().findViewById<Spinner>(R.id.spinnerCountry).visibility = View.VISIBLE
        requireView().findViewById<Spinner>(R.id.spinnerCountry).startAnimation(spinnerCountryFadeInAnimation)
    }

    private fun startFadeOutAnimation() {
        if (isAnimationRunning) {
            return
        }
        isAnimationRunning = true

        // Views stay disabled after the fade-out so their clicks cannot fire again. Only the
        // spinner's fade-in end callback enables them again.
        requireView().findViewById<ImageView>(R.id.imageViewLogo).isEnabled = false
        requireView().findViewById<TextView>(R.id.textViewTitle).isEnabled = false
        requireView().findViewById<TextView>(R.id.textViewMessage).isEnabled = false
        requireView().findViewById<Button>(R.id.buttonStartOnboarding).isEnabled = false
        requireView().findViewById<TextView>(R.id.textViewSkipMessage).isEnabled = false
        requireView().findViewById<Button>(R.id.buttonLogin).isEnabled = false
        requireView().findViewById<Spinner>(R.id.spinnerCountry).isEnabled = false

        requireView().findViewById<ImageView>(R.id.imageViewLogo).startAnimation(imageViewLogoFadeOutAnimation)
        requireView().findViewById<TextView>(R.id.textViewTitle).startAnimation(textViewTitleFadeOutAnimation)
        requireView().findViewById<TextView>(R.id.textViewMessage).startAnimation(textViewMessageFadeOutAnimation)
        requireView().findViewById<Button>(R.id.buttonStartOnboarding).startAnimation(buttonStartOnboardingFadeOutAnimation)
        requireView().findViewById<TextView>(R.id.textViewSkipMessage).startAnimation(textViewSkipMessageFadeOutAnimation)
        requireView().findViewById<Button>(R.id.buttonLogin).startAnimation(buttonLoginFadeOutAnimation)
        requireView().findViewById<Spinner>(R.id.spinnerCountry).startAnimation(spinnerCountryFadeOutAnimation)
    }

    private fun createAnimations() {
        // Start offsets rise in 100 ms steps down the screen: the logo starts at once, the title
        // 100 ms later and the message at 200 ms, up to 500 ms for the login button and spinner.
        imageViewLogoFadeInAnimation = createFadeAnimation(0, true, {})
        imageViewLogoFadeOutAnimation = createFadeAnimation(0, false, {
            requireView().findViewById<ImageView>(R.id.imageViewLogo).visibility = View.INVISIBLE
        })

        // With the title at 100 ms and the message at 200 ms, the message begins its fade 100 ms
        // after the title.
        textViewTitleFadeInAnimation = createFadeAnimation(100, true, {})
        textViewTitleFadeOutAnimation = createFadeAnimation(100, false, {
            requireView().findViewById<TextView>(R.id.textViewTitle).visibility = View.INVISIBLE
        })

        textViewMessageFadeInAnimation = createFadeAnimation(200, true, {})
        textViewMessageFadeOutAnimation = createFadeAnimation(200, false, {
            requireView().findViewById<TextView>(R.id.textViewMessage).visibility = View.INVISIBLE
        })

        buttonStartOnboardingFadeInAnimation = createFadeAnimation(300, true, {})
        buttonStartOnboardingFadeOutAnimation = createFadeAnimation(300, false, {
            requireView().findViewById<Button>(R.id.buttonStartOnboarding).visibility = View.INVISIBLE
        })

        textViewSkipMessageFadeInAnimation = createFadeAnimation(400, true, {})
        textViewSkipMessageFadeOutAnimation = createFadeAnimation(400, false, {
            requireView().findViewById<TextView>(R.id.textViewSkipMessage).visibility = View.INVISIBLE
        })

        buttonLoginFadeInAnimation = createFadeAnimation(500, true, {})
        buttonLoginFadeOutAnimation = createFadeAnimation(500, false, {
            requireView().findViewById<Button>(R.id.buttonLogin).visibility = View.INVISIBLE
        })

        // Shares the largest offset (500), and its end is treated as the end of the whole fade-in.
        // It enables every view, marks the page as shown and frees the running flag.
        spinnerCountryFadeInAnimation = createFadeAnimation(500, true, {
            requireView().findViewById<ImageView>(R.id.imageViewLogo).isEnabled = true
            requireView().findViewById<TextView>(R.id.textViewTitle).isEnabled = true
            requireView().findViewById<TextView>(R.id.textViewMessage).isEnabled = true
            requireView().findViewById<Button>(R.id.buttonStartOnboarding).isEnabled = true
            requireView().findViewById<TextView>(R.id.textViewSkipMessage).isEnabled = true
            requireView().findViewById<Button>(R.id.buttonLogin).isEnabled = true
            requireView().findViewById<Spinner>(R.id.spinnerCountry).isEnabled = true
            isViewAlreadyVisible = true
            isAnimationRunning = false
        })
        // Resets both flags so a later return to this page can fade in again, then asks the
        // activity to move on to the onboarding steps.
        spinnerCountryFadeOutAnimation = createFadeAnimation(500, false, {
            requireView().findViewById<Spinner>(R.id.spinnerCountry).visibility = View.INVISIBLE
            isViewAlreadyVisible = false
            isAnimationRunning = false
            onboardingFlowManager?.get()?.showOnboardingSteps()
        })
    }

    private fun createFadeAnimation(startOffsetDelay: Long, fadeIn: Boolean, onFinish: () -> Unit): Animation {
        // The fade itself comes from animation resources; this method only adds the delay and the
        // end callback.
        val animationResId = if (fadeIn) {
            R.anim.onboarding_fade_in
        } else {
            R.anim.onboarding_fade_out
        }
        // Each call loads a new Animation, so every view gets its own instance and its own
        // listener.
        return AnimationUtils.loadAnimation(activity, animationResId).apply {
            startOffset = startOffsetDelay
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                // Only the end event is used; start and repeat are ignored.
                override fun onAnimationEnd(animation: Animation?) {
                    onFinish()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    override fun onDestroyView() {
        // Animations are cancelled before super so their end callbacks, which call requireView, do
        // not run against a destroyed view.
        cancelAnimations()
        // Both flags are cleared so a recreated view plays its fade-in again.
        isAnimationRunning = false
        isViewAlreadyVisible = false
        super.onDestroyView()
    }

    private fun cancelAnimations() {
        // This is the last field assigned in createAnimations, so if it is set, all fourteen are;
        // if not, initView never ran and there is nothing to cancel.
        if (!::spinnerCountryFadeOutAnimation.isInitialized) {
            return
        }
        listOf(
            imageViewLogoFadeInAnimation, textViewTitleFadeInAnimation, textViewMessageFadeInAnimation,
            buttonStartOnboardingFadeInAnimation, textViewSkipMessageFadeInAnimation, buttonLoginFadeInAnimation,
            spinnerCountryFadeInAnimation, imageViewLogoFadeOutAnimation, textViewTitleFadeOutAnimation,
            textViewMessageFadeOutAnimation, buttonStartOnboardingFadeOutAnimation, textViewSkipMessageFadeOutAnimation,
            buttonLoginFadeOutAnimation, spinnerCountryFadeOutAnimation
        ).forEach {
            // The listener is removed before cancel so no end callback runs during cancellation.
            it.setAnimationListener(null)
            it.cancel()
        }
    }
}
