/*
 * Keeps the current meals and people button-group models for the change-box-size dialog and
 * updates them as the user picks options. getUiModels must run first: both fields start Invalid,
 * and until it sets them the change handlers log an error and return Empty. A people change
 * rebuilds the meals options for the new people count, while a meals change only moves the meals
 * selection. isBoxSizeChanged then compares the stored models through the helper.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxSizeHelper
import timber.log.Timber

class ProductFamilyUiModelsProvider(
    private val productFamilyStatesMapper: ProductFamilyStatesMapper,
    private val changeBoxSizeHelper: ChangeBoxSizeHelper
) {

    private var mealsUiModel: ProductFamilyUiModel = ProductFamilyUiModel.Invalid
    private var peopleUiModel: ProductFamilyUiModel = ProductFamilyUiModel.Invalid

    fun getUiModels(model: ChangeBoxModel): OptionsResult {
        mealsUiModel = productFamilyStatesMapper.apply(
            isMeals = true,
            maxAllowedMeals = model.maxAllowedMeals,
            selectedProductFamilyHandle = model.deliveryDate.productFamilyHandle,
            specs = model.deliveryDate.boxSpecs,
            productOptionsList = model.productOptions
        )

        peopleUiModel = productFamilyStatesMapper.apply(
            isMeals = false,
            maxAllowedMeals = model.maxAllowedMeals,
            selectedProductFamilyHandle = model.deliveryDate.productFamilyHandle,
            specs = model.deliveryDate.boxSpecs,
            productOptionsList = model.productOptions
        )

        // Both groups must have found the delivery's current value, or the result is Empty.
        // Explicit casts are needed because mutable properties cannot be smart-cast.
        return if (mealsUiModel is ProductFamilyUiModel.Valid && peopleUiModel is ProductFamilyUiModel.Valid) {
            OptionsResult.Valid(mealsUiModel as ProductFamilyUiModel.Valid, peopleUiModel as ProductFamilyUiModel.Valid)
        } else {
            OptionsResult.Empty
        }
    }

    fun onPeopleAmountChange(selectedIndex: Int, model: ChangeBoxModel): OptionsResult {
        val peopleUiModel: ProductFamilyUiModel.Valid = peopleUiModel as? ProductFamilyUiModel.Valid ?: run {
            Timber.tag(TAG).e("Product is misconfigured")
            return OptionsResult.Empty
        }

        // This mutates the stored model before the meals rebuild, so the new selection stays even
        // if the method then returns Empty.
        peopleUiModel.selectedIndex = selectedIndex

        // A non-numeric selected value becomes -1. Meals keeps the delivery's original count, so
        // the rebuilt group preselects that count: 3 meals stays selected if the 4-person products
        // still offer 3, and otherwise Empty is returned.
        val specs = model.deliveryDate.boxSpecs.copy(
            numberOfPeople = peopleUiModel.selectedValue.toIntOrNull() ?: -1
        )

        // The rebuilt meals model is stored in mealsUiModel, so a later
        // onMealsAmountChange updates this rebuilt instance.
        val updatedMealsUiModel: ProductFamilyUiModel.Valid = productFamilyStatesMapper.apply(
            isMeals = true,
            maxAllowedMeals = model.maxAllowedMeals,
            selectedProductFamilyHandle = model.deliveryDate.productFamilyHandle,
            specs = specs,
            productOptionsList = model.productOptions
        ) as? ProductFamilyUiModel.Valid ?: run {
            Timber.tag(TAG).e("Product is misconfigured")
            return OptionsResult.Empty
        }

        mealsUiModel = updatedMealsUiModel

        return OptionsResult.Valid(updatedMealsUiModel, peopleUiModel)
    }

    fun onMealsAmountChange(selectedIndex: Int): OptionsResult {
        val peopleUiModel: ProductFamilyUiModel.Valid = peopleUiModel as? ProductFamilyUiModel.Valid ?: run {
            Timber.tag(TAG).e("Product is misconfigured")
            return OptionsResult.Empty
        }

        val mealsUiModel: ProductFamilyUiModel.Valid = mealsUiModel as? ProductFamilyUiModel.Valid ?: run {
            Timber.tag(TAG).e("Product is misconfigured")
            return OptionsResult.Empty
        }

        // Only the index moves; the meals list stays as built by the last getUiModels or people
        // change.
        mealsUiModel.selectedIndex = selectedIndex

        return OptionsResult.Valid(mealsUiModel, peopleUiModel)
    }

    /**
     * Returns false while either model is Invalid, including before getUiModels runs.
     */
    fun isBoxSizeChanged(): Boolean =
        if (peopleUiModel is ProductFamilyUiModel.Valid && mealsUiModel is ProductFamilyUiModel.Valid) {
            changeBoxSizeHelper.isBoxSizeChanged(
                mealsBoxSizeUiModel = mealsUiModel as ProductFamilyUiModel.Valid,
                peopleUiModel = peopleUiModel as ProductFamilyUiModel.Valid
            )
        } else {
            false
        }

    sealed class OptionsResult {
        object Empty : OptionsResult()
        class Valid(val mealsUiModel: ProductFamilyUiModel.Valid, val peopleUiModel: ProductFamilyUiModel.Valid) : OptionsResult()
    }

    companion object {
        private const val TAG = "ProductFamilyUiModelsProvider"
    }
}
