/*
 * Presenter for the edit-account screen. It loads account info as a stream into two fields: info
 * holds the raw data and uiModel holds the rendered model. It then runs use cases for password
 * reset, email preferences, Facebook linking, notification channels and name changes, and
 * re-renders after each. Handlers that read info or uiModel must run after the first emission from
 * onPostAttach, since both fields are lateinit and throw when read earlier. onNotificationsClick
 * stores the previous channel state before settings open, and onNotificationChannelsUpdate syncs
 * and tracks the channels once the user returns.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.errors.ServerException
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.PatchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.util.error.ErrorParser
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
class EditAccountPresenter(
    private val connectToSocialLoginProviderUseCase: ConnectToSocialLoginProviderUseCase,
    private val disconnectFromSocialLoginProviderUseCase: DisconnectFromSocialLoginProviderUseCase,
    private val patchCustomerUseCase: PatchCustomerUseCase,
    private val trackingHelper: EditAccountTrackingHelper,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val errorParser: ErrorParser,
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val notificationChannelsTrackingHelper: NotificationChannelsTrackingHelper,
    private val crmVendorHelper: CrmVendorHelper,
    private val errorHandler: ErrorHandler,
    private val stringProvider: StringProvider,
    private val localNotificationChannels: LocalNotificationChannels,
    private val validationErrorMessages: ValidationErrorMessages,
    private val getEmailPreferencesUrlUseCase: GetEmailPreferencesUrlUseCase,
    private val getEditAccountInfoUseCase: GetEditAccountInfoUseCase,
    private val editAccountUiMapper: EditAccountUiMapper,
) : BasePresenter<EditAccountContract.View>() {

    /**
     * Raw account info from the latest load; onSetPasswordClick reads its email from here.
     */
    internal lateinit var info: EditAccountInfo
    /**
     * Last rendered model. The Facebook and name handlers copy it with changed fields and
     * re-render, so their edits build on the latest loaded or edited state.
     */
    internal lateinit var uiModel: EditAccountUiModel

    override fun onPostAttach() {
        // The stream stays subscribed, so each later emission replaces info and uiModel before
        // rendering. An error is reported; one before the first model closes the screen, which
        // cannot work without the account info.
        getEditAccountInfoUseCase.observe(Unit)
            .doOnNext { info = it }
            .map(editAccountUiMapper::apply)
            .doOnNext { uiModel = it }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = { view?.render(it) },
                onError = {
                    onFailure(it)
                    if (!::uiModel.isInitialized) view?.finish()
                },
            )
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Profile Edit")
    }

    /**
     * Reads info.email, so this depends on the first load having set info.
     */
    fun onSetPasswordClick() {
        resetPasswordUseCase
            .execute(ResetPasswordUseCase.Params(info.email))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(onSuccess = ::onResetSuccess, onError = ::onFailure)
    }

    fun onEmailPreferencesClick() {
        getEmailPreferencesUrlUseCase.get(Unit)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = ::openEmailPreferences,
                onError = ::onFailure,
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
     * Progress is shown before branching. When checked, it stays until the login flow calls back;
     * onConnectFacebookAsLoginProviderError is the callback that hides it.
     */
    fun onFacebookSwitchChecked(isChecked: Boolean) {
        trackingHelper.sendConnectToFacebookEvent()
        view?.showProgress(true)
        if (isChecked) {
            view?.launchFacebookLogin()
        } else {
            disconnectFacebookAsLoginProvider()
        }
    }

    fun onConnectFacebookAsLoginProviderSuccess(userId: String, accessToken: String) {
        // Only a successful connect flips facebookSwitchChecked to true in the stored model. A
        // failure shows an error and leaves the model as it was.
        connectToSocialLoginProviderUseCase
            .execute(ConnectToSocialLoginProviderUseCase.Params(SocialProvider.FACEBOOK, userId, accessToken))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = {
                    uiModel = uiModel.copy(customerLoginUiModel = uiModel.customerLoginUiModel.copy(facebookSwitchChecked = true))
                    view?.render(uiModel)
                },
                onError = ::onFacebookAsLoginProviderConnectionFailure,
            )
    }

    fun onConnectFacebookAsLoginProviderError() {
        view?.showProgress(false)
    }

    fun onNotificationsClick() {
        // The view is captured once here. If none is attached at click time, nothing happens, and
        // the success callback uses this captured reference.
        val view = view ?: return
        notificationChannelsRepository.setPreviousChannelsState()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { view.openNotificationSettings() },
                onError = Timber.tag("EditAccountPresenter")::e,
            )
    }

    fun onNotificationChannelsUpdate() {
        notificationChannelsRepository.getUpdatedChannels()
            .withDefaultSchedulers()
            .flatMap { notificationChannelsRepository.setChannels().andThen(Single.just(it)) }
            .subscribeToDisposeLater(
                onSuccess = ::trackNotificationChannels,
                onError = Timber.tag("EditAccountPresenter")::e,
            )

        // Takes a single snapshot of the account info, unlike the open-ended stream in
        // onPostAttach. Errors here are dropped without logging or a message.
        getEditAccountInfoUseCase.observe(Unit)
            .firstOrError()
            .doOnSuccess { info = it }
            .map(editAccountUiMapper::apply)
            .doOnSuccess { uiModel = it }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = { view?.render(it) },
                onError = {},
            )
    }

    private fun openEmailPreferences(webViewUrl: String) {
        view?.openEmailPreferencesWebView(webViewUrl, stringProvider.getString("profile.account.emailPreferences"))
    }

    private fun exitOnAccountUpdate() {
        view?.finish()
    }

    /**
     * Shared failure path for several calls. It logs the throwable and shows one generic message
     * whatever the error type.
     */
    private fun onFailure(error: Throwable) {
        Timber.tag("EditAccountPresenter").e(error)
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }

    private fun disconnectFacebookAsLoginProvider() {
        disconnectFromSocialLoginProviderUseCase
            .execute(SocialProvider.FACEBOOK)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = {
                    uiModel = uiModel.copy(customerLoginUiModel = uiModel.customerLoginUiModel.copy(facebookSwitchChecked = false))
                    view?.render(uiModel)
                },
                onError = ::onFacebookAsLoginProviderDisconnectionFailure,
            )
    }

    private fun onFacebookAsLoginProviderDisconnectionFailure(failure: Throwable) {
        // Disconnect failures are logged at debug level and always show the same fixed unlink
        // message.
        Timber.tag("EditAccountPresenter").d(failure)
        view?.showError(stringProvider.getString("facebook.unlink.error"))
    }

    private fun onResetSuccess() {
        // showError is also used for the success notice after a password reset.
        view?.showError(stringProvider.getString("changedPasswordToast"))
    }

    private fun onFacebookAsLoginProviderConnectionFailure(failure: Throwable) {
        Timber.tag("EditAccountPresenter").d(failure)
        // A ServerException whose parsed generic error is null, and any other exception type, both
        // end up as an empty message here.
        val message: String =
            when (failure) {
                is ServerException -> errorParser.parseGenericError(failure) ?: ""
                else -> ""
            }
        val v = view ?: return
        // An empty message falls back to errorHandler. For example, a network exception yields ""
        // above and so gets errorHandler's text.
        if (message.isEmpty()) {
            v.showError(errorHandler.getErrorMessage(failure))
        } else {
            v.showError(message)
        }
    }

    private fun trackNotificationChannels(updatedChannels: List<Channel>) {
        // Removes every element equal to one in the local channel list. For example, updated [A
        // on, B off] minus local [A on, B on] leaves [B off], which is the only entry tracked and
        // sent to the CRM vendor.
        val channelsToTrack = updatedChannels.minus(localNotificationChannels.notificationChannels)
        notificationChannelsTrackingHelper.trackingChannels(channelsToTrack)
        channelsToTrack.forEach { crmVendorHelper.setUserAttributeNotificationChannel(it.channelId, it.enabled) }
    }

    @Suppress("MagicNumber", "FunctionNaming", "LongMethod", "NestedBlockDepth")
    fun onUpdateAccountClick(firstName: String, lastName: String) {
        trackingHelper.sendSaveAccountChangesEvent()

        val firstNameResult: StringValidationResult = firstName.validateAsName()
        // The reason is null when validation succeeds. orEmpty then makes the field error an empty
        // string if no message comes back.
        val confirmationNameError = (firstNameResult as? StringValidationResult.Error)?.reason

        uiModel = uiModel.copy(
            firstNameValue = firstName,
            firstNameError = validationErrorMessages.getDefaultErrorMessage(confirmationNameError).orEmpty(),
        )
        view?.render(uiModel)

        val lastNameResult: StringValidationResult = lastName.validateAsName()
        val surnameError = (lastNameResult as? StringValidationResult.Error)?.reason

        uiModel = uiModel.copy(
            lastNameValue = lastName,
            lastNameError = validationErrorMessages.getDefaultErrorMessage(surnameError).orEmpty(),
        )
        view?.render(uiModel)

        // The patch is sent only when both results are Success; otherwise the rendered errors are
        // the only outcome.
        val allInputsValid: Boolean = listOf(
            firstNameResult,
            lastNameResult,
        ).all { it is StringValidationResult.Success }

        if (allInputsValid) {
            // Sends the validator's input value rather than the raw parameter. The cast cannot
            // fail because the check above passed for both entries.
            val inputs: List<String> = listOf(firstNameResult, lastNameResult).map {
                (it as StringValidationResult.Success).input.toString()
            }

            // Index 0 is the first name and index 1 the last name, matching the list order above.
            val updateUserData = CustomerPatch.UpdateUserData(inputs[0], inputs[1])
            val updateParams = PatchCustomerUseCase.Params(updateUserData)
            patchCustomerUseCase.execute(updateParams)
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .subscribeToDisposeLater(onSuccess = ::exitOnAccountUpdate, onError = ::onFailure)
        }
    }

    companion object
}
