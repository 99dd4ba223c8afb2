/*
 * Presenter for a nutritional card screen that fetches the card image to show it and, on a
 * download request, fetches it again and asks the view to save it. initWith must run before the
 * view attaches, because nutritionCardData is lateinit and onPostAttach reads it straight away.
 * Both the show and save paths go through callNutritionalCardUseCase. It first resolves the
 * delivery date, then writes week, portion size, delivery day and order id into the shared card
 * data, then requests the card bytes. Failures on either path show a retry popup with localised
 * strings and are logged.
 */
package com.zendemex.features.food.nutritionalcard.ui.view

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.food.nutritionalcard.domain.analytics.NutritionalCardTrackingHelper
import com.zendemex.features.food.nutritionalcard.domain.usecase.GetNutritionalCardUseCase
import com.zendemex.features.food.nutritionalcard.ui.model.NutritionCardData
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.ExternalStoragePermission
import timber.log.Timber

class NutritionalCardPresenter(
    private val externalStoragePermission: ExternalStoragePermission,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getNutritionalCardUseCase: GetNutritionalCardUseCase,
    private val trackingHelper: NutritionalCardTrackingHelper,
    private val stringProvider: StringProvider
) : BasePresenter<NutritionalCardContract.View>() {
    /**
     * Set by initWith and replaced with an updated copy by fillNutritionCardData on every fetch.
     * Reading it before initWith throws UninitializedPropertyAccessException.
     */
    private lateinit var nutritionCardData: NutritionCardData

    override fun onPostAttach() {
        view?.setTitle(nutritionCardData.recipeName)
        fetchNutritionalCardUseCase()
    }

    /**
     * The success callback builds its log text when it runs, so the text holds the delivery fields
     * filled during this fetch.
     */
    fun fetchNutritionalCardUseCase() {
        callNutritionalCardUseCase(
            onDownloadSuccess = {
                view?.loadImage(
                    byteArray = it,
                    logText = getLogText(nutritionCardData),
                )
            },
            onDownloadFailed = ::onFetchNutritionalCardUseCaseFailed
        )
    }

    /**
     * Thrown inside the flatMap, so Rx turns it into an error of the Single, and it reaches the
     * onDownloadFailed callback.
     */
    private class NutritionalCardException : Exception()

    /**
     * Gives text like "week:<week> recipeId:<recipeId> orderId:<orderId>", which is passed to the
     * view with the loaded image.
     */
    private fun getLogText(logText: NutritionCardData): String = "week:${logText.week} recipeId:${logText.recipeId} orderId:${logText.orderId}"

    private fun callNutritionalCardUseCase(onDownloadSuccess: (ByteArray) -> Unit, onDownloadFailed: (Throwable) -> Unit) {
        // This local copy supplies the subscription and delivery date ids for the first request.
        // The flatMap reads this.nutritionCardData again because fillNutritionCardData replaces
        // the field.
        val nutritionCardData = this.nutritionCardData
        view?.showLoadingIndicator()
        // firstOrError takes only the first delivery date emitted. If the stream completes empty,
        // it becomes a NoSuchElementException and goes to onDownloadFailed.
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(nutritionCardData.subscriptionId, nutritionCardData.deliveryDateId))
            .firstOrError()
            .flatMap { deliveryDate ->
                fillNutritionCardData(deliveryDate)
                // Uses the data updated from the delivery date above
                getNutritionalCardUseCase.get(paramsFrom(this.nutritionCardData))
            }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {
                    onDownloadSuccess(it)
                    view?.hideLoadingIndicator()
                },
                onError = {
                    onDownloadFailed(it)
                    view?.hideLoadingIndicator()
                }
            )
    }

    /**
     * Shown when loading the card for display fails, as opposed to saving it.
     */
    private fun onFetchNutritionalCardUseCaseFailed(error: Throwable) {
        view?.showRetryFetchPopUp(
            title = stringProvider.getString("nutritionalCard.download.error.title"),
            message = stringProvider.getString("nutritionalCard.download.error.message"),
            buttonPositiveText = stringProvider.getString("dgts__try_again"),
            buttonNegativeText = stringProvider.getString("cancel")
        )
        Timber.e(error)
    }

    /**
     * The check runs before the copy, so on invalid data the field keeps its earlier values and
     * the card request is never made.
     */
    private fun fillNutritionCardData(deliveryDate: DeliveryDate) {
        val week = deliveryDate.id
        val portionSize = deliveryDate.boxSpecs.numberOfPeople
        val deliveryDay = deliveryDate.deliveryOption.deliveryDay
        val orderId = deliveryDate.orderId

        if (shouldThrowException(portionSize, deliveryDay, orderId)) {
            throw NutritionalCardException()
        }

        nutritionCardData = nutritionCardData.copy(
            week = week,
            portionSize = portionSize,
            deliveryDay = deliveryDay.toString(),
            orderId = orderId
        )
    }

    /**
     * For example, portionSize -1 or an empty orderId gives true, and so does deliveryDay -1
     * before it is turned into a string.
     */
    private fun shouldThrowException(portionSize: Int, deliveryDay: Int, orderId: String): Boolean =
        portionSize == -1 || deliveryDay == -1 || orderId.isEmpty()

    fun initWith(
        screenOpenedFrom: String,
        recipeId: String,
        recipeName: String,
        deliveryDateId: String,
        subscriptionId: String
    ) {
        // Starting from EMPTY means week, portionSize, deliveryDay and orderId keep EMPTY's values
        // until a fetch fills them.
        this.nutritionCardData = NutritionCardData.EMPTY.copy(
            screenOpenedFrom = screenOpenedFrom,
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId,
            recipeId = recipeId,
            recipeName = recipeName
        )
    }

    fun onDownloadClick() {
        // The event uses whatever data is current, which lacks the delivery fields if no fetch has
        // succeeded yet.
        trackingHelper.sendDownloadClickEvent(nutritionCardData)
        checkForStoragePermissions()
    }

    private fun checkForStoragePermissions() {
        // With no view attached, nothing happens at all: no permission prompt and no download.
        val view = view ?: return
        if (externalStoragePermission.shouldRequestWriteStoragePermission()) {
            view.startDownloadNutritionalCardPermissionFlow(stringProvider.getString("permissions.externalStorage.nutritionalCard"))
        } else downloadNutritionalCard()
    }

    /**
     * Goes straight to the download, because the permission flow has already finished.
     */
    fun onPermissionGranted() {
        downloadNutritionalCard()
    }

    fun onPermissionDenied() {
        view?.showPermissionSnackbar(
            stringProvider.getString("permissions.externalStorage.nutritionalCard"),
            stringProvider.getString("settings")
        )
    }

    fun onSaveNutritionalCardSuccess() {
        view?.showImageSavedSnackbar(
            stringProvider.getString("myDeliveries.nutritionalCard.downloadSuccess.message"),
            stringProvider.getString("myDeliveries.nutritionalCard.downloadSuccess.buttonText")
        )
    }

    fun onOpenImageGallerySelected() {
        view?.openGallery()
    }

    fun onDismissClick() {
        trackingHelper.sendDismissClickEvent(nutritionCardData)
    }

    /**
     * Retry goes through the permission check again instead of downloading directly.
     */
    fun onRetryDownloadClick() {
        checkForStoragePermissions()
    }

    fun onNutritionalCardSaveFailed() {
        view?.showRetryDownloadPopUp(
            title = stringProvider.getString("nutritionalCard.downloadFailure.popup.title"),
            message = stringProvider.getString("nutritionalCard.downloadFailure.popup.message"),
            buttonPositiveText = stringProvider.getString("nutritionalCard.downloadFailure.popup.positiveButtonText"),
            buttonNegativeText = stringProvider.getString("nutritionalCard.downloadFailure.popup.negativeButtonText")
        )
    }

    /**
     * This runs the full delivery date and card fetch again rather than reusing bytes already
     * loaded. The view is then expected to report back through onSaveNutritionalCardSuccess or
     * onNutritionalCardSaveFailed.
     */
    private fun downloadNutritionalCard() {
        callNutritionalCardUseCase(
            onDownloadSuccess = { view?.saveNutritionalCard(nutritionCardData.recipeName, it) },
            onDownloadFailed = ::onDownloadFailed
        )
    }

    /**
     * Called only after fillNutritionCardData, so it reads the week, portion size, delivery day
     * and order id from the current delivery date.
     */
    private fun paramsFrom(nutritionCardData: NutritionCardData): GetNutritionalCardUseCase.Params = GetNutritionalCardUseCase.Params(
        week = nutritionCardData.week,
        portionSize = nutritionCardData.portionSize,
        deliveryDay = nutritionCardData.deliveryDay,
        recipeId = nutritionCardData.recipeId,
        orderId = nutritionCardData.orderId
    )

    /**
     * Same popup as onNutritionalCardSaveFailed, but this one also logs the fetch error.
     */
    private fun onDownloadFailed(error: Throwable) {
        view?.showRetryDownloadPopUp(
            title = stringProvider.getString("nutritionalCard.downloadFailure.popup.title"),
            message = stringProvider.getString("nutritionalCard.downloadFailure.popup.message"),
            buttonPositiveText = stringProvider.getString("nutritionalCard.downloadFailure.popup.positiveButtonText"),
            buttonNegativeText = stringProvider.getString("nutritionalCard.downloadFailure.popup.negativeButtonText")
        )
        Timber.e(error)
    }

    companion object
}
