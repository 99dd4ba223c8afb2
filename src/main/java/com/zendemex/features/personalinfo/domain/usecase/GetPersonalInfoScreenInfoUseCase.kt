/*
 * Assembles everything the personal info screen shows into one stream. The customer, the free food
 * credits and the notification channel info are combined. A new PersonalInfoScreenInfo is built
 * each time the customer or credits change. Login details come from the customer's social login
 * data together with the login feature toggles. The country and the account deletion flag are read
 * again on every emission.
 */
package com.zendemex.features.personalinfo.domain.usecase

import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.SocialLogin
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.personalinfo.domain.model.CustomerLoginInfo
import com.zendemex.features.personalinfo.domain.model.NotificationChannelsInfo
import com.zendemex.features.personalinfo.domain.model.PersonalInfoScreenInfo
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

class GetPersonalInfoScreenInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val featureFlag: FeatureFlagProvider,
    private val freeFoodRepository: FreeFoodRepository,
    private val getNotificationChannelsInfoUseCase: GetNotificationChannelsInfoUseCase,
    private val universalToggle: UniversalToggle
) : ObservableUseCase<Unit, PersonalInfoScreenInfo> {

    /**
     * combineLatest emits nothing until each of the three sources has emitted once. The
     * notification info comes from a Single, so it is fetched once and its value is reused in
     * every later emission. An error from any source ends the stream.
     */
    override fun observe(params: Unit): Observable<PersonalInfoScreenInfo> =
        Observable.combineLatest(
            customerRepository.getCustomer(),
            freeFoodRepository.getHelloCredits(),
            getNotificationChannelsInfoUseCase.get(Unit).toObservable(),
            Function3 { customer: Customer, helloCredits: Float, notificationChannelsInfo: NotificationChannelsInfo ->
                PersonalInfoScreenInfo(
                    configurationRepository.country,
                    customer.id,
                    getCustomerLoginInfo(customer),
                    helloCredits,
                    customer.email,
                    customer.firstName,
                    featureFlag.isEnabled("accountDeletionV2"),
                    customer.lastName,
                    notificationChannelsInfo,
                    customer.activeSubscriptionId
                )
            }
        )

    /**
     * A customer whose social login equals SocialLogin.EMPTY is treated as a plain email and
     * password user. No toggle is read in that case.
     */
    private fun getCustomerLoginInfo(customer: Customer): CustomerLoginInfo =
        if (customer.socialLogin == SocialLogin.EMPTY) {
            CustomerLoginInfo.UserAndPassword
        } else {
            val features = configurationRepository.configuration.features
            // For example, a customer linked only to Google gets false for Facebook and true for
            // Google. The last two values say whether each provider's login is switched on,
            // whatever the customer has linked.
            CustomerLoginInfo.SocialAccount(
                customer.socialLogin.hasCustomerPassword,
                customer.socialLogin.associatedAccounts.contains(SocialProvider.FACEBOOK),
                customer.socialLogin.associatedAccounts.contains(SocialProvider.GOOGLE),
                universalToggle.isFeatureEnabled(features.facebookLogin),
                universalToggle.isFeatureEnabled(features.googleLogin)
            )
        }
}
