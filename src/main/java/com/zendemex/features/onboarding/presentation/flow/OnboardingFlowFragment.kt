/*
 * Runs the onboarding carousel: a ViewPager2 of pages, a dot indicator, login and plan buttons,
 * and a country spinner. Clicks, page changes and dialog answers become intents sent to the
 * injected view model. Its state comes back through render and its one-off effects through
 * handleEffect, which mostly navigate through RouteCoordinator. The subscription made by bind in
 * onViewCreated is disposed when the view binding is torn down. Each render rebuilds the bottom
 * constraints, button texts, page items and spinner from the state.
 */
package com.zendemex.features.onboarding.presentation.flow

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.app.ActivityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountrySelectorUiType
import com.zendemex.design.component.LegacyZestDialogView
import com.zendemex.design.extensions.dp
import com.zendemex.features.onboarding.R
import com.zendemex.features.onboarding.databinding.FOnboardingFlowBinding
import com.zendemex.features.onboarding.presentation.flow.adapterdelegates.DefaultOnboardingPageAdapterDelegate
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.features.onboarding.presentation.promo.OnboardingPromoBottomSheetDialogFragment
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.navigation.route.EndpointSelectionRoute
import com.zendemex.route.LaunchRoute
import com.zendemex.route.LoginRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.NotificationOptInRoute
import com.zendemex.route.deeplink.DeepLinkExternalRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Also acts as the click listener for LegacyZestDialogView buttons, turning accept or decline into
 * discount intents.
 */
