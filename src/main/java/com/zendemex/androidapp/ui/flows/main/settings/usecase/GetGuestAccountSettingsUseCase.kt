/*
 * Builds the settings state for a user who is not signed in by zipping app settings, more info and
 * contact care into a Guest. Guest must be an AccountSettings subtype for this return type to
 * compile. No account or customer data is loaded.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettings
import com.zendemex.androidapp.ui.flows.main.settings.Guest

import io.reactivex.rxjava3.core.Single

class GetGuestAccountSettingsUseCase(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getMoreInfoUseCase: GetMoreInfoUseCase,
    private val getContactCustomerCareUseCase: GetContactCustomerCareUseCase,
    private val showFeedbackOptionHelper: ShowFeedbackOptionHelper
) {

    fun build(params: Unit): Single<AccountSettings> {
        return Single.zip(
            getAppSettingsUseCase.build(Unit),
            getMoreInfoUseCase.build(Unit),
            getContactCustomerCareUseCase.build(GetContactCustomerCareUseCase.Params(false))
        ) { appSettings, moreInfo, contactCustomerCare ->

            Guest(
                appSettings,
                moreInfo,
                contactCustomerCare,
                showFeedbackOptionHelper.showFeedbackOption()
            )
        }
    }
}
