/*
 * Presenter for the personal info screen. It streams screen data on attach, handles name edits
 * with validation, password reset, email preferences, Facebook linking and unlinking, notification
 * channel sync and account deletion. Two pieces of shared state drive it: `info` holds the domain
 * snapshot and `uiModel` holds the last rendered state. Handlers copy `uiModel`, change one part
 * and render it again. Async work goes through subscribeToDisposeLater, and most chains add
 * default schedulers and the view's progress loader.
 */
package com.zendemex.features.personalinfo.ui

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.features.personalinfo.domain.NotificationChannelsTrackingHelper
import com.zendemex.features.personalinfo.domain.PersonalInfoTrackingHelper
import com.zendemex.features.personalinfo.domain.model.PersonalInfoScreenInfo
import com.zendemex.features.personalinfo.domain.usecase.ConnectToSocialLoginProviderUseCase
import com.zendemex.features.personalinfo.domain.usecase.DisconnectFromSocialLoginProviderUseCase
import com.zendemex.features.personalinfo.domain.usecase.GetEmailPreferencesUrlUseCase
import com.zendemex.features.personalinfo.domain.usecase.GetPersonalInfoScreenInfoUseCase
import com.zendemex.features.personalinfo.domain.usecase.UpdateUserNamesUseCase
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoErrorMapper
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoUiMapper
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsName
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

