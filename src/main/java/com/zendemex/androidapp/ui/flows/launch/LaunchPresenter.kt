/*
 * Decides the first screen after launch and reports Sydalio failures. When the view attaches, two
 * asynchronous jobs start. One may ask the view to relaunch or to log Sydalio info. The other
 * loads setup flags and either starts the force-update flow or continues routing, even when setup
 * fails. Authenticated users first load subscriptions and send information in parallel. Routing
 * priority is deep link, then guest who skipped onboarding, then logged-in user, then onboarding,
 * and every branch except the deep link tags the trace flow.
 */
package com.zendemex.androidapp.ui.flows.launch

import androidx.annotation.VisibleForTesting

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.deeplink.usecase.GetNextScreenFromDeeplinkUseCase
import com.zendemex.androidapp.deeplink.usecase.NextScreen
import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.auth.LogoutNotifier
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class LaunchPresenter(
    private val tracer: Tracer,

    private val logoutNotifier: LogoutNotifier,
    private val getNextScreenFromDeeplinkUseCase: GetNextScreenFromDeeplinkUseCase,
    private val sendInformationUseCase: SendInformationUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val detectSydalioFailureUseCase: DetectSydalioFailureUseCase,
    private val launchSetupUseCase: LaunchSetupUseCase
) : BasePresenter<LaunchContract.View>() {

    /**
     * These values come from setupWith and are read only in showNextScreen.
     */
    private var defaultTab = NavigationTabId.UNKNOWN
    private var goToMain = false
    private var isDeepLink = false
    private var deepLinkModel: DeepLinkModel? = null
    /**
     * Both flags are filled from LaunchSetupResult. If setup fails they stay false, so routing
     * treats the user as an unauthenticated first-time user.
     */
    private var wasOnboardingSkipped = false
    private var isAuthenticated = false

    override fun onPostAttach() {
        super.onPostAttach()
        detectSydalioFailure()
        syncExperimentData()
    }

    fun setupWith(
        goToMain: Boolean,
        defaultTab: NavigationTabId,
        isDeepLink: Boolean,
        deepLinkModel: DeepLinkModel
    ) {
        this.goToMain = goToMain
        this.defaultTab = defaultTab
        this.isDeepLink = isDeepLink
        this.deepLinkModel = deepLinkModel
    }

    fun onViewCreated() {
        tracer.startTraceFlow(LaunchTraceFlow())
    }

    private fun syncExperimentData() {
        launchSetupUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { result: LaunchSetupResult ->
                    wasOnboardingSkipped = result.wasOnBoardingSkipped
                    isAuthenticated = result.isAuthenticated
                    // Force update takes precedence: no routing happens, and the view shows the
                    // update dialog.
                    if (result.forceUpdate) {
                        view?.startForceUpdateFlow()
                    } else {
                        checkAuthentication()
                    }
                },
                { throwable ->
                    Timber.e(throwable, "Couldn't load configurations")
                    // A failed setup does not stop the launch. The flags keep their false
                    // defaults, and routing continues.
                    checkAuthentication()
                }
            )
    }

    /**
     * The default of 0 applies on every path except after a successful subscriptions load.
     */
    private fun showNextScreen(subscriptionsSize: Int = 0) {
        val traceFlow = tracer.getTraceFlow(LaunchTraceFlow::class)

        when {
            // A deep link outranks every other case. If deepLinkModel is null, nothing is shown.
            // If the use case fails, the explore screen is shown instead.
            isDeepLink ->
                deepLinkModel?.let {
                    getNextScreenFromDeeplinkUseCase.build(it)
                        .withDefaultSchedulers()
                        .subscribeToDisposeLater(
                            onSuccess = { nextScreen -> view?.showDeepLink(nextScreen) },
                            onError = { view?.showDeepLink(NextScreen.ExploreScreen(deepLinksIntentFactory)) }
                        )
                }
            // This check comes before isLoggedInUser, and it applies only when the user is not
            // authenticated.
            isGuestUserAndOnboardingSkipped() -> {
                traceFlow?.setFlowType("guest")
                view?.showMainScreen(defaultTab)
            }
            isLoggedInUser() -> {
                // Examples: 0 gives prospect, 1 gives user_single_subscription, 3 gives
                // user_multiple_subscriptions. A goToMain user who is not authenticated reaches
                // this with the default 0, so they are traced as prospect.
                when (subscriptionsSize) {
                    0 ->
                        traceFlow?.setFlowType("prospect")
                    1 ->
                        traceFlow?.setFlowType("user_single_subscription")
                    else ->
                        traceFlow?.setFlowType("user_multiple_subscriptions")
                }
                view?.showMainScreen(defaultTab)
            }
            else -> {
                traceFlow?.setFlowType("fresh")
                view?.showOnBoardingScreen()
            }
        }
    }

    /**
     * goToMain makes the main screen open even without authentication.
     */
    private fun isLoggedInUser(): Boolean = isAuthenticated || goToMain

    private fun isGuestUserAndOnboardingSkipped(): Boolean {
        return !isAuthenticated && wasOnboardingSkipped
    }

    private fun checkAuthentication() {
        when (isAuthenticated) {
            // Only authenticated users wait for the subscription and send-information calls before
            // routing.
            true -> loggedInUserFlow()
            else -> showNextScreen()
        }
    }

    private fun loggedInUserFlow() {
        // zip waits for both requests and keeps only the subscriptions result. If either request
        // fails, the combined Single fails.
        val customerZip = Single.zip(
            getSubscriptionsInfoUseCase.build(Unit),
            sendInformationUseCase.build(Unit),
            pair()
        ).map { it.first }
        customerZip
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { subscriptions -> onGetCustomerSuccess(subscriptions) },
                { throwable -> onGetCustomerFailure(throwable) }
            )
    }

    @VisibleForTesting
    fun onGetCustomerSuccess(subscriptions: List<Subscription>) {
        showNextScreen(subscriptions.size)
    }

    @VisibleForTesting
    fun onGetCustomerFailure(e: Throwable) {
        Timber.e(e, "Customer couldn't be updated")
        // If either call fails, the user is logged out and showNextScreen is not called from here.
        logoutNotifier.logout()
    }

    /**
     * Only the success result is handled. Actions other than RELAUNCH_APP and LOG_INFO are
     * ignored.
     */
    private fun detectSydalioFailure() {
        detectSydalioFailureUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {
                    when (it) {
                        SydalioViewActions.RELAUNCH_APP -> view?.relaunchApp()
                        SydalioViewActions.LOG_INFO -> view?.logSydalioInfo()
                        else -> Unit // Do nothing
                    }
                }
            )
    }

    class SydalioFailureException(override val message: String) : Exception(message)
}
