/*
 * Drives the recipe screen: it loads one recipe by id, then configures a pager whose page 0 is the
 * details page, pages 1 to the step count are cooking steps, and any later page is the finish
 * page. initializeData must run before the view attaches, because onPostAttach starts loadRecipe,
 * which reads the lateinit recipeId. A successful load fans out into serving-size defaults, timer
 * setup, favorite lookup and search indexing, all of which read or replace the shared recipe
 * field. Timers live in one step-keyed map that is filled from storage or from the recipe, shown
 * in the menu, and saved back when the screen stops. Voice control is a small state machine driven
 * by permission callbacks and speech-recognizer callbacks.
 */
package com.zendemex.androidapp.ui.flows.recipe

import android.speech.SpeechRecognizer
import com.zendemex.androidapp.event.RecipeChangedEvent
import com.zendemex.androidapp.event.TimerEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.RecipeDetailsFragment
import com.zendemex.androidapp.ui.flows.recipe.cooking.step.CookingStepFragment
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.recipe.AddRecipeToFavoritesUseCase
import com.zendemex.domain.recipe.DeleteRecipeFromFavoritesUseCase
import com.zendemex.domain.recipe.GetRecipeByIdUseCase
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeTimer
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.SystemHelper
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID

/**
 * Also serves as the RecipeCallback for the child pages, exposing the loaded recipe, the serving
 * size, the ingredient tick states and three subjects they can observe.
 */
