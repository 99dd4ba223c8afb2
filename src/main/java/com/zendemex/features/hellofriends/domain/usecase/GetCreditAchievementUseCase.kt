/*
 * Assembles the credit summary for the sharing screen. It takes the first customer emission, then
 * loads that customer's credit achievement and the standard box price in parallel on the io
 * scheduler. These are combined with a credit-worth classification and the sharing-option variant.
 * Credit amounts are floored to whole units and tagged with the configured country. Nothing here
 * recovers from errors, so a failure in any source reaches the subscriber.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository
import com.zendemex.features.hellofriends.domain.model.CreditAchievement
import com.zendemex.features.hellofriends.domain.model.HelloShareCreditAchievement
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.floor

class GetCreditAchievementUseCase(
    private val standardBoxPriceUseCase: GetStandardBoxPriceUseCase,
    private val getCreditWorthUseCase: GetCreditWorthUseCase,
    private val helloShareCardVariantUseCase: HelloFriendsSharingOptionVariationUseCase,
    private val creditAchievementRepository: CreditAchievementRepository,
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, HelloShareCreditAchievement> {

    /**
     * firstOrError reduces the customer stream to one value, and an empty stream yields an error.
     */
    override fun get(params: Unit): Single<HelloShareCreditAchievement> = customerRepository.getCustomer(false)
        .firstOrError()
        .flatMap { customer ->
            Single.zip(
                creditAchievementRepository.getCreditAchievement(customer.uuid).subscribeOn(Schedulers.io()),
                standardBoxPriceUseCase.get(Unit).subscribeOn(Schedulers.io()),
                pair()
            ).flatMap { (achievement, price) -> getHelloShareCreditAchievement(achievement, price) }
        }

    /**
     * The worth is classified from the unfloored achievedCredit, while the amounts shown are
     * floored, so a fractional credit can affect the worth without changing the displayed number.
     */
    fun getHelloShareCreditAchievement(creditAchievement: CreditAchievement, standardBoxPrice: Float): Single<HelloShareCreditAchievement> {
        val country = configurationRepository.country
        // floor then toInt drops the fraction: 12.7 becomes 12, and a negative value rounds down,
        // so -0.5 becomes -1.
        val pendingCredit = floor(creditAchievement.pendingCredit).toInt()
        val achievedCredit = floor(creditAchievement.achievedCredit).toInt()

        return Single.zip(
            getCreditWorthUseCase.get(GetCreditWorthUseCase.Param(creditAchievement.achievedCredit, standardBoxPrice)).subscribeOn(Schedulers.io()),
            isSharingOptionEnabled().subscribeOn(Schedulers.io())
        ) { creditWorth, isEnabled ->
            HelloShareCreditAchievement(
                ReferralAmount(pendingCredit, country),
                ReferralAmount(achievedCredit, country),
                // Resending invites is only offered when the sharing option is off and invites remain
                !isEnabled && creditAchievement.resendableInvites > 0,
                creditWorth
            )
        }
    }

    private fun isSharingOptionEnabled() = helloShareCardVariantUseCase.get(Unit).map {
        // Any variant other than CONTROL counts as enabled, and that hides the resend option.
        it != HelloFriendsSharingOptionVariationUseCase.Variation.CONTROL
    }
}
