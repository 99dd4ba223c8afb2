/*
 * Builds the edit-account screen data by combining the customer stream with notification-channel
 * info and working out how the customer signs in. combineLatest emits nothing until both sources
 * have produced a value. After that, each new customer value yields a fresh EditAccountInfo paired
 * with the latest notification info.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customer.model.SocialLogin
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetEditAccountInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val universalToggle: UniversalToggle,
    private val getNotificationChannelsInfoUseCase: GetNotificationChannelsInfoUseCase
) : ObservableUseCase<Unit, EditAccountInfo> {

    override fun observe(params: Unit): Observable<EditAccountInfo> =
        Observable.combineLatest(
            customerRepository.getCustomer(),
            getNotificationChannelsInfoUseCase.get(Unit).toObservable()
        ) { customer, notificationChannelsInfo ->
            EditAccountInfo(
                customerId = customer.id,
                email = customer.email,
                firstName = customer.firstName,
                lastName = customer.lastName,
                notificationChannelsInfo = notificationChannelsInfo,
                customerLoginInfo = getCustomerLoginInfo(customer)
            )
        }

    /**
     * A socialLogin equal to SocialLogin.EMPTY means email and password only. Otherwise the result
     * records any linked providers and whether a password exists; for example, associatedAccounts
     * holding only GOOGLE gives hasGoogleLogin true and hasFacebookLogin false.
     */
    private fun getCustomerLoginInfo(customer: Customer): CustomerLoginInfo =
        if (customer.socialLogin == SocialLogin.EMPTY) {
            CustomerLoginInfo.UserAndPassword
        } else {
            // The configuration is read on each call, so the enabled flags follow whatever
            // configuration is current when a customer value arrives.
            val features = configurationRepository.configuration.features
            CustomerLoginInfo.SocialAccount(
                hasCustomerPassword = customer.socialLogin.hasCustomerPassword,
                hasFacebookLogin = SocialProvider.FACEBOOK in customer.socialLogin.associatedAccounts,
                hasGoogleLogin = SocialProvider.GOOGLE in customer.socialLogin.associatedAccounts,
                isFacebookLoginEnabled = universalToggle.isFeatureEnabled(features.facebookLogin),
                isGoogleLoginEnabled = universalToggle.isFeatureEnabled(features.googleLogin)
            )
        }
}
