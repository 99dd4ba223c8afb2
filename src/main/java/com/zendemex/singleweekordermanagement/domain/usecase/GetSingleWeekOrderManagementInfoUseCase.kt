/*
 * Decides whether single-week order management applies to a week and, if it does, whether delivery
 * edits are allowed. The feature flag is read when get builds the Single, not when that Single is
 * subscribed to.
 */
package com.zendemex.singleweekordermanagement.domain.usecase

import com.zendemex.domain.delivery.IsFirstWeekDeliveryUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekOrderManagementInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetSingleWeekOrderManagementInfoUseCase constructor(
    private val isFirstWeekDeliveryUseCase: IsFirstWeekDeliveryUseCase,
    private val singleWeekOrderManagementFeatureFlag: SingleWeekOrderManagementFeatureFlag,
) : UseCase<WeekId, SingleWeekOrderManagementInfo> {

    override fun get(params: WeekId): Single<SingleWeekOrderManagementInfo> = if (singleWeekOrderManagementFeatureFlag.isEnabled()) {
        // A first-week delivery gives Enabled(false), and any other delivery gives Enabled(true).
        isFirstWeekDeliveryUseCase.get(params).map { isFirstDelivery ->
            SingleWeekOrderManagementInfo.Enabled(!isFirstDelivery)
        }
    } else {
        Single.just(SingleWeekOrderManagementInfo.Disabled)
    }
}
