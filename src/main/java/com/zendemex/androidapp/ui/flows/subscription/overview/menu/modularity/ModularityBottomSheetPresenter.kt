/*
 * Drives a bottom sheet for choosing and saving one variation of a recipe. setParams must run
 * before attach, since onPostAttach loads the variations with the recipe id and editability it
 * stores. The loaded data and the chosen course index are shared state: checks and confirmations
 * update the index and re-render through the mapper, and saving posts the index and closes the
 * view on success. Load and save failures both end in showError.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.mapper.ModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase.LoadModularityInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase.SelectVariationUseCase
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

class ModularityBottomSheetPresenter(
    private val loadModularityInfoUseCase: LoadModularityInfoUseCase,
    private val modularityMapper: ModularityMapper,
    private val myMenuAnalytics: MyMenuAnalytics,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils,
    private val selectVariationUseCase: SelectVariationUseCase
) : BasePresenter<ModularityContract.View>() {

    /**
     * Course index of the chosen variation, not a list position; null until a load result picks
     * one.
     */
    private var selectedVariationIndex: Int? = null

    private lateinit var recipeId: RecipeId

    /**
     * Set only when loading yields Data; reading it before that throws, so checks and saves need a
     * finished load.
     */
    private lateinit var modularityInfo: ModularityInfo.Data

    private var isEditable = true

    override fun onPostAttach() {
        // Cleared so each attach starts from the loaded data's own selection.
        selectedVariationIndex = null
        loadModularityInfoUseCase.build(LoadModularityInfoUseCase.Params(recipeId, isEditable))
            .withDefaultSchedulers()
            .subscribe({ onModularityInfoLoaded(it) }, { onError(it) })
            .also { compositeDisposable.add(it) }
    }

    fun setParams(params: ModularityContract.Params) {
        recipeId = RecipeId(params.recipeId, params.weekId, params.subscriptionId)
        isEditable = params.isEditable
    }

    /**
     * Looks up the variation matching the current selection, not the tapped index; first throws if
     * none matches. If that variation is sold out, the view is asked to confirm first and receives
     * index; otherwise the index is applied at once.
     */
    fun onVariationChecked(index: Int) {
        modularityInfo.variations.first { it.courseIndex == selectedVariationIndex }.run {
            if (isSoldOut) {
                showSoldOutConfirmationDialog(index)
            } else {
                onConfirmSelection(index)
            }
        }
    }

    /**
     * Editable with no selection does nothing; a non-editable menu only closes.
     */
    fun onSaveClick() {
        if (modularityInfo.isMenuEditable) {
            selectedVariationIndex?.let { selectedVariationIndex ->
                selectVariationUseCase.build(SelectVariationUseCase.Params(recipeId, selectedVariationIndex))
                    .withDefaultSchedulers()
                    .subscribe({ onSavedCompleted() }, { onError(it) })
                    .also { compositeDisposable.add(it) }
            }
        } else {
            view?.close()
        }
    }

    private fun onSavedCompleted() {
        view?.close()
    }

    /**
     * The index is set before rendering and tracking, since both read it.
     */
    fun onConfirmSelection(index: Int) {
        selectedVariationIndex = index
        mapModularityUiModel()
        sendSelectModularityVariationEvent()
    }

    private fun sendSelectModularityVariationEvent() {
        val selectedVariation = modularityInfo.variations.find {
            it.courseIndex == selectedVariationIndex
        } ?: return
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.RecipeModularityEvents.Select(
                selectedVariation.recipeId,
                selectedVariation.recipeName
            )
        )
    }

    private fun onModularityInfoLoaded(modularityInfo: ModularityInfo) {
        // Any other result is dropped, leaving state and view as they were.
        this@ModularityBottomSheetPresenter.modularityInfo = modularityInfo as? ModularityInfo.Data ?: return
        // Keeps an existing choice, else the flagged variation, else the first. For course indices
        // 1, 2, 3 with 2 flagged this gives 2; with none flagged, 1. first throws on an empty
        // list.
        selectedVariationIndex = selectedVariationIndex ?: this.modularityInfo.variations.run {
            find { it.isSelectedVariation } ?: first()
        }.courseIndex
        mapModularityUiModel()
    }

    private fun mapModularityUiModel() {
        val modularityDialogUiModel = modularityMapper.toModel(modularityInfo, selectedVariationIndex)
        view?.renderDialog(modularityDialogUiModel)
    }

    private fun onError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    private fun showSoldOutConfirmationDialog(index: Int) {
        view?.showSoldOutConfirmationDialog(
            stringProvider.getString("myMenu.soldOut.alert.title"),
            stringProvider.getString("myMenu.soldOut.alert.description"),
            stringProvider.getString("myMenu.soldOut.alert.remove"),
            stringProvider.getString("myMenu.soldOut.alert.keep"),
            index
        )
    }
}
