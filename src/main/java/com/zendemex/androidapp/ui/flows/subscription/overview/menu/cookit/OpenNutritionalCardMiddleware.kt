/*
 * Handles a nutrition-button click on the cook-it screen. It loads the delivery date for the
 * subscription and delivery date held in the state, checks that the date has a portion size, a
 * delivery day and an order id, and then requests the nutritional card. On success it emits a
 * tracking intent followed by a show-card intent. Missing delivery data, or a card request failure
 * that is not an internet error, is carried by the private exception to one error mapping at the
 * end. That mapping turns it into a recipe-specific card error, while every other error becomes a
 * general Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnNutritionButtonClick
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.OneTimeMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.nutritionalcard.GetNutritionalCardUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The suppression covers the NutritionalCardException throw inside map, which ends the stream with
 * an error.
 */
@Suppress("TooGenericExceptionThrown")
class OpenNutritionalCardMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getNutritionalCardUseCase: GetNutritionalCardUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) : OneTimeMiddleware<OnNutritionButtonClick, CookItIntents, CookItState, DeliveryDate>() {

    /**
     * The lookup uses only the state's subscription and delivery date ids; the click supplies the
     * recipe id and name later.
     */
    override fun executeOnce(intent: OnNutritionButtonClick, state: CookItState): Observable<DeliveryDate> {
        return getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(state.subscriptionId, state.deliveryDateId))
    }

    /**
     * A throw inside map and a failing card request both reach onErrorReturn, which emits a single
     * replacement intent. Missing data therefore yields only the error intent. A failing card
     * request yields the tracking intent first, because it was already emitted, and then the error
     * intent.
     */
    override fun postProcessing(data: DeliveryDate, intent: OnNutritionButtonClick, state: CookItState): Observable<CookItIntents> {
        return Observable
            .just(data)
            .map {
                val portionSize = it.boxSpecs.numberOfPeople
                val deliveryDay = it.deliveryOption.deliveryDay
                val orderId = it.orderId
                // -1 or an empty order id means the delivery data needed for the card is missing
                if (portionSize == -1 || deliveryDay == -1 || orderId.isEmpty()) {
                    // For example, numberOfPeople -1 with deliveryDay 3 and order id "A1" still
                    // throws here and ends as ShowNutritionalCardError.
                    throw NutritionalCardException()
                }
                // The delivery day is turned into text (3 becomes "3") because the card request
                // and NutritionCardData take it as a String.
                NutritionalInfoModel(
                    portionSize = portionSize,
                    deliveryDay = deliveryDay.toString(),
                    orderId = orderId
                )
            }
            .flatMap { info -> buildMiddlewareIntents(intent, state, info) }
            .onErrorReturn { e -> getErrorIntent(e, intent) }
    }

    /**
     * concatWith subscribes to the card request only after the tracking intent is emitted, so
     * analytics always come before the card is shown.
     */
    private fun buildMiddlewareIntents(
        action: OnNutritionButtonClick,
        state: CookItState,
        info: NutritionalInfoModel
    ): Observable<CookItIntents> {
        return Observable.just<CookItIntents>(
            CookItIntents.Analytics.TrackNutritionClick(
                action.recipeId,
                action.recipeName
            )
        ).concatWith(
            getShowNutritionalCardIntent(
                state,
                action,
                info
            )
        )
    }

    /**
     * Wraps any throwable in a general Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error = CookItIntents.Error(throwable)

    /**
     * Declares OnNutritionButtonClick as the intent class this middleware filters for.
     */
    override fun getFilterType(): Class<out OnNutritionButtonClick> = OnNutritionButtonClick::class.java

    private fun getShowNutritionalCardIntent(
        state: CookItState,
        action: OnNutritionButtonClick,
        info: NutritionalInfoModel
    ): Observable<CookItIntents> {
        // Internet errors pass through unchanged, so getErrorIntent turns them into a general
        // Error. Any other failure is replaced by NutritionalCardException and becomes
        // ShowNutritionalCardError. On success the card result itself is ignored, and the intent
        // is built from state, click and info.
        return getNutritionalCardUseCase.build(
            GetNutritionalCardUseCase.Params(
                state.deliveryDateId,
                info.portionSize,
                info.deliveryDay,
                action.recipeId,
                info.orderId
            )
        ).onErrorResumeNext { e ->
            if (errorHandleUtils.isInternetError(e)) {
                Single.error(e)
            } else {
                Single.error(NutritionalCardException())
            }
        }
            .toObservable()
            .map { mapToShowNutritionalCardIntent(state, action, info) }
    }

    private fun mapToShowNutritionalCardIntent(
        state: CookItState,
        action: OnNutritionButtonClick,
        info: NutritionalInfoModel
    ): CookItIntents.ShowNutritionalCard {
        // The nutrition source is always the fixed text "Subscription" on this path.
        return CookItIntents.ShowNutritionalCard(
            CookItNutritionalCardData(
                nutritionalCardData = NutritionCardData(
                    subscriptionId = state.subscriptionId,
                    recipeId = action.recipeId,
                    recipeTitle = action.recipeName,
                    deliveryDateId = state.deliveryDateId,
                    deliveryDay = info.deliveryDay,
                    numberOfPeople = info.portionSize,
                    orderId = info.orderId
                ),
                nutritionSource = "Subscription"
            )
        )
    }

    /**
     * Only NutritionalCardException maps to the recipe-specific error; everything else, including
     * internet errors, becomes a general Error.
     */
    private fun getErrorIntent(e: Throwable, action: OnNutritionButtonClick): CookItIntents {
        return when (e) {
            is NutritionalCardException -> CookItIntents.ShowNutritionalCardError(
                action.recipeId,
                action.recipeName
            )
            else -> CookItIntents.Error(e)
        }
    }

    /**
     * Holds the checked delivery values; deliveryDay is already converted to text.
     */
    data class NutritionalInfoModel(val portionSize: Int, val deliveryDay: String, val orderId: String)

    /**
     * Being private, it can only come from this class's own throws, so the first branch of
     * getErrorIntent matches nothing else.
     */
    private class NutritionalCardException : Exception()
}
