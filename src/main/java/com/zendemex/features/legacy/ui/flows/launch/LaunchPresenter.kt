/*
 * Chooses and opens the first screen once the launch view attaches. On attach it starts observing
 * Sydalio failure actions and loads launch setup. A forced update stops there; otherwise
 * authenticated users first load subscriptions and send information, while unauthenticated users
 * go straight to screen selection. Selection reads the state stored by setupWith together with the
 * setup result: a deep link wins, then a logged-in user, then the guest path. setupWith must
 * therefore run before the setup result arrives, and onViewCreated starts the launch trace that
 * each branch later labels with its flow type.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.auth.LogoutNotifier
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow
import com.zendemex.route.MainRoute.NavigationTabId
import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LaunchPresenter internal constructor(
    private val tracer: Tracer,
    private val logoutNotifier: LogoutNotifier,
    private val deepLinkRouteFactory: DeepLinkRouteFactory,
    private val sendInformationUseCase: SendInformationUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val detectSydalioFailureUseCase: DetectSydalioFailureUseCase,
    private val launchSetupUseCase: LaunchSetupUseCase,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
) : BasePresenter<LaunchContract.View>() {

    /**
     * Copied from the launch setup result, and used to choose between the guest main screen and
     * onboarding when the revamp toggle is off or its lookup fails.
     */
    private var wasOnboardingSkipped: Boolean = false
    private var isAuthenticated: Boolean = false
    /**
     * A non-null model sends navigation to the deep link route, ahead of every other branch.
     */
    private var deepLinkModel: DeepLinkModel? = null
    /**
     * When true, the user counts as logged in even without authentication. For example, an
     * unauthenticated launch with goToMain true shows the main screen labelled prospect, because
     * no subscriptions were loaded.
     */
    private var goToMain = false
    /**
     * Tab passed to the main screen; the guest revamp path overwrites it with HOME.
     */
    private var defaultTab: NavigationTabId = NavigationTabId.UNKNOWN

    /**
     * Both subscriptions start here, so the Sydalio observer runs alongside the setup load and can
     * relaunch the app regardless of navigation.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        detectSydalioFailure()
        syncExperimentData()
    }

    fun setupWith(
        goToMain: Boolean,
        defaultTab: NavigationTabId,
        deepLinkModel: DeepLinkModel?,
    ) {
        this.goToMain = goToMain
        this.defaultTab = defaultTab
        this.deepLinkModel = deepLinkModel
    }

    fun onViewCreated() {
        tracer.startTraceFlow(LaunchTraceFlow())
    }

    private fun syncExperimentData() {
        subscribeToDisposeLater(
            launchSetupUseCase.get(Unit).withDefaultSchedulers(),
            { result ->
                wasOnboardingSkipped = result.wasOnBoardingSkipped
                isAuthenticated = result.isAuthenticated
                // The fields are set first because checkAuthentication and showNextScreen read
                // them. A forced update ends the flow with no further navigation.
                if (result.forceUpdate) {
                    view?.startForceUpdateFlow()
                } else {
                    checkAuthentication()
                }
            },
            { throwable ->
                Timber.e(throwable, "Couldn't load configurations")
                // A failed setup still navigates, using the flag values already held, which on a
                // first load are the false defaults.
                checkAuthentication()
            },
        )
    }

    private fun checkAuthentication() {
        when {
            isAuthenticated -> loggedInUserFlow()
            else -> showNextScreen()
        }
    }

    private fun loggedInUserFlow() {
        // The zip emits only once both calls finish and keeps only the subscription list, so a
        // failure in either call leads to logout.
        val data = Single.zip(
            getSubscriptionsInfoUseCase.get(GetSubscriptionsInfoUseCase.Params(false)),
            sendInformationUseCase.get(Unit),
            pair(),
        ).map { it.first }

        subscribeToDisposeLater(
            data.withDefaultSchedulers(),
            this::onGetCustomerSuccess,
            this::onGetCustomerFailure,
        )
    }

    fun onGetCustomerSuccess(subscriptionsList: List<Subscription>) {
        // The subscription count only selects the trace label. Navigation still follows the deep
        // link and logged-in checks.
        showNextScreen(numberOfSubscriptions = subscriptionsList.size)
    }

    /**
     * Logs the user out when the customer data couldn't be loaded.
     */
    fun onGetCustomerFailure(throwable: Throwable) {
        Timber.e(throwable, "Customer couldn't be updated")
        logoutNotifier.logout()
    }

    private fun showNextScreen(numberOfSubscriptions: Int = 0) {
        val traceFlow = tracer.getTraceFlow(LaunchTraceFlow::class)

        // The order sets priority: a deep link is followed even for authenticated users, and
        // goToMain sends an unauthenticated user to the main screen before the guest checks.
        when {
            isDeepLink() -> processDeepLinkAndNavigate()
            isLoggedInUser() -> setTraceFlowAndNavigate(numberOfSubscriptions, traceFlow)
            isGuestUser() -> checkGuestHomeRevampToggle()
            else -> showOnBoardingScreen()
        }
    }

    private fun setTraceFlowAndNavigate(numberOfSubscriptions: Int, traceFlow: LaunchTraceFlow?) {
        // For example, size 1 gives user_single_subscription, and 3 gives
        // user_multiple_subscriptions. Size 0 gives prospect, which is also the default when
        // subscriptions were never loaded.
        when (numberOfSubscriptions) {
            1 -> {
                traceFlow?.setFlowType("user_single_subscription")
            }
            0 -> {
                traceFlow?.setFlowType("prospect")
            }
            else -> {
                traceFlow?.setFlowType("user_multiple_subscriptions")
            }
        }
        view?.showMainScreen(defaultTab)
    }

    private fun isDeepLink() = deepLinkModel != null

    private fun processDeepLinkAndNavigate() {
        deepLinkModel?.let { model ->
            view?.navigateTo(deepLinkRouteFactory.fromDeepLink(model))
        }
    }

    private fun isLoggedInUser(): Boolean {
        return isAuthenticated || goToMain
    }

    private fun showGuestMainScreen() {
        val traceFlow = tracer.getTraceFlow(LaunchTraceFlow::class)
        traceFlow?.setFlowType("guest")
        view?.showMainScreen(defaultTab)
    }

    private fun isGuestUser() = !isAuthenticated

    private fun showOnBoardingScreen() {
        val traceFlow = tracer.getTraceFlow(LaunchTraceFlow::class)
        traceFlow?.setFlowType("fresh")
        view?.showOnBoardingScreen()
    }

    private fun updateDefaultTabToHome() {
        defaultTab = NavigationTabId.HOME
    }

    private fun checkOnboardingEligibility() {
        // A skipped onboarding sends the guest to the main screen; otherwise onboarding is shown.
        if (wasOnboardingSkipped) showGuestMainScreen() else showOnBoardingScreen()
    }

    private fun checkGuestHomeRevampToggle() {
        subscribeToDisposeLater(
            isGuestHomeRevampEnabledUseCase.get(Unit).withDefaultSchedulers(),
            { isRevampEnabled ->
                if (isRevampEnabled) {
                    // The tab is forced to HOME before the guest screen is shown, overriding the
                    // tab passed to setupWith.
                    updateDefaultTabToHome()
                    showGuestMainScreen()
                } else {
                    checkOnboardingEligibility()
                }
            },
            { throwable ->
                Timber.e(throwable)
                // A failed toggle lookup falls back to the same onboarding check as a disabled
                // toggle.
                checkOnboardingEligibility()
            },
        )
    }

    private fun detectSydalioFailure() {
        subscribeToDisposeLater(
            detectSydalioFailureUseCase.observe(Unit).withDefaultSchedulers(),
            {
                // Only RELAUNCH_APP and LOG_INFO reach the view; any other emitted action is
                // ignored.
                when (it) {
                    SydalioViewActions.RELAUNCH_APP -> {
                        view?.relaunchApp()
                    }
                    SydalioViewActions.LOG_INFO -> {
                        view?.logSydalioInfo()
                    }
                    else -> {
                        // Do Nothing
                    }
                }
            },
        )
    }

    class SydalioFailureException(override val message: String) : Exception(message)

    companion object
}
