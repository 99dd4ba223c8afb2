/*
 * Resolves the chat page for a chosen negative option. The option is mapped to a delivery check-in
 * option, the check-in chat URL use case supplies the URL, and the result is wrapped as Chat page
 * info.
 */
package com.zendemex.features.impossibletomiss.shared.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.domain.model.ImpossibleToMissWebpageInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetChatWebPageUiModelUseCase(
    private val getDeliveryCheckInChatUrlUseCase: GetDeliveryCheckInChatUrlUseCase
) : UseCase<NegativeOption, ImpossibleToMissWebpageInfo> {
    override fun get(params: NegativeOption): Single<ImpossibleToMissWebpageInfo> =
        getDeliveryCheckInChatUrlUseCase
            .get(getDeliveryCheckInOption(params))
            .map { ImpossibleToMissWebpageInfo.Chat(it) }

    /**
     * The when covers all three options and returns a value, so a new NegativeOption will not
     * compile until it has a mapping here. For example, INGREDIENTS becomes PROBLEM_INGREDIENTS
     * and OTHER stays OTHER.
     */
    private fun getDeliveryCheckInOption(negativeOption: NegativeOption): DeliveryCheckInOption {
        return when (negativeOption) {
            NegativeOption.DELIVERY -> DeliveryCheckInOption.PROBLEM_DELIVERY
            NegativeOption.INGREDIENTS -> DeliveryCheckInOption.PROBLEM_INGREDIENTS
            NegativeOption.OTHER -> DeliveryCheckInOption.OTHER
        }
    }
}
