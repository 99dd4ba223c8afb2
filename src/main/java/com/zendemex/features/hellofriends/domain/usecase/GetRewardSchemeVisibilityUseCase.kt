/*
 * Decides whether the reward scheme popup is shown. The customer's uuid selects the referral
 * configuration, and its rewardValue is passed to IsRewardSchemePopupAllowedUseCase, whose true or
 * false maps to Show or Hide.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.hellofriends.domain.model.RewardSchemeVisibility
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetRewardSchemeVisibilityUseCase(
  private val referralRepository: ReferralRepository,
  private val customerRepository: CustomerRepository,
  private val isRewardSchemePopupAllowedUseCase: IsRewardSchemePopupAllowedUseCase
) : UseCase<Unit, RewardSchemeVisibility> {

  override fun get(params: Unit): Single<RewardSchemeVisibility> {
    // The calls run in sequence because each needs the previous result, and any failure along the
    // way propagates unchanged to the caller.
    return customerRepository.getCustomer().firstOrError()
      .flatMap { customer ->
        referralRepository.getReferralConfiguration(false, customer.uuid)
          .flatMap { rewardConfig ->
            isRewardSchemePopupAllowedUseCase.get(IsRewardSchemePopupAllowedUseCase.Params(rewardConfig.rewardValue))
              .map { allowPotModal ->
                if (allowPotModal) RewardSchemeVisibility.Show else RewardSchemeVisibility.Hide
              }
          }
      }
  }
}
