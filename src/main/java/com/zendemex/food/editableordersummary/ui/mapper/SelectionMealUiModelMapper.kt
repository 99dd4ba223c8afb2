/*
 * Assembles the selected-meals section of the editable order summary from four collaborators:
 * selected-course rows, add-meal calls to action, a seamless-extra model and a max-meals message.
 * apply first totals the quantities of the selected courses. That single total is passed to each
 * collaborator, and their outputs are combined into one SelectedMealsSectionUiModel.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.food.editableordersummary.ui.model.SelectedMealsSectionUiModel
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.usecase.Mapper
import com.zendemex.usecase.MapperList

internal class SelectionMealUiModelMapper(
    private val selectedCoursesMapper: SelectedCoursesUiModelMapper,
    private val seamlessExtraUiModelMapper: SeamlessExtraUiModelMapper,
    private val addMealUiModelsMapper: MapperList<AddMealUiModelsMapperParams, EditableOrderSummaryCallToActionUiModel>,
    private val maxNumberOfMealsReachedMessageProvider: MaxNumberOfMealsReachedMessageProvider,
) : Mapper<SelectionMealUiModelMapperParams, SelectedMealsSectionUiModel> {

    override fun apply(input: SelectionMealUiModelMapperParams): SelectedMealsSectionUiModel {
        // An empty selection sums to 0, which is then passed to every collaborator.
        val coursesQuantity = input.selectedCourses.sumOf { it.quantity }

        return input.run {
            createSelectedMealsSectionUiModel(
                input = input,
                coursesQuantity = coursesQuantity,
            )
        }
    }

    private fun createSelectedMealsSectionUiModel(
        input: SelectionMealUiModelMapperParams,
        coursesQuantity: Int,
    ): SelectedMealsSectionUiModel {
        // maxMealSize is passed as maxCourseQuantity. Each row can therefore be judged against the
        // overall limit and the current total.
        val selectedCourses = selectedCoursesMapper.toSelectedCourses(
            country = input.country,
            selectedCourses = input.selectedCourses,
            coursesQuantity = coursesQuantity,
            maxCourseQuantity = input.maxMealSize,
            numberOfPeople = input.numberOfPeople,
            isUiEnabled = input.isUiEnabled,
        )

        // The minimum course size, the total and the layout flag decide which add-meal calls to
        // action this MapperList returns.
        val ctaList = addMealUiModelsMapper.apply(
            AddMealUiModelsMapperParams(
                minCourseSize = input.minCoursesSize,
                courseQuantity = coursesQuantity,
                isSingleRow = input.isSingleRow,
                isEnabled = input.isUiEnabled,
            ),
        )

        // subscriptionProductHandle is handed over as subscriptionProductType. productTypeMap is
        // the Int-keyed map from the params, passed along unchanged.
        val seamlessExtra = seamlessExtraUiModelMapper.toSeamlessExtraUiModel(
            maxCourseSize = input.maxMealSize,
            minCourseSize = input.minCoursesSize,
            courseQuantity = coursesQuantity,
            subscriptionProductType = input.subscriptionProductHandle,
            productTypeMap = input.productTypeMap,
            country = input.country,
            isEnabled = input.isUiEnabled,
        )

        // This is the same quantity sum as coursesQuantity. The message provider compares it with
        // maxMealSize.
        val coursesQuantityForZeroState = input.selectedCourses.sumOf { it.quantity }
        val maxNumberOfMealsReachedMessage = maxNumberOfMealsReachedMessageProvider.get(
            input = MaxNumberOfMealsReachedMessageParams(
                coursesQuantityForZeroState,
                input.maxMealSize,
            ),
        )

        return SelectedMealsSectionUiModel(
            selectedCourses = selectedCourses,
            addMealUiModels = ctaList,
            seamlessExtraUiModel = seamlessExtra,
            maxMealsReachedMessage = maxNumberOfMealsReachedMessage,
        )
    }
}
