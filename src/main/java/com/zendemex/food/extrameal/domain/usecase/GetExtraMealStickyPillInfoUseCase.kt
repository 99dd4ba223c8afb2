/*
 * Decides whether the extra-meal sticky pill shows and which price texts it carries. Outside edit
 * mode it emits Hidden at once. In edit mode it loads four values once: the subscription product
 * handle, the meals-to-product-type map, the delivery box size and the maximum meal size. It then
 * re-evaluates every emission of the selected course count against those fixed values. Any failure
 * along the way ends the stream with Hidden instead of an error.
 */
package com.zendemex.food.extrameal.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.extrameal.domain.mapper.ExtraMealPriceTextsInfoMapper
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo.Hidden
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo.Visible
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetExtraMealStickyPillInfoUseCase(
  private val mapper: ExtraMealPriceTextsInfoMapper,
  private val configurationRepository: ConfigurationRepository,
  private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
  private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
  private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
  private val getSubscriptionUseCase: GetSubscriptionUseCase,
  private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
) : ObservableUseCase<GetExtraMealStickyPillInfoUseCase.Params, ExtraMealStickyPillInfo> {

  override fun observe(params: Params): Observable<ExtraMealStickyPillInfo> {
    return if (!params.isEditMode) {
      // Emits one Hidden and completes without subscribing to any of the injected use cases.
      Observable.just(Hidden)
    } else {
      getExtraMealStickyPillInfo(params)
    }
  }

  private fun getExtraMealStickyPillInfo(params: Params): Observable<ExtraMealStickyPillInfo> {
    // The four sources are each taken once and combined positionally into Data. If any of them
    // fails, onErrorReturnItem turns the error into a final Hidden.
    return Single.zip(
        getSubscriptionProductHandle(params.weekId),
        getMealsAvailableToProductTypeUseCase.get(params.weekId),
        getDeliveryDateBoxSize(params.weekId),
        getMaxMealSizeUseCase.get(params.weekId),
        ::Data,
      )
      .flatMapObservable { data ->
        getSelectedCoursesCountUseCase.observe(params.weekId).map { it to data }
      }
      .map { (selectedCourseCount, data) ->
        // Shown only while the selection fills at least the delivery box and is still below the maximum
        val maxReachedOrDeliveryBoxExceed: Boolean =
          selectedCourseCount < data.maxCourseSize &&
            data.deliveryCourseSize <= selectedCourseCount

        // With a box of 3 and a maximum of 5, counts 3 and 4 reach the mapper, while counts 2 and
        // 5 give Hidden.
        if (maxReachedOrDeliveryBoxExceed.not()) {
          Hidden
        } else {
          val priceTextsInfo =
            mapper.map(
              selectedCourseCount,
              data.subscriptionProductHandle,
              data.mealsAvailableToProductType,
              configurationRepository.country,
            )
          // The mapper can return null, for example when no texts can be built, and that also
          // hides the pill.
          priceTextsInfo?.let { Visible(priceTextsInfo) } ?: Hidden
        }
      }
      .onErrorReturnItem(Hidden)
  }

  /**
   * Only the first subscription emission is used. If the stream completes empty, firstOrError
   * fails and the pill ends up Hidden.
   */
  private fun getSubscriptionProductHandle(weekId: WeekId): Single<String> =
    getSubscriptionUseCase
      .observe(GetSubscriptionUseCase.Params(weekId.subscriptionId))
      .map { it.productType.handle }
      .firstOrError()

  /**
   * The box's meal count becomes the lower bound for showing the pill.
   */
  private fun getDeliveryDateBoxSize(weekId: WeekId): Single<Int> =
    getDeliveryDateUseCase
      .observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id))
      .firstOrError()
      .map { it.boxSpecs.meals }

  data class Params(val weekId: WeekId, val isEditMode: Boolean)

  /**
   * The field order must match the zip argument order, because ::Data is invoked positionally.
   */
  private data class Data(
    val subscriptionProductHandle: String,
    val mealsAvailableToProductType: Map<Int, ProductType>,
    val deliveryCourseSize: Int,
    val maxCourseSize: Int,
  )
}
