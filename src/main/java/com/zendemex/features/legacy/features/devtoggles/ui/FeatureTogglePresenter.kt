/*
 * Runs a developer screen that lists feature flags and legacy feature toggles, each set to one of
 * three states, and that also edits a few debug settings. A single list, completeList, is built
 * when the list stream is subscribed and is then changed by state clicks and by resets. Every
 * change is saved to its repository and emitted again. The emitted list is combined with a
 * throttled search query, filtered, and sorted so that overridden entries come first. The
 * debug-setting handlers copy devSettings, so they work only after readDevSettings has emitted.
 */
package com.zendemex.features.legacy.features.devtoggles.ui

import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.devtoggles.domain.DevFeatureTogglesProvider
import com.zendemex.features.legacy.features.devtoggles.ui.model.FeatureUiModel
import com.zendemex.features.legacy.features.devtoggles.ui.model.StateUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FeatureTogglePresenter(
    private val featureToggleProvider: DevFeatureTogglesProvider,
    private val togglesRepository: FeatureToggleRepository,
    private val devFeatureFlagRepository: DevFeatureFlagRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val countryCodeProvider: () -> String
) : BasePresenter<FeatureToggleContract.View>() {

    /**
     * overloaded is true when at least one entry that passes the query is in a state other than
     * REMOTE. It drives the reset button.
     */
    data class ListResult(val list: List<FeatureUiModel>, val overloaded: Boolean)

    /**
     * Assigned only in the readDevSettings subscriber. A checkbox handler that runs before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var devSettings: DevSettings

    private val completeList = ArrayList<FeatureUiModel>()
    private val statusChangeSubject = PublishSubject.create<FeatureUiModel>()
    /**
     * Holds the latest query, so a reset can read .value. That value is null until the first
     * search, and null matches every entry.
     */
    private val searchBehaviorSubject = BehaviorSubject.create<String>()
    private val resetPublishSubject = PublishSubject.create<Unit>()

    override fun onPostAttach() {
        super.onPostAttach()

        // combineLatest emits only once both sources have a value. The search side starts with "",
        // so the full list shows as soon as the initial load emits.
        Observable.combineLatest(
            getSearchQueryObservable(),
            getFeatureToggleListObservable(),
            BiFunction { query: String, list: List<FeatureUiModel> -> getFeatureUiModelList(query, list) }
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater { (list, overloaded) ->
                view?.run {
                    updateFeatureToggleList(list)
                    setResetButtonVisibility(overloaded)
                }
            }

        devSettingsRepository.readDevSettings()
            .subscribeToDisposeLater { settings ->
                devSettings = settings
                view?.run {
                    showTrackingDebugging(settings.isTrackingDebugModeEnabled)
                    showMobileWebViewActionDebugger(settings.isMobileWebViewActionsDebugModeEnabled)
                    showSeasonalBoxFeatureToggle(settings.isSeasonalBoxFeatureEnabled)
                }
            }
    }

    /**
     * Persists a copy of the last read settings with one field changed. The view is refreshed only
     * if readDevSettings emits again.
     */
    fun onTrackingDebuggingChecked(enabled: Boolean) {
        val updatedSettings = devSettings.copy(isTrackingDebugModeEnabled = enabled)
        devSettingsRepository.persistDevSettings(updatedSettings)
    }

    fun onMobileWebViewActionDebuggerChecked(enabled: Boolean) {
        val updatedSettings = devSettings.copy(isMobileWebViewActionsDebugModeEnabled = enabled)
        devSettingsRepository.persistDevSettings(updatedSettings)
    }

    fun onSeasonalBoxFeatureToggle(enabled: Boolean) {
        val updatedSettings = devSettings.copy(isSeasonalBoxFeatureEnabled = enabled)
        devSettingsRepository.persistDevSettings(updatedSettings)
    }

    fun onFeatureToggleSearchChanged(query: String?) {
        // A null query becomes "", which getFeatureUiModelList treats as blank and so matches
        // everything.
        searchBehaviorSubject.onNext(query ?: "")
    }

    /**
     * The button is hidden at once, but the reset itself waits for the two-second throttleLast on
     * resetPublishSubject.
     */
    fun onResetButtonClick() {
        resetPublishSubject.onNext(Unit)
        view?.setResetButtonVisibility(false)
        view?.showRestartButton()
    }

    /**
     * Fills each "%s" with the lowercased country code. For example, "promo_%s" with country "DE"
     * becomes "promo_de", and entries without "%s" pass through unchanged.
     */
    private fun format(list: List<String>): List<String> {
        return list.map { element ->
            if (element.contains("%s")) {
                element.format(countryCodeProvider().lowercase())
            } else {
                element
            }
        }
    }

    /**
     * An override returns the stored Boolean. Without an override the result is null, which
     * toIndex turns into the REMOTE position.
     */
    private fun getFeatureFlagState(featureName: String): Boolean? {
        return when (devFeatureFlagRepository.isFeatureFlagStateOverridden(featureName)) {
            true -> devFeatureFlagRepository.getFeatureFlagState(featureName)
            false -> null
        }
    }

    private fun initializeFeatureToggleList(): Observable<List<FeatureUiModel>> {
        return Observable.create { observableEmitter ->

            // Feature Flags
            val listOfFeatureFlags: List<FeatureUiModel> =
                (featureToggleProvider.rcsFeatures + format(featureToggleProvider.optimizelyFeatures) + featureToggleProvider.statsigFeatures).map {
                    FeatureUiModel.createNewImplInstance(
                        featureName = it,
                        states = FeatureToggleState.values().map { featureState ->
                            StateUiModel(
                                state = featureState,
                                colorId = getStateColorId(featureState)
                            )
                        },
                        selectedStateIndex = getFeatureFlagState(it).toIndex(),
                        onClickListener = ::onFeatureClick
                    )
                }
            completeList.addAll(listOfFeatureFlags)

            // FeatureToggles
            val listOfLegacyFeatureToggle: List<FeatureUiModel> =
                featureToggleProvider.listOfFeatures.filterNotNull().map {
                    // Legacy toggles are keyed by their Kotlin class, so the same class is used
                    // again when persisting.
                    val state: FeatureToggleState = togglesRepository.readFeatureStateForKey(it::class)
                    FeatureUiModel.createOldImplInstance(
                        featureToggle = it,
                        states = FeatureToggleState.values().map { featureState ->
                            StateUiModel(
                                state = featureState,
                                colorId = getStateColorId(featureState)
                            )
                        },
                        selectedStateIndex = state.ordinal,
                        onClickListener = ::onFeatureClick
                    )
                }
            completeList.addAll(listOfLegacyFeatureToggle)

            // Emits once and completes. The merge in getFeatureToggleListObservable keeps running
            // on the two subjects.
            observableEmitter.onNext(completeList)
            observableEmitter.onComplete()
        }
    }

    /**
     * The positions follow FeatureToggleState.values(), which the mapping assumes is ordered
     * REMOTE, ENABLED, DISABLED. This function is the inverse of toBoolean.
     */
    private fun Boolean?.toIndex(): Int = when (this) {
        null -> 0
        true -> 1
        false -> 2
    }

    private fun getStateColorId(featureState: FeatureToggleState) =
        when (featureState) {
            FeatureToggleState.REMOTE -> R.color.neutral_500
            FeatureToggleState.ENABLED -> R.color.success_500
            FeatureToggleState.DISABLED -> R.color.error_500
        }

    private fun onFeatureClick(
        featureUiModel: FeatureUiModel,
        newState: FeatureToggleState
    ) {
        // Clicking the state that is already selected saves nothing and does not prompt a restart.
        if (featureUiModel.currentState != newState) {
            // The new state travels as its ordinal in selectedStateIndex, which then indexes the
            // states list.
            val updatedUiModel = featureUiModel.copy(selectedStateIndex = newState.ordinal)
            statusChangeSubject.onNext(updatedUiModel)
            view?.showRestartButton()
        }
    }

    private fun saveFeatureToggleState(updatedUiModel: FeatureUiModel) {
        // New-style flags store a nullable Boolean, where REMOTE becomes null. Legacy models are
        // persisted by the class of featureToggle, which must be non-null for them.
        if (updatedUiModel.isNewImplementation) {
            devFeatureFlagRepository.saveFeatureFlagState(
                key = updatedUiModel.featureName,
                state = updatedUiModel.currentState.toBoolean()
            )
        } else {
            togglesRepository.persistFeatureState(
                updatedUiModel.featureToggle!!::class,
                updatedUiModel.currentState
            )
        }
    }

    private fun FeatureToggleState.toBoolean(): Boolean? = when (this) {
        FeatureToggleState.REMOTE -> null
        FeatureToggleState.ENABLED -> true
        FeatureToggleState.DISABLED -> false
    }

    private fun getSearchQueryObservable(): Observable<String> {
        // Emits at most the latest query in each two-second window, so typing fast causes one
        // filter pass rather than one per keystroke.
        val queryObservable = searchBehaviorSubject
            .throttleLast(2, TimeUnit.SECONDS, Schedulers.computation())
        // The leading "" lets combineLatest produce the first list before the user types.
        return Observable.merge(Observable.just(""), queryObservable)
    }

    /**
     * Three sources feed the one list: the initial load, single state changes saved on the io
     * scheduler, and resets. Changes and resets edit completeList under the presenter's lock and
     * emit a copy of it.
     */
    private fun getFeatureToggleListObservable(): Observable<List<FeatureUiModel>> {
        return Observable.merge(
            initializeFeatureToggleList(),

            statusChangeSubject
                .observeOn(Schedulers.io())
                .doOnNext { saveFeatureToggleState(it) }
                .map { updateFeatureToggleInList(it) },

            resetPublishSubject
                .throttleLast(2, TimeUnit.SECONDS, Schedulers.io())
                .map { getResetQueriedList(searchBehaviorSubject.value) }
        )
    }

    @Synchronized
    private fun updateFeatureToggleInList(updatedUiModel: FeatureUiModel): List<FeatureUiModel> {
        // The entry is found by key, so the model must already be present in completeList.
        val index = completeList.indexOfFirst { it.key == updatedUiModel.key }

        completeList[index] = updatedUiModel
        // Returns a copy, so later edits on another thread do not change a list the view already
        // holds.
        return completeList.toList()
    }

    private fun getFeatureUiModelList(
        query: String?,
        featureList: List<FeatureUiModel>
    ): ListResult {
        val listWithOverriddenFeatures = mutableListOf<FeatureUiModel>()
        val listWithFeaturesWithNullState = mutableListOf<FeatureUiModel>()
        var overloaded: Boolean = false


        // Matching is a case-insensitive substring test on key. For example, query "pay" matches
        // "PAYMENT_V2".
        featureList
            .filter { query.isNullOrBlank() || it.key.contains(query, ignoreCase = true) }
            .forEach {
                // Order within each group is kept. For example, [A REMOTE, B ENABLED, C DISABLED]
                // gives [B, C, A] with overloaded true.
                if (it.currentState == FeatureToggleState.REMOTE) {
                    listWithFeaturesWithNullState.add(it)
                } else {
                    listWithOverriddenFeatures.add(it)
                    if (!overloaded) {
                        overloaded = true
                    }
                }
            }

        return ListResult(listWithOverriddenFeatures + listWithFeaturesWithNullState, overloaded)
    }

    @Synchronized
    private fun getResetQueriedList(query: String?): List<FeatureUiModel> {
        // Resets only entries that match the current query, so overrides hidden by the filter
        // survive. Each changed entry is saved as REMOTE before it is replaced in the list.
        completeList.forEachIndexed { index, featureUiModel ->
            if (query.isNullOrBlank() || featureUiModel.key.contains(query, ignoreCase = true)) {
                if (featureUiModel.currentState != FeatureToggleState.REMOTE) {
                    val updatedUiModel = featureUiModel.copy(selectedStateIndex = FeatureToggleState.REMOTE.ordinal)
                    saveFeatureToggleState(updatedUiModel)
                    completeList[index] = updatedUiModel
                }
            }
        }
        // Returns a copy. If nothing matched or nothing was overridden, the list comes back
        // unchanged.
        return completeList.toList()
    }
}
