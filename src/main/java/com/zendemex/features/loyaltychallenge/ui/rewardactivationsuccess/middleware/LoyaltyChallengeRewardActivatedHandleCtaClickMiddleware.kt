/*
 * Turns a reward CTA click on the reward-activated screen into a market navigation event. It reads
 * the hub profile, switches to that profile's legacy rewards section, keeps only the first section
 * emitted and finds the clicked reward by id. If the reward's available CTA has type ADDONS, it
 * navigates to desserts at once. Any other type waits for the first editable delivery date and
 * navigates to specialties for that date. The casts require an enrolled profile, a legacy section
 * and an available CTA.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware

import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.RewardInfo
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubLegacyRewardsSectionUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubProfileUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware(
    private val getHubProfileUseCase: GetHubProfileUseCase,
    private val getRewardsUseCase: GetHubLegacyRewardsSectionUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase
) : SimpleMiddleware<LoyaltyChallengeRewardActivatedCommand.HandleCtaClick, LoyaltyChallengeRewardActivatedEvent.Internal> {
    override fun execute(command: LoyaltyChallengeRewardActivatedCommand.HandleCtaClick): Observable<LoyaltyChallengeRewardActivatedEvent.Internal> =
        getHubProfileUseCase.observe(Unit)
            .switchMap { profile -> getRewardsUseCase.observe(profile as HubProfile.Enrolled) }
            .take(1)
            .flatMap { rewards ->
                val reward = getRewardById(rewards, command.rewardId)
                // The non-null cast to Available requires the reward to be found and its CTA to be
                // available. Only ADDONS is matched explicitly, and every other type falls through
                // to specialties.
                when ((reward?.cta as HubRewardCardCta.Available).type) {
                    HubRewardCardCta.Available.Type.ADDONS -> navigateToDesserts()
                    else -> navigateToSpecialties()
                }
            }

    /**
     * Returns null when no legacy reward has the given id. If ids are duplicated, find returns the
     * first match in list order.
     */
    private fun getRewardById(rewards: HubRewardsSection, id: Long): RewardInfo? =
        (rewards as HubRewardsSection.Legacy).rewards.find { it.id == id }

    private fun navigateToDesserts() =
        Observable.just(
            LoyaltyChallengeRewardActivatedEvent.Internal.NavigateToMarket(MarketNavigation.NavigateToDesserts)
        )

    /**
     * Passes null as the use-case parameter and maps each emitted delivery date to a specialties
     * navigation carrying that date's id. The caller's flatMap forwards every such emission.
     */
    private fun navigateToSpecialties() =
        getFirstEditableDeliveryDateUseCase.observe(null)
            .map { deliveryDate ->
                LoyaltyChallengeRewardActivatedEvent.Internal.NavigateToMarket(
                    MarketNavigation.NavigateToSpecialties(deliveryDate.id)
                )
            }
}