@Suppress("LongParameterList")
class PersonalInfoPresenter(
    private val connectToSocialLoginProviderUseCase: ConnectToSocialLoginProviderUseCase,
    private val disconnectFromSocialLoginProviderUseCase: DisconnectFromSocialLoginProviderUseCase,
    private val updateUserNamesUseCase: UpdateUserNamesUseCase,
    private val trackingHelper: PersonalInfoTrackingHelper,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val notificationChannelsTrackingHelper: NotificationChannelsTrackingHelper,
    private val crmVendorHelper: CrmVendorHelper,
    private val errorMapper: PersonalInfoErrorMapper,
    private val stringProvider: StringProvider,
    private val localNotificationChannels: LocalNotificationChannels,
    private val validationErrorMessages: ValidationErrorMessages,
    private val getEmailPreferencesUrlUseCase: GetEmailPreferencesUrlUseCase,
    private val getPersonalInfoScreenInfoUseCase: GetPersonalInfoScreenInfoUseCase,
    private val personalInfoUiMapper: PersonalInfoUiMapper
) : BasePresenter<PersonalInfoContract.View>() {

    /**
     * Set on every screen-info emission here and in onNotificationChannelsUpdate, and read by
     * onSetPasswordClick and onDeleteAccountClick. Reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var info: PersonalInfoScreenInfo
    /**
     * Local edits such as field errors or the Facebook switch live here until a later screen-info
     * emission replaces the whole model.
     */
    internal lateinit var uiModel: PersonalInfoUiModel

    /**
     * Shows each field's validation result, and sends the update only when both names pass. On
     * success the view is closed.
     */
    fun onUpdateAccountClick(firstName: String, lastName: String) {
        trackingHelper.sendSaveAccountChangesEvent()

        val validations: List<StringValidationResult> = listOf(
            firstName.validateAsName(),
            lastName.validateAsName()
        )

        // Only an Error result carries a reason, so a Success passes null. orEmpty turns a null
        // message into an empty string, which clears any earlier error.
        uiModel = uiModel.copy(
            firstNameError = validationErrorMessages.getDefaultErrorMessage((validations[0] as? StringValidationResult.Error)
                ?.reason).orEmpty(),
            firstNameValue = firstName
        )
        // The view is rendered once per field, so the first-name state appears before the last
        // name is checked.
        view?.render(uiModel)

        uiModel = uiModel.copy(
            lastNameError = validationErrorMessages.getDefaultErrorMessage((validations[1] as? StringValidationResult.Error)
                ?.reason).orEmpty(),
            lastNameValue = lastName
        )
        view?.render(uiModel)

        // filterIsInstance keeps list order. For example, "Ann" valid and "" invalid gives one
        // input against two validations, so no request is sent. Index 0 and index 1 are therefore
        // the first and last name only when both pass.
        val validationSuccessInputs = validations.filterIsInstance<StringValidationResult.Success>()
            .map { it.input }

        if (validationSuccessInputs.size == validations.size) {
            subscribeToDisposeLater(
                updateUserNamesUseCase.execute(
                    UpdateUserNamesUseCase.Params(
                        firstName = validationSuccessInputs[0].toString(),
                        lastName = validationSuccessInputs[1].toString()
                    )
                ).withDefaultSchedulers().withProgressLoad(view),
                ::exitOnAccountUpdate,
                ::onFailure
            )
        }
    }

    /**
     * info is stored before mapping, and uiModel before rendering. Click handlers therefore act on
     * the same snapshot the screen shows.
     */
    override fun onPostAttach() {
        subscribeToDisposeLater(
            getPersonalInfoScreenInfoUseCase.observe(Unit)
                .doOnNext { info = it }
                .map(personalInfoUiMapper::apply)
                .doOnNext { uiModel = it }
                .withDefaultSchedulers()
                .withProgressLoad(view),
            {
                view?.render(it)
            },
            ::onFailure
        )
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent(PERSONAL_INFO_SCREEN_NAME)
    }

    /**
     * Uses the email from the loaded snapshot. The success confirmation is shown through the
     * view's showError.
     */
    fun onSetPasswordClick() {
        subscribeToDisposeLater(
            resetPasswordUseCase.execute(ResetPasswordUseCase.Params(info.email)).withDefaultSchedulers().withProgressLoad(
                view
            ),
            ::onResetSuccess,
            ::onFailure
        )
    }

    fun onEmailPreferencesClick() {
        subscribeToDisposeLater(
            getEmailPreferencesUrlUseCase.get(Unit)
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::openEmailPreferences,
            ::onFailure
        )
    }

    fun onChangePasswordButtonClick() {
        trackingHelper.sendStartEditPasswordEvent()
        view?.openChangePasswordScreen()
    }

    fun onChangeEmailButtonClick() {
        view?.openChangeEmailScreen()
    }

    /**
     * The tracking event and the progress indicator fire for both switch directions. Turning the
     * switch on hands off to the Facebook login flow, which returns through
     * onConnectFacebookAsLoginProviderSuccess or onConnectFacebookAsLoginProviderError.
     */
    fun onFacebookSwitchChecked(isSwitched: Boolean) {
        trackingHelper.sendConnectToFacebookEvent()
        view?.showProgress(true)

        if (isSwitched) {
            view?.launchFacebookLogin()
        } else {
            disconnectFacebookAsLoginProvider()
        }
    }

    /**
     * Links the account using the token from the Facebook login. On success the switch is marked
     * checked and rendered, and failures show a message from errorMapper.
     */
    fun onConnectFacebookAsLoginProviderSuccess(userId: String, accessToken: String) {
        subscribeToDisposeLater(
            connectToSocialLoginProviderUseCase.execute(
                ConnectToSocialLoginProviderUseCase.Params(SocialProvider.FACEBOOK, userId, accessToken)
            ).withDefaultSchedulers().withProgressLoad(view),
            {
                uiModel = uiModel.copy(
                    customerLoginUiModel = uiModel.customerLoginUiModel.copy(
                        facebookSwitchChecked = true
                    )
                )
                view?.render(uiModel)
            },
            ::onFacebookAsLoginProviderConnectionFailure
        )
    }

    /**
     * Only hides the progress shown in onFacebookSwitchChecked; no message is shown.
     */
    fun onConnectFacebookAsLoginProviderError() {
        view?.showProgress(false)
    }

    /**
     * The view is captured before subscribing, and nothing happens without one. Settings open only
     * after the previous channel state is saved; errors are only logged.
     */
    fun onNotificationsClick() {
        val activity = view ?: return

        subscribeToDisposeLater(
            notificationChannelsRepository.setPreviousChannelsState()
                .withDefaultSchedulers(),
            { activity.openNotificationSettings() },
            Timber.tag(TAG)::e
        )
    }

    fun onDeleteAccountClick() {
        with(info) {
            trackingHelper.sendDeleteAccountClickEvent(
                subscriptionId = subscriptionId,
                userId = customerId
            )
            view?.openAccountDeletionDialog(customerId, subscriptionId)
        }
    }

    /**
     * Runs two independent subscriptions. The first fetches updated channels, waits for
     * setChannels to complete, then passes the same list on to tracking, and its errors are
     * logged.
     */
    fun onNotificationChannelsUpdate() {
        subscribeToDisposeLater(
            notificationChannelsRepository.getUpdatedChannels()
                .withDefaultSchedulers()
                .flatMap { updatedList -> notificationChannelsRepository.setChannels().andThen(Single.just(updatedList)) },
            ::trackNotificationChannels,
            Timber.tag(TAG)::e
        )

        // firstOrError takes only the current snapshot, unlike the open stream in onPostAttach.
        // Errors here are swallowed silently.
        subscribeToDisposeLater(
            getPersonalInfoScreenInfoUseCase.observe(Unit)
                .firstOrError()
                .doOnSuccess { info = it }
                .map(personalInfoUiMapper::apply)
                .doOnSuccess { uiModel = it }
                .withDefaultSchedulers()
                .withProgressLoad(view),
            {
                view?.render(it)
            },
            {}
        )
    }

    /**
     * The web view title comes from the localized string key.
     */
    internal fun openEmailPreferences(url: String) {
        view?.openEmailPreferencesWebView(url, stringProvider.getString("profile.account.emailPreferences"))
    }

    /**
     * On success the switch is unchecked in uiModel and rendered again. A failure shows a fixed
     * unlink message rather than a mapped one.
     */
    private fun disconnectFacebookAsLoginProvider() {
        subscribeToDisposeLater(
            disconnectFromSocialLoginProviderUseCase.execute(SocialProvider.FACEBOOK)
                .withDefaultSchedulers()
                .withProgressLoad(view),
            {
                uiModel = uiModel.copy(
                    customerLoginUiModel = uiModel.customerLoginUiModel.copy(
                        facebookSwitchChecked = false
                    )
                )
                view?.render(uiModel)
            },
            ::onFacebookAsLoginProviderDisconnectionFailure
        )
    }

    internal fun exitOnAccountUpdate() {
        view?.finish()
    }

    /**
     * The confirmation reuses the view's showError channel.
     */
    internal fun onResetSuccess() {
        view?.showError(stringProvider.getString(PASSWORD_CHANGED_TOAST_KEY))
    }

    /**
     * Every failure routed here shows the same generic message and logs at error level. The
     * Facebook failure handlers log at debug level instead.
     */
    internal fun onFailure(throwable: Throwable) {
        Timber.tag(TAG).e(throwable)
        view?.showError(stringProvider.getString(DEFAULT_ERROR_KEY))
    }

    internal fun onFacebookAsLoginProviderConnectionFailure(throwable: Throwable) {
        Timber.tag(TAG).d(throwable)
        view?.showError(errorMapper.apply(throwable))
    }

    internal fun onFacebookAsLoginProviderDisconnectionFailure(throwable: Throwable) {
        Timber.tag(TAG).d(throwable)
        view?.showError(stringProvider.getString(FACEBOOK_UNLINK_ERROR_KEY))
    }

    /**
     * minus drops every received channel equal to some local entry. If Channel compares by value,
     * received [A on, B off] against local [A on, B on] leaves [B off]. Each remaining channel is
     * tracked and its enabled flag is sent to the CRM vendor helper.
     */
    internal fun trackNotificationChannels(channels: List<Channel>) {
        val localChannels = localNotificationChannels.notificationChannels
        val channelsChanged = channels.minus(localChannels)

        notificationChannelsTrackingHelper.trackingChannels(channelsChanged)
        channelsChanged.forEach {
            crmVendorHelper.setUserAttributeNotificationChannel(it.channelId, it.enabled)
        }
    }

    /**
     * String keys are resolved through stringProvider. The screen name is sent with the
     * open-screen tracking event.
     */
    companion object {
        private const val TAG = "PersonalInfoPresenter"
        private const val PASSWORD_CHANGED_TOAST_KEY = "changedPasswordToast"
        private const val DEFAULT_ERROR_KEY = "toast_error_has_occurred_try_later"
        private const val FACEBOOK_UNLINK_ERROR_KEY = "facebook.unlink.error"
        private const val PERSONAL_INFO_SCREEN_NAME = "Profile Edit"
    }
}
