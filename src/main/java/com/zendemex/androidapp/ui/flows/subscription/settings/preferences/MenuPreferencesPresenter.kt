/*
 * Drives a screen that lists the menu preferences (presets) of one subscription, lets the user
 * pick one, asks for confirmation, then saves the choice and reloads. After the view attaches,
 * loadData fetches the subscription with its current preset, then every preset, maps them to UI
 * models and shows them. A tap marks the new row in the view and opens one of two dialogs: a plain
 * confirmation, or, when the row carries a disclaimer, one that also switches the product type. A
 * confirmed change runs an update use case, then reloads delivery dates and editable menus, clears
 * the subscription repository and goes back. initializeWith must run before attach, because
 * loadData reads subscriptionId and the failure paths use the callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.menu.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase
import com.zendemex.domain.subscription.ChangeSubscriptionProductAndMenuPreferenceUseCase
import com.zendemex.domain.subscription.GetPresetsUseCase
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.UpdateSubscriptionPresetUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import timber.log.Timber

class MenuPreferencesPresenter(
    private val getPresetsUseCase: GetPresetsUseCase,
    private val trackingHelper: MenuPreferencesTrackingHelper,
    private val menuPreferencesSwitchPlanMealsHelper: MenuPreferencesSwitchPlanMealsHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val menuPreferenceMapper: MenuPreferenceMapper,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val changeSubscriptionProductAndMenuPreferenceUseCase:
        ChangeSubscriptionProductAndMenuPreferenceUseCase,
    private val reloadDeliveryDatesAndMenusUseCase:
        ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase,
    private val updateSubscriptionPresetUseCase: UpdateSubscriptionPresetUseCase,
    private val stringProvider: StringProvider,
    private val mealSelector: SimpleMealSelector,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<MenuPreferencesContract.View>(), MenuPreferenceAdapter.OnMenuPreferenceClickListener {

    companion object {
        private const val MEAL_PREFERENCE_TITLE = "menuPreferences.preferenceChange.title"
        private const val MEAL_PREFERENCE_CHANGE_DIALOG_MESSAGE =
            "menuPreferences.applyMenuPreference.message"
        private const val CONFIRM = "confirm"
        private const val CANCEL = "cancel"
        private const val switchPlanAndMenuPreferenceTitle =
            "menuPreferences.planAndPreferenceChange.title"
        private const val editableMenusReloadSuccessEventMessage =
            "menuPreferences.changeConfirmation.message"
    }

    /**
     * Set by initializeWith, which must run before attach because loadData reads it.
     */
    internal lateinit var subscriptionId: String
    /**
     * subscription and preset are assigned only when loadData succeeds, and the click and confirm
     * handlers read both.
     */
    internal lateinit var subscription: Subscription
    internal lateinit var preset: Preset
    private lateinit var subscriptionSettingsActivityCallback: SubscriptionSettingsActivityCallback
    /**
     * The last mapped list. Taps change only rows in the view, never this list, so re-showing it
     * restores the selection as it was loaded.
     */
    internal var menuPreferencesUiModelList: List<MenuPreferenceUiModel> = emptyList()
        private set

    /**
     * Loading starts on each attach, so the data is refetched whenever a view attaches again.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Meal Preference Selector")
    }

    fun initializeWith(
        subscriptionId: String,
        callBack: SubscriptionSettingsActivityCallback
    ) {
        this.subscriptionId = subscriptionId
        this.subscriptionSettingsActivityCallback = callBack
    }

    /**
     * Touches are turned back on first, so a view detached while a save or reload is running is
     * not left with touches disabled.
     */
    override fun detachView() {
        view?.enableTouches()

        super.detachView()
    }

    /**
     * Example: row 0 is selected and the user taps row 2. Row 0 is redrawn with isSelected false
     * and row 2 with true, while the stored list keeps row 0 selected. With no selected row, find
     * returns null and only the tapped row is redrawn. position must be a valid index into the
     * list.
     */
    override fun onMenuPreferenceClick(position: Int) {
        val selectedMenuPreference = menuPreferencesUiModelList.find { it.isSelected }
        val newSelectedMenuPreference = menuPreferencesUiModelList[position]

        selectedMenuPreference?.let {
            val selectedItemPosition = menuPreferencesUiModelList.indexOf(it)
            val unselectedMenuPreference = selectedMenuPreference.copy(isSelected = false)

            view?.updateItemAtPosition(selectedItemPosition, unselectedMenuPreference)
        }

        val selectedMenuPrefByHandle = menuPreferencesUiModelList[position].copy(isSelected = true)
        view?.updateItemAtPosition(position, selectedMenuPrefByHandle)

        // A disclaimer means this preference also needs a different product type, so the dialog
        // that changes both is used.
        if (newSelectedMenuPreference.showDisclaimer) {
            showChangePlanNumberOfMealsAndMenuPreferenceConfirmationDialog(
                newSelectedMenuPreference
            )
        } else {
            view?.showConfirmationDialog(
                stringProvider.getString(MEAL_PREFERENCE_TITLE),
                getConfirmationMessage(),
                stringProvider.getString(CONFIRM),
                stringProvider.getString(CANCEL),
                newSelectedMenuPreference
            )
        }
        // Sent for every tap, even when the disclaimer path finds no product type and shows no
        // dialog.
        trackingHelper.sendChangeMealPreferenceEvent(
            subscription.id,
            preset.handle,
            newSelectedMenuPreference.handle
        )
    }

    fun onMenuPreferenceConfirmed(selectedMenuPreference: MenuPreferenceUiModel) {
        trackingHelper.sendSaveMealPreferenceEvent(
            subscription.id,
            preset.handle,
            selectedMenuPreference.handle
        )

        val updatePresetSingle = updateSubscriptionPresetUseCase.build(
            UpdateSubscriptionPresetUseCase.Params(
                subscription.id, subscription.product.sku, selectedMenuPreference.handle
            )
        )

        // doOnSubscribe disables touches, and doAfterTerminate only hides progress. Touches come
        // back on in onEditableMenusReload or in an error handler.
        val reloadSubscriptionSingle =
            updatePresetSingle
                .withDefaultSchedulers()
                .doOnSubscribe {
                    view?.showProgress(true)
                    view?.disableTouches()
                }
                .doAfterTerminate {
                    view?.showProgress(false)
                }
                .doAfterSuccess {
                    // doAfterSuccess runs after the result has reached reloadSubscription, so
                    // pending meal choices are discarded only once the update has succeeded.
                    mealSelector.perform(MealSelector.Action.DiscardAllChanges)
                }

        subscribeToDisposeLater(
            reloadSubscriptionSingle,
            this::reloadSubscription,
            this::onMenuPreferencesUpdateFailure
        )
    }

    /**
     * Re-shows the stored list, which undoes the row selection drawn on tap.
     */
    fun onMenuPreferenceCancelled() {
        view?.showMenuPreferences(menuPreferencesUiModelList)
    }

    /**
     * Same pipeline as onMenuPreferenceConfirmed, but one use case changes the product type and
     * the preference together, and no save tracking event is sent.
     */
    fun onMenuPreferenceWithPlanNumberOfMealsChangeConfirmed(
        selectedMenuPreference: MenuPreferenceUiModel,
        newProductType: ProductType
    ) {
        val changePreferenceAndProductSingle = changeSubscriptionProductAndMenuPreferenceUseCase.build(
            ChangeSubscriptionProductAndMenuPreferenceUseCase.Params(
                subscription.id,
                selectedMenuPreference.handle,
                newProductType.handle,
                newProductType.id
            )
        )
        val reloadSubscriptionSingle =
            changePreferenceAndProductSingle
                .withDefaultSchedulers()
                .doOnSubscribe {
                    view?.showProgress(true)
                    view?.disableTouches()
                }
                .doAfterTerminate {
                    view?.showProgress(false)
                }
                .doAfterSuccess {
                    mealSelector.perform(MealSelector.Action.DiscardAllChanges)
                }
        subscribeToDisposeLater(
            reloadSubscriptionSingle,
            this::reloadSubscription,
            this::onMenuPreferencesUpdateFailure
        )
    }

    private fun showChangePlanNumberOfMealsAndMenuPreferenceConfirmationDialog(
        selectedMenuPreference: MenuPreferenceUiModel
    ) {
        // When the helper finds no product type, this returns without a dialog, and the tapped row
        // stays drawn as selected.
        val newProductType =
            menuPreferencesSwitchPlanMealsHelper.getNewProductType(
                subscriptionSettingsActivityCallback.productOptions,
                selectedMenuPreference,
                subscription
            )
                ?: return

        val confirmationDialogMessage =
            menuPreferencesSwitchPlanMealsHelper.getSwitchingPlanNumberOfMealsConfirmationMessage(
                newProductType,
                selectedMenuPreference
            )

        view?.showChangePlanNumberOfMealsAndMenuPreferenceConfirmationDialog(
            stringProvider.getString(switchPlanAndMenuPreferenceTitle),
            confirmationDialogMessage,
            stringProvider.getString(CONFIRM),
            stringProvider.getString(CANCEL),
            selectedMenuPreference,
            newProductType
        )
    }

    /**
     * The parameter shadows the field, and only its id is used. The subscription field is not
     * reassigned here.
     */
    private fun reloadSubscription(subscription: Subscription) {
        val reloadMenusSingle = reloadDeliveryDatesAndMenusUseCase.build(
            ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase.Params(subscription.id)
        )

        // withProgressLoad ties the reload to the view's progress display, alongside the progress
        // shown during the update.
        val reloadEditableMenusAction =
            reloadMenusSingle
                .withDefaultSchedulers()
                .withProgressLoad(view)

        // A reload error is logged and shown, touches are enabled again and the screen stays open.
        subscribeToDisposeLater(
            reloadEditableMenusAction,
            { onEditableMenusReload() },
            {
                Timber.e(it)
                view?.enableTouches()
                view?.showError(errorHandleUtils.getErrorMessage(it))
            }
        )
    }

    /**
     * The repository is cleared before going back, so later reads have to fetch fresh data after
     * the change. The success message goes through the activity callback because this screen is
     * being left.
     */
    private fun onEditableMenusReload() {
        subscriptionRepository.clear()
        view?.enableTouches()

        subscriptionSettingsActivityCallback.goBack()

        subscriptionSettingsActivityCallback.showMessage(
            stringProvider.getString(editableMenusReloadSuccessEventMessage)
        )
    }

    /**
     * Logs the error, turns touches back on, shows the error and then restores the loaded list, so
     * the view drops the unsaved selection.
     */
    private fun onMenuPreferencesUpdateFailure(error: Throwable) {
        Timber.d(error, "onMenuPreferencesUpdateFailure")
        view?.enableTouches()

        view?.showError(
            errorHandleUtils.getErrorMessage(error)
        )

        onMenuPreferenceCancelled()
    }

    /**
     * Errors from either step, the subscription fetch or the preset list, reach
     * onPresetsLoadFailure.
     */
    private fun loadData() {
        val getSubscriptionSingle = getSubscriptionByIdWithPresetUseCase.build(
            GetSubscriptionByIdWithPresetUseCase.Params(subscriptionId, false)
        ).withDefaultSchedulers()

        // doOnSuccess stores subscription and preset before flatMap fetches the presets, so
        // onPresetsLoaded can read preset.handle. The flatMap ignores its input.
        val loadAction = getSubscriptionSingle
            .withProgressLoad(view)
            .doOnSuccess { (subscription, preset) ->
                this.subscription = subscription
                this.preset = preset
            }.flatMap {
                getPresetsUseCase.build(Unit)
            }

        subscribeToDisposeLater(loadAction, this::onPresetsLoaded, this::onPresetsLoadFailure)
    }

    /**
     * The mapper receives the current preset's handle and the subscription's meal count, which may
     * be null, alongside all presets.
     */
    private fun onPresetsLoaded(preferences: List<Preset>) {
        menuPreferencesUiModelList = menuPreferenceMapper.toModel(
            preferences,
            preset.handle,
            getSubscriptionMealsSize()
        )

        view?.showMenuPreferences(menuPreferencesUiModelList)
    }

    /**
     * A load failure shows the message and leaves the screen, since there is nothing to choose
     * from.
     */
    private fun onPresetsLoadFailure(error: Throwable) {
        view?.showMessage(errorHandleUtils.getErrorMessage(error))
        subscriptionSettingsActivityCallback.goBack()
    }

    private fun getConfirmationMessage(): String {
        return stringProvider.getString(
            MEAL_PREFERENCE_CHANGE_DIALOG_MESSAGE
        )
    }

    /**
     * Returns null when the product type's specs carry no meal count, and that null is passed to
     * the mapper unchanged.
     */
    private fun getSubscriptionMealsSize(): Int? {
        return subscription.productType.specs.meals
    }
}
