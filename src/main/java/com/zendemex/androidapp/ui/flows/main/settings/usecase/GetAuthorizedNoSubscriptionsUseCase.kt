/*
 * Assembles the settings screen state for a signed-in user into one AuthorizedNoSubs value. Zip
 * emits only after all five source Singles succeed, and it fails as soon as any one of them fails.
 * The feedback flag is read inside the zipper, so it is read once per successful subscription,
 * after every source has delivered.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.AuthorizedNoSubs

import io.reactivex.rxjava3.core.Single

class GetAuthorizedNoSubscriptionsUseCase(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getMoreInfoUseCase: GetMoreInfoUseCase,
    private val getContactCustomerCareUseCase: GetContactCustomerCareUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val showFeedbackOptionHelper: ShowFeedbackOptionHelper
) {

    fun build(params: Unit): Single<AuthorizedNoSubs> {
        // Contact care is requested with isUserLoggedIn true, so its flags depend only on feature
        // toggles, configuration and which apps are installed.
        return Single.zip(
            getAppSettingsUseCase.build(Unit),
            getMoreInfoUseCase.build(Unit),
            getContactCustomerCareUseCase.build(GetContactCustomerCareUseCase.Params(true)),
            getAccountInfoUseCase.build(Unit),
            getCustomerInfoUseCase.build(Unit)
        ) { appSettings, moreInfo, contactCustomerCare, profile, customerInfo ->

            val showFeedbackOption = showFeedbackOptionHelper.showFeedbackOption()

            AuthorizedNoSubs(
                appSettings,
                moreInfo,
                contactCustomerCare,
                profile,
                customerInfo,
                showFeedbackOption
            )
        }
    }
}
