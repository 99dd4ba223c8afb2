/*
 * Drives the step-by-step cooking screen: it loads a recipe by id, then checks whether recipe
 * reviews are enabled before handing the recipe, serving size and timers to the view. Pager, menu,
 * speech-recognizer, permission and image callbacks from the view update page and voice-control
 * state and call back into the view. Each step's timer is restored from the repository or built
 * from the step's first timer. TimerEvents schedule or cancel notification work and save an empty
 * timer map once no timer runs. initializeData must run before attach, since onPostAttach loads
 * the recipe with the stored recipeId.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import android.annotation.SuppressLint
import android.speech.SpeechRecognizer
import androidx.annotation.VisibleForTesting
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.event.RecipeChangedEvent
import com.zendemex.features.legacy.ui.flows.recipe.cooking.step.CookingStepFragment
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerEvent
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerNotificationWork
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.SystemHelper
import com.zendemex.system.services.WorkScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID

/**
 * Also acts as the RecipeCallback for the step pages: the overridden recipe, serving size, tick
 * states and the three subjects are the shared state those pages read and observe.
 */
@SuppressLint("CheckResult")
class RecipeCookingStepsPresenter(
    private val recipeRepository: RecipeRepository,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val isRecipeReviewSocialUseCase: IsRecipeReviewSocialEnabledUseCase,
    private val trackingHelper: RecipeTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val shouldShowVoiceControlFeatureDiscoveryFlag: ShouldShowVoiceControlFeatureDiscoveryFlag,
    private val workScheduler: WorkScheduler,
    private val systemHelper: SystemHelper,
    private val accessibilityHelper: AccessibilityHelper,
    private val stringProvider: StringProvider,
    private val processSpeechUseCase: ProcessSpeechUseCase,
    private val universalToggle: UniversalToggle,
    private val errorHandler: ErrorHandler
) : BasePresenter<RecipeContract.View>(), RecipeCallback {
    /**
     * Step indexes whose image has finished loading at least once; each index is added only once.
     */
    private val alreadyShownImagesList = mutableListOf<Int>()
    /**
     * Keyed by zero-based step index, with at most one timer per step. It is filled from saved
     * timers or from the recipe, and written back to the repository when the screen stops.
     */
    private val stepToRecipeTimerMap = mutableMapOf<Int, RecipeTimer>()

    /**
     * Read from the configuration's country on every access, so nothing is cached here.
     */
    val language
        get() = configurationRepository.country.language

    override var recipe: Recipe? = null
    /**
     * Stays -1 until a recipe with yields is set up, then holds the first yield's value.
     */
    override var selectedServingSize: Int = -1
    /**
     * Ids of the ingredients the user has ticked; cleared when a recipe with ingredients is set
     * up.
     */
    override val tickStates = HashSet<String>()
    /**
     * Emits RECIPE_LOADED each time a recipe load succeeds, before the review check runs.
     */
    override val eventRecipeLoaded = PublishSubject.create<Int>()
    override val eventSelectedServingSizeChanged = PublishSubject.create<Int>()
    override val eventIngredientClick = PublishSubject.create<String>()

    /**
     * Counts recognizer errors other than timeout, no-match and busy; reset to 0 when it reaches
     * FIVE_ERRORS.
     */
    private var errorCount: Int = 0
    private var isMenuInitialized = false
    /**
     * Set when the recognizer reports ready, so a busy error restarts it at most once per ready
     * cycle.
     */
    private var isReadyForSpeech = false
    private var isVoiceControlOn = false

    /**
     * Set by initializeData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recipeId: String

    /**
     * recipeStep is the selected pager position and recipeLastStep the step count, so a position
     * equal to the count is the page after the last step. Both start at 0, which makes
     * isRecipeStepPage true before any page is selected.
     */
    private var recipeStep = 0
    private var recipeLastStep = 0

    /**
     * Set on the page after the steps, so an image load that finishes late does not show the image
     * there.
     */
    private var shouldHideImage = false

    /**
     * When true, going back publishes a RecipeChangedEvent before closing.
     */
    private var recipeRated = false

    private var weekId: WeekId? = null
    private var showRatingInCookingDoneScreen: Boolean = false

    /**
     * The recipe load and the timer-event handling both use recipeId from initializeData.
     */
    override fun onPostAttach() {
        loadRecipe()
        listenForEvents(TimerEvent::class.java, ::onEvent)
    }

    fun onStopped() {
        // Saves the map only while some timer runs; otherwise an empty map is saved, so no stopped
        // timers are restored next time.
        val timers = if (hasTimersRunning()) stepToRecipeTimerMap else emptyMap()
        recipeRepository.saveRecipeTimers(recipeId, timers)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    fun onBackButtonClick() {
        if (recipeRated) {
            notifyRecipeChange()
        }
        view?.close()
    }

    fun onTimersClick() {
        // Does nothing until the recipe is loaded. The dialog gets every step's timer in insertion
        // order, wrapped in a new ArrayList.
        val recipe = recipe ?: return

        trackingHelper.sendOpenTimerEvent(recipeId, recipe.name)

        val timers = stepToRecipeTimerMap.values.map { TimerUiModel.create(it) }
        view?.showTimersDialog(ArrayList(timers))
    }

    /**
     * Until this runs, isMenuInitialized keeps showTimers from touching menu items, so timers
     * loaded earlier are shown here.
     */
    fun onMenuInitialized() {
        isMenuInitialized = true
        showVoiceControlIfAvailable(isRecipeStepPage())
        showFeatureDiscoveryForVoiceControl(isVoiceControlAvailable())
        showTimers()
    }

    /**
     * Turning voice control on needs the record-audio permission; without it a request is made and
     * the state stays off until onPermissionsGranted.
     */
    fun onVoiceControlClick() {
        if (isVoiceControlOn) {
            isVoiceControlOn = false
            view?.turnVoiceControlOff(stringProvider.getString("voice.control.activate"))
            trackVoiceControl(isEnabled = false)
        } else {
            if (view?.hasRecordAudioPermission() == true) {
                isVoiceControlOn = true
                view?.turnVoiceControlOn(stringProvider.getString("voice.control.deactivate"))
                trackVoiceControl(isEnabled = true)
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
        // If the view is gone, the elvis return skips tracking, although the flag is already set.
        isVoiceControlOn = true
        view?.turnVoiceControlOn(stringProvider.getString("voice.control.deactivate"))
            ?: return
        trackVoiceControl(isEnabled = true)
    }

    /**
     * Ignores a null result list and a detached view. For each result from processSpeechUseCase
     * the view navigates or reads, and listening restarts. NOT_RECOGNIZED falls to the else
     * branch, so it only restarts listening and is not tracked.
     */
    fun onSpeechResult(data: ArrayList<String>?) {
        val view = view ?: return
        data ?: return
        // Cleared before processing, so a busy error in this gap does not restart the recognizer.
        isReadyForSpeech = false
        processSpeechUseCase.observe(data).subscribeToDisposeLater { speechRecognitionResult ->
            when (speechRecognitionResult) {
                SpeechRecognitionResult.NEXT -> view.goToNextPage()
                SpeechRecognitionResult.BACK -> view.goToPreviousPage()
                SpeechRecognitionResult.READ -> view.read()
                SpeechRecognitionResult.STOP -> view.stopReading()
                else -> Unit
            }

            if (speechRecognitionResult != SpeechRecognitionResult.NOT_RECOGNIZED && recipe != null) {
                trackingHelper
                    .sendVoiceControlRecognizedEvent(
                        speechRecognitionResult.navigationAction,
                        recipeId,
                        recipe!!.name
                    )
            }
            view.startListening()
        }
    }

    fun onReadyForSpeech() {
        isReadyForSpeech = true
    }

    /**
     * Timeout and no-match restart the recognizer at once. A busy error restarts it only if it had
     * reported ready. Every other code counts toward FIVE_ERRORS: the first four restart it, and
     * the fifth turns voice control off, shows an error and resets the count.
     */
    fun onSpeechRecognizerError(error: Int) {
        val view = view ?: return
        when (error) {
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
            SpeechRecognizer.ERROR_NO_MATCH -> {
                isReadyForSpeech = false
                view.restartSpeechRecognizer()
            }
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                if (isReadyForSpeech) {
                    isReadyForSpeech = false
                    view.restartSpeechRecognizer()
                }
            }
            else -> {
                errorCount++
                if (errorCount == FIVE_ERRORS) {
                    isVoiceControlOn = false
                    view.showError(stringProvider.getString("voice_control_error"))
                    view.turnVoiceControlOff(stringProvider.getString("voice.control.activate"))
                    errorCount = 0
                } else {
                    isReadyForSpeech = false
                    view.restartSpeechRecognizer()
                }
            }
        }
    }

    fun onPartialResults(data: ArrayList<*>?) {
        Timber.d("onPartialResults ${data.orEmpty().joinToString(" ")}")
    }

    /**
     * Any position at or past the step count is the finish page. While no recipe is loaded,
     * recipeLastStep falls back to the position. With 4 steps, positions 0 to 3 show a step image
     * and position 4 is the finish page.
     */
    fun onPageSelected(position: Int) {
        recipeStep = position
        recipeLastStep = recipe?.steps?.size ?: position
        shouldHideImage = false

        val view = view ?: return
        val currentRecipe = recipe ?: return
        val steps = currentRecipe.steps
        val stepsSize = steps.size
        when {
            position < stepsSize -> {
                trackingHelper.sendStartCookingModeEvent(recipeId, currentRecipe.name)
                view.showImageProgress(true)
                // Uses the step's first image, or the recipe's main image when the step has none.
                val imageUrl = steps[position].images
                    .firstOrNull()
                    ?.imageUrl
                    ?: currentRecipe.imageUrl
                view.loadImage(imageUrl, CookingStepFragment::class.java.simpleName)
                showTimers()
                showVoiceControlIfAvailable(true)
            }
            else -> {
                trackingHelper.sendFinishCookingModeEvent(recipeId, currentRecipe.name)
                // Set before the image is hidden, so onImageLoadSuccess does not show an image
                // that arrives after leaving the steps.
                shouldHideImage = true
                view.showImage(false)
                view.showImageProgress(false)
                view.showTimersMenuItem(false)
                showVoiceControlIfAvailable(false)
            }
        }
    }

    fun onImageLoadError() {
        view?.showImageProgress(false)
    }

    fun onImageLoadSuccess() {
        view?.apply {
            if (!shouldHideImage) {
                showImageProgress(false)
                // The step's image is shown on every load, also when the step is visited again.
                showImage(true)
            }
        }
        if (!alreadyShownImagesList.contains(recipeStep)) {
            alreadyShownImagesList.add(recipeStep)
        }
    }

    /**
     * Toggles the tick for the ingredient. The deselect branch passes false explicitly to the
     * tracking call. Observers receive the id in both cases.
     */
    override fun onIngredientClick(ingredientId: String, ingredientName: String) {
        val recipe = recipe ?: return
        if (tickStates.contains(ingredientId)) {
            tickStates.remove(ingredientId)
            trackingHelper.sendIngredientSelectionEvent(recipe.id, recipe.name, ingredientName, ingredientId, false)
        } else {
            tickStates.add(ingredientId)
            trackingHelper.sendIngredientSelectionEvent(recipe.id, recipe.name, ingredientName, ingredientId)
        }
        eventIngredientClick.onNext(ingredientId)
    }

    /**
     * Null when the step has no timer.
     */
    override fun getTimersForStep(step: Int): TimerUiModel? {
        return stepToRecipeTimerMap[step]?.let(TimerUiModel::create)
    }

    /**
     * A null message leaves the button's current text as it is.
     */
    override fun showNavigationButton(show: Boolean, message: String?, showCookItIcon: Boolean) {
        view?.showNextButton(show)

        if (message != null) view?.setNextButtonMessage(message, showCookItIcon)
    }

    fun onNextStepClick() {
        view?.goToNextPage()
    }

    /**
     * STARTED writes the scheduled work's UUID back onto the timer model, so a later CANCELED
     * event for it can cancel that work.
     */
    private fun onEvent(event: TimerEvent) {
        val timer = event.timerUiModel
        when (event.eventType) {
            TimerEvent.EventType.STARTED -> timer.id = scheduleTimerNotificationWork(timer)
            TimerEvent.EventType.CANCELED -> onTimerCanceled(timer.id)
            TimerEvent.EventType.FINISHED -> onTimerFinished()
            else -> Unit
        }
    }

    /**
     * Builds the default notification request from the timer's name, the recipe id and the
     * duration, and returns the id of the scheduled work.
     */
    private fun scheduleTimerNotificationWork(timer: TimerUiModel): UUID {
        return workScheduler.schedule(
            TimerNotificationWork.defaultRequest(timer.name, recipeId, timer.duration)
        )
    }

    /**
     * Must be called before the presenter is attached, because onPostAttach and onStopped read
     * recipeId.
     */
    fun initializeData(recipeId: String, showRatingInCookingDoneScreen: Boolean, weekId: WeekId?) {
        this.recipeId = recipeId
        this.weekId = weekId
        this.showRatingInCookingDoneScreen = showRatingInCookingDoneScreen
    }

    private fun showVoiceControlIfAvailable(show: Boolean) {
        // Shown only when the caller asks for it and voice control is available.
        view?.showVoiceControlMenuItem(show && isVoiceControlAvailable())
    }

    /**
     * Requires both the voiceControl feature toggle and speech recognition on the device.
     */
    private fun isVoiceControlAvailable() =
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.voiceControl) &&
            systemHelper.isSpeechRecognitionEnabled()

    private fun updateSelectedServingSize(newServingSize: Int) {
        selectedServingSize = newServingSize
        eventSelectedServingSizeChanged.onNext(selectedServingSize)
    }

    private fun loadRecipe() {
        // Success goes to onRecipeLoadSuccess, failure to onRecipeLoadFail.
        getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(recipeId))
            .withDefaultSchedulers()
            .withProgressLoad(view) // Show progress bar until the recipe is loaded
            .subscribeToDisposeLater(::onRecipeLoadSuccess, ::onRecipeLoadFail)
    }

    @VisibleForTesting
    internal fun onRecipeLoadFail(throwable: Throwable) {
        // Shows the mapped error message and closes the screen.
        view?.apply {
            showError(errorHandler.getErrorMessage(throwable))
            close()
        }
    }

    @VisibleForTesting
    internal fun onRecipeLoadSuccess(loadedRecipe: Recipe) {
        // The screen is shown only after the review check succeeds; a failing check closes it
        // through onRecipeReviewFailed.
        recipe = loadedRecipe
        eventRecipeLoaded.onNext(RECIPE_LOADED)
        // A local non-null copy is captured by the lambda below, so later changes to the property
        // do not affect it.
        val recipe = recipe ?: return
        isRecipeReviewSocialUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { isRecipeReviewEnabled -> setupRecipe(recipe, isRecipeReviewEnabled) },
                onError = ::onRecipeReviewFailed
            )
    }

    private fun onRecipeReviewFailed(throwable: Throwable) {
        view?.apply {
            showError(errorHandler.getErrorMessage(throwable))
            close()
        }
    }

    private fun setupRecipe(recipe: Recipe, isRecipeReviewEnabled: Boolean) {
        // Ticks are reset only when the new recipe has ingredients. Yields of 2 and 4 set the
        // serving size to 2, and empty yields leave it unchanged.
        if (recipe.ingredients.isNotEmpty()) {
            tickStates.clear()
        }
        recipe.yields.takeIf { it.isNotEmpty() }?.let { updateSelectedServingSize(it[0].yields) }
        // The timers are set up asynchronously, so the view may get the recipe before the timers
        // are shown.
        setupTimers(recipe)
        view?.showRecipe(recipe, showRatingInCookingDoneScreen, weekId, isRecipeReviewEnabled)
    }

    private fun showFeatureDiscoveryForVoiceControl(isVoiceControlEnabled: Boolean) {
        // Skipped without a view, when voice control is unavailable or when a screen reader is on.
        if (view == null ||
            !isVoiceControlEnabled ||
            accessibilityHelper.isScreenReaderEnabled()
        ) return
        // Reads the flag once. If it is set, the hint is shown and the flag is cleared, so the
        // hint appears once. Errors are ignored.
        shouldShowVoiceControlFeatureDiscoveryFlag.observe()
            .firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(onSuccess = { shouldShow ->
                if (shouldShow) {
                    view?.showFeatureDiscoveryForVoiceControl(
                        stringProvider.getString("voice_control_feature_discovery_title"),
                        stringProvider.getString("voice_control_feature_discovery_message")
                    )
                    shouldShowVoiceControlFeatureDiscoveryFlag.update(value = false)
                }
            }, onError = {})
    }

    private fun setupTimers(recipe: Recipe) {
        // The source either emits a saved map or completes without a value. Both paths end in
        // setupWithStoredTimers, which adds the recipe's timers only if nothing was restored.
        recipeRepository.getRecipeTimers(recipe.id)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(onSuccess = { savedStepToTimerMap ->
                if (savedStepToTimerMap.isNotEmpty()) {
                    stepToRecipeTimerMap.putAll(savedStepToTimerMap)
                }
                setupWithStoredTimers(recipe)
            }, onComplete = {
                setupWithStoredTimers(recipe)
            })
    }

    private fun setupWithStoredTimers(recipe: Recipe) {
        val steps = recipe.steps
        // Builds timers from the recipe only when none were restored, using just the first timer
        // of each step. If steps 1 and 3 have timers, the map becomes {1, 3}, each holding that
        // step's first timer.
        if (stepToRecipeTimerMap.isEmpty() && steps.isNotEmpty()) {
            val stepCount = steps.size
            for (i in 0 until stepCount) {
                val step = steps[i]
                if (step.timers.isNotEmpty()) {
                    val timer = step.timers[0]
                    stepToRecipeTimerMap[i] = RecipeTimer(timer.name, timer.duration)
                }
            }
        }
        showTimers()
    }

    private fun showTimers() {
        // Needs the menu, at least one timer and a step page. The count is passed both to choose
        // the plural form and as its format argument, so 2 timers give the quantity string for 2.
        if (isMenuInitialized && stepToRecipeTimerMap.isNotEmpty() && isRecipeStepPage()) {
            val timersText = stringProvider.getQuantityString(
                "timer.quantity",
                stepToRecipeTimerMap.size,
                stepToRecipeTimerMap.size
            )
            view?.showTimers(stepToRecipeTimerMap.size, timersText)
        }
    }

    private fun isRecipeStepPage() = recipeStep <= recipeLastStep

    /**
     * True when at least one stored timer reports it is running.
     */
    private fun hasTimersRunning() = stepToRecipeTimerMap.values.any { it.isRunning() }

    private fun onTimerCanceled(timerId: UUID) {
        // Cancels the scheduled notification work, then shares onTimerFinished's check.
        workScheduler.cancelWork(timerId)
        onTimerFinished()
    }

    private fun onTimerFinished() {
        // Clears the saved timers once no timer is running; while any timer still runs, nothing is
        // saved here.
        if (!hasTimersRunning()) {
            recipeRepository.saveRecipeTimers(recipeId, emptyMap())
                .withDefaultSchedulers()
                .subscribeToDisposeLater()
        }
    }

    private fun trackVoiceControl(isEnabled: Boolean) {
        // Tracking is skipped while no recipe is loaded.
        val currentRecipe = recipe ?: return

        if (isEnabled) {
            trackingHelper.sendVoiceControlEnabledEvent(recipeId, currentRecipe.name)
        } else {
            trackingHelper.sendVoiceControlEnabledEvent(recipeId, currentRecipe.name, false)
        }
    }

    private fun notifyRecipeChange() {
        // Publishes only when a recipe is loaded.
        val currentRecipe = recipe ?: return
        publishEvent(RecipeChangedEvent(currentRecipe))
    }

    companion object {
        /**
         * Number of counted recognizer errors after which voice control is switched off.
         */
        private const val FIVE_ERRORS = 5
        private const val RECIPE_LOADED = 1
    }
}
