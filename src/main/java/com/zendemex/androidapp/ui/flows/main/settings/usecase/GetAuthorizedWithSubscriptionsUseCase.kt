/*
 * Builds the same combined settings state as the no-subscription use case, but wraps it in
 * AuthorizedWithSubs. The sources, arguments and order are identical, so the two stay alike only
 * if they are changed together.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.AuthorizedWithSubs

import io.reactivex.rxjava3.core.Single

class GetAuthorizedWithSubscriptionsUseCase(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getMoreInfoUseCase: GetMoreInfoUseCase,
    private val getContactCustomerCareUseCase: GetContactCustomerCareUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val showFeedbackOptionHelper: ShowFeedbackOptionHelper
) {

    fun build(params: Unit): Single<AuthorizedWithSubs> {
        // Zip hands the values to the lambda by position, so the lambda's parameter order must
        // match the source order. An error from any source, including customer info, ends this
        // Single with that error.
        return Single.zip(
            getAppSettingsUseCase.build(Unit),
            getMoreInfoUseCase.build(Unit),
            getContactCustomerCareUseCase.build(GetContactCustomerCareUseCase.Params(true)),
            getAccountInfoUseCase.build(Unit),
            getCustomerInfoUseCase.build(Unit)
        ) { appSettings, moreInfo, contactCustomerCare, profile, customerInfo ->

            val showFeedbackOption = showFeedbackOptionHelper.showFeedbackOption()

            // The constructor arguments are positional, so their order must match the
            // AuthorizedWithSubs parameter list.
            AuthorizedWithSubs(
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
