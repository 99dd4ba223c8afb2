/*
 * Turns the wallet repository's pill result for one week and subscription into a stream of UI
 * models. Only the Default pill variant reaches the mapper, and every other variant becomes an
 * empty UI model.
 */
package com.zendemex.core.customerwallet.ui

import com.zendemex.core.customerwallet.api.WalletPillFeatureProvider
import com.zendemex.core.customerwallet.api.mapper.WalletPillMapper
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable

class DefaultWalletPillFeatureProvider(
    private val customerWalletRepository: CustomerWalletRepository,
    private val mapper: WalletPillMapper<CustomerWalletPillInfo.Default>
) : WalletPillFeatureProvider {

    override fun bind(weekId: String, subscriptionId: String): Observable<UiModel> {
        // WeekId is built from weekId, then subscriptionId, and each emission from the repository
        // is mapped one-for-one.
        return customerWalletRepository.getPillResult(WeekId(weekId, subscriptionId))
            .map {
                // The type check smart-casts the pill to Default, so the mapper typed on Default
                // can accept it.
                if (it is CustomerWalletPillInfo.Default) {
                    mapper.toUiModel(it)
                } else {
                    UiModel.EmptyUiModel
                }
            }
    }
}
