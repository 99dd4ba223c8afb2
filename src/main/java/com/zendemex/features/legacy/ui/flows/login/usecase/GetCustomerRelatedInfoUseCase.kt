/*
 * Gathers post-login customer data by running customer info init, subscription lookup and credits
 * and freebies loading together, then reducing them to whether the customer has any subscriptions.
 * Single.zip fails if the subscription or credits step fails, while an init failure is replaced
 * with Unit.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.model.CustomerRelatedInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCustomerRelatedInfoUseCase(
    private val initCustomerInfoUseCase: InitCustomerInfoUseCase,
    private val getCreditsAndFreebiesUseCase: GetCreditsAndFreebiesUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
) : UseCase<Unit, CustomerRelatedInfo> {
    override fun get(params: Unit): Single<CustomerRelatedInfo> =
        Single.zip(
            initCustomerInfoUseCase
                .execute(Unit)
                .toSingleDefault(Unit)
                .onErrorReturnItem(Unit),
            getSubscriptionsInfoUseCase.get(GetSubscriptionsInfoUseCase.Params()),
            getCreditsAndFreebiesUseCase.execute(Unit).toSingleDefault(Unit),
        ) { _, subscriptions, _ ->
            CustomerRelatedInfo(
                hasSubscriptions = subscriptions.isNotEmpty(),
            )
        }
}
