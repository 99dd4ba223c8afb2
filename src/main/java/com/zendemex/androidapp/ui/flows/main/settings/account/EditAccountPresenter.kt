/*
 * Runs the account-editing screen. On attach it reads the stored customer, sets up the password,
 * Facebook and Google controls and the notification-channels row, then reacts to view callbacks.
 * Name edits are checked locally, patched to the customer repository and close the screen after a
 * fixed delay. Social connect and disconnect, password reset and email-preferences links go
 * through use cases and repositories, and their results either replace the held customer or show
 * an error. Every asynchronous chain uses withDefaultSchedulers and subscribeToDisposeLater, and
 * each callback checks the nullable view first because it may be detached.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.notification.channel.LocalNotificationChannels
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.error.ErrorParser
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.model.SocialProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.customer.api.model.CustomerToken
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.domain.repository.customer.model.CustomerPatch
import com.zendemex.domain.repository.customer.model.SocialLogin
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsName
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.tracking.TrackingDataCollector

import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

import timber.log.Timber

import java.util.concurrent.TimeUnit

class EditAccountPresenter(
    private val usersRepository: UsersRepository,
    private val customerRepository: CustomerRepository,
    private val connectSocialUseCase: ConnectSocialUseCase,
    private val disconnectSocialUseCase: DisconnectSocialUseCase,
    private val trackingHelper: EditAccountTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val errorParser: ErrorParser,
    private val urlGenerator: UrlGenerator,
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val notificationChannelsTrackingHelper: NotificationChannelsTrackingHelper,
    private val trackingDataCollector: TrackingDataCollector,
    private val universalToggle: UniversalToggle,
    private val salesForceHelper: SalesForceHelper,
    private val errorHandleUtils: ErrorHandleUtils,
    private val stringProvider: StringProvider,
    private val localNotificationChannels: LocalNotificationChannels,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<EditAccountContract.View>() {
    /**
     * Loaded once in onPostAttach and replaced only when a social connect or disconnect succeeds.
     * onSetPasswordClick reads its email and getCustomerToken reads its id. It stays null when the
     * repository returns no customer, and then the password and social controls are never set up.
     */
    private var customer: Customer? = null

    /**
     * Both social switches are hidden before checkSocialProviderStatus runs, so that method only
     * has to re-show what applies. The notifications row is set up even when there is no customer.
     */
    override fun onPostAttach() {
        customer = customerRepository.readCustomer()
        customer?.also { customer ->
            view?.showPasswordModification(true)
            view?.showGoogleSwitch(false)
            view?.showFacebookSwitch(false)
            view?.setCustomer(customer)
            checkSocialProviderStatus(customer)
        }
        showNotificationsItem()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent(
            "Profile Edit"
        )
    }

    /**
     * Both names are always validated, so both error fields are refreshed even when the first name
     * already fails. On success the reason passed to getDefaultErrorMessage is null. No request is
     * sent unless both results are Success.
     */
    fun onUpdateAccountClick(firstName: String, lastName: String) {
        trackingHelper.sendSaveAccountChangesEvent()
        mutableListOf<StringValidationResult>().apply {
            add(firstName.validateAsName()
                .apply {
                    view?.setFirstNameError(
                        validationErrorMessages.getDefaultErrorMessage((this as? StringValidationResult.Error)?.reason)
                    )
                })
            add(lastName.validateAsName()
                .apply {
                    view?.setLastNameError(
                        validationErrorMessages.getDefaultErrorMessage((this as? StringValidationResult.Error)?.reason)
                    )
                })
        }.let { validationResults ->
            if (validationResults.all { it is StringValidationResult.Success }) {
                // Indexes 0 and 1 depend on the order of the two add calls above: first name, then
                // last name.
                val newFirstName = (validationResults[0] as StringValidationResult.Success).input.toString()
                val newLastName = (validationResults[1] as StringValidationResult.Success).input.toString()
                // Progress is hidden again only by onFailure. On success the screen finishes
                // instead of hiding it.
                view?.showProgress(true)
                // The delay holds back only the success emission. RxJava's Single.delay(time,
                // unit) does not delay errors by default, so failures reach onFailure at once.
                customerRepository.patchCustomer(CustomerPatch.UpdateUserData(newFirstName, newLastName))
                    .delay(CHANGES_PROCESSING_DURATION_EXPLANATION, TimeUnit.SECONDS)
                    .withDefaultSchedulers()
                    .subscribeToDisposeLater({ customer ->
                        onUpdateAccountSuccess(customer)
                    }, {
                        onFailure(it)
                    })
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException synchronously if the customer or its email is
     * null, before any request is built.
     */
    fun onSetPasswordClick() {
        resetPasswordUseCase
            .build(ResetPasswordUseCase.Params(checkNotNull(customer?.email) { "Unexpected null customer email" }))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater({
                onResetSuccess()
            }, {
                onFailure(it)
            })
    }

    private fun onResetSuccess() {
        // A confirmation string is sent through the view's showError channel.
        view?.showError(stringProvider.getString("changedPasswordToast"))
    }

    fun onEmailPreferencesClick() {
        getCustomerToken()
    }

    fun onChangePasswordButtonClick() {
        trackingHelper.sendStartEditPasswordEvent()
        view?.openChangePasswordScreen()
    }

    fun onChangeEmailButtonClick() {
        view?.openChangeEmailScreen()
    }

    /**
     * The Facebook event is tracked for both enabling and disabling. Progress is shown before
     * either branch, and the enabling branch only launches the login without hiding it.
     */
    fun onFacebookSwitchChecked(enable: Boolean) {
        trackingHelper.sendConnectToFacebookEvent()
        view?.showProgress(true)
        if (enable) {
            view?.launchFacebookLogin()
        } else {
            disconnectSocialAccount(SocialProvider.FACEBOOK)
        }
    }

    /**
     * On success the returned customer is kept without finishing the screen. On failure the
     * provider's switch is set back to off.
     */
    fun connectSocialAccount(socialProvider: SocialProvider, userId: String, accessToken: String) {
        connectSocialUseCase.build(ConnectSocialUseCase.Params(socialProvider, userId, accessToken))
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(true) }
            .subscribeToDisposeLater({
                onAccountUpdated(it, false)
            }, {
                onConnectSocialProviderFailure(it, socialProvider)
            })
    }

    /**
     * The view is captured before subscribing, so the success callback uses that reference. The
     * previous channel state must be saved before the settings screen opens. Errors are only
     * logged.
     */
    fun onNotificationsClick() {
        val view = view ?: return
        notificationChannelsRepository.setPreviousChannelsState()
            .withDefaultSchedulers()
            .subscribeToDisposeLater({
                view.openNotificationSettings()
            }, {
                Timber.tag("EditAccountPresenter").e(it)
            })
    }

    /**
     * When enabled, the updated channels are persisted with setChannels and then re-emitted
     * unchanged, so tracking sees the same list. Visible-channel counts are refreshed in either
     * case.
     */
    fun onNotificationChannelsUpdate(enabled: Boolean) {
        if (enabled) {
            notificationChannelsRepository.updatedChannels
                .withDefaultSchedulers()
                .flatMap { channels ->
                    notificationChannelsRepository.setChannels()
                        .andThen(Single.just(channels))
                }
                .subscribeToDisposeLater({
                    trackNotificationChannels(it)
                }, { error -> Timber.tag("EditAccountPresenter").e(error) })
        }
        showUpdatedNotificationChannels()
    }

    /**
     * With SocialLogin.EMPTY only the Facebook switch is hidden, and password modification stays
     * as onPostAttach set it. Otherwise showFacebook runs first and the linked provider decides
     * which switch is hidden. Example: accounts [GOOGLE] with the feature on means showFacebook
     * shows an unchecked switch, then the Google branch hides it again.
     */
    private fun checkSocialProviderStatus(customer: Customer) {
        val configurations = configurationRepository.configuration
        customer.socialLogin.let { socialLogin ->
            if (socialLogin == SocialLogin.EMPTY) {
                view?.showFacebookSwitch(false)
                return
            }
            val hasFacebook = socialLogin.associatedAccounts.contains(SocialProvider.FACEBOOK)
            val hasGoogle = socialLogin.associatedAccounts.contains(SocialProvider.GOOGLE)
            showFacebook(customer, configurations, hasFacebook)
            Timber.d("hasFacebook $hasFacebook hasGoogle $hasGoogle")
            if (hasFacebook) {
                view?.showGoogleSwitch(false)
            } else if (hasGoogle) {
                view?.showFacebookSwitch(false)
            }
        }
    }

    /**
     * The remote toggle gates everything here. A null or false hasCustomerPassword counts as no
     * password, which hides modification and offers set-password. The switch is checked when
     * Facebook is already linked.
     */
    private fun showFacebook(customer: Customer, configurations: Configurations, enabled: Boolean) {
        val view = view ?: return
        universalToggle.isFeatureEnabled(configurations.features.facebookLogin).let { featureEnabled ->
            if (featureEnabled) {
                customer.socialLogin?.hasCustomerPassword.let {
                    val isPasswordSet = it == true
                    view.showPasswordModification(isPasswordSet)
                    view.showSetPassword(!isPasswordSet)
                }
                view.showFacebookSwitch(true)
                view.setFacebookSwitch(enabled)
            } else {
                view.showFacebookSwitch(false)
            }
        }
    }

    /**
     * A missing or blank id fails through onFailure with no network call. The token is requested
     * for the configured country's code.
     */
    private fun getCustomerToken() {
        val customerId = customer?.id ?: ""
        if (customerId.isBlank()) {
            onFailure(IllegalArgumentException("Customer id is null"))
        } else {
            usersRepository.getCustomerToken(customerId, configurationRepository.country.code)
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .subscribeToDisposeLater({
                    openEmailPreferences(it)
                }, {
                    onFailure(it)
                })
        }
    }

    /**
     * The URL is the resolved website base plus the email-preferences path with "[TOKEN]" replaced
     * by the token, and the locale is appended last. Example: path "prefs?t=[TOKEN]" with token
     * "abc" gives base + "prefs?t=abc".
     */
    private fun openEmailPreferences(customerToken: CustomerToken) {
        configurationRepository.configuration.let { configurations ->
            urlGenerator.appendLocale(endpointUrlResolverHelper.resolveWebsiteUrl(configurations.website.url) +
                configurations.website.links.emailPreferences.replace("[TOKEN]", customerToken.token)
            ).let { url ->
                view?.openEmailPreferencesWebView(
                    url, stringProvider.getString("profile.account.emailPreferences")
                )
            }
        }
    }

    private fun onUpdateAccountSuccess(customer: Customer) {
        onAccountUpdated(customer, true)
    }

    /**
     * With finishScreen true the view finishes, and neither the held customer nor the progress
     * state is updated. Otherwise the new customer replaces the held one and is shown.
     */
    private fun onAccountUpdated(customer: Customer, finishScreen: Boolean) {
        val view = view ?: return
        if (finishScreen) {
            view.finish()
        } else {
            this.customer = customer
            view.setCustomer(customer)
            view.showProgress(false)
        }
    }

    /**
     * The error is logged even when no view is attached. The user always sees the same generic
     * message, whatever the cause.
     */
    private fun onFailure(exception: Throwable) {
        Timber.tag("EditAccountPresenter").e(exception)
        val view = view ?: return
        view.showProgress(false)
        view.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }

    private fun disconnectSocialAccount(socialProvider: SocialProvider) {
        disconnectSocialUseCase.build(socialProvider)
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(true) }
            .subscribeToDisposeLater({
                onAccountUpdated(it, false)
            }, {
                disconnectSocialAccountFailure(socialProvider, it)
            })
    }

    /**
     * Only Facebook gets a message and has its switch turned back on, undoing the attempted
     * disconnect. Other providers only have progress hidden.
     */
    private fun disconnectSocialAccountFailure(socialProvider: SocialProvider, error: Throwable) {
        Timber.d(error)
        val view = view ?: return
        view.showProgress(false)
        if (SocialProvider.FACEBOOK == socialProvider) {
            view.showError(stringProvider.getString("facebook.unlink.error"))
            view.setFacebookSwitch(true)
        }
    }

    /**
     * Only HttpException is parsed for a server message. A null or empty result, or any other
     * error type, falls back to errorHandleUtils. The failed provider's switch is reset to off.
     */
    private fun onConnectSocialProviderFailure(error: Throwable, socialProvider: SocialProvider) {
        Timber.d(error)
        val errorMessage = if (error is HttpException) {
            errorParser.parseNewError(error)
        } else {
            ""
        }
        val view = view ?: return
        view.showProgress(false)
        if (errorMessage.isNullOrEmpty()) {
            view.showError(errorHandleUtils.getErrorMessage(error))
        } else {
            view.showError(errorMessage)
        }
        if (SocialProvider.FACEBOOK == socialProvider) {
            view.setFacebookSwitch(false)
        } else if (SocialProvider.GOOGLE == socialProvider) {
            view.setGoogleSwitch(false)
        }
    }

    /**
     * Kotlin's list minus drops every channel equal to one in the local channel list. Only the
     * remaining channels are tracked and sent to SalesForce by id and enabled flag.
     */
    private fun trackNotificationChannels(notificationChannels: List<Channel>) {
        val filteredChannels = notificationChannels - localNotificationChannels.notificationChannels
        notificationChannelsTrackingHelper.trackingChannels(filteredChannels)
        filteredChannels.forEach {
            salesForceHelper.setUserAttributeNotificationChannel(it.channelId, it.enabled)
        }
    }

    /**
     * The previous channel state is saved before the counts are emitted. The counts are reduced to
     * (enabled, total). Example: 5 visible channels with 3 enabled gives (3, 5).
     */
    private fun showUpdatedNotificationChannels() {
        notificationChannelsRepository.visibleChannels
            .flatMap { notificationChannels ->
                notificationChannelsRepository.setPreviousChannelsState()
                    .andThen(Single.just(notificationChannels))
            }
            .withDefaultSchedulers()
            .map { channels -> Pair(channels.count { it.enabled }, channels.size) }
            .subscribeToDisposeLater({
                onGetVisibleChannels(it)
            }, {
                Timber.tag("EditAccountPresenter").e(it)
            })
    }

    /**
     * A null pair returns without touching tracking or the view.
     */
    private fun onGetVisibleChannels(channels: Pair<Int, Int>?) {
        channels ?: return
        val enabledChannelsCount = channels.first
        val totalChannelsCount = channels.second

        setNotificationChannelsStatusToTrackingCollector(
            enabledChannelsCount,
            totalChannelsCount
        )
        view?.showUpdatedNotificationChannels(
            enabledChannelsCount,
            totalChannelsCount
        )
    }

    /**
     * (0, 0) is skipped, because the equality check below would otherwise report it as "allOn".
     * Examples: (2, 2) gives "allOn", (0, 3) gives "allOff" and (1, 3) gives "someOn".
     */
    private fun setNotificationChannelsStatusToTrackingCollector(enabledChannelsCount: Int, totalChannelsCount: Int) {
        if (enabledChannelsCount == 0 && totalChannelsCount == 0) {
            return
        }
        val channelsStatus = when {
            enabledChannelsCount == totalChannelsCount -> "allOn"
            enabledChannelsCount == 0 -> "allOff"
            enabledChannelsCount > 0 -> "someOn"
            else -> ""
        }
        trackingDataCollector.setNotificationChannelsStatus(channelsStatus)
    }

    /**
     * The remote toggle sets the row's visibility, and counts are loaded only when the row is
     * shown.
     */
    private fun showNotificationsItem() {
        val view = view ?: return
        universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.notificationChannels
        ).apply {
            view.showNotificationChannelsView(this)
            if (this) {
                showUpdatedNotificationChannels()
            }
        }
    }

    companion object {
        /**
         * Seconds to wait after a successful name patch before the screen finishes.
         */
        private const val CHANGES_PROCESSING_DURATION_EXPLANATION = 2L
    }
}
