/*
 * Loads the current customer's reward progression. It takes the first customer emission, which
 * errors if the stream completes empty, and queries the repository by that customer's uuid.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.hellofriends.domain.RewardProgressionRepository
import com.zendemex.features.hellofriends.domain.model.RewardProgression
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetRewardProgressionUseCase(
  private val customerRepository: CustomerRepository,
  private val rewardProgressionRepository: RewardProgressionRepository
) : UseCase<Unit, RewardProgression> {

  override fun get(params: Unit): Single<RewardProgression> {
    return customerRepository.getCustomer().firstOrError()
      .flatMap { customer ->
        rewardProgressionRepository.getRewardProgression(customer.uuid)
      }
  }
}
