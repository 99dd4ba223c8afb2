/*
 * Drives a recipe screen whose pager holds a details page at position 0, one page per cooking
 * step, and a closing page after the last step. initializeData must run before onPostAttach, which
 * loads the recipe, then the social review flag, and then sets up serving size, timers, the view
 * and, depending on the open mode, the favourite state. Page changes from onPageSelected and menu
 * readiness from onMenuInitialized together decide which menu items, image and timer badge are
 * shown. Voice control loops through the view's speech recognizer callbacks. Timer events schedule
 * or cancel background work, and running timers are saved when the screen stops.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import android.speech.SpeechRecognizer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.food.menu.api.WeekId
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.event.RecipeChangedEvent
import com.zendemex.features.legacy.event.TimerEvent
import com.zendemex.features.legacy.ui.flows.recipe.cooking.details.RecipeDetailsFragment
import com.zendemex.features.legacy.ui.flows.recipe.cooking.step.CookingStepFragment
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerNotificationWork
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeFavoriteTrackingHelper
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeFavoriteTrackingHelper.FavoriteClickType
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.menu.recipefeedback.domain.provider.DeleteRecipeFromFavoritesUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.SystemHelper
import com.zendemex.system.services.WorkScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import timber.log.Timber

/**
 * The overridden members come from RecipeCallback; the three subjects emit to whoever subscribes,
 * so state changes here reach them only through onNext calls.
 */
