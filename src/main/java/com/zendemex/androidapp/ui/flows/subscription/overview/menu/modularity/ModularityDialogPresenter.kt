/*
 * Runs a dialog for choosing among variations of one course in a weekly menu. The caller must call
 * setParams before attach, because onPostAttach loads the menu for subscriptionId and weekId and
 * maps it into modularityDialogUiModel. Later handlers read and change that shared model in place.
 * Checking a variation may first show a sold-out confirmation. Saving either hands the choice back
 * to the view or stores it as a temporary update, depending on a feature check.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.menu.modularity.SaveTempModularityUpdatesUseCase
import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.modularity.ModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityDialogUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.legacy.presentation.BasePresenter

class ModularityDialogPresenter(
    private val getMenuUseCase: GetMenuUseCase,
    private val modularityMapper: ModularityMapper,
    private val modularityTrackingHelper: ModularityTrackingHelper,
    private val accessibilityHelper: AccessibilityHelper,
    private val stringProvider: StringProvider,
    private val saveTempModularityUpdatesUseCase: SaveTempModularityUpdatesUseCase,
    private val isNewMealSelectionEnabledUseCase: IsNewMealSelectionEnabledUseCase
) : BasePresenter<ModularityContract.View>(), ModularityVariationCheckedListener {

    /**
     * Built only in onMenuLoaded; any handler that runs before the menu arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modularityDialogUiModel: ModularityDialogUiModel
    private var isInBox: Boolean = false
    private var showAddExtraMealButton: Boolean = false
    private var shouldEnableRadioButtonsAndAddButton: Boolean = false
    /**
     * Stays -1 until setParams runs; it is passed to the mapper and sent back on save as the
     * course being changed.
     */
    private var courseIndex: Int = -1
    private lateinit var subscriptionId: String
    private lateinit var weekId: String

    override fun onPostAttach() {
        view?.initializeView()
        initData()
    }

    fun setParams(
        isInBox: Boolean,
        shouldEnableRadioButtonsAndAddButton: Boolean,
        showAddExtraMealButton: Boolean,
        courseIndex: Int,
        weekId: String,
        subscriptionId: String
    ) {
        this.isInBox = isInBox
        this.showAddExtraMealButton = showAddExtraMealButton
        this.courseIndex = courseIndex
        this.weekId = weekId
        this.subscriptionId = subscriptionId
        this.shouldEnableRadioButtonsAndAddButton = shouldEnableRadioButtonsAndAddButton
    }

    override fun onVariationChecked(newIndex: Int) {
        // Looks at the option currently marked selected, not the one at newIndex, and throws
        // IllegalStateException if no option is selected.
        val selectedVariation = checkNotNull(modularityDialogUiModel.variationOptions.firstOrNull { it.isSelected })
        if (selectedVariation.isSoldOut) {
            showSoldOutConfirmationDialog(newIndex)
        } else {
            onConfirmSelection(newIndex)
        }
    }

    fun onSaveClick() {
        // Read now, before the asynchronous feature check, so the result reflects the selection at
        // click time; -1 means nothing is selected.
        val selectedIndex = modularityDialogUiModel.variationOptions.firstOrNull { it.isSelected }?.courseIndex ?: -1
        subscribeToDisposeLater(
            isNewMealSelectionEnabledUseCase.build(Unit).withDefaultSchedulers(),
            { isNewMealSelectionEnabled ->
                if (isNewMealSelectionEnabled) {
                    view?.closeDialogWithData(courseIndex, selectedIndex)
                } else {
                    // The save result is ignored and close runs straight away, without waiting for
                    // the save to finish.
                    subscribeToDisposeLater(
                        saveTempModularityUpdatesUseCase.build(
                            SaveTempModularityUpdatesUseCase.Params(
                                courseIndex,
                                selectedIndex,
                                weekId
                            )
                        ).withDefaultSchedulers(),
                        {}
                    )
                    view?.close()
                }
            }
        )
        // Runs at once rather than in the callback, so the event is sent whatever the feature
        // check returns.
        sendSaveModularityGaEvent()
    }

    fun onConfirmSelection(newIndex: Int) {
        val courseList = modularityDialogUiModel.variationOptions
        // newIndex is a list position and must be in range, or this throws
        // IndexOutOfBoundsException.
        val selectedVariation = courseList[newIndex]
        // Counts every option except one; for example, three variations give 2.
        val totalCourses = courseList.size - 1
        // Selection is matched by courseIndex, so options sharing a courseIndex are all selected
        // together.
        val updatedVariationList = courseList.map { course -> course.copy(isSelected = course.courseIndex == selectedVariation.courseIndex) }
        // Changes the shared models in place as well, so onSaveClick and the save event later see
        // the new choice; the copies above go only to the view.
        modularityDialogUiModel.variationOptions.forEach { vm -> vm.isSelected = vm.courseIndex == selectedVariation.courseIndex }
        modularityTrackingHelper.sendSelectModularityVariationEvent(modularityDialogUiModel.recipeId, selectedVariation.recipeName, totalCourses)
        view?.updateVariations(updatedVariationList)
    }

    fun onCancelSoldOutSelection() {
        // Reloads the menu and rebuilds the model, which throws away in-place selection changes
        // and re-renders the dialog.
        initData()
    }

    private fun sendSaveModularityGaEvent() {
        val courseList = modularityDialogUiModel.variationOptions
        // Sends nothing when no option is selected.
        val selectedVariation = courseList.firstOrNull { it.isSelected } ?: return
        val totalCourses = courseList.size - 1
        modularityTrackingHelper.sendSaveModularityEvent(modularityDialogUiModel.recipeId, selectedVariation.recipeName, totalCourses)
    }

    private fun initData() {
        // Relies on subscriptionId and weekId from setParams; calling this earlier throws on the
        // lateinit access.
        subscribeToDisposeLater(
            getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, weekId)).withDefaultSchedulers(),
            {
                onMenuLoaded(it)
            },
            {
                onError(it)
            }
        )
    }

    private fun onMenuLoaded(menu: Menu) {
        modularityDialogUiModel = modularityMapper.toModel(isInBox, shouldEnableRadioButtonsAndAddButton, showAddExtraMealButton, courseIndex, menu)
        view?.renderDialog(modularityDialogUiModel)
        showTooltip()
    }

    private fun showTooltip() {
        // A hint is shown only while the add button is disabled.
        if (modularityDialogUiModel.enableAddButton) return
        val tooltipText = modularityDialogUiModel.addButtonTooltipText

        // Screen-reader users get a message instead of a floating tooltip.
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.showMessage(tooltipText)
        } else {
            view?.showTooltip(tooltipText)
        }
    }

    private fun onError(e: Throwable) {
        view?.showError(ErrorHandleUtils.getErrorMessage(e))
    }

    private fun showSoldOutConfirmationDialog(newIndex: Int) {
        // courseSelected passes the pending index along, so confirming can apply it later through
        // onConfirmSelection.
        view?.showSoldOutConfirmationDialog(
            title = stringProvider.getString("myMenu.soldOut.alert.title"),
            description = stringProvider.getString("myMenu.soldOut.alert.description"),
            removeSelection = stringProvider.getString("myMenu.soldOut.alert.remove"),
            keepSelection = stringProvider.getString("myMenu.soldOut.alert.keep"),
            courseSelected = newIndex
        )
    }
}
