/*
 * Chooses between the agents-offline screen and the chat screen for a selected check-in option. It
 * chains two use cases so that the chat URL is built only when the offline check says not to show
 * the offline view.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInAgentsOfflineSource
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo.AgentsOffline
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo.Chat
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInChatScreenInfoUseCase(
    private val getDeliveryCheckInChatUrlUseCase: GetDeliveryCheckInChatUrlUseCase,
    private val shouldShowAgentsOfflineViewUseCase: ShouldShowAgentsOfflineViewUseCase
) : UseCase<DeliveryCheckInOption, DeliveryCheckInInfo> {

    override fun get(params: DeliveryCheckInOption): Single<DeliveryCheckInInfo> {
        // flatMap subscribes to the URL use case only after the offline check emits false. On true
        // it returns AgentsOffline at once, carrying the selected option. An error from either
        // stream passes through to the subscriber unchanged.
        return shouldShowAgentsOfflineViewUseCase.get(Unit)
            .flatMap { shouldShow ->
                if (shouldShow)
                    Single.just(AgentsOffline(params, DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY))
                else
                    getDeliveryCheckInChatUrlUseCase.get(params)
                        .map { Chat(it) }
            }
    }
}
