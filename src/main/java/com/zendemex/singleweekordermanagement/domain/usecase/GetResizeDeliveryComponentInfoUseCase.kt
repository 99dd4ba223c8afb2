/*
 * Decides how the resize-delivery component should appear for a week, based on that week's
 * single-week order management info. It delegates the lookup to
 * GetSingleWeekOrderManagementInfoUseCase and only maps its single result, so it emits once that
 * lookup succeeds.
 */
package com.zendemex.singleweekordermanagement.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekOrderManagementInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetResizeDeliveryComponentInfoUseCase(
    private val getSingleWeekOrderManagementInfoUseCase: GetSingleWeekOrderManagementInfoUseCase
) : UseCase<WeekId, ResizeDeliveryComponentInfo> {

    /**
     * A Disabled management state hides the component entirely, while an Enabled state shows it,
     * active only when edit delivery actions are allowed.
     */
    override fun get(params: WeekId): Single<ResizeDeliveryComponentInfo> =
        getSingleWeekOrderManagementInfoUseCase.get(params).map { info ->
            when (info) {
                is SingleWeekOrderManagementInfo.Enabled -> if (info.isEditDeliveryActionsAllowed) ResizeDeliveryComponentInfo.Enabled else ResizeDeliveryComponentInfo.Disabled
                is SingleWeekOrderManagementInfo.Disabled -> ResizeDeliveryComponentInfo.Hidden
            }
        }
}
