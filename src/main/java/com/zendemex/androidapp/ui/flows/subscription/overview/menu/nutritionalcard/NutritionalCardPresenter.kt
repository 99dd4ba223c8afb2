/*
 * Drives the nutritional-card screen: initWith stores the opening screen name and card data, then
 * attaching the view sets the title and fetches the card through the use case to show it. The
 * download path tracks the click, asks the view about storage write permission, and either fetches
 * the card again to save it or starts the permission flow; a granted permission or a retry
 * re-enters that path. Fetch errors and save failures both end in the same retry popup. initWith
 * must run before attach or any click handler, because both lateinit fields are read there and
 * would throw if unset.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.menu.nutritionalcard.GetNutritionalCardUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

import timber.log.Timber

class NutritionalCardPresenter(
  private val getNutritionalCardUseCase: GetNutritionalCardUseCase,
  private val trackingHelper: NutritionalCardTrackingHelper,
  private val stringProvider: StringProvider
) : BasePresenter<NutritionalCardContract.View>() {

  private lateinit var screenOpenedFrom: String
  private lateinit var nutritionCardData: NutritionCardData

  override fun onPostAttach() {
    view?.run {
      setTitle(nutritionCardData.recipeName)

      // Runs on every attach, so reattaching the view fetches and loads the card again.
      getNutritionalCardUseCase.build(nutritionCardData.paramsFrom())
        .withDefaultSchedulers()
        .subscribeToDisposeLater(
          {
            // Context text handed to loadImage with the card, e.g. week 10, recipe r1, order o5
            // gives "week:10 recipeId:r1 orderId:o5".
            val subText =
              "week:${nutritionCardData.week} recipeId:${nutritionCardData.recipeId} orderId:${nutritionCardData.orderId}"
            loadImage(it, subText)
          },
          ::onError
        )
    }
  }

  fun initWith(screenOpenedFrom: String, nutritionCardData: NutritionCardData) {
    this.screenOpenedFrom = screenOpenedFrom
    this.nutritionCardData = nutritionCardData
  }

  fun onDownloadClick() {
    trackingHelper.sendDownloadClickEvent(screenOpenedFrom, nutritionCardData)
    // Tracking is sent before the permission check, so a click counts even when permission is then
    // refused.
    checkForStoragePermissions()
  }

  private fun checkForStoragePermissions() {
    view?.let {
      if (it.hasExternalStorageWritePermission()) {
        getNutritionalCard()
      } else {
        it.startDownloadNutritionalCardPermissionFlow(
          stringProvider.getString("permissions.externalStorage.nutritionalCard")
        )
      }
    }
  }

  fun onPermissionGranted() {
    getNutritionalCard()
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
    trackingHelper.sendDismissClickEvent(screenOpenedFrom, nutritionCardData)
  }

  /**
   * Goes back through the permission check rather than straight to the fetch, so a permission
   * revoked meanwhile is asked for again.
   */
  fun onRetryDownloadClick() {
    checkForStoragePermissions()
  }

  fun onNutritionalCardSaveFailed() {
    view?.showRetryDownloadPopUp(
      stringProvider.getString("nutritionalCard.downloadFailure.popup.title"),
      stringProvider.getString("nutritionalCard.downloadFailure.popup.message"),
      stringProvider.getString("nutritionalCard.downloadFailure.popup.positiveButtonText"),
      stringProvider.getString("nutritionalCard.downloadFailure.popup.negativeButtonText")
    )
  }

  /**
   * Builds a new request from the same params instead of reusing the card shown on attach; the
   * result goes to the view to be saved under the recipe name.
   */
  private fun getNutritionalCard() {
    getNutritionalCardUseCase.build(nutritionCardData.paramsFrom())
      .withDefaultSchedulers()
      .subscribeToDisposeLater(
        { view?.saveNutritionalCard(nutritionCardData.recipeName, it) },
        ::onError
      )
  }

  /**
   * Copies the five request fields from the card data; subscriptionId and recipeName are left out,
   * as they are only used for tracking and the title.
   */
  private fun NutritionCardData.paramsFrom() = GetNutritionalCardUseCase.Params(
    week = week,
    portionSize = portionSize,
    deliveryDay = deliveryDay,
    recipeId = recipeId,
    orderId = orderId
  )

  /**
   * Shared error handler for both fetches: shows the same retry popup as a failed save, then logs
   * the throwable.
   */
  private fun onError(error: Throwable) {
    view?.showRetryDownloadPopUp(
      stringProvider.getString("nutritionalCard.downloadFailure.popup.title"),
      stringProvider.getString("nutritionalCard.downloadFailure.popup.message"),
      stringProvider.getString("nutritionalCard.downloadFailure.popup.positiveButtonText"),
      stringProvider.getString("nutritionalCard.downloadFailure.popup.negativeButtonText")
    )
    Timber.e(error)
  }
}
