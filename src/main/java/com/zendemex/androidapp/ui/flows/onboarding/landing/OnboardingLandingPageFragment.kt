/*
 * Landing screen view that shows the state from its injected view model and turns clicks and
 * country choices into intents. The view model is injected in onCreate. The view subscribes in
 * onViewCreated, and that subscription and the binding are dropped in onDestroyView. Each state
 * redraws the texts and rebuilds the country spinner. Effects arrive in handleEffect and either
 * open the endpoint dialog or navigate. Login and "tell me more" skip the view model for
 * navigation and only report analytics through it.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.adapter.CountryAdapter
import com.zendemex.androidapp.adapter.CountryAdapter.CountrySelectorUiType
import com.zendemex.androidapp.databinding.FOnboardingLandingPageBinding
import com.zendemex.rx.extensions.addTo
import com.zendemex.androidapp.ui.flows.base.endpoint.EndpointSelectionDialogFragment
import com.zendemex.androidapp.ui.flows.onboarding.OnboardingNavigationIntents
import com.zendemex.androidapp.ui.flows.onboarding.OnboardingNavigator
import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowFragment
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageEffect.NavigateToMain
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageEffect.OpenEndpointSelection
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageEffect.OpenWebPlansPage
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents.Analytics
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents.OpenEndpointSelector
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.CountrySelectionInfo
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.OnboardingLandingPageUiModel
import com.zendemex.base.presentation.MviView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingLandingPageFragment :
    Fragment(),
    AdapterView.OnItemSelectedListener,
    MviView<OnboardingLandingPageState, OnboardingLandingPageEffect> {

    /**
     * Set only between onCreateView and onDestroyView, and null otherwise.
     */
    private var _binding: FOnboardingLandingPageBinding? = null
    /**
     * Reading this outside that window fails with IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var navigator: OnboardingNavigator
    /**
     * Holds the view-model subscription for the lifetime of the current view.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Replaced by a new adapter on every render.
     */
    private var countryAdapter: CountryAdapter? = null

    @Inject
    lateinit var viewModel: OnboardingLandingPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is set before any later callback uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        navigator = OnboardingNavigator(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FOnboardingLandingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing comes before LoadInitialData, so the view is already bound when the view
        // model receives that intent.
        bind(viewModel).addTo(compositeDisposable)

        viewModel.userIntent(LoadInitialData)

        // Login navigates directly, and the view model only hears about it as an analytics intent.
        binding.buttonLogIn.setOnClickListener {
            navigator.navigate(OnboardingNavigationIntents.NavigateToLogin)
            viewModel.userIntent(Analytics.LogLoginClick)
        }

        // Plans go through the view model: the effect handler answers with OpenWebPlansPage
        // carrying the state's model, and handleEffect then navigates.
        binding.buttonSelectPlans.setOnClickListener {
            viewModel.userIntent(OnboardingLandingPageIntents.OpenWebPlansPage)
            viewModel.userIntent(Analytics.LogSelectPlanClick)
        }

        // Swaps the onboarding flow into innerContainer here, with only analytics sent to the view
        // model.
        binding.buttonTellMeMore.setOnClickListener {
            goToOnboardingFlow()
            viewModel.userIntent(Analytics.LogTellMeMoreClick)
        }

        // Tapping the foreground image requests the endpoint selector, which handleEffect then
        // filters by build type.
        binding.imageViewForeground.setOnClickListener {
            viewModel.userIntent(OpenEndpointSelector)
        }
    }

    override fun onStart() {
        // Sent on every start, so coming back from the background or the back stack reports the
        // page again.
        viewModel.userIntent(OnboardingLandingPageIntents.PageSeen)
        super.onStart()
    }

    override fun onDestroy() {
        // Clearing in onDestroy rather than onDestroyView keeps the view model alive across view
        // recreations of the same fragment.
        viewModel.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable for the next onViewCreated.
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun render(state: OnboardingLandingPageState) {
        setLandingPageUi(state.landingPageUiModel)
        setCountrySelector(state.countrySelectionInfo)
    }

    override fun handleEffect(effect: OnboardingLandingPageEffect) {
        // The when covers all three subclasses of the sealed effect.
        when (effect) {
            is OpenEndpointSelection -> openEndpointSelection(effect.isProductionBuild)
            is OpenWebPlansPage -> openWebPlanPages(effect.webPlansPageUiModel)
            is NavigateToMain -> navigator.navigate(OnboardingNavigationIntents.NavigateToMain)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The raw spinner position is sent as the country index, matching the order of the
        // countries list in the state.
        viewModel.userIntent(OnboardingLandingPageIntents.OnCountrySelected(position))
    }

    /**
     * Clearing the selection sends no intent.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun setLandingPageUi(uiModel: OnboardingLandingPageUiModel) {
        with(binding) {
            buttonTellMeMore.text = uiModel.tellMeMoreCta
            buttonLogIn.text = uiModel.logInCta
            buttonSelectPlans.text = uiModel.selectPlanCta
            textViewBody.text = uiModel.body
            textViewTitle.text = uiModel.title
            textViewTitle.contentDescription = uiModel.titleContentDescription
            textViewSubtitle.text = uiModel.subtitle
        }
    }

    private fun setCountrySelector(countrySelectionInfo: CountrySelectionInfo) {
        // Touching the spinner only logs analytics, and a real choice arrives later through
        // onItemSelected.
        countryAdapter = CountryAdapter(
            context = requireActivity(),
            countries = countrySelectionInfo.countries,
            uiType = CountrySelectorUiType.WITH_COUNTRY_CODE_BLACK,
            onSpinnerTouch = { viewModel.userIntent(Analytics.LogCountrySelectorClick) }
        )

        with(binding.spinnerCountry) {
            // The listener is detached while the adapter and the state's selected index are
            // applied, and is reattached afterwards. This keeps the index set from the state from
            // being sent back as a user choice; for example, selectedCountryIndex 2 moves the
            // spinner to 2 without an OnCountrySelected(2) intent.
            onItemSelectedListener = null
            adapter = countryAdapter
            // The index must fall within countries, and false turns off the selection animation.
            setSelection(countrySelectionInfo.selectedCountryIndex, false)
            onItemSelectedListener = this@OnboardingLandingPageFragment
            visibility = View.VISIBLE
            prompt = countrySelectionInfo.prompt
        }
    }

    private fun goToOnboardingFlow() {
        val fragment = OnboardingFlowFragment.newInstance()
        // Replacing within innerContainer and adding to the back stack lets Back return to this
        // landing page.
        parentFragmentManager.beginTransaction().replace(R.id.innerContainer, fragment, fragment::class.java.simpleName).addToBackStack(fragment::class.java.name).commit()
    }

    private fun openWebPlanPages(webPlansPageUiModel: WebPlansPageUiModel) {
        navigator.navigate(OnboardingNavigationIntents.NavigateToWebPlansPage(webPlansPageUiModel))
    }

    // The endpoint selector is only available outside production builds
    private fun openEndpointSelection(isProdBuild: Boolean) {
        if (!isProdBuild) {
            EndpointSelectionDialogFragment().show(childFragmentManager, null)
        }
    }
}
