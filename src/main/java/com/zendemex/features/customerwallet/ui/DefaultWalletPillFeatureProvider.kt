/*
 * Implements the wallet pill stream by reading the repository's pill result for the given week and
 * subscription, then turning each emission into a UiModel.
 */
package com.zendemex.features.customerwallet.ui

import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.features.customerwallet.api.WalletPillFeatureProvider
import com.zendemex.features.customerwallet.api.WalletPillMapper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class DefaultWalletPillFeatureProvider @Inject constructor(
    private val customerWalletRepository: CustomerWalletRepository,
    private val mapper: WalletPillMapper<CustomerWalletPillInfo.Default>
) : WalletPillFeatureProvider {

    override fun bind(weekId: String, subscriptionId: String): Observable<UiModel> {
        return customerWalletRepository.getPillResult(WeekId(weekId, subscriptionId))
            .map {
                // Only Default pill info goes through the mapper. Any other result emits
                // EmptyUiModel, so every repository emission still yields one UiModel rather than
                // being filtered out.
                if (it is CustomerWalletPillInfo.Default) {
                    mapper.toUiModel(it)
                } else {
                    UiModel.EmptyUiModel
                }
            }
    }
}