@AndroidEntryPoint
internal class OnboardingFlowFragment : Hilt_OnboardingFlowFragment(R.layout.f_onboarding_flow),
    MviView<OnboardingFlowState, OnboardingFlowEffect>, LegacyZestDialogView.DialogClickListener {

    @Inject
    lateinit var onboardingFlowViewModel: OnboardingFlowViewModel

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * The trailing lambda disposes the subscription that onViewCreated assigns, so that
     * subscription lives only as long as the binding.
     */
    private val binding: FOnboardingFlowBinding by viewBinding(FOnboardingFlowBinding::bind) {
        disposable.dispose()
    }

    lateinit var onboardingFlowAdapter: OnboardingFlowAdapter

    /**
     * Assigned only at the end of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposable: Disposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for each view. The first page callback receives the page number
        // and sends the same two intents as buttonPrimaryRoot. The second callback asks for the
        // endpoint selector.
        onboardingFlowAdapter = OnboardingFlowAdapter(
            DefaultOnboardingPageAdapterDelegate(
                { pageNumber ->
                    onboardingFlowViewModel.userIntent(OnboardingFlowIntent.SelectYourPlan)
                    onboardingFlowViewModel.userIntent(OnboardingFlowIntent.Analytics.LogSelectPlanClick(pageNumber))
                },
                { onboardingFlowViewModel.userIntent(OnboardingFlowIntent.OpenEndpointSelector) }
            )
        )
        binding.run {
            flowViewPager.adapter = onboardingFlowAdapter
            flowViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Analytics is sent before the position change, so the logged screen is the
                    // page just selected.
                    onboardingFlowViewModel.userIntent(OnboardingFlowIntent.Analytics.LogShowScreen(position))
                    onboardingFlowViewModel.userIntent(OnboardingFlowIntent.PagePositionChanged(position))
                    super.onPageSelected(position)
                }
            })


            // The mediator only links indicator dots to pages, so the tab configuration callback
            // is empty; attach() needs the adapter set above.
            TabLayoutMediator(circularIndicatorTabLayout, flowViewPager) { _, _ ->
                // no-op
            }.attach()

            // Matches buttonSecondaryRoot; render shows only one of the two, depending on
            // showActionButtonsInRoot.
            buttonLogIn.setOnClickListener {
                routeCoordinator.navigateTo(LoginRoute.ForResult(isCountrySelectorShown = true))
                onboardingFlowViewModel.userIntent(OnboardingFlowIntent.Analytics.LogLoginClick)
            }

            buttonPrimaryRoot.setOnClickListener {
                onboardingFlowViewModel.userIntent(OnboardingFlowIntent.SelectYourPlan)
                onboardingFlowViewModel
                    .userIntent(OnboardingFlowIntent.Analytics.LogSelectPlanClick(flowViewPager.currentItem))
            }
            buttonSecondaryRoot.setOnClickListener {
                routeCoordinator.navigateTo(LoginRoute.ForResult(isCountrySelectorShown = true))
                onboardingFlowViewModel.userIntent(OnboardingFlowIntent.Analytics.LogLoginClick)
            }
        }
        // Subscribing before sending LoadInitialData lets render and handleEffect receive whatever
        // that intent produces.
        disposable = bind(onboardingFlowViewModel)
        onboardingFlowViewModel.userIntent(OnboardingFlowIntent.LoadInitialData)
    }

    override fun onStart() {
        // Sent on every start, so returning to this screen reports PageSeen again.
        onboardingFlowViewModel.userIntent(OnboardingFlowIntent.PageSeen)
        super.onStart()
    }

    /**
     * With showActionButtonsInRoot true, the spinner and the action button group show, buttonLogIn
     * hides, and the root layout applies. With false, the reverse holds and the item layout
     * applies.
     */
    override fun render(state: OnboardingFlowState) {
        binding.run {
            // Action buttons
            spinnerCountry.isVisible = state.rootUiModel.showActionButtonsInRoot
            buttonLogIn.isVisible = !state.rootUiModel.showActionButtonsInRoot
            actionButtonGroup.isGone = !state.rootUiModel.showActionButtonsInRoot
            updateCTAConstraints(state.rootUiModel.showActionButtonsInRoot)

            buttonPrimaryRoot.text = state.rootUiModel.primaryButtonText
            buttonSecondaryRoot.text = state.rootUiModel.secondaryButtonText
            // buttonLogIn takes the secondary text because it stands in for buttonSecondaryRoot
            // when the action group is hidden.
            buttonLogIn.text = state.rootUiModel.secondaryButtonText

            onboardingFlowAdapter.setItems(state.itemUiModels)
            setCountrySelector(state.rootUiModel.countrySelectionInfo)
        }
    }

    /**
     * As an expression, the when must cover every OnboardingFlowEffect, so a new effect needs a
     * branch here.
     */
    override fun handleEffect(effect: OnboardingFlowEffect) = when (effect) {
        is OnboardingFlowEffect.NavigateToWebPlansPage -> routeCoordinator.navigateTo(
            DeepLinkInternalRoute(DeepLink.ShopTab.OpenShop(effect.query))
        )

        is OnboardingFlowEffect.CloseOnboarding -> {
            routeCoordinator.navigateTo(MainRoute())
            // Finishing the activity after navigating keeps Back from returning to onboarding.
            requireActivity().finish()
        }

        is OnboardingFlowEffect.ShowOnboardingPromo -> showOnboardingPromo(effect.onboardingPromo)
        is OnboardingFlowEffect.OpenDeepLink -> routeCoordinator.navigateTo(DeepLinkExternalRoute(effect.deepLink))
        is OnboardingFlowEffect.ShowNotificationOptIn -> showNotificationOptIn()
        // Object effects are matched by equality and need no is check.
        OnboardingFlowEffect.UpdateSelectedCountry -> routeCoordinator.navigateTo(
            LaunchRoute(
                MainRoute.NavigationTabId.HOME.name,
                shouldGoToMain = false
            )
        )
        OnboardingFlowEffect.OpenEndpointSelection -> routeCoordinator.navigateTo(EndpointSelectionRoute)
    }

    /**
     * The choice and its analytics intent carry the same boolean, true here and false in
     * onNegativeButtonClicked.
     */
    override fun onPositiveButtonClicked() {
        onboardingFlowViewModel.userIntent(OnboardingFlowIntent.AcceptDiscountClicked(true))
        onboardingFlowViewModel.userIntent(OnboardingFlowIntent.Analytics.LogOnboardDiscountSelectionResult(true))
    }

    override fun onNegativeButtonClicked() {
        onboardingFlowViewModel.userIntent(OnboardingFlowIntent.AcceptDiscountClicked(false))
        onboardingFlowViewModel.userIntent(OnboardingFlowIntent.Analytics.LogOnboardDiscountSelectionResult(false))
    }

    /**
     * Closing the dialog sends no intent.
     */
    override fun onCloseButtonClicked() = Unit

    private fun showOnboardingPromo(onboardingPromo: OnboardingPromoUiModel) {
        val dialog = OnboardingPromoBottomSheetDialogFragment.newInstance(onboardingPromo)
        // Showing the dialog on childFragmentManager ties it to this fragment; no tag is given.
        dialog.show(childFragmentManager, null)
    }

    private fun showNotificationOptIn() {
        // shouldShowRequestPermissionRationale returns false when the permission was never
        // requested or further prompts are blocked. Only then does the opt-in screen open.
        val showNotificationRequest = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        )

        if (!showNotificationRequest) {
            routeCoordinator.navigateTo(NotificationOptInRoute)
        }
    }

    /**
     * clone copies the constraints currently set on the root, so binding.root must be a
     * ConstraintLayout. Only the two bottom connections change before applyTo writes them back.
     */
    private fun updateCTAConstraints(showActionButtonsInRoot: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        if (showActionButtonsInRoot) {
            updateRootCTA(constraintSet)
        } else {
            updateItemCTA(constraintSet)
        }
        constraintSet.applyTo(binding.root)
    }

    /**
     * Item layout: the pager reaches the parent bottom and the indicator floats 70dp above it,
     * over the pages.
     */
    private fun updateItemCTA(constraintSet: ConstraintSet) {
        constraintSet.connect(
            binding.flowViewPager.id,
            BOTTOM,
            binding.root.id,
            BOTTOM,
            0
        )
        constraintSet.connect(
            binding.circularIndicatorTabLayout.id,
            BOTTOM,
            binding.root.id,
            BOTTOM,
            70.dp
        )
    }

    /**
     * Root layout: the pager ends at the indicator top, and the indicator sits 112dp above the
     * action button group.
     */
    private fun updateRootCTA(constraintSet: ConstraintSet) {
        constraintSet.connect(
            binding.flowViewPager.id,
            BOTTOM,
            binding.circularIndicatorTabLayout.id,
            TOP,
            0.dp
        )
        constraintSet.connect(
            binding.circularIndicatorTabLayout.id,
            BOTTOM,
            binding.actionButtonGroup.id,
            TOP,
            112.dp
        )
    }

    /**
     * Runs on every render, so the spinner gets a fresh adapter each time.
     */
    private fun setCountrySelector(countrySelectionInfo: CountrySelectionInfo) = with(binding.spinnerCountry) {
        val adapter = CountryAdapter(
            context = requireActivity(),
            uiModels = countrySelectionInfo.countryAdapterUiModels,
            countrySelectorUiType = CountrySelectorUiType.WITH_COUNTRY_CODE_BLACK
        ) {
            // The adapter's callback sends only the selector-click analytics intent.
            onboardingFlowViewModel.userIntent(
                OnboardingFlowIntent.Analytics.LogCountrySelectorClick
            )
        }
        // The listener is removed while the adapter and the selection are replaced, then
        // reattached with the new info. The false argument to setSelection turns off animation.
        onItemSelectedListener = null
        this.adapter = adapter
        setSelection(countrySelectionInfo.selectedCountryIndex, false)
        onItemSelectedListener = onItemSelectedListener(countrySelectionInfo)
        prompt = countrySelectionInfo.prompt
    }

    private fun onItemSelectedListener(countrySelectionInfo: CountrySelectionInfo) =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The listener captures the CountrySelectionInfo of the render that created it, so
                // position indexes the same list the adapter was built from. For example, position
                // 2 sends the third model with position 2.
                val model = countrySelectionInfo.countryAdapterUiModels[position]
                onboardingFlowViewModel.userIntent(
                    OnboardingFlowIntent.OnCountrySelected(selectedCountry = model, position = position)
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }


    companion object {
        /**
         * Takes no arguments; all data comes from the injected view model.
         */
        fun newInstance(): OnboardingFlowFragment = OnboardingFlowFragment()
    }
}
