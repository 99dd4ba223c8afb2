/*
 * Runs the cooking-steps screen: it loads one recipe by id, picks its first serving size, fills a
 * step-indexed timer map and then tells the view how many step pages to show. Page changes move
 * the current step and decide whether the step image, the timers menu item and voice control
 * appear; any position at or beyond the steps count is treated as the done page. Timer events from
 * the view update the map's timers and schedule or cancel notification work, and stopping saves
 * the map only while a timer runs. Voice control is switched on only with the audio permission;
 * recognized speech is turned into page navigation and reading, and recognizer errors restart
 * listening until too many errors switch it off. initializeData has to run before onPostAttach,
 * because loading reads the lateinit recipeId.
 */
package com.zendemex.food.cookingsteps

import android.speech.SpeechRecognizer.ERROR_NO_MATCH
import android.speech.SpeechRecognizer.ERROR_RECOGNIZER_BUSY
import android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT
import androidx.annotation.VisibleForTesting
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.cookingsteps.SpeechRecognitionResult.BACK
import com.zendemex.food.cookingsteps.SpeechRecognitionResult.NEXT
import com.zendemex.food.cookingsteps.SpeechRecognitionResult.NOT_RECOGNIZED
import com.zendemex.food.cookingsteps.SpeechRecognitionResult.READ
import com.zendemex.food.cookingsteps.SpeechRecognitionResult.STOP
import com.zendemex.food.cookingsteps.cooking.step.CookingStepFragment
import com.zendemex.food.cookingsteps.timers.TimerNotificationWork
import com.zendemex.food.cookingsteps.timers.model.TimerEvent
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.SystemHelper
import com.zendemex.system.services.WorkScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID

/**
 * Receives view events as plain method calls and serves step pages through RecipeCallback, reading
 * the shared recipe, serving size, ticked ingredients and per-step timers held here.
 */
