/*
 * Assembles the guest variant of the account settings by zipping four lookups (app settings, more
 * info, contact customer care and the guest home revamp flag) into a Guest. Single.zip waits for
 * all four Singles to succeed and fails as a whole if any one of them fails, so no partial Guest
 * is ever produced.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.usecase.GetMoreInfoUseCase
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettings
import com.zendemex.features.legacy.ui.flows.main.settings.AppSettings
import com.zendemex.features.legacy.ui.flows.main.settings.ContactCustomerCare
import com.zendemex.features.legacy.ui.flows.main.settings.Guest
import com.zendemex.features.legacy.ui.flows.main.settings.MoreInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4

class GetGuestAccountSettingsUseCase(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getMoreInfoUseCase: GetMoreInfoUseCase,
    private val getContactCustomerCareUseCase: GetContactCustomerCareUseCase,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
) : UseCase<Unit, AccountSettings> {
    override fun get(params: Unit): Single<AccountSettings> {
        // The fifth argument is the zipper from guest(); the Guest it builds is returned as
        // AccountSettings. Contact care is requested with Params(false) for the guest case.
        return Single.zip(
            getAppSettingsUseCase.get(Unit),
            getMoreInfoUseCase.build(Unit).map { MoreInfo(it.showGiftCards) },
            getContactCustomerCareUseCase.get(GetContactCustomerCareUseCase.Params(false)),
            isGuestHomeRevampEnabledUseCase.get(Unit),
            guest()
        )
    }

    /**
     * Maps the guest home revamp flag onto shouldShowGuestHomeRevamp; the argument order must
     * match the zip sources above.
     */
    private fun guest() = Function4<
        AppSettings,
        MoreInfo,
        ContactCustomerCare,
        Boolean,
        Guest
        > { app, moreInfo, contactCare, isNavigationEnabled ->
        Guest(
            appSettings = app, moreInfo = moreInfo, contactCustomerCare = contactCare, shouldShowGuestHomeRevamp = isNavigationEnabled
        )
    }
}