class RecipePresenter(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val recipeRepository: RecipeRepository,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase,
    private val trackingHelper: RecipeTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val messageRepository: MessageRepository,
    private val hfWorkManager: HfWorkManager,
    private val userManager: UserManager,
    private val systemHelper: SystemHelper,
    private val accessibilityHelper: AccessibilityHelper,
    private val stringProvider: StringProvider,
    private val processSpeechUseCase: ProcessSpeechUseCase,
    private val universalToggle: UniversalToggle,
    private val customerFeedbackTrackingHelper: CustomerFeedbackTrackingHelper,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<RecipeContract.View>(),
    RecipeCallback {

    /**
     * Assigned only in initializeData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeId: String
    private lateinit var openMode: OpenMode
    private var shouldGoToCookingSteps: Boolean = false
    private var shouldShowFavorite: Boolean = false
    /**
     * Set after a favorite add or remove succeeds; onBackButtonClick then publishes
     * RecipeChangedEvent so other screens can refresh.
     */
    private var hasRecipeFavouriteStateChanged = false
    override var recipe: Recipe? = null
    /**
     * Current pager index, where 0 is the details page; showTimers stays silent while it is 0.
     */
    private var recipeStep = 0
    /**
     * Blocks a second favorite request while one is in flight; the success and error handlers set
     * it back to true.
     */
    private var allowFavoriting = true
    private val alreadyShownImagesList = ArrayList<Int>()
    private var isMenuInitialized = false
    /**
     * Keys are zero-based positions in recipe.steps when built by setupWithStoredTimers, so page n
     * has its timer under key n - 1.
     */
    private val stepToRecipeTimerMap = mutableMapOf<Int, RecipeTimer>()
    /**
     * Stays -1 until a loaded recipe with at least one yield sets it.
     */
    override var selectedServingSize: Int = -1
    /**
     * Ids of ticked ingredients; onIngredientClick toggles them and setupRecipe clears them.
     */
    override val tickStates = hashSetOf<String>()

    /**
     * Always emits 1; the value carries nothing, and only the emission signals that a recipe has
     * loaded.
     */
    override val eventRecipeLoaded: PublishSubject<Int> = PublishSubject.create()
    override val eventSelectedServingSizeChanged: PublishSubject<Int> = PublishSubject.create()
    override val eventIngredientClick: PublishSubject<String> = PublishSubject.create()

    private var isVoiceControlOn = false
    private var isRecipeIndexed = false
    /**
     * True between the recognizer's ready callback and the next result or restart; it decides
     * whether a busy error restarts the recognizer.
     */
    private var isReadyForSpeech = false

    /**
     * Counts unclassified recognizer errors and is reset only when it reaches 5, so errors add up
     * across the whole session.
     */
    private var errorCount = 0
    private var recipeRated = false

    val language: String
        get() = configurationRepository.country.language

    override fun onPostAttach() {
        view?.setScreenTitle(stringProvider.getString("recipeDetailsTitle"))
        // Load runs before the timer-event listener is registered, but both are asynchronous, so
        // their order carries no result dependency.
        loadRecipe()

        listenForEvents(TimerEvent::class.java) { onEvent(it) }
    }

    fun onStopped() {
        val currentRecipe = recipe
        // The negated isNullOrEmpty guarantees currentRecipe is non-null, which makes the !! below
        // hold; indexing is stopped only if onRecipeLoadSuccess started it.
        if (!currentRecipe?.websiteUrl.isNullOrEmpty() && isRecipeIndexed) {
            view?.stopRecipeIndexing(currentRecipe!!)
        }
        // With no running timer, an empty map is saved, which clears any stored timers. For
        // example, if all timers have finished, nothing is restored on the next open.
        val timers = if (hasTimersRunning()) stepToRecipeTimerMap else mapOf()
        subscribeToDisposeLater(recipeRepository.saveRecipeTimers(recipeId, timers).withDefaultSchedulers())
    }

    fun onBackButtonClick() {
        // Other screens are notified only when favorite state actually changed here.
        if (hasRecipeFavouriteStateChanged || recipeRated) {
            notifyRecipeChange()
        }

        view?.close()
    }

    fun onFavoriteClick() {
        // Ignores taps while a favorite request is pending; the flag is cleared before the request
        // starts.
        if (!allowFavoriting) {
            return
        }
        allowFavoriting = false
        val userFavorite = recipe?.userFavorite
        // A missing or EMPTY favorite means the recipe is not a favorite yet, so the tap adds it;
        // any other value removes it.
        if (userFavorite == null || userFavorite == RecipeFavorite.EMPTY) {
            addRecipeToFavorite()
        } else {
            removeRecipeFromFavorite()
        }
    }

    fun onShareClick() {
        val currentRecipe = recipe ?: return
        view?.let {
            trackingHelper.sendRecipeShareEvent(it.screenName, currentRecipe.name)
            it.shareRecipe(currentRecipe)
        }
    }

    fun onTimersClick() {
        val currentRecipe = recipe ?: return
        trackingHelper.sendOpenTimerEvent(recipeId, currentRecipe.name)
        // Wraps every stored timer in a UI model, in the map's iteration order.
        view?.showTimersDialog(ArrayList(stepToRecipeTimerMap.values.map { TimerUiModel.create(it) }))
    }

    fun onMenuInitialized() {
        isMenuInitialized = true
        val isVoiceControlFeatureEnabled =
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.voiceControl)
        initializeVoiceControlMenuItem(isVoiceControlFeatureEnabled)
        showFeatureDiscoveryForVoiceControl(isVoiceControlFeatureEnabled)

        // Timers may have loaded before the menu existed, when showTimers returned early, so they
        // are shown again now.
        showTimers()
    }

    /**
     * Voice Control events
     */
    fun onVoiceControlClick() {
        // Switching off needs no permission. Switching on without permission only asks for it, and
        // the flag stays false until onPermissionsGranted.
        if (isVoiceControlOn) {
            isVoiceControlOn = false
            view?.turnVoiceControlOff(stringProvider.getString("voice.control.activate"))
            trackVoiceControl(false)
        } else {
            if (view?.hasRecordAudioPermission() == true) {
                isVoiceControlOn = true
                view?.turnVoiceControlOn(stringProvider.getString("voice.control.deactivate"))
                trackVoiceControl(true)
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
        // The flag is set even when the view has already gone.
        isVoiceControlOn = true
        val currentView = view ?: return
        currentView.turnVoiceControlOn(stringProvider.getString("voice.control.deactivate"))
        trackVoiceControl(true)
    }

    fun onSpeechResult(result: ArrayList<String>?) {
        val currentView = view ?: return
        if (result != null) {
            // Cleared while the phrase is processed, so a busy error in the meantime does not
            // trigger a restart.
            isReadyForSpeech = false
            subscribeToDisposeLater(
                processSpeechUseCase.build(result)
            ) { speechRecognitionResult ->
                when (speechRecognitionResult) {
                    SpeechRecognitionResult.BACK -> currentView.goToPreviousPage()
                    SpeechRecognitionResult.NEXT -> currentView.goToNextPage()
                    SpeechRecognitionResult.READ -> currentView.read()
                    SpeechRecognitionResult.STOP -> currentView.stopReading()
                    else -> {}
                }
                // Only recognized commands are tracked, but listening restarts after every result,
                // recognized or not.
                if (speechRecognitionResult != SpeechRecognitionResult.NOT_RECOGNIZED) {
                    recipe?.let { _recipe ->
                        trackingHelper.sendVoiceControlRecognizedEvent(
                            speechRecognitionResult.navigationAction,
                            recipeId,
                            _recipe.name
                        )
                    }
                }
                currentView.startListening()
            }
        }
    }

    fun onReadyForSpeech() {
        isReadyForSpeech = true
    }

    fun onSpeechRecognizerError(error: Int) {
        val currentView = view ?: return
        // Additional action depending on the error type
        when (error) {
            // NO MATCH ; SPEECH TIMEOUT
            SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                isReadyForSpeech = false
                currentView.restartSpeechRecognizer()
            }

            // RECOGNIZER BUSY
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                if (isReadyForSpeech) {
                    isReadyForSpeech = false
                    currentView.restartSpeechRecognizer()
                }
            }

            // DEFAULT
            else -> {
                errorCount++
                if (errorCount == 5) {
                    isVoiceControlOn = false
                    currentView.showError(stringProvider.getString("voice_control_error"))
                    currentView.turnVoiceControlOff(stringProvider.getString("voice.control.activate"))
                    errorCount = 0
                } else {
                    isReadyForSpeech = false
                    currentView.restartSpeechRecognizer()
                }
            }
        }
    }

    fun onPartialResults(result: ArrayList<*>?) {
        Timber.d("onPartialResults ${result?.joinToString(" ") ?: ""}")
    }

    fun onPageSelected(index: Int) {
        // Stored before the null checks, so showTimers sees the page even when no view or recipe
        // is present yet.
        recipeStep = index
        val currentView = view ?: return
        val currentRecipe = recipe ?: return
        val steps = currentRecipe.steps
        if (index == 0) {
            currentView.showImageProgress(true)
            currentView.loadImage(currentRecipe.imageUrl, RecipeDetailsFragment::class.java.simpleName)
            val isShowingFavoriteInCooked = openMode == OpenMode.COOKED
            // Mirrors the cases in which setupRecipe calls initFavorite, so the item appears only
            // where favorite state was fetched; this branch shows it but never hides it.
            val isEditableAndFavorite = openMode == OpenMode.EDITABLE && shouldShowFavorite && userManager.isUserAuthorized
            if (isShowingFavoriteInCooked || isEditableAndFavorite) {
                currentView.showFavoriteMenuItem(true)
            }
            currentView.showTimersMenuItem(false)
            currentView.showVoiceControlMenuItem(true)
            currentView.showShareMenuItem(true)
        } else if (index <= steps.size) {
            if (index == 1) {
                // Sent every time page 1 is selected, including when the user swipes back to it.
                trackingHelper.sendStartCookingModeEvent(recipeId, currentRecipe.name)
            }
            currentView.showImageProgress(true)
            val stepImage = steps[index - 1].images.firstOrNull()
            // A step without images falls back to the recipe's main image.
            val imageUrl = stepImage?.imageUrl ?: currentRecipe.imageUrl
            currentView.loadImage(imageUrl, CookingStepFragment::class.java.simpleName)
            currentView.showFavoriteMenuItem(false)
            showTimers()
            currentView.showVoiceControlMenuItem(true)
            currentView.showShareMenuItem(false)
        } else {
            // Sent every time the finish page is selected.
            trackingHelper.sendFinishCookingModeEvent(recipeId, currentRecipe.name)
            currentView.showImage(false)
            currentView.showImageProgress(false)
            currentView.showFavoriteMenuItem(false)
            currentView.showTimersMenuItem(false)
            currentView.showVoiceControlMenuItem(false)
            currentView.showShareMenuItem(false)
        }
    }

    fun onImageLoadError() {
        view?.showImageProgress(false)
    }

    fun onImageLoadSuccess() {
        view?.let {
            it.showImageProgress(false)
            // The page's image is shown on every load, also when the page is visited again.
            it.showImage(true)
        }
        // Each page index is recorded at most once.
        if (!alreadyShownImagesList.contains(recipeStep)) {
            alreadyShownImagesList.add(recipeStep)
        }
    }

    override fun onServingSizeChanged(servingSize: Int) {
        // Routed through updateSelectedServingSize so that observers are notified.
        updateSelectedServingSize(servingSize)
    }

    override fun onIngredientClick(ingredientId: String, ingredientName: String) {
        val _recipe = recipe ?: return
        // Toggles membership; deselection is tracked with an explicit false.
        if (tickStates.contains(ingredientId)) {
            tickStates.remove(ingredientId)
            trackingHelper.sendIngredientSelectionEvent(_recipe.id, _recipe.name, ingredientName, false)
        } else {
            tickStates.add(ingredientId)
            trackingHelper.sendIngredientSelectionEvent(_recipe.id, _recipe.name, ingredientName)
        }
        // Emitted after tickStates changes, so subscribers read the new state.
        eventIngredientClick.onNext(ingredientId)
    }

    override fun getTimersForStep(stepNumber: Int): TimerUiModel? {
        // Null when the step has no timer; a new UI model is built on each call.
        return stepToRecipeTimerMap[stepNumber]?.let { TimerUiModel.create(it) }
    }

    override fun showNavigationButton(show: Boolean, text: String?, shouldAnimate: Boolean) {
        val _view = view
        _view?.showNextButton(show)
        // A null text leaves the current button message unchanged.
        text?.let {
            view?.setNextButtonMessage(it, shouldAnimate)
        }
    }

    override fun onStartCookingClick() {
        view?.goToNextPage()
    }

    fun onNextStepClick() {
        view?.goToNextPage()
    }

    private fun onEvent(timerEvent: TimerEvent) {
        val timerUiModel = timerEvent.timerUiModel
        when (timerEvent.eventType) {
            TimerEvent.EventType.STARTED -> {
                // The scheduled work's id is written onto the event's model so that a later
                // CANCELED event carrying it can cancel that job.
                timerUiModel.id = hfWorkManager.scheduleTimer(timerUiModel.duration, timerUiModel.name, recipeId)
            }
            // Cancelling cancels the work job, then falls through to the same cleanup as a
            // finished timer.
            TimerEvent.EventType.CANCELED -> onTimerCanceled(timerUiModel.id)
            TimerEvent.EventType.FINISHED -> onTimerFinished()
        }
    }

    fun initializeData(
        recipeId: String,
        isCooked: Boolean,
        isShowingDeliveries: Boolean,
        isEditable: Boolean,
        shouldGoToCookingSteps: Boolean,
        shouldShowFavorite: Boolean
    ) {
        this.recipeId = recipeId
        // Cooked takes precedence over delivered, then editable; when every flag is false, the
        // mode is still EDITABLE.
        openMode = when {
            isCooked -> OpenMode.COOKED
            isShowingDeliveries -> OpenMode.DELIVERED
            isEditable -> OpenMode.EDITABLE
            else -> OpenMode.EDITABLE
        }
        this.shouldGoToCookingSteps = shouldGoToCookingSteps
        this.shouldShowFavorite = shouldShowFavorite
    }

    private fun initializeVoiceControlMenuItem(featureFlagEnabled: Boolean) {
        view?.showVoiceControlMenuItem(featureFlagEnabled && systemHelper.isSpeechRecognitionEnabled())
    }

    private fun updateSelectedServingSize(servingSize: Int) {
        selectedServingSize = servingSize
        // Emits on every call, even when the size is unchanged.
        eventSelectedServingSizeChanged.onNext(selectedServingSize)
    }

    private fun loadRecipe() {
        val getRecipeParams = GetRecipeByIdUseCase.Params(recipeId)

        // The progress indicator is tied to the view for the duration of the request; a failure
        // closes the screen.
        subscribeToDisposeLater(
            getRecipeByIdUseCase.build(getRecipeParams)
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onRecipeLoadSuccess,
            ::onRecipeLoadFail
        )
    }

    private fun onRecipeLoadFail(throwable: Throwable) {
        view?.let {
            // The message is shown before close, so the user sees why the screen left.
            it.showError(errorHandleUtils.getErrorMessage(throwable))
            it.close()
        }
    }

    private fun onRecipeLoadSuccess(_recipe: Recipe) {
        recipe = _recipe
        // Emitted before the view check, so observers learn of the load even when no view is
        // attached.
        eventRecipeLoaded.onNext(1)

        val readiedView = view ?: return
        val readiedRecipe = recipe ?: return

        setupRecipe(readiedRecipe)

        // Indexing starts at most once per presenter instance, and only for recipes with a website
        // URL; onStopped stops it.
        if (readiedRecipe.websiteUrl.isNotEmpty() && !isRecipeIndexed) {
            readiedView.startRecipeIndexing(readiedRecipe)
            isRecipeIndexed = true
        }
    }

    private fun setupRecipe(_recipe: Recipe) {
        // Ticks are cleared only when the new recipe has ingredients to tick.
        if (_recipe.ingredients.isNotEmpty()) {
            tickStates.clear()
        }
        if (_recipe.yields.isNotEmpty()) {
            // The first yield becomes the default serving size.
            updateSelectedServingSize(_recipe.yields[0].yields)
        }
        // Timer setup is asynchronous, so showRecipe runs before timers are known;
        // setupWithStoredTimers calls showTimers itself once they arrive.
        setupTimers(_recipe)
        view?.showRecipe(_recipe, openMode)
        when (openMode) {
            OpenMode.COOKED -> initFavorite(_recipe)
            OpenMode.DELIVERED -> {
                if (shouldGoToCookingSteps) {
                    // Page 1 is the first cooking step, so delivered recipes can open straight
                    // into cooking.
                    view?.scrollToPage(1)
                }
            }
            OpenMode.EDITABLE -> {
                if (shouldShowFavorite && userManager.isUserAuthorized) {
                    initFavorite(_recipe)
                }
            }
        }
    }

    private fun initFavorite(_recipe: Recipe) {
        subscribeToDisposeLater(
            culinaryFeedbackRepository.isFavoriteRecipe(_recipe.id).withDefaultSchedulers(),
            ::onFavouriteFetchSuccess,
            ::onFavouriteStateChangeError
        )
    }

    private fun onFavouriteFetchSuccess(isFavorite: Boolean) {
        // Replaces the recipe copy with a favorite marker rebuilt from the boolean: EMPTY when
        // false, a marker for recipeId when true.
        recipe = recipe?.copy(userFavorite = if (isFavorite) RecipeFavorite(recipeId) else RecipeFavorite.EMPTY)
        recipe?.let { updateFavourite(it.userFavorite) }
    }

    /**
     * Shared error path for the favorite fetch, add and remove; re-enabling favoriting lets the
     * user retry.
     */
    private fun onFavouriteStateChangeError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
        allowFavoriting = true
    }

    private fun updateFavourite(favorite: RecipeFavorite?) {
        // Any value other than EMPTY counts as a favorite here.
        val isFavorite = favorite != RecipeFavorite.EMPTY
        view?.let {
            it.setIsFavorite(isFavorite)
            it.setFavoriteTitle(
                when (isFavorite) {
                    true -> stringProvider.getString("cookingRemoveFromFavorites")
                    false -> stringProvider.getString("cookingAddToFavorites")
                }
            )
        }
    }

    private fun addRecipeToFavorite() {
        val _recipe = recipe ?: return
        // Tracked before the request, whatever its outcome.
        customerFeedbackTrackingHelper.sendFavoriteClickEvent(_recipe.name, CustomerFeedbackTrackingHelper.FavoriteClickType.ADD)
        subscribeToDisposeLater(
            addRecipeToFavoritesUseCase
                .build(AddRecipeToFavoritesUseCase.Params(recipeId))
                .withDefaultSchedulers(),
            ::onFavouriteSuccess,
            ::onFavouriteStateChangeError
        )
    }

    private fun onFavouriteSuccess() {
        hasRecipeFavouriteStateChanged = true
        val newFavorite = RecipeFavorite(recipeId)
        recipe = recipe?.copy(userFavorite = newFavorite)
        recipe?.let { updateFavourite(newFavorite) }
        allowFavoriting = true
        // Only adding shows a confirmation message; removal updates the menu silently.
        view?.showMessage(stringProvider.getString("recipeDetails.recipe.favourited"))
    }

    private fun removeRecipeFromFavorite() {
        val _recipe = recipe ?: return
        customerFeedbackTrackingHelper.sendFavoriteClickEvent(_recipe.name, CustomerFeedbackTrackingHelper.FavoriteClickType.REMOVE)
        subscribeToDisposeLater(
            deleteRecipeFromFavoritesUseCase
                .build(DeleteRecipeFromFavoritesUseCase.Params(_recipe.id))
                .withDefaultSchedulers(),
            ::onRemoveFromFavouriteSuccess,
            ::onFavouriteStateChangeError
        )
    }

    private fun onRemoveFromFavouriteSuccess() {
        hasRecipeFavouriteStateChanged = true
        recipe = recipe?.copy(userFavorite = RecipeFavorite.EMPTY)
        recipe?.let { updateFavourite(RecipeFavorite.EMPTY) }
        allowFavoriting = true
    }

    private fun showFeatureDiscoveryForVoiceControl(featureFlagEnabled: Boolean) {
        view?.let {
            // The hint is skipped while a screen reader is on, and errors from the message check
            // are ignored.
            if (featureFlagEnabled && !accessibilityHelper.isScreenReaderEnabled()) {
                subscribeToDisposeLater(
                    messageRepository
                        .shouldShowVoiceControlFeatureDiscoveryMessage()
                        .withDefaultSchedulers(),
                    { shouldShow ->
                        if (shouldShow) {
                            it.showFeatureDiscoveryForVoiceControl(
                                stringProvider.getString("voice_control_feature_discovery_title"),
                                stringProvider.getString("voice_control_feature_discovery_message")
                            )
                        }
                    },
                    { }
                )
            }
        }
    }

    /**
     * Timer logic
     */
    private fun setupTimers(_recipe: Recipe) {
        // Stored timers are tried first; on an error, or with an empty result, the recipe's own
        // timer definitions are used instead.
        subscribeToDisposeLater(
            recipeRepository.getRecipeTimers(_recipe.id).withDefaultSchedulers(),
            { existingRecipeTimers ->
                if (existingRecipeTimers.isNotEmpty()) {
                    stepToRecipeTimerMap.putAll(existingRecipeTimers)
                }
                setupWithStoredTimers(_recipe)
            }, {
                setupWithStoredTimers(_recipe)
            }
        )
    }

    private fun setupWithStoredTimers(_recipe: Recipe) {
        val steps = _recipe.steps
        // Runs only when no stored timers were merged, so stored state wins, and only each step's
        // first timer is used. For example, steps [no timer, "Bake" 20] give {1: Bake}.
        if (stepToRecipeTimerMap.isEmpty() && steps.isNotEmpty()) {
            for (i in 0..steps.size - 1) {
                val recipeStep = steps[i]
                if (recipeStep.timers.isNotEmpty()) {
                    val recipeTimerModel = recipeStep.timers[0]
                    stepToRecipeTimerMap[i] = RecipeTimer(recipeTimerModel.name, recipeTimerModel.duration)
                }
            }
        }

        showTimers()
    }

    private fun showTimers() {
        // Needs the menu, at least one timer and a cooking page. It is called from both
        // onMenuInitialized and timer setup, because either may finish first.
        if (isMenuInitialized && stepToRecipeTimerMap.isNotEmpty() && recipeStep != 0) {
            val timersLabel = stringProvider.getQuantityString(
                "timer.quantity",
                stepToRecipeTimerMap.size,
                stepToRecipeTimerMap.size
            )
            view?.showTimers(stepToRecipeTimerMap.size, timersLabel)
        }
    }

    private fun hasTimersRunning(): Boolean {
        return stepToRecipeTimerMap.values.any { recipeTimer -> recipeTimer.isRunning }
    }

    private fun onTimerCanceled(timerId: UUID) {
        // Cancels the scheduled work, then clears storage if no other timer still runs.
        hfWorkManager.cancelJob(timerId)
        onTimerFinished()
    }

    private fun onTimerFinished() {
        // Stored timers are cleared only once no timer is running; otherwise storage is left for
        // onStopped.
        if (!hasTimersRunning()) {
            subscribeToDisposeLater(
                recipeRepository.saveRecipeTimers(recipeId, mapOf()).withDefaultSchedulers()
            )
        }
    }

    private fun trackVoiceControl(isActivating: Boolean) {
        // Nothing is tracked before the recipe has loaded.
        recipe?.let {
            if (isActivating) {
                trackingHelper.sendVoiceControlEnabledEvent(recipeId, it.name)
            } else {
                trackingHelper.sendVoiceControlEnabledEvent(recipeId, it.name, false)
            }
        }
    }

    private fun notifyRecipeChange() {
        val _recipe = recipe ?: return
        // Publishes the current recipe copy, which includes the latest favorite state.
        publishEvent(RecipeChangedEvent(_recipe))
    }
}