class RecipeCookingStepsPresenter(
    private val recipeRepository: RecipeRepository,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    internal val trackingHelper: RecipeTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val shouldShowVoiceControlFeatureDiscoveryFlag: ShouldShowVoiceControlFeatureDiscoveryFlag,
    private val workScheduler: WorkScheduler,
    private val systemHelper: SystemHelper,
    private val accessibilityHelper: AccessibilityHelper,
    private val stringProvider: StringProvider,
    private val processSpeechUseCase: ProcessSpeechUseCase,
    private val universalToggle: UniversalToggle,
    private val errorHandler: RecipeCookingStepsErrorHandler
) : BasePresenter<RecipeContract.View>(), RecipeCallback {

    /**
     * Step indices whose image finished loading, each index added at most once.
     */
    private val alreadyShownImagesList = mutableListOf<Int>()
    /**
     * Keyed by zero-based step index with at most one timer per step; these instances are mutated
     * by timer events and persisted by onStopped.
     */
    private val stepToRecipeTimerMap: MutableMap<Int, RecipeTimer> = mutableMapOf()
    /**
     * Both start at 0, so isRecipeStepPage is true until a page is selected.
     */
    private var recipeStep: Int = 0
    private var recipeLastStep: Int = 0
    /**
     * Set by onReadyForSpeech and cleared before each restart or speech result; a busy error
     * restarts the recognizer only while it is set.
     */
    private var isReadyForSpeech: Boolean = false
    /**
     * Counts errors other than timeout, no-match and busy; it is reset only when it reaches
     * MAX_NUM_ERROR, so errors add up across the session.
     */
    private var errorCount: Int = 0
    private var isVoiceControlOn = false
    /**
     * Set on the done page so that an image load finishing late does not show the image there.
     */
    private var shouldHideImage: Boolean = false
    private var showRatingInCookingDoneScreen: Boolean = false
    private var weekId: WeekId? = null
    /**
     * showTimers does nothing until the menu exists; onMenuInitialized then shows timers that were
     * loaded earlier.
     */
    private var isMenuInitialized: Boolean = false
    /**
     * Set by initializeData; loadRecipe, onStopped and the tracking calls read it and throw if it
     * was never set.
     */
    lateinit var recipeId: String

    /**
     * Stays RECIPE_NONE (-1) until a recipe with at least one yield is loaded.
     */
    override var selectedServingSize: Int = RECIPE_NONE

    /**
     * Emits the constant 1 on each successful load; subscribers read the recipe property itself.
     */
    override val eventRecipeLoaded: PublishSubject<Int> = PublishSubject.create()
    override val eventSelectedServingSizeChanged: PublishSubject<Int> = PublishSubject.create()
    override val eventIngredientClick: PublishSubject<String> = PublishSubject.create()
    /**
     * Ids of ticked ingredients, toggled by onIngredientClick.
     */
    override val tickStates: HashSet<String> = hashSetOf()
    override var recipe: Recipe? = null

    val language: String
        get() = configurationRepository.country.language

    override fun onPostAttach() {
        loadRecipe()
        // Timer events are handled by onEvent for as long as this subscription lasts.
        listenForEvents(TimerEvent::class.java) { event -> onEvent(event) }
    }

    fun onStopped() {
        // With no running timer an empty map is saved, which replaces any stored timers; e.g.
        // three finished timers save {} and the next load falls back to the recipe's own timers.
        val timers = if (hasTimersRunning()) stepToRecipeTimerMap else emptyMap()
        subscribeToDisposeLater(
            recipeRepository.saveRecipeTimers(recipeId, timers).withDefaultSchedulers()
        )
    }

    fun onTimersClick() {
        val recipe = this.recipe ?: return
        trackingHelper.sendOpenTimerEvent(recipeId, recipe.name)
        view?.showTimersDialog(stepToRecipeTimerMap.values.map(TimerUiModel.Companion::create))
    }

    /**
     * Reapplies the voice control item, feature discovery and timers, which need the menu to be
     * present.
     */
    fun onMenuInitialized() {
        isMenuInitialized = true
        showVoiceControlIfAvailable(isRecipeStepPage())
        showFeatureDiscoveryForVoiceControl(isVoiceControlAvailable())
        showTimers()
    }

    fun onVoiceControlClick() {
        if (isVoiceControlOn) {
            isVoiceControlOn = false
            view?.turnVoiceControlOff(stringProvider.getString("voice.control.activate"))
            trackVoiceControl(isVoiceControlOn)
        } else {
            // Turning voice control off needs no permission; turning it on without permission only
            // asks for it, and onPermissionsGranted completes the switch.
            if (view?.hasRecordAudioPermission() == true) {
                isVoiceControlOn = true
                view?.turnVoiceControlOn(stringProvider.getString("voice.control.deactivate"))
                trackVoiceControl(isVoiceControlOn)
            } else {
                view?.requestRecordAudioPermission(stringProvider.getString("permission_record_audio"))
            }
        }
    }

    fun onPermissionsDenied() {
        view?.showPermissionSnackbar(
            stringProvider.getString("permission_record_audio"),
            stringProvider.getString("settings")
        )
    }

    fun onPermissionsGranted() {
        // The flag is set before the view check, so voice control counts as on even when no view
        // is attached.
        isVoiceControlOn = true
        val view = this.view ?: return
        view.turnVoiceControlOn(stringProvider.getString("voice.control.deactivate"))
        trackVoiceControl(isVoiceControlOn)
    }

    fun onSpeechResult(data: ArrayList<String>?) {
        val view = this.view ?: return
        // Null results return before listening restarts.
        data ?: return
        isReadyForSpeech = false
        subscribeToDisposeLater(
            observable = processSpeechUseCase.observe(data),
            onNext = {
                when (it) {
                    NEXT -> view.goToNextPage()
                    BACK -> view.goToPreviousPage()
                    READ -> view.read()
                    STOP -> view.stopReading()
                    NOT_RECOGNIZED -> {
                    }
                }
                if (it != NOT_RECOGNIZED) {
                    recipe?.apply {
                        trackingHelper.sendVoiceControlRecognizedEvent(
                            it.navigationAction, recipeId, name
                        )
                    }
                }
                view.startListening()
            }
        )
    }

    fun onReadyForSpeech() {
        isReadyForSpeech = true
    }

    fun onSpeechRecognizerError(error: Int) {
        view ?: return
        when (error) {
            // Timeout and no-match always restart; busy restarts only if readiness had been
            // signalled, otherwise it is ignored.
            ERROR_SPEECH_TIMEOUT, ERROR_NO_MATCH -> {
                isReadyForSpeech = false
                view?.restartSpeechRecognizer()
            }
            ERROR_RECOGNIZER_BUSY -> {
                if (isReadyForSpeech) {
                    isReadyForSpeech = false
                    view?.restartSpeechRecognizer()
                }
            }
            else -> {
                // The pre-increment counts this error first: errors one to four restart the
                // recognizer, and the fifth switches voice control off and sets the count back to
                // 0.
                if (++errorCount == MAX_NUM_ERROR) {
                    isVoiceControlOn = false
                    view?.apply {
                        showError(stringProvider.getString("voice_control_error"))
                        turnVoiceControlOff(stringProvider.getString("voice.control.activate"))
                    }
                    errorCount = 0
                } else {
                    isReadyForSpeech = false
                    view?.restartSpeechRecognizer()
                }
            }
        }
    }

    fun onPartialResults(data: ArrayList<*>?) {
        Timber.d(
            "onPartialResults ${data?.joinToString(
                separator = " ",
                transform = null
            ) ?: ""}"
        )
    }

    fun onPageSelected(position: Int) {
        // State is updated before the view and recipe checks, so it holds even while detached;
        // without a recipe recipeLastStep takes the position itself.
        recipeStep = position
        recipeLastStep = recipe?.steps?.size ?: position
        shouldHideImage = false

        view ?: return
        val recipe = this.recipe ?: return

        val imageUrl: String
        // E.g. with 4 steps, positions 0 to 3 load a step image and position 4 is the done page.
        if (position < recipe.steps.size) {
            trackingHelper.sendStartCookingModeEvent(recipeId, recipe.name)
            view?.showImageProgress(true)
            val step = recipe.steps[position]
            val stepImage = step.images.firstOrNull()
            // A step without an image uses the recipe's main image.
            imageUrl = stepImage?.imageUrl ?: recipe.imageUrl
            val tag = CookingStepFragment::class.java.simpleName
            view?.loadImage(imageUrl, tag)
            showTimers()
            showVoiceControlIfAvailable(true)
        } else {
            trackingHelper.sendFinishCookingModeEvent(recipeId, recipe.name)
            shouldHideImage = true
            view?.showImage(false)
            view?.showImageProgress(false)
            view?.showTimersMenuItem(false)
            showVoiceControlIfAvailable(false)
        }
    }

    fun onImageLoadError() {
        // Only the progress indicator is hidden; the image visibility is left unchanged.
        view?.showImageProgress(false)
    }

    fun onImageLoadSuccess() {
        if (!shouldHideImage) {
            view?.showImageProgress(false)
            // The step's image is shown on every load, also when the step is visited again.
            view?.showImage(true)
        }
        // Records the step regardless of visibility; the contains check keeps the list free of
        // duplicates.
        if (!alreadyShownImagesList.contains(recipeStep)) {
            alreadyShownImagesList += recipeStep
        }
    }

    override fun onIngredientClick(ingredientId: String, ingredientName: String) {
        val recipe = this.recipe ?: return
        // Ticking sends the selection event with its default flag and unticking passes false; the
        // click is emitted in both cases.
        if (tickStates.contains(ingredientId)) {
            tickStates.remove(ingredientId)
            trackingHelper.sendIngredientSelectionEvent(
                recipe.id, recipe.name, ingredientName, ingredientId, false
            )
        } else {
            tickStates += ingredientId
            trackingHelper.sendIngredientSelectionEvent(
                recipe.id, recipe.name, ingredientName, ingredientId
            )
        }
        eventIngredientClick.onNext(ingredientId)
    }

    /**
     * Builds a new UI model from the map's timer each time, or null when the step has no timer.
     */
    override fun getTimersForStep(step: Int): TimerUiModel? =
        stepToRecipeTimerMap[step]?.let(TimerUiModel.Companion::create)

    override fun showNavigationButton(show: Boolean, message: String?, showCookItIcon: Boolean) {
        view?.showNextButton(show)
        // A null message leaves the current button text unchanged.
        message?.also { view?.setNextButtonMessage(it, showCookItIcon) }
    }

    fun onNextStepClick() {
        view?.goToNextPage()
    }

    private fun onEvent(timerEvent: TimerEvent) {
        val timerUiModel = timerEvent.timerUiModel
        // The step's and the dialog's timers are copies of the map's: the map's timer takes their
        // state, so the next copy (the timers dialog, a step shown again) shows it as it runs.
        val timer = stepToRecipeTimerMap.values.firstOrNull { it.id == timerUiModel.id }
        timer?.startedAt = timerUiModel.startedAt
        timer?.hasFinished = timerUiModel.hasFinished
        when (timerEvent.eventType) {
            TimerEvent.EventType.STARTED ->
                timerUiModel.id = scheduleTimerNotificationWork(timerUiModel)
            TimerEvent.EventType.CANCELED -> onTimerCanceled(timerUiModel.id)
            TimerEvent.EventType.FINISHED -> onTimerFinished()
        }
        // Copies the possibly new id onto the map's timer so later events and the saved map match
        // it.
        timer?.id = timerUiModel.id
    }

    private fun scheduleTimerNotificationWork(timerUiModel: TimerUiModel): UUID {
        // Returns the id of the scheduled notification work request.
        return workScheduler.schedule(
            workRequest = TimerNotificationWork.defaultRequest(
                timerName = timerUiModel.name,
                recipeId = recipeId,
                duration = timerUiModel.duration
            )
        )
    }

    fun initializeData(
        recipeId: String,
        showRatingInCookingDoneScreen: Boolean,
        weekId: WeekId?
    ) {
        this.recipeId = recipeId
        this.weekId = weekId
        this.showRatingInCookingDoneScreen = showRatingInCookingDoneScreen
    }

    private fun showVoiceControlIfAvailable(show: Boolean) {
        // The item appears only when the caller allows it and the feature toggle and system speech
        // recognition are both enabled.
        view?.showVoiceControlMenuItem(show && isVoiceControlAvailable())
    }

    private fun isVoiceControlAvailable(): Boolean =
        configurationRepository
            .configuration
            .features
            .voiceControl
            .let(universalToggle::isFeatureEnabled) && systemHelper.isSpeechRecognitionEnabled()

    private fun updateSelectedServingSize(newServingSize: Int) {
        selectedServingSize = newServingSize
        eventSelectedServingSizeChanged.onNext(selectedServingSize)
    }

    private fun loadRecipe() {
        // The view is captured for progress handling when the load starts; success and failure go
        // to the two handlers below.
        subscribeToDisposeLater(
            getRecipeByIdUseCase
                .get(GetRecipeByIdUseCase.Params(recipeId))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onRecipeLoadSuccess,
            ::onRecipeLoadFail
        )
    }

    @VisibleForTesting
    internal fun onRecipeLoadFail(throwable: Throwable) {
        view?.run {
            // A failed load shows the mapped error message and closes the screen.
            showError(errorHandler.getErrorMessage(throwable))
            close()
        }
    }

    @VisibleForTesting
    internal fun onRecipeLoadSuccess(loadedRecipe: Recipe) {
        // The recipe is stored before the event is emitted, so subscribers that read it see the
        // new value.
        recipe = loadedRecipe
        eventRecipeLoaded.onNext(1)
        recipe?.let(::setupRecipe)
    }

    private fun setupRecipe(recipe: Recipe) {
        if (recipe.ingredients.isNotEmpty()) {
            // Ticks are kept when the recipe has no ingredients.
            tickStates.clear()
        }
        // Takes the yields value of the first entry as the initial serving size.
        recipe.yields.takeIf { it.isNotEmpty() }?.let { updateSelectedServingSize(it[0].yields) }
        // Timers load asynchronously, so showRecipe below can run before the timer map is filled.
        setupTimers(recipe)
        view?.showRecipe(recipe.steps.size, showRatingInCookingDoneScreen, weekId)
    }

    // Shows voice control feature discovery to user only once
    private fun showFeatureDiscoveryForVoiceControl(isVoiceControlEnabled: Boolean) {
        view ?: return
        // Skipped while a screen reader is on; the flag's first value decides, it is set to false
        // after showing, and errors are ignored.
        if (isVoiceControlEnabled && !accessibilityHelper.isScreenReaderEnabled()) {
            subscribeToDisposeLater(
                observable = shouldShowVoiceControlFeatureDiscoveryFlag
                    .observe()
                    .firstOrError()
                    .withDefaultSchedulers(),
                onSuccess = {
                    if (it) {
                        view?.showFeatureDiscoveryForVoiceControl(
                            title = stringProvider
                                .getString("voice_control_feature_discovery_title"),
                            message = stringProvider
                                .getString("voice_control_feature_discovery_message")
                        )
                        shouldShowVoiceControlFeatureDiscoveryFlag.update(false)
                    }
                },
                onError = {}
            )
        }
    }

    private fun setupTimers(recipe: Recipe) {
        subscribeToDisposeLater(
            recipeRepository.getRecipeTimers(recipe.id).withDefaultSchedulers(),
            { timersMap ->
                if (timersMap.isNotEmpty()) {
                    // putAll keeps entries already in the map for other step indices.
                    stepToRecipeTimerMap.putAll(timersMap)
                }
                setupWithStoredTimers(recipe)
            },
            { setupWithStoredTimers(recipe) },
            // Nothing stored completes the Maybe empty: the recipe's own timers are used then.
            { setupWithStoredTimers(recipe) }
        )
    }

    private fun setupWithStoredTimers(recipe: Recipe) {
        val steps = recipe.steps
        // Recipe timers are used only when nothing was restored; from each step only the first
        // timer is taken, e.g. timers [], [a, b], [c] give {1: a, 2: c}.
        if (stepToRecipeTimerMap.isEmpty() && steps.isNotEmpty()) {
            steps.forEachIndexed { index, step ->
                step.timers.takeIf { it.isNotEmpty() }?.also { timers ->
                    timers[0].also {
                        // A fresh RecipeTimer with only name and duration, so it starts unstarted.
                        stepToRecipeTimerMap[index] = RecipeTimer(it.name, it.duration)
                    }
                }
            }
        }
        showTimers()
    }

    private fun showTimers() {
        // Timers are shown only when the menu exists, the map has timers and the page is a step
        // page.
        if (isMenuInitialized && stepToRecipeTimerMap.isNotEmpty() && isRecipeStepPage()) {
            val summaryText =
                stringProvider.getQuantityString(
                    "timer.quantity",
                    stepToRecipeTimerMap.size,
                    stepToRecipeTimerMap.size
                )
            view?.showTimers(stepToRecipeTimerMap.size, summaryText)
        }
    }

    /**
     * Compares with the steps count using <=, so position equal to that count also passes.
     */
    private fun isRecipeStepPage() = recipeStep <= recipeLastStep

    /**
     * True when at least one stored timer reports itself running.
     */
    private fun hasTimersRunning() = stepToRecipeTimerMap.any { it.value.isRunning() }

    private fun onTimerCanceled(timerId: UUID) {
        workScheduler.cancelWork(timerId)
        // After cancelling the notification work, the same cleanup as a finished timer applies.
        onTimerFinished()
    }

    private fun onTimerFinished() {
        // Stored timers are cleared only once no timer runs; a still-running timer keeps them.
        if (!hasTimersRunning()) {
            subscribeToDisposeLater(
                recipeRepository.saveRecipeTimers(recipeId, mapOf()).withDefaultSchedulers()
            )
        }
    }

    private fun trackVoiceControl(enabled: Boolean) {
        // Nothing is tracked before the recipe is loaded; switching off passes false to the same
        // event.
        val recipe = recipe ?: return
        if (enabled) {
            trackingHelper.sendVoiceControlEnabledEvent(recipeId, recipe.name)
        } else {
            trackingHelper.sendVoiceControlEnabledEvent(recipeId, recipe.name, false)
        }
    }

    companion object {
        /**
         * Serving size value used until a recipe yield is known.
         */
        private const val RECIPE_NONE = -1
        /**
         * Number of counted recognizer errors after which voice control is switched off.
         */
        private const val MAX_NUM_ERROR = 5
    }
}
