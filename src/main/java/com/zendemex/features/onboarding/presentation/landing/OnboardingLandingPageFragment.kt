/*
 * Runs the onboarding landing screen: it shows the title, body, three buttons and a country
 * spinner, and forwards each click and dialog button press to the injected view model as an
 * intent. It also turns the view model's effects into navigation, dialogs, consent collection or
 * an outside link. `bind(viewModel)` is called in `onViewCreated`, and its subscription sits in a
 * `CompositeDisposable` that the binding delegate's callback clears. Each rendered state redraws
 * the texts and rebuilds the spinner. The two `DialogClickListener` interfaces implemented here
 * let dialogs shown on `childFragmentManager` report button presses, which become intents too.
 */
package com.zendemex.features.onboarding.presentation.landing

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountrySelectorUiType
import com.zendemex.design.component.LegacyZestDialogView
import com.zendemex.features.onboarding.R
import com.zendemex.features.onboarding.databinding.FOnboardingLandingPageBinding
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.features.onboarding.presentation.landing.model.OnboardingLandingPageUiModel
import com.zendemex.features.onboarding.presentation.promo.OnboardingPromoBottomSheetDialogFragment
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.features.onboarding.presentation.trackingconsent.TrackingConsentManagementDialog
import com.zendemex.features.onboarding.presentation.trackingconsent.TrackingConsentManagementUiModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.base.navigation.route.EndpointSelectionRoute
import com.zendemex.route.LoginRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.NotificationOptInRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.usercentrics.api.UsercentricsConsentCollector
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingLandingPageFragment : Hilt_OnboardingLandingPageFragment(R.layout.f_onboarding_landing_page),
    MviView<OnboardingLandingPageState, OnboardingLandingPageEffect>, LegacyZestDialogView.DialogClickListener,
    TrackingConsentManagementDialog.DialogClickListener {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var usercentricsConsentCollector: UsercentricsConsentCollector

    @Inject
    internal lateinit var viewModel: OnboardingLandingPageViewModel

    /**
     * The binding delegate's callback uses `clear` rather than `dispose`, so this container still
     * accepts a new subscription when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    private val binding by viewBinding(FOnboardingLandingPageBinding::bind) { compositeDisposable.clear() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable.add(bind(viewModel))

        viewModel.userIntent(OnboardingLandingPageIntents.LoadInitialData)
        // Login navigates straight away rather than waiting for an effect; the intent sent here
        // only logs the click.
        binding.buttonLogIn.setOnClickListener {
            routeCoordinator.navigateTo(LoginRoute.ForResult(true))
            viewModel.userIntent(OnboardingLandingPageIntents.Analytics.LogLoginClick)
        }
        // Both intents go to the view model and nothing navigates here; any follow-up arrives
        // later through `handleEffect`.
        binding.buttonSelectPlans.setOnClickListener {
            viewModel.userIntent(OnboardingLandingPageIntents.SelectPlanClicked)
            viewModel.userIntent(OnboardingLandingPageIntents.Analytics.LogSelectPlanClick)
        }
        // The onboarding flow is opened locally by a fragment transaction, and only the analytics
        // event goes to the view model.
        binding.buttonTellMeMore.setOnClickListener {
            goToOnboardingFlow()
            viewModel.userIntent(OnboardingLandingPageIntents.Analytics.LogTellMeMoreClick)
        }
        // Tapping the foreground image only asks the view model; the selector opens when the
        // `OpenEndpointSelection` effect comes back.
        binding.imageViewForeground.setOnClickListener {
            viewModel.userIntent(OnboardingLandingPageIntents.OpenEndpointSelector)
        }
        viewModel.userIntent(OnboardingLandingPageIntents.Analytics.CheckAdjustInternalTracking)
    }

    /**
     * Sent on every start, so returning from another screen or from the background reports the
     * page as seen again.
     */
    override fun onStart() {
        viewModel.userIntent(OnboardingLandingPageIntents.PageSeen)
        super.onStart()
    }

    /**
     * The view model is cleared in `onDestroy`, not `onDestroyView`, so it lives on while only the
     * view is recreated.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Every state redraws all texts and builds a fresh spinner adapter, even if only one field
     * changed.
     */
    override fun render(state: OnboardingLandingPageState) {
        setLandingPageUi(state.landingPageUiModel)
        setCountrySelector(state.countrySelectionInfo)
    }

    /**
     * `shouldShowRequestPermissionRationale` is false when the permission has not been asked yet
     * or was declined for good. In those cases, with guest home enabled, the opt-in screen opens;
     * after a single denial it returns true and nothing happens.
     */
    private fun showNotificationOptIn(isGuestHomeEnabled: Boolean) {
        if (isGuestHomeEnabled &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            routeCoordinator.navigateTo(NotificationOptInRoute)
        }
    }

    /**
     * Each effect maps to exactly one action; most are plain navigation through
     * `routeCoordinator`.
     */
    override fun handleEffect(effect: OnboardingLandingPageEffect) {
        when (effect) {
            is OnboardingLandingPageEffect.OpenEndpointSelection ->
                routeCoordinator.navigateTo(EndpointSelectionRoute)

            is OnboardingLandingPageEffect.OpenWebPlansPage ->
                routeCoordinator.navigateTo(DeepLinkInternalRoute(DeepLink.ShopTab.OpenShop(effect.webPlansPageUiModel.url)))

            is OnboardingLandingPageEffect.OpenDeepLink ->
                openDeeplinkFromOnboarding(effect.link)

            // The hosting activity finishes right after main is opened, so pressing back from main
            // does not return to onboarding.
            OnboardingLandingPageEffect.NavigateToMain -> {
                routeCoordinator.navigateTo(MainRoute())
                requireActivity().finish()
            }

            is OnboardingLandingPageEffect.ShowOnboardingPromo ->
                showOnboardingPromo(effect.onboardingPromo)

            is OnboardingLandingPageEffect.ShowTrackingConsentManagementDialog ->
                showTrackingConsentManagementDialog(effect.uiModel)

            is OnboardingLandingPageEffect.OpenPrivacyInformationPage -> {
                routeCoordinator.navigateTo(
                    WebBrowserRoute(
                        url = BrowserUrl.Full(effect.url),
                        title = Title.Text(effect.webViewTitle)
                    )
                )
            }

            is OnboardingLandingPageEffect.ShowNotificationOptInScreen ->
                showNotificationOptIn(effect.isGuestHomeEnabled)

            OnboardingLandingPageEffect.ShowUsercentricsConsentManagementDialog ->
                showUsercentricsConsentManagementDialog()
        }
    }

    private fun showOnboardingPromo(onboardingPromo: OnboardingPromoUiModel) =
        OnboardingPromoBottomSheetDialogFragment.newInstance(onboardingPromo).show(childFragmentManager, null)

    private fun showUsercentricsConsentManagementDialog() {
        // Consent collection starts only with an attached activity that is not finishing and a
        // live view.
        if (activity != null && view != null && !requireActivity().isFinishing) {
            val activity = requireActivity()
            usercentricsConsentCollector.collectConsent(activity)
        }
    }

    /**
     * The link leaves the app's routing as an `ACTION_VIEW` intent. With
     * `FLAG_ACTIVITY_SINGLE_TOP`, a matching activity already on top of the task receives it
     * through `onNewIntent` instead of a new instance starting.
     */
    private fun openDeeplinkFromOnboarding(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    private fun showTrackingConsentManagementDialog(uiModel: TrackingConsentManagementUiModel) {
        TrackingConsentManagementDialog
            .newInstance(uiModel)
            .show(childFragmentManager, null)
    }

    /**
     * Copies each field of the UI model onto its view. The title gets its own content description,
     * so screen readers can announce text different from what is shown.
     */
    private fun setLandingPageUi(landingPageUiModel: OnboardingLandingPageUiModel) {
        binding.apply {
            buttonTellMeMore.text = landingPageUiModel.tellMeMoreCta
            buttonLogIn.text = landingPageUiModel.logInCta
            buttonSelectPlans.text = landingPageUiModel.selectPlanCta
            textViewBody.text = landingPageUiModel.body
            textViewTitle.text = landingPageUiModel.title
            textViewTitle.contentDescription = landingPageUiModel.titleContentDescription
            textViewSubtitle.text = landingPageUiModel.subtitle
        }
    }

    /**
     * The adapter's click callback only logs that the selector was opened; actual country choices
     * arrive through the item-selected listener attached below.
     */
    private fun setCountrySelector(countrySelectionInfo: CountrySelectionInfo) {
        val adapter = CountryAdapter(
            context = requireActivity(),
            uiModels = countrySelectionInfo.countryAdapterUiModels,
            countrySelectorUiType = CountrySelectorUiType.WITH_COUNTRY_CODE_BLACK,
            onCountrySelectorClickListener = {
                viewModel.userIntent(OnboardingLandingPageIntents.Analytics.LogCountrySelectorClick)
            }
        )
        binding.spinnerCountry.apply {
            onItemSelectedListener = null
            this.adapter = adapter
            setSelection(countrySelectionInfo.selectedCountryIndex, false)
            // The previous render's listener is removed above and the new one attached only after
            // setSelection, so restoring the selected index during render is not reported back as
            // a user choice.
            onItemSelectedListener = onItemSelectedListener(countrySelectionInfo)
            // The spinner becomes visible only after it has an adapter and a restored selection.
            visibility = View.VISIBLE
            prompt = countrySelectionInfo.prompt
        }
    }

    /**
     * The listener captures the `countrySelectionInfo` of the render that built it, so `position`
     * indexes the same list the adapter was made from. For example, picking the third row sends
     * `OnCountrySelected` with that model's code, language and locale and position 2.
     */
    private fun onItemSelectedListener(countrySelectionInfo: CountrySelectionInfo) =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val currentModel = countrySelectionInfo.countryAdapterUiModels[position]
                val event = OnboardingLandingPageIntents.OnCountrySelected(
                    code = currentModel.code,
                    language = currentModel.language,
                    locale = currentModel.locale,
                    position = position
                )
                viewModel.userIntent(event)
            }

            // A cleared selection sends no intent.
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

    /**
     * Replaces whatever is in `R.id.fragmentContainer` of the parent manager. The transaction is
     * tagged with the simple class name and added to the back stack under the full name, so back
     * returns to this page.
     */
    private fun goToOnboardingFlow() {
        val fragment = OnboardingFlowFragment.newInstance()
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
            .addToBackStack(OnboardingFlowFragment::class.java.name)
            .commit()
    }

    /**
     * Accepting tracking consent sends `true`; the reject handler below sends `false` through the
     * same intent.
     */
    override fun onAcceptClicked() {
        viewModel.userIntent(OnboardingLandingPageIntents.TrackingConsentDialogClicked(true))
    }

    override fun onRejectClicked() {
        viewModel.userIntent(OnboardingLandingPageIntents.TrackingConsentDialogClicked(false))
    }

    /**
     * The URL and title are passed through to the view model, which can answer with
     * `OpenPrivacyInformationPage` to open them in the in-app browser.
     */
    override fun onPrivacyInformatoinClicked(url: String, webViewTitle: String) {
        viewModel.userIntent(OnboardingLandingPageIntents.OnPrivacyInformationClicked(url, webViewTitle))
    }

    /**
     * The positive button accepts the discount, then logs the choice as `true`.
     */
    override fun onPositiveButtonClicked() {
        viewModel.userIntent(OnboardingLandingPageIntents.AcceptDiscountClicked)
        viewModel.userIntent(OnboardingLandingPageIntents.Analytics.LogOnboardDiscountSelectionResult(true))
    }

    /**
     * The negative button opens the web plans page instead and logs the choice as `false`.
     */
    override fun onNegativeButtonClicked() {
        viewModel.userIntent(OnboardingLandingPageIntents.OpenWebPlansPage)
        viewModel.userIntent(OnboardingLandingPageIntents.Analytics.LogOnboardDiscountSelectionResult(false))
    }

    /**
     * Closing the dialog sends no intent and logs nothing, unlike the two buttons above.
     */
    override fun onCloseButtonClicked() = Unit
}