class RecipePresenter(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val recipeRepository: RecipeRepository,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase,
    private val isRecipeReviewSocialUseCase: IsRecipeReviewSocialEnabledUseCase,
    private val trackingHelper: RecipeTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val shouldShowVoiceControlFeatureDiscoveryFlag: ShouldShowVoiceControlFeatureDiscoveryFlag,
    private val workScheduler: WorkScheduler,
    private val userManager: UserManager,
    private val systemHelper: SystemHelper,
    private val accessibilityHelper: AccessibilityHelper,
    private val stringProvider: StringProvider,
    private val processSpeechUseCase: ProcessSpeechUseCase,
    private val universalToggle: UniversalToggle,
    private val recipeFavoriteTrackingHelper: RecipeFavoriteTrackingHelper,
    private val errorHandler: ErrorHandler
) : BasePresenter<RecipeActivityContract.View>(), RecipeCallback {
    /**
     * Stays null until a load succeeds; favourite changes replace it with a copy rather than
     * mutating it.
     */
    override var recipe: Recipe? = null

    /**
     * Set after a successful add or remove; onBackButtonClick reads it to decide whether to
     * publish RecipeChangedEvent.
     */
    private var hasRecipeFavouriteStateChanged = false

    /**
     * Set only by initializeData; reading it earlier throws UninitializedPropertyAccessException,
     * so loadRecipe, onStopped and the timer paths all depend on that call coming first.
     */
    private lateinit var recipeId: String
    private var weekId: WeekId? = null

    /**
     * Set on the closing page so that an image load finishing late does not make the image visible
     * there.
     */
    private var shouldHideImage = false
    /**
     * True between onReadyForSpeech and the next result or restart; a busy recognizer error
     * restarts only while this is true.
     */
    private var isReadyForSpeech = false
    private var isVoiceControlOn = false
    /**
     * showTimers does nothing until this is true, and onMenuInitialized calls showTimers itself,
     * so the badge appears whichever of menu setup and timer loading finishes last.
     */
    private var isMenuInitialized = false

    /**
     * Pager position: 0 is the details page and 1 to steps.size are step pages. recipeLastStep
     * becomes steps.size once a recipe is loaded, so isRecipeStepPage is true for every position
     * up to the last step, including 0.
     */
    private var recipeStep = 0
    private var recipeLastStep = 0

    private lateinit var openMode: OpenMode
    private var shouldGoToCookingSteps = false
    private var shouldShowFavorite = false
    /**
     * Blocks a second favourite request while one is pending; it is set back to true on success or
     * on error.
     */
    private var allowFavoriting = true
    private var recipeRated = false
    /**
     * Counts speech errors other than no-match, timeout and busy; it returns to 0 only when it
     * reaches MAXIMUM_CONSECUTIVE_ERRORS.
     */
    private var errorCount: Int = 0

    /**
     * Positions whose image finished loading, each stored once.
     */
    private val alreadyShownImagesList = arrayListOf<Int>()
    /**
     * Keys are zero-based indexes into recipe.steps, with one timer per step; insertion order is
     * kept, which fixes the order of the timers dialog.
     */
    private val stepToRecipeTimerMap: LinkedHashMap<Int, RecipeTimer> = linkedMapOf()

    /**
     * Stays -1 until a loaded recipe has yields, then takes the yields value of the entry at
     * DEFAULT_YIELD.
     */
    override var selectedServingSize: Int = -1
    /**
     * Ids of ticked ingredients, toggled by onIngredientClick and cleared when a recipe with
     * ingredients is set up.
     */
    override val tickStates: HashSet<String> = hashSetOf()
    /**
     * Emits the constant 1 on each successful load, before the review flag and favourite state are
     * fetched.
     */
    override val eventRecipeLoaded: PublishSubject<Int> = PublishSubject.create<Int>()
    override val eventSelectedServingSizeChanged: PublishSubject<Int> = PublishSubject.create<Int>()
    override val eventIngredientClick: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Read from the current country configuration on every access.
     */
    val language: String
        get() = configurationRepository.country.language

    /**
     * The title is set first, then the load starts, then TimerEvent listening begins, so timer
     * start, cancel and finish events drive work scheduling from here on.
     */
    override fun onPostAttach() {
        view?.setScreenTitle(stringProvider.getString(RECIPE_DETAILS_TITLE))

        loadRecipe()

        listenForEvents(TimerEvent::class.java) { onEvent(it) }
    }

    /**
     * Saves the whole map when any timer is running and an empty map otherwise, so nothing is
     * saved while every timer is idle.
     */
    fun onStopped() {
        subscribeToDisposeLater(
            recipeRepository.saveRecipeTimers(
                recipeId,
                if (hasTimersRunning()) stepToRecipeTimerMap else emptyMap()
            ).withDefaultSchedulers()
        )
    }

    fun onBackButtonClick() {
        if (hasRecipeFavouriteStateChanged || recipeRated) {
            notifyRecipeChange()
        }
        view?.close()
    }

    /**
     * Example: userFavorite null or EMPTY leads to an add, and any other value leads to a remove.
     * Further clicks are ignored until the callback re-enables favouriting.
     */
    fun onFavoriteClick() {
        if (!allowFavoriting) return

        allowFavoriting = false
        if (recipe?.userFavorite != null && recipe?.userFavorite != RecipeFavorite.EMPTY) {
            removeRecipeFromFavorite()
        } else {
            addRecipeToFavorite()
        }
    }

    /**
     * Tracks the share with the view's screen name before handing the recipe to the view; does
     * nothing if either is missing.
     */
    fun onShareClick() {
        recipe?.let { recipe ->
            view?.let { view ->
                trackingHelper.sendRecipeShareEvent(
                    view.screenName,
                    recipe.name,
                    recipe.id
                )
                view.shareRecipe(recipe)
            }
        }
    }

    /**
     * Builds one TimerUiModel per map entry in insertion order; does nothing before the recipe has
     * loaded.
     */
    fun onTimersClick() {
        recipe?.let {
            trackingHelper.sendOpenTimerEvent(recipeId, it.name)
            view?.showTimersDialog(stepToRecipeTimerMap.values.map { TimerUiModel.create(it) })
        }
    }

    /**
     * The voice item is shown only on the details page or step pages. Feature discovery also needs
     * voice control to be available, and showTimers can now pass its isMenuInitialized check.
     */
    fun onMenuInitialized() {
        isMenuInitialized = true
        showVoiceControlIfAvailable(shouldBeDisplayed = isRecipeStepPage())
        showFeatureDiscoveryForVoiceControl(isVoiceControlAvailable())
        showTimers()
    }

    /**
     * Turning on needs the record audio permission; without it the view asks, and
     * onPermissionsGranted completes the switch. The label passed is always the opposite action.
     */
    fun onVoiceControlClick() {
        if (isVoiceControlOn) {
            isVoiceControlOn = false
            view?.turnVoiceControlOff(stringProvider.getString(VOICE_CONTROL_ACTIVATE))
            trackVoiceControl(enabled = false)
        } else {
            if (view?.hasRecordAudioPermission() == true) {
                isVoiceControlOn = true
                view?.turnVoiceControlOn(stringProvider.getString(VOICE_CONTROL_DEACTIVATE))
                trackVoiceControl(enabled = true)
            } else {
                view?.requestRecordAudioPermission(stringProvider.getString(PERMISSION_RECORD_AUDIO))
            }
        }
    }

    fun onPermissionsDenied() {
        view?.showPermissionSnackbar(
            message = stringProvider.getString(PERMISSION_RECORD_AUDIO),
            actionText = stringProvider.getString(SETTINGS)
        )
    }

    /**
     * The flag is set before the view check, so voice control counts as on even when the view is
     * detached.
     */
    fun onPermissionsGranted() {
        isVoiceControlOn = true
        val presenterView = view ?: return
        presenterView.turnVoiceControlOn(stringProvider.getString(VOICE_CONTROL_DEACTIVATE))
        trackVoiceControl(enabled = true)
    }

    /**
     * A null result list returns without touching state. Each result maps to a view action, and
     * listening restarts after every result, so recognition keeps looping while voice control is
     * on.
     */
    fun onSpeechResult(voiceResults: ArrayList<String>?) {
        val presenterView = view ?: return
        if (voiceResults == null) {
            return
        }
        isReadyForSpeech = false
        subscribeToDisposeLater(
            processSpeechUseCase.observe(voiceResults),
            { recognitionResult ->
                when (recognitionResult) {
                    SpeechRecognitionResult.NEXT -> presenterView.goToNextPage()
                    SpeechRecognitionResult.BACK -> presenterView.goToPreviousPage()
                    SpeechRecognitionResult.READ -> presenterView.read()
                    SpeechRecognitionResult.STOP -> presenterView.stopReading()
                    else -> {
                        // ignore other results
                    }
                }

                // Only recognised commands are tracked, and only once a recipe is loaded.
                if (recognitionResult != SpeechRecognitionResult.NOT_RECOGNIZED && recipe != null) {
                    trackingHelper.sendVoiceControlRecognizedEvent(
                        navigation = recognitionResult.navigationAction,
                        recipeId = recipeId,
                        recipeName = recipe!!.name
                    )
                }
                presenterView.startListening()
            }
        )
    }

    fun onReadyForSpeech() {
        isReadyForSpeech = true
    }

    /**
     * Any error is ignored while no view is attached.
     */
    fun onSpeechRecognizerError(errorCode: Int) {
        view?.let { view ->
            when (errorCode) {
                // No-match and timeout always restart the recognizer.
                SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                    isReadyForSpeech = false
                    view.restartSpeechRecognizer()
                }
                // A busy error restarts the recognizer only if it had signalled readiness, and it
                // clears that flag, so repeated busy errors restart it at most once per readiness.
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                    if (isReadyForSpeech) {
                        isReadyForSpeech = false
                        view.restartSpeechRecognizer()
                    }
                }
                else -> {
                    ++errorCount
                    if (errorCount == MAXIMUM_CONSECUTIVE_ERRORS) {
                        isVoiceControlOn = false
                        view.run {
                            showError(stringProvider.getString(VOICE_CONTROL_ERROR))
                            turnVoiceControlOff(stringProvider.getString(VOICE_CONTROL_ACTIVATE))
                        }
                        errorCount = 0
                    } else {
                        isReadyForSpeech = false
                        view.restartSpeechRecognizer()
                    }
                }
            }
        }
    }

    /**
     * Partial results are only logged, joined by spaces; a null list logs an empty string.
     */
    fun onPartialResults(partialResults: ArrayList<*>?) {
        val partialResultsText = partialResults.orEmpty().joinToString(" ")
        Timber.d("onPartialResults $partialResultsText")
    }

    /**
     * Example with three steps: position 0 is details, positions 1 to 3 are steps, and position 4
     * is the closing page. The step fields are updated even when the view or recipe is missing.
     */
    fun onPageSelected(position: Int) {
        recipeStep = position
        // Without a recipe the position itself is used, which keeps isRecipeStepPage true for the
        // current page.
        recipeLastStep = recipe?.steps?.size ?: position
        shouldHideImage = false

        val presenterView = view ?: return
        val currentRecipe = recipe ?: return
        val recipeSteps = currentRecipe.steps

        when {
            // The favourite item is shown only for COOKED, or for EDITABLE when favourites are
            // enabled and the user is authorised; it is never hidden on this branch.
            recipeStep == RECIPE_PAGE -> {
                presenterView.run {
                    showImageProgress(true)
                    loadImage(currentRecipe.imageUrl, RecipeDetailsFragment::class.java.simpleName)
                    val isRecipeCooked = openMode == OpenMode.COOKED
                    val isRecipeEditable = openMode == OpenMode.EDITABLE && shouldShowFavorite &&
                        userManager.isUserAuthorized
                    if (isRecipeCooked || isRecipeEditable) {
                        showFavoriteMenuItem(true)
                    }
                    showTimersMenuItem(false)
                    showVoiceControlIfAvailable(shouldBeDisplayed = true)
                    showShareMenuItem(true)
                }
            }
            // Position 2 loads steps[1]'s first image, or the recipe image if that step has none.
            // Start of cooking is tracked each time position 1 is selected.
            recipeStep <= recipeSteps.size -> {
                if (recipeStep == FIRST_RECIPE_STEP) {
                    trackingHelper.sendStartCookingModeEvent(recipeId, currentRecipe.name)
                }
                presenterView.run {
                    showImageProgress(true)
                    val imageUrl = recipeSteps[recipeStep - 1].images.firstOrNull()?.imageUrl
                        ?: currentRecipe.imageUrl
                    loadImage(imageUrl, CookingStepFragment::class.java.simpleName)
                    showFavoriteMenuItem(false)
                    showTimers()
                    showVoiceControlIfAvailable(shouldBeDisplayed = true)
                    showShareMenuItem(false)
                }
            }
            else -> {
                trackingHelper.sendFinishCookingModeEvent(recipeId, currentRecipe.name)
                shouldHideImage = true
                presenterView.run {
                    showImage(false)
                    showImageProgress(false)
                    showFavoriteMenuItem(false)
                    showTimersMenuItem(false)
                    showVoiceControlIfAvailable(shouldBeDisplayed = false)
                    showShareMenuItem(false)
                }
            }
        }
    }

    /**
     * Only the progress indicator is hidden; image visibility is left as it was.
     */
    fun onImageLoadError() {
        view?.showImageProgress(false)
    }

    /**
     * On the closing page the progress and image stay as onPageSelected set them, but the position
     * is still recorded.
     */
    fun onImageLoadSuccess() {
        view?.let { presenterView ->
            if (!shouldHideImage) {
                presenterView.run {
                    showImageProgress(false)
                    // The page's image is shown on every load, also when the page is visited again.
                    showImage(true)
                }
            }
        }
        if (!alreadyShownImagesList.contains(recipeStep)) {
            alreadyShownImagesList.add(recipeStep)
        }
    }

    override fun onServingSizeChanged(newSize: Int) {
        updateSelectedServingSize(newSize)
    }

    /**
     * Toggles the ingredient's tick and tracks the new state; the id is emitted after the set is
     * updated, so subscribers read the new tick state. Does nothing before a recipe is loaded.
     */
    override fun onIngredientClick(ingredientId: String, ingredientName: String) {
        recipe?.let { recipe ->
            if (tickStates.contains(ingredientId)) {
                tickStates.remove(ingredientId)
                trackingHelper.sendIngredientSelectionEvent(
                    recipe.id,
                    recipe.name,
                    ingredientName,
                    ingredientId,
                    isSelected = false
                )
            } else {
                tickStates.add(ingredientId)
                trackingHelper.sendIngredientSelectionEvent(recipe.id, recipe.name, ingredientName, ingredientId)
            }
            eventIngredientClick.onNext(ingredientId)
        }
    }

    /**
     * step is a key of stepToRecipeTimerMap, which is a zero-based index into recipe.steps; it
     * returns null when that step has no timer.
     */
    override fun getTimersForStep(step: Int): TimerUiModel? = stepToRecipeTimerMap[step]?.let { TimerUiModel.create(it) }

    /**
     * Visibility is always applied; the text changes only when non-null, so otherwise the previous
     * text stays.
     */
    override fun showNavigationButton(isVisible: Boolean, text: String?, isRecipePageHeader: Boolean) {
        view?.showNextButton(isVisible)
        text?.let {
            view?.setNextButtonMessage(
                message = text,
                isRecipePageHeader = isRecipePageHeader
            )
        }
    }

    override fun onStartCookingClick() {
        view?.goToNextPage()
    }

    fun onNextStepClick() {
        view?.goToNextPage()
    }

    /**
     * STARTED stores the scheduled work's UUID on the model so that a later cancel can find the
     * work. CANCELED without an id does nothing.
     */
    private fun onEvent(event: TimerEvent) {
        val timerUiModel = event.timerUiModel
        when (event.eventType) {
            TimerEvent.EventType.STARTED -> timerUiModel.id = scheduleTimerNotificationWork(timerUiModel)
            TimerEvent.EventType.CANCELED -> timerUiModel.id?.let { onTimerCanceled(it) }
            TimerEvent.EventType.FINISHED -> onTimerFinished()
            else -> {}
        }
    }

    /**
     * Returns the id the scheduler assigns to the notification work built from the timer's name
     * and duration and the current recipe id.
     */
    private fun scheduleTimerNotificationWork(timer: TimerUiModel): UUID = workScheduler.schedule(
        TimerNotificationWork.defaultRequest(
            timerName = timer.name,
            recipeId = recipeId,
            duration = timer.duration
        )
    )

    /**
     * Must be called before onPostAttach and onStopped, since they read recipeId and openMode.
     */
    fun initializeData(
        recipeId: String,
        isRecipeCooked: Boolean,
        isRecipeInGotIt: Boolean,
        isEditable: Boolean,
        shouldGoToCookingSteps: Boolean,
        shouldShowFavorite: Boolean,
        weekId: WeekId?
    ) {
        this.recipeId = recipeId
        this.weekId = weekId
        // COOKED takes priority over DELIVERED, and DELIVERED over EDITABLE; when no flag is set
        // the mode is EDITABLE as well.
        this.openMode = when {
            isRecipeCooked -> OpenMode.COOKED
            isRecipeInGotIt -> OpenMode.DELIVERED
            isEditable -> OpenMode.EDITABLE
            else -> OpenMode.EDITABLE
        }
        this.shouldGoToCookingSteps = shouldGoToCookingSteps
        this.shouldShowFavorite = shouldShowFavorite
    }

    private fun showVoiceControlIfAvailable(shouldBeDisplayed: Boolean) {
        view?.showVoiceControlMenuItem(shouldBeDisplayed && isVoiceControlAvailable())
    }

    /**
     * Requires both the configured voice control feature toggle and the system's speech
     * recognition.
     */
    private fun isVoiceControlAvailable(): Boolean = universalToggle.isFeatureEnabled(
        configurationRepository.configuration.features.voiceControl
    ) && systemHelper.isSpeechRecognitionEnabled()

    /**
     * The field is stored before emitting, so subscribers that read selectedServingSize see the
     * emitted value.
     */
    private fun updateSelectedServingSize(size: Int) {
        selectedServingSize = size
        eventSelectedServingSizeChanged.onNext(selectedServingSize)
    }

    /**
     * On failure the screen shows the error and closes.
     */
    private fun loadRecipe() {
        subscribeToDisposeLater(
            getRecipeByIdUseCase
                .get(GetRecipeByIdUseCase.Params(recipeId))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onRecipeLoadSuccess,
            ::onRecipeLoadFail
        )
    }

    private fun onRecipeLoadFail(e: Throwable) {
        view?.let {
            it.showError(errorHandler.getErrorMessage(e))
            it.close()
        }
    }

    /**
     * The recipe is stored and announced before the review flag arrives; setupRecipe waits for the
     * flag, and a failure to get it closes the screen.
     */
    private fun onRecipeLoadSuccess(recipe: Recipe) {
        this.recipe = recipe
        eventRecipeLoaded.onNext(1)
        this.recipe ?: return

        subscribeToDisposeLater(
            isRecipeReviewSocialUseCase
                .get(Unit)
                .withDefaultSchedulers(),
            { setupRecipe(recipe, isReviewSocialUseCaseEnabled = it) },
            ::onRecipeReviewFailed
        )
    }

    private fun onRecipeReviewFailed(e: Throwable) {
        view?.let {
            it.showError(errorHandler.getErrorMessage(e))
            it.close()
        }
    }

    /**
     * Ticks are cleared only when the new recipe has ingredients.
     */
    private fun setupRecipe(recipe: Recipe, isReviewSocialUseCaseEnabled: Boolean) {
        if (recipe.ingredients.isNotEmpty()) {
            tickStates.clear()
        }
        if (recipe.yields.isNotEmpty()) {
            updateSelectedServingSize(size = recipe.yields[DEFAULT_YIELD].yields)
        }
        // Timers load asynchronously, so showRecipe runs without waiting for them.
        setupTimers(recipe)

        view?.showRecipe(
            recipe,
            openMode,
            weekId,
            isReviewSocialUseCaseEnabled
        )

        // COOKED jumps to the first step page and loads the favourite state; DELIVERED jumps only
        // when asked to; EDITABLE loads the favourite state only when favourites are enabled and
        // the user is authorised.
        when (openMode) {
            OpenMode.COOKED -> {
                view?.scrollToPage(pageNumber = RECIPE_STEPS_PAGE)
                initFavorite(recipe)
            }
            OpenMode.DELIVERED -> {
                if (shouldGoToCookingSteps) {
                    view?.scrollToPage(pageNumber = RECIPE_STEPS_PAGE)
                }
            }
            OpenMode.EDITABLE -> {
                if (shouldShowFavorite && userManager.isUserAuthorized) {
                    initFavorite(recipe)
                }
            }
            else -> {
                // ignore this case
            }
        }
    }

    /**
     * Takes only the first emission and maps it to true when any returned favourite has this
     * recipe's id.
     */
    private fun initFavorite(recipe: Recipe) {
        subscribeToDisposeLater(
            culinaryFeedbackRepository
                .getFavoriteRecipesByIds(listOf(recipe.id))
                .map { favorites -> favorites.any { it.recipeId == recipe.id } }
                .firstOrError()
                .withDefaultSchedulers(),
            ::onFavouriteFetchSuccess,
            ::onFavouriteStateChangeError
        )
    }

    /**
     * Stores the favourite state on a copy of the recipe; a favourite is represented by
     * RecipeFavorite(recipeId) and a non-favourite by EMPTY.
     */
    private fun onFavouriteFetchSuccess(isFavourite: Boolean) {
        recipe = recipe?.copy(
            userFavorite = if (isFavourite) RecipeFavorite(recipeId) else RecipeFavorite.EMPTY
        )
        recipe?.userFavorite?.let { updateFavourite(favourite = it) }
    }

    /**
     * Shared by the initial fetch, add and remove, so any of them re-enables favouriting after an
     * error.
     */
    private fun onFavouriteStateChangeError(e: Throwable) {
        view?.showError(errorHandler.getErrorMessage(e))
        allowFavoriting = true
    }

    /**
     * Any value other than EMPTY counts as a favourite; the menu title then offers the opposite
     * action.
     */
    private fun updateFavourite(favourite: RecipeFavorite?) {
        val isFavorite = favourite != RecipeFavorite.EMPTY
        view?.run {
            setIsFavorite(isFavorite = isFavorite)
            setFavoriteTitle(
                title = if (isFavorite) {
                    stringProvider.getString(COOKING_REMOVE_FROM_FAVORITES)
                } else {
                    stringProvider.getString(COOKING_ADD_TO_FAVORITES)
                }
            )
        }
    }

    /**
     * The click is tracked before the request is made, so it is tracked even if the request fails.
     */
    private fun addRecipeToFavorite() {
        val recipe = this.recipe ?: return
        recipeFavoriteTrackingHelper.sendFavoriteClickEvent(
            recipe.id,
            recipe.name,
            FavoriteClickType.ADD
        )
        subscribeToDisposeLater(
            addRecipeToFavoritesUseCase
                .execute(AddRecipeToFavoritesUseCase.Params(recipeId))
                .withDefaultSchedulers(),
            ::onFavouriteSuccess,
            ::onFavouriteStateChangeError
        )
    }

    /**
     * Marks the change for onBackButtonClick, updates the copy and the menu, and confirms with a
     * message.
     */
    private fun onFavouriteSuccess() {
        hasRecipeFavouriteStateChanged = true
        val favorite = RecipeFavorite(recipeId)
        recipe = recipe?.copy(userFavorite = favorite)
        recipe?.userFavorite?.let { updateFavourite(favourite = it) }
        allowFavoriting = true
        view?.showMessage(stringProvider.getString(RECIPE_DETAILS_FAVOURITED))
    }

    private fun removeRecipeFromFavorite() {
        val recipe = this.recipe ?: return
        recipeFavoriteTrackingHelper.sendFavoriteClickEvent(
            recipe.id,
            recipe.name,
            FavoriteClickType.REMOVE
        )
        subscribeToDisposeLater(
            deleteRecipeFromFavoritesUseCase
                .execute(DeleteRecipeFromFavoritesUseCase.Params(recipe.id))
                .withDefaultSchedulers(),
            ::onRemoveFromFavouriteSuccess,
            ::onFavouriteStateChangeError
        )
    }

    /**
     * Unlike adding, removal shows no confirmation message.
     */
    private fun onRemoveFromFavouriteSuccess() {
        hasRecipeFavouriteStateChanged = true
        recipe = recipe?.copy(userFavorite = RecipeFavorite.EMPTY)
        recipe?.userFavorite?.let { updateFavourite(favourite = it) }
        allowFavoriting = true
    }

    /**
     * Needs voice control to be available, no screen reader and a step or details page. The stored
     * flag is read once and set to false after showing, so discovery appears once. Errors are
     * ignored.
     */
    private fun showFeatureDiscoveryForVoiceControl(shouldShow: Boolean) {
        val presenterView = view ?: return

        if (shouldShow && !accessibilityHelper.isScreenReaderEnabled() && isRecipeStepPage()) {
            subscribeToDisposeLater(
                shouldShowVoiceControlFeatureDiscoveryFlag
                    .observe()
                    .firstOrError()
                    .withDefaultSchedulers(),
                { shouldShow ->
                    if (shouldShow) {
                        presenterView.showFeatureDiscoveryForVoiceControl(
                            title = stringProvider.getString(VOICE_CONTROL_FEATURE_DISCOVERY_TITLE),
                            message = stringProvider.getString(VOICE_CONTROL_FEATURE_DISCOVERY_MESSAGE)
                        )
                        shouldShowVoiceControlFeatureDiscoveryFlag.update(false)
                    }
                },
                { }
            )
        }
    }

    /**
     * Stored timers are merged into the map; on success and on error alike, setupWithStoredTimers
     * runs next.
     */
    private fun setupTimers(recipe: Recipe) {
        subscribeToDisposeLater(
            recipeRepository.getRecipeTimers(recipe.id)
                .withDefaultSchedulers(),
            {
                if (it.isNotEmpty()) {
                    stepToRecipeTimerMap.putAll(it)
                }
                setupWithStoredTimers(recipe)
            },
            { setupWithStoredTimers(recipe) }
        )
    }

    /**
     * Defaults are built only when nothing was stored. Example: steps with no timer, timer A and
     * timer B give {1: A, 2: B}.
     */
    private fun setupWithStoredTimers(recipe: Recipe) {
        val recipeSteps = recipe.steps
        if (stepToRecipeTimerMap.isEmpty() && recipeSteps.isNotEmpty()) {
            (0 until recipeSteps.size)
                .forEach { step ->
                    val timers = recipeSteps[step].timers
                    if (timers.isNotEmpty()) {
                        // Only each step's first timer is used; the cast throws ClassCastException
                        // if it is not a RecipeCookingStep.Timer.
                        val cookingStepTimer = timers[0] as RecipeCookingStep.Timer
                        stepToRecipeTimerMap[step] = RecipeTimer(
                            cookingStepTimer.name,
                            cookingStepTimer.duration
                        )
                    }
                }
        }
        showTimers()
    }

    /**
     * Needs the menu to exist and a step page other than details; the count is passed both as the
     * quantity and as the format argument.
     */
    private fun showTimers() {
        if (isMenuInitialized && stepToRecipeTimerMap.isNotEmpty() && !isRecipeDetailsPage() && isRecipeStepPage()) {
            val noTimersText = stringProvider.getQuantityString(
                CONTENT_DESCRIPTION_TIMERS,
                stepToRecipeTimerMap.size,
                stepToRecipeTimerMap.size
            )
            view?.showTimers(stepToRecipeTimerMap.size, noTimersText)
        }
    }

    private fun isRecipeDetailsPage(): Boolean = recipeStep == RECIPE_PAGE

    private fun isRecipeStepPage(): Boolean = recipeStep <= recipeLastStep

    /**
     * Running state comes from each RecipeTimer's isRunning.
     */
    private fun hasTimersRunning(): Boolean = stepToRecipeTimerMap.values.any { it.isRunning() }

    /**
     * The scheduled notification work is cancelled first, then the finished path decides whether
     * stored timers are cleared.
     */
    private fun onTimerCanceled(timerId: UUID) {
        workScheduler.cancelWork(timerId)
        onTimerFinished()
    }

    private fun onTimerFinished() {
        // after timer is being canceled, if there is no other timers running, we need to remove all of them
        if (!hasTimersRunning()) {
            subscribeToDisposeLater(
                recipeRepository.saveRecipeTimers(
                    recipeId,
                    emptyMap()
                ).withDefaultSchedulers()
            )
        }
    }

    /**
     * Does nothing until a recipe is loaded.
     */
    private fun trackVoiceControl(enabled: Boolean) {
        val currentRecipe = recipe ?: return

        if (enabled) {
            trackingHelper.sendVoiceControlEnabledEvent(
                recipeId = recipeId,
                recipeName = currentRecipe.name
            )
        } else {
            trackingHelper.sendVoiceControlEnabledEvent(
                recipeId = recipeId,
                recipeName = currentRecipe.name,
                enabled = false
            )
        }
    }

    /**
     * Publishes the current recipe copy, including any favourite change.
     */
    private fun notifyRecipeChange() {
        val recipe = recipe ?: return
        publishEvent(RecipeChangedEvent(recipe))
    }

    /**
     * Page positions and keys looked up through StringProvider; RECIPE_STEPS_PAGE is the first
     * step page.
     */
    companion object {
        private const val DEFAULT_YIELD = 0
        private const val FIRST_RECIPE_STEP = 1
        private const val MAXIMUM_CONSECUTIVE_ERRORS = 5

        private const val RECIPE_PAGE = 0
        private const val RECIPE_STEPS_PAGE = RECIPE_PAGE + 1

        private const val RECIPE_DETAILS_TITLE = "recipeDetailsTitle"
        private const val VOICE_CONTROL_ACTIVATE = "voice.control.activate"
        private const val VOICE_CONTROL_DEACTIVATE = "voice.control.deactivate"
        private const val PERMISSION_RECORD_AUDIO = "permission_record_audio"
        private const val SETTINGS = "settings"
        private const val VOICE_CONTROL_ERROR = "voice_control_error"
        private const val COOKING_REMOVE_FROM_FAVORITES = "cookingRemoveFromFavorites"
        private const val COOKING_ADD_TO_FAVORITES = "cookingAddToFavorites"
        private const val RECIPE_DETAILS_FAVOURITED = "recipeDetails.recipe.favourited"
        private const val VOICE_CONTROL_FEATURE_DISCOVERY_TITLE = "voice_control_feature_discovery_title"
        private const val VOICE_CONTROL_FEATURE_DISCOVERY_MESSAGE = "voice_control_feature_discovery_message"
        private const val CONTENT_DESCRIPTION_TIMERS = "timer.quantity"
    }
}
