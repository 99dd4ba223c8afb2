/*
 * Reports whether the current customer is a multiple-subscription customer by mapping the customer
 * type to true only for MultipleSubscriptionCustomer. Every other type maps to false.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.domain.customer.usecase.GetCustomerTypeUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class HasCustomerMultipleSubscriptionUseCase(
    private val getCustomerTypeUseCase: GetCustomerTypeUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        getCustomerTypeUseCase.get(Unit)
            .map { it == GetCustomerTypeUseCase.CustomerType.MultipleSubscriptionCustomer }

}
