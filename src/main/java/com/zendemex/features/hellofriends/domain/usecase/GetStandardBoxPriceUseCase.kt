/*
 * Finds the price of the standard box for the current customer. It fetches the plans config for
 * that customer, looks for the standard variant within the plan matching the configured family,
 * and emits its price. If nothing matches, it emits an error.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.hellofriends.domain.CreditAchievementRepository
import com.zendemex.features.hellofriends.domain.model.PlansConfig
import com.zendemex.features.hellofriends.domain.model.PlansConfigRequest
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetStandardBoxPriceUseCase(
  private val creditAchievementRepository: CreditAchievementRepository,
  private val customerRepository: CustomerRepository
) : UseCase<Unit, Float> {

  override fun get(params: Unit): Single<Float> {
    return customerRepository.getCustomer().firstOrError()
      .flatMap { customer ->
        val plansConfigRequest = PlansConfigRequest(customer)
        creditAchievementRepository.getPlansConfig(plansConfigRequest)
          .flatMap { plansConfig ->
            val standardBoxPrice = getBoxPrice(plansConfig)
            // A missing price becomes an error rather than a null value, so downstream code only
            // ever receives a real Float.
            standardBoxPrice?.let {
              Single.just(standardBoxPrice)
            } ?: run {
              Single.error(Throwable("No Plans Found"))
            }
          }
      }
  }

  private fun getBoxPrice(
    plansConfig: PlansConfig
  ): Float? {
    return with(plansConfig) {
      // The plan's handle must equal config.familyName, and the child must have 3 meals and size
      // 2. If there is no such plan, no children, no such child or no price, the result is null.
      plans.firstOrNull { it.handle == config.familyName }
        ?.children?.firstOrNull { it.specs.meals == STANDARD_MEALS && it.specs.size == STANDARD_SIZE }
        ?.price
    }
  }

  companion object {
    // The standard box is the plan variant with 3 meals of size 2
    private const val STANDARD_MEALS = 3
    private const val STANDARD_SIZE = 2
  }
}
