/*
 * Decides, for each LoadChatData command, whether the user gets an agents-offline screen or a chat
 * webpage. execute first asks the offline check. A true result yields one
 * AgentsOfflineScreenLoaded event. A false result fetches a chat URL for the selected negative
 * option, wraps it as Chat webpage info and maps it into the UI model carried by
 * WebpageDataLoaded. Before the URL request, the UI's NegativeOption is translated into a
 * DeliveryCheckInOption, so the URL use case receives only domain options.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent.Internal
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.model.ImpossibleToMissWebpageInfo
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper.ImpossibleToMissWebpageUiModelMapper
import io.reactivex.rxjava3.core.Observable

class LoadChatDataMiddleware(
    private val getDeliveryCheckInChatUrlUseCase: GetDeliveryCheckInChatUrlUseCase,
    private val shouldShowAgentsOfflineViewUseCase: ShouldShowAgentsOfflineViewUseCase,
    private val impossibleToMissWebpageUiModelMapper: ImpossibleToMissWebpageUiModelMapper,
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadChatData, NegativeFlowScreenEvent.Internal> {

    /**
     * The offline check decides the branch, so the chat URL is only requested when it reports
     * false. No error handling is added here, so a failure from either use case reaches the
     * subscriber as a stream error.
     */
    override fun execute(command: NegativeFlowScreenCommand.LoadChatData): Observable<NegativeFlowScreenEvent.Internal> =
        shouldShowAgentsOfflineViewUseCase.get(Unit)
            .flatMapObservable { shouldShow ->
                if (shouldShow) {
                    // Needs no data from the command and emits exactly one event.
                    buildAgentsOfflineScreenData()
                } else {
                    buildOpenChatWebpageData(command.selectedOption)
                }
            }

    private fun buildAgentsOfflineScreenData(): Observable<NegativeFlowScreenEvent.Internal> =
        Observable.just(Internal.AgentsOfflineScreenLoaded)

    /**
     * Each URL the use case yields becomes one WebpageDataLoaded event. The mapper turns the Chat
     * info into the UI model the event carries.
     */
    private fun buildOpenChatWebpageData(option: NegativeOption): Observable<Internal.WebpageDataLoaded> =
        getDeliveryCheckInChatUrlUseCase.get(getDeliveryCheckInOption(option))
            .toObservable()
            .map { chatUrl ->
                Internal.WebpageDataLoaded(
                    impossibleToMissWebpageUiModelMapper.apply(
                        ImpossibleToMissWebpageInfo.Chat(chatUrl),
                    ),
                )
            }

    /**
     * This when has no else, so adding a NegativeOption value breaks compilation until it is
     * mapped here. For example, INGREDIENTS becomes PROBLEM_INGREDIENTS, while OTHER keeps the
     * same name.
     */
    private fun getDeliveryCheckInOption(selectedOption: NegativeOption): DeliveryCheckInOption {
        return when (selectedOption) {
            NegativeOption.DELIVERY -> DeliveryCheckInOption.PROBLEM_DELIVERY
            NegativeOption.INGREDIENTS -> DeliveryCheckInOption.PROBLEM_INGREDIENTS
            NegativeOption.OTHER -> DeliveryCheckInOption.OTHER
        }
    }
}
