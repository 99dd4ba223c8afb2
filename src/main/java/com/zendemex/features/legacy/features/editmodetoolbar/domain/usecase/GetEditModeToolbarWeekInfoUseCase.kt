/*
 * Builds one week's edit-mode toolbar info by combining the configured country, the week's maximum
 * meal size and the meal count of that week's delivery box. get zips the country with a nested zip
 * of the two sizes, so the result emits only after all three sources emit, and fails if any of
 * them fails.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.CurrentMenuWeekInfo
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.EditModeToolbarWeekInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetEditModeToolbarWeekInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val configurationRepository: ConfigurationRepository
) : UseCase<WeekId, EditModeToolbarWeekInfo> {

    override fun get(params: WeekId): Single<EditModeToolbarWeekInfo> {
        return Single.zip(getCountry(), getCurrentMenuWeekInfo(params)) { country, currentMenuWeekInfo ->
            EditModeToolbarWeekInfo(
                country = country,
                currentMenuWeekInfo = currentMenuWeekInfo
            )
        }
    }

    private fun getCurrentMenuWeekInfo(weekId: WeekId): Single<CurrentMenuWeekInfo> {
        return Single.zip(getMaxMealSize(weekId), getBoxMealSize(weekId)) { maxMealSize, boxMealSize ->
            CurrentMenuWeekInfo(
                maxCourseSize = maxMealSize,
                boxCourseSize = boxMealSize
            )
        }
    }

    private fun getMaxMealSize(week: WeekId) = getMaxMealSizeUseCase.get(week)

    /**
     * The delivery date is an observed stream: only its first value is used, and a stream that
     * completes empty becomes an error.
     */
    private fun getBoxMealSize(week: WeekId) = getDeliveryDateUseCase
        .observe(GetDeliveryDateUseCase.Params(week.subscriptionId, week.id))
        .firstOrError()
        .map { deliveryDate -> deliveryDate.boxSpecs.meals }

    /**
     * Single.just reads the country when get is called, not later when the result is subscribed.
     */
    private fun getCountry(): Single<Country> = Single.just(configurationRepository.country)

}
