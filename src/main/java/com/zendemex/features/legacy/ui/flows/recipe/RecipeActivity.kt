/*
 * Hosts a recipe as a ViewPager of cooking-step pages under a collapsible image header, with
 * toolbar actions for favourite, timers, voice control and sharing. In onCreate it reads the
 * launch extras and hands them to the presenter. It then builds the adapter, the speech listener
 * and the app bar behaviour. The contract View methods it implements update widgets, and the
 * user's taps, page changes, permission results and speech events are forwarded back to the
 * presenter. Voice control creates a SpeechRecognizer and a TextToSpeech on demand, and releases
 * both when it is turned off or the activity is destroyed. Companion factory methods build the
 * launch intent for each mode.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.R
import com.zendemex.androidapp.databinding.ARecipeBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.share.RecipeShareView
import com.zendemex.features.legacy.ui.flows.recipe.cooking.BaseCookingFragment
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimersDialogFragment
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.presentation.extensions.setOnClickListenerWithDebounce
import com.zendemex.system.services.SystemHelper
import com.zendemex.tracking.ScreenNameTracker
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own page-change listener and EasyPermissions callback receiver. getCallback exposes
 * the injected presenter as the RecipeCallback.
 */
class RecipeActivity :
    Hilt_RecipeActivity(),
    RecipeActivityContract.View,
    RecipeCallbackProvider,
    EasyPermissions.PermissionCallbacks,
    ViewPager.OnPageChangeListener {

    @Inject
    lateinit var presenter: RecipePresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var systemHelper: SystemHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var trackingHelper: ScreenNameTracker

    /**
     * Menu item references stay null until onCreateOptionsMenu runs, and every method that touches
     * them uses a safe call. Visibility, icon or title calls made before the menu is inflated are
     * therefore dropped silently.
     */
    private var menuShare: MenuItem? = null
    private var menuFavorite: MenuItem? = null
    private var menuTimers: MenuItem? = null
    private var menuVoiceControl: MenuItem? = null

    private lateinit var adapter: RecipeViewPagerAdapter
    /**
     * Assigned at the end of onCreate; turnVoiceControlOn/Off read them through lateinit, so those
     * must not run earlier.
     */
    private lateinit var drawableMicOn: Drawable
    private lateinit var drawableMicOff: Drawable

    /**
     * Filled by setupAppBarLayoutParams in onCreate; showImage relies on it to reach the
     * AppBarLayout.Behavior.
     */
    private lateinit var appBarLayoutParams: CoordinatorLayout.LayoutParams
    /**
     * The binding is lazy, so anything that touches it before setContentView inflates it early.
     * NONE synchronization is enough because it is only used from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ARecipeBinding.inflate(layoutInflater) }
    /**
     * The recognizer and recognizerIntent are created together in setupSpeechRecognizer; both are
     * null while voice control has never been turned on.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built once in onCreate by setupListener, which must run before setupSpeechRecognizer
     * attaches it to a recognizer.
     */
    private lateinit var recognitionListener: RecognitionListener
    private var recognizerIntent: Intent? = null
    /**
     * Created lazily by setupTextToSpeech and reset to null by stopTextToSpeech, so read and
     * stopReading do nothing while voice control is off.
     */
    private var textToSpeech: TextToSpeech? = null

    override fun getCallback(): RecipeCallback = presenter

    /**
     * Comes from whichever page is current; it is an empty string when that page is missing or is
     * not a BaseCookingFragment.
     */
    override val screenName: String get() = getCurrentFragment()?.screenName.orEmpty()

    /**
     * updatePresenterData runs before setContentView so the presenter has the recipe id and mode
     * flags first. A missing recipe id makes requireNotNull throw here, and the activity does not
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updatePresenterData()
        // Keeps the display awake for as long as this window is shown, so the screen does not
        // sleep mid-recipe.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        setupToolbar(true)
        setupRecipeAdapter()
        setupListener()
        setupAppBarLayoutParams()

        binding.buttonNextStep.setOnClickListenerWithDebounce {
            presenter.onNextStepClick()
        }

        drawableMicOff = resources.drawable(R.drawable.ic_mic_off)
        drawableMicOn = resources.drawable(R.drawable.ic_mic)
    }

    /**
     * The presenter is notified before the framework stop runs.
     */
    override fun onStop() {
        presenter.onStopped()
        super.onStop()
    }

    /**
     * Releases the recognizer and TTS engine, then detaches the page listener and the timers click
     * listener. This keeps those objects from calling back into a destroyed activity.
     */
    override fun onDestroy() {
        stopSpeechRecognizer()
        stopTextToSpeech()
        binding.viewPager.clearOnPageChangeListeners()
        menuTimers?.actionView?.setOnClickListener(null)

        super.onDestroy()
    }

    /**
     * Passes cooked mode as a boolean flag to the adapter, which rebuilds its pages from the
     * recipe.
     */
    override fun showRecipe(
        recipe: Recipe,
        openMode: OpenMode,
        weekId: WeekId?,
        isFooterDetailsEnabled: Boolean,
    ) {
        adapter.setRecipe(recipe, openMode == OpenMode.COOKED, weekId, isFooterDetailsEnabled)

        // Keeps every page alive. For example, 5 pages gives a limit of 5, so swiping never
        // recreates a step fragment.
        binding.viewPager.offscreenPageLimit = adapter.count
        // ViewPager does not report the initial page, so page 0 is selected by hand; with no pages
        // nothing is selected.
        if (adapter.count > 0) onPageSelected(0)
    }

    override fun scrollToPage(page: Int) = binding.viewPager.setCurrentItem(page)

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun setScreenTitle(title: String) = setTitle(title)

    override fun showError(errorMessage: String) = showToast(errorMessage)

    override fun showProgress(isProgressEnabled: Boolean) {
        if (isProgressEnabled) binding.progressView.show() else binding.progressView.hide()
    }

    /**
     * The title updates immediately. The presenter notification, the fragment's onScreenVisible
     * and the next-button check run only after runDelayed(100L).
     */
    override fun onPageSelected(position: Int) {
        setTitle(adapter.getPageTitle(position))
        runDelayed(100L) {
            presenter.onPageSelected(position)

            getCurrentFragment()?.onScreenVisible()
            // On the last page the next button is hidden; with 4 pages that is position 3. Nothing
            // here shows it again, which is left to showNextButton.
            if (position == adapter.count - 1) {
                binding.buttonNextStep.isVisible = false
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * On return from the app settings screen the result code is ignored, and the permission is
     * re-checked directly instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SETTINGS_REQUEST_RECORD_AUDIO_PERMISSIONS -> {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                    presenter.onPermissionsGranted()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the record-audio request code goes to EasyPermissions, which in turn calls
     * onPermissionsGranted or onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        requestedPermissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_RECORD_AUDIO_PERMISSIONS ->
                EasyPermissions.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults, this)

            else -> super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, grantedPermissions: List<String>) {
        if (grantedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            presenter.onPermissionsGranted()
        }
    }

    /**
     * The presenter only hears of a denial when it is permanent; a plain denial triggers no call.
     */
    override fun onPermissionsDenied(requestCode: Int, deniedPermissions: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
            presenter.onPermissionsDenied()
        }
    }

    /**
     * The snackbar stays until dismissed. Its action opens this app's details settings for a
     * result, and onActivityResult handles that result under code 136.
     */
    override fun showPermissionSnackbar(text: String, actionText: String) {
        Snackbar.make(binding.layoutRoot, text, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, SETTINGS_REQUEST_RECORD_AUDIO_PERMISSIONS)
            }
            .setActionTextColor(resources.color(R.color.neutral_100))
            .show()
    }

    override fun stopReading() {
        textToSpeech?.stop()
    }

    /**
     * Cancels any running session and starts a new one with the same intent; both calls do nothing
     * when the recognizer is null.
     */
    override fun restartSpeechRecognizer() {
        speechRecognizer.let {
            it?.cancel()
            it?.startListening(recognizerIntent)
        }
    }

    /**
     * Does nothing while voice control is off, because the recognizer is null then.
     */
    override fun startListening() {
        speechRecognizer?.startListening(recognizerIntent)
    }

    /**
     * Back first steps to the previous page, for example from page 2 to page 1. On page 0 it pops
     * a fragment back-stack entry, such as a timers dialog. Only when neither applies does it ask
     * the presenter.
     */
    override fun onBackPressed() {
        val viewPagerCurrentItem = binding.viewPager.currentItem
        when {
            viewPagerCurrentItem != 0 -> binding.viewPager.setCurrentItem(viewPagerCurrentItem - 1)
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> presenter.onBackButtonClick()
        }
    }

    /**
     * Caches each item and hides timers, voice control and share by default.
     * presenter.onMenuInitialized is called last, so the presenter can then show items through the
     * now non-null references.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recipe_details, menu)

        menu.findItem(R.id.actionFavorite).apply {
            // Returning true consumes the click, so the favourite item never reaches
            // onOptionsItemSelected.
            setOnMenuItemClickListener {
                presenter.onFavoriteClick()
                true
            }
            menuFavorite = this
        }

        menu.findItem(R.id.actionTimers).apply {
            title = stringProvider.getString("timers_header")
            isVisible = false
            menuTimers = this
        }

        menu.findItem(R.id.actionVoiceControl).apply {
            title = stringProvider.getString("voice_control_title")
            isVisible = false
            // Voice control has a custom action view whose clicks are wired here directly;
            // onOptionsItemSelected also handles the item id.
            actionView?.setOnClickListener {
                presenter.onVoiceControlClick()
            }
            actionView?.contentDescription = stringProvider.getString("voice.control.activate")
            menuVoiceControl = this
        }

        // Share is hidden until the presenter calls showShareMenuItem; its click is consumed here
        // like the favourite item.
        menu.findItem(R.id.actionShare).apply {
            title = stringProvider.getString("share")
            isVisible = false
            setOnMenuItemClickListener {
                presenter.onShareClick()
                true
            }
            menuShare = this
        }

        presenter.onMenuInitialized()

        return super.onCreateOptionsMenu(menu)
    }

    override fun showNextButton(show: Boolean) {
        binding.buttonNextStep.isVisible = show
    }

    /**
     * The toolbar home arrow goes straight to the presenter and skips the page-stepping that
     * onBackPressed does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onBackButtonClick()
                true
            }

            R.id.actionTimers -> {
                presenter.onTimersClick()
                true
            }

            R.id.actionVoiceControl -> {
                presenter.onVoiceControlClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun shareRecipe(recipe: Recipe) {
        startActivity(RecipeShareView.getShareRecipeIntent(recipe))
    }

    /**
     * Bounded by the page count. With 3 pages and current item 2, nextPage is 3, which is not
     * below 3, so nothing happens.
     */
    override fun goToNextPage() {
        val nextPage = binding.viewPager.currentItem + 1
        if (nextPage < adapter.count) {
            binding.viewPager.setCurrentItem(nextPage, true)
        }
    }

    /**
     * With current item 0, previousPage is -1 and the pager stays put.
     */
    override fun goToPreviousPage() {
        val previousPage = binding.viewPager.currentItem - 1
        if (previousPage >= 0) {
            binding.viewPager.setCurrentItem(previousPage, true)
        }
    }

    /**
     * Speaks the current page's readable text, or an empty string when there is no cooking
     * fragment. QUEUE_FLUSH drops anything still being spoken.
     */
    override fun read() {
        val readableData = getCurrentFragment()?.getReadableData() ?: ""
        textToSpeech?.speak(readableData, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun showMessage(message: String) {
        Snackbar.make(binding.layoutRoot, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Loads the header image into the backdrop view. Both outcomes are reported to the presenter,
     * and each listener method returns false.
     */
    override fun loadImage(imageUrl: String?, className: String) {
        imageLoader.loadImageByViewSize(
            binding.imageViewBackDrop,
            imageUrl,
            className,
            0,
            withAnimation = false,
            listener = object : ImageLoader.ImageRequestListener {
                override fun onLoadFailed(e: Throwable): Boolean {
                    presenter.onImageLoadError()
                    return false
                }

                override fun onResourceReady(): Boolean {
                    presenter.onImageLoadSuccess()
                    return false
                }
            }
        )
    }

    /**
     * Hiding the image blocks dragging and collapses the app bar fully. For example, a scroll
     * range of 600 gives an offset of -600. Showing resets the offset to 0 and re-enables
     * dragging. Each call replaces the drag callback.
     */
    override fun showImage(show: Boolean) {
        val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        val appBarRange = binding.appBarLayout.totalScrollRange

        behavior.setDragCallback(
            object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = show
            }
        )

        behavior.setTopAndBottomOffset(if (!show) -appBarRange else 0)
    }

    override fun showImageProgress(show: Boolean) {
        if (show) binding.progressViewBackDrop.show() else binding.progressViewBackDrop.hide()
    }

    /**
     * A dialog already in the fragment manager under the class-name tag is re-shown rather than
     * duplicated. A new one is added to the back stack, so onBackPressed pops it.
     */
    override fun showTimersDialog(recipeTimers: List<TimerUiModel>) {
        val tag = TimersDialogFragment::class.java.simpleName
        val timersDialog = supportFragmentManager.findFragmentByTag(tag) as? TimersDialogFragment
        if (timersDialog == null) {
            val fragment =
                TimersDialogFragment.newInstance(arrayListOf(*recipeTimers.toTypedArray()))
            val ft = supportFragmentManager.beginTransaction()
            ft.addToBackStack(null)
            fragment.show(ft, TimersDialogFragment::class.java.simpleName)
        } else {
            timersDialog.dialog?.show()
        }
    }

    /**
     * The cook icon is shown only when hasIcon is true; otherwise any previous icon is cleared.
     */
    override fun setNextButtonMessage(message: String, hasIcon: Boolean) {
        binding.buttonNextStep.text = message
        binding.buttonNextStep.icon =
            if (hasIcon) ContextCompat.getDrawable(this, R.drawable.ic_cook) else null
    }

    override fun close() {
        finish()
    }

    /**
     * Writes the count and accessibility text into the custom action view and wires its click,
     * because action-view clicks do not reach onOptionsItemSelected. The listener is replaced on
     * each call.
     */
    override fun showTimers(count: Int, contentDescription: String) {
        menuTimers?.apply {
            isVisible = true
            actionView?.let {
                it.findViewById<TextView>(R.id.timersCount)?.apply {
                    text = count.toString()
                    this.contentDescription = contentDescription
                }
                it.setOnClickListener {
                    presenter.onTimersClick()
                }
            }
        }
    }

    override fun hasRecordAudioPermission(): Boolean =
        EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)

    /**
     * Uses request code 135, the one onRequestPermissionsResult routes to EasyPermissions.
     */
    override fun requestRecordAudioPermission(rationale: String) {
        EasyPermissions.requestPermissions(
            this,
            rationale,
            REQUEST_RECORD_AUDIO_PERMISSIONS,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Skipped when the voice item is hidden or has no action view. apply is inline, so that return
     * exits the whole method. Tapping the highlighted target acts like tapping voice control, and
     * the view is tagged so it can be found later.
     */
    override fun showFeatureDiscoveryForVoiceControl(title: String, message: String) {
        menuVoiceControl?.apply {
            if (!isVisible || actionView == null) return
            TapTargetView.showFor(
                this@RecipeActivity,
                TapTarget.forView(actionView, title, message)
                    .transparentTarget(true)
                    .textColor(R.color.neutral_100)
                    .drawShadow(true)
                    .targetRadius(50),
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view)
                        presenter.onVoiceControlClick()
                    }
                }
            ).tag = FEATURE_DISCOVERY_VOICE_CONTROL_TAG
        }
    }

    /**
     * Creates the recognizer and TTS if needed. setupSpeechRecognizer starts listening on every
     * call, even when the recognizer already exists.
     */
    override fun turnVoiceControlOn(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOn)
        setupSpeechRecognizer()
        setupTextToSpeech()
        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    /**
     * Releases both engines and nulls them, so turning voice control on again builds fresh
     * instances.
     */
    override fun turnVoiceControlOff(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOff)
        stopSpeechRecognizer()
        stopTextToSpeech()
        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    override fun showShareMenuItem(show: Boolean) {
        menuShare?.isVisible = show
    }

    override fun showFavoriteMenuItem(show: Boolean) {
        menuFavorite?.isVisible = show
    }

    override fun setIsFavorite(isFavorite: Boolean) {
        menuFavorite?.setIcon(
            if (isFavorite) R.drawable.ic_favourite_white_pressed else R.drawable.ic_favourite_white_unpressed
        )
    }

    override fun setFavoriteTitle(title: String) {
        menuFavorite?.title = title
    }

    override fun showVoiceControlMenuItem(show: Boolean) {
        menuVoiceControl?.isVisible = show
    }

    override fun showTimersMenuItem(show: Boolean) {
        menuTimers?.isVisible = show
    }

    /**
     * Reads the launch extras; every boolean defaults to false when absent. The week id is built
     * only when both of its extras are present.
     */
    private fun updatePresenterData() {
        val recipeId: String = requireNotNull(intent.getStringExtra(BUNDLE_RECIPE_ID_EXTRA))
        val isCookedMode = intent.getBooleanExtra(BUNDLE_RECIPE_COOKED_MODE_EXTRA, false)
        val isDeliveredMode = intent.getBooleanExtra(BUNDLE_RECIPE_DELIVERED_MODE_EXTRA, false)
        val isEditableMode = intent.getBooleanExtra(BUNDLE_RECIPE_EDITABLE_MODE_EXTRA, false)
        val redirectToCookingSteps = intent.getBooleanExtra(BUNDLE_REDIRECT_TO_COOKING_STEPS, false)
        val showFavoriteItem = intent.getBooleanExtra(BUNDLE_SHOW_FAVORITE_MENU_ITEM, false)
        val weekId = buildWeekId(
            intent.getStringExtra(BUNDLE_WEEK_ID_EXTRA),
            intent.getStringExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA)
        )

        presenter.initializeData(
            recipeId = recipeId,
            isRecipeCooked = isCookedMode,
            isRecipeInGotIt = isDeliveredMode,
            isEditable = isEditableMode,
            shouldGoToCookingSteps = redirectToCookingSteps,
            shouldShowFavorite = showFavoriteItem,
            weekId = weekId
        )
    }

    /**
     * Only null is checked. For example, an id with a null subscription id gives null, and two
     * non-null values give a WeekId.
     */
    private fun buildWeekId(id: String?, subscriptionId: String?): WeekId? = if (id != null && subscriptionId != null) {
        WeekId(id = id, subscriptionId = subscriptionId)
    } else {
        null
    }

    /**
     * Uses the activity's fragment manager and registers this activity as page listener; onDestroy
     * clears that listener.
     */
    private fun setupRecipeAdapter() {
        adapter = RecipeViewPagerAdapter(supportFragmentManager, stringProvider)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
    }

    /**
     * Ready, error, final-result and partial-result events go to the presenter; the rest are only
     * logged or ignored. A null results bundle reaches the presenter as a null list.
     */
    private fun setupListener() {
        recognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Timber.d("onReadyForSpeech")
                presenter.onReadyForSpeech()
            }
            override fun onBeginningOfSpeech() = Timber.d("onBeginningOfSpeech")
            override fun onBufferReceived(buffer: ByteArray?) = Timber.d("onBufferReceived")
            override fun onEndOfSpeech() = Timber.d("onEndOfSpeech")
            override fun onError(error: Int) {
                Timber.d("onError $error")
                presenter.onSpeechRecognizerError(error)
            }

            override fun onResults(results: Bundle?) {
                presenter.onSpeechResult(
                    results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                )
            }

            override fun onPartialResults(partialResults: Bundle?) {
                presenter.onPartialResults(
                    partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                )
            }

            override fun onEvent(eventType: Int, params: Bundle?) = Timber.d("onEvent")
            override fun onRmsChanged(rmsdB: Float) = Unit
        }
    }

    /**
     * Created at most once. Initialization reports back asynchronously, and only then is the
     * language set from presenter.language. Unsupported or missing language data is only logged.
     * The field is read with a safe call in case it was cleared before the callback fires.
     */
    private fun setupTextToSpeech() {
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(this) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    Timber.d("Text to speech set")
                    val result = textToSpeech?.setLanguage(Locale(presenter.language))
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                        Timber.d("This Language is not supported")
                    }
                } else {
                    Timber.d("Initialization Failed!")
                }
            }
        }
    }

    /**
     * The recognizer and its intent are built once, using the presenter's language with partial
     * results enabled, which makes onPartialResults fire. Listening starts on every call.
     */
    private fun setupSpeechRecognizer() {
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
            speechRecognizer?.setRecognitionListener(recognitionListener)
            recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtras(
                    bundleOf(
                        RecognizerIntent.EXTRA_LANGUAGE to presenter.language,
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL to "free_form",
                        RecognizerIntent.EXTRA_CALLING_PACKAGE to application.packageName,
                        RecognizerIntent.EXTRA_PARTIAL_RESULTS to true,
                        "android.speech.extra.DICTATION_MODE" to true
                    )
                )
            }
        }
        speechRecognizer?.startListening(recognizerIntent)
    }

    /**
     * Stops, cancels and destroys the recognizer inside a try, so an exception from the engine is
     * logged instead of propagating out of onDestroy or turnVoiceControlOff.
     */
    private fun stopSpeechRecognizer() {
        try {
            speechRecognizer?.apply {
                stopListening()
                cancel()
                destroy()
            }
            speechRecognizer = null
        } catch (exception: Exception) {
            Timber.e(exception, "Non-fatal exception when destroying the speech recognizer")
        }
    }

    /**
     * Stops and shuts down the engine before dropping the reference, so the next setupTextToSpeech
     * creates a new one.
     */
    private fun stopTextToSpeech() {
        textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech = null
    }

    /**
     * The icon inside the voice-control action view; it is null before the menu exists.
     */
    private fun getMenuVoiceControlImageView(): ImageView? = menuVoiceControl?.actionView?.findViewById(R.id.iconImageView)

    /**
     * Null when the current page is not a BaseCookingFragment, which callers treat as "nothing to
     * read or track".
     */
    private fun getCurrentFragment(): BaseCookingFragment? = adapter.getCurrentItem(binding.viewPager) as? BaseCookingFragment

    /**
     * Makes sure the app bar has an AppBarLayout.Behavior, so the cast and offset calls in
     * showImage have one to act on.
     */
    private fun setupAppBarLayoutParams() {
        appBarLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (appBarLayoutParams.behavior == null) appBarLayoutParams.behavior = AppBarLayout.Behavior()
    }

    companion object {
        private const val BUNDLE_RECIPE_ID_EXTRA = "BUNDLE_RECIPE_ID_EXTRA"
        private const val BUNDLE_RECIPE_COOKED_MODE_EXTRA = "BUNDLE_RECIPE_COOKED_MODE_EXTRA"
        private const val BUNDLE_RECIPE_DELIVERED_MODE_EXTRA = "BUNDLE_RECIPE_DELIVERED_MODE_EXTRA"
        private const val BUNDLE_RECIPE_EDITABLE_MODE_EXTRA = "BUNDLE_RECIPE_EDITABLE_MODE_EXTRA"
        private const val BUNDLE_REDIRECT_TO_COOKING_STEPS = "BUNDLE_REDIRECT_TO_COOKING_STEPS"
        private const val BUNDLE_WEEK_ID_EXTRA = "BUNDLE_WEEK_ID_EXTRA"
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_SHOW_FAVORITE_MENU_ITEM = "BUNDLE_RECIPE_SHOW_FAVORITE_MENU_ITEM"
        /**
         * Request codes must stay distinct: 136 marks the return from the settings screen, and 135
         * marks the runtime permission dialog.
         */
        private const val SETTINGS_REQUEST_RECORD_AUDIO_PERMISSIONS = 136
        private const val REQUEST_RECORD_AUDIO_PERMISSIONS = 135
        private const val FEATURE_DISCOVERY_VOICE_CONTROL_TAG = "VOICE_CONTROL_FEATURE_DISCOVERY_VIEW_TEST_TAG"

        /**
         * Carries only the recipe id, so every mode flag reads as false and no week id is built.
         */
        fun createDefaultIntent(context: Context, recipeId: String): Intent = Intent(context, RecipeActivity::class.java).apply {
            putExtras(bundleOf(BUNDLE_RECIPE_ID_EXTRA to recipeId))
        }

        /**
         * Always supplies both week-id parts, so updatePresenterData builds a non-null WeekId in
         * cooked mode.
         */
        fun createCookedModeIntent(context: Context, recipeId: String, weekId: WeekId): Intent =
            createDefaultIntent(context, recipeId).apply {
                putExtras(
                    bundleOf(
                        BUNDLE_RECIPE_ID_EXTRA to recipeId,
                        BUNDLE_RECIPE_COOKED_MODE_EXTRA to true,
                        BUNDLE_WEEK_ID_EXTRA to weekId.id,
                        BUNDLE_SUBSCRIPTION_ID_EXTRA to weekId.subscriptionId
                    )
                )
            }

        /**
         * Delivered mode can redirect straight to cooking steps. Passing a null weekId stores null
         * extras, and buildWeekId then returns null.
         */
        fun createDeliveredMode(
            context: Context,
            recipeId: String,
            redirectToCookingSteps: Boolean,
            weekId: WeekId? = WeekId("", ""),
        ): Intent = createDefaultIntent(context, recipeId).apply {
            putExtras(
                bundleOf(
                    BUNDLE_RECIPE_ID_EXTRA to recipeId,
                    BUNDLE_RECIPE_DELIVERED_MODE_EXTRA to true,
                    BUNDLE_REDIRECT_TO_COOKING_STEPS to redirectToCookingSteps,
                    BUNDLE_WEEK_ID_EXTRA to weekId?.id,
                    BUNDLE_SUBSCRIPTION_ID_EXTRA to weekId?.subscriptionId
                )
            )
        }

        /**
         * Editable mode can show the favourite item. As in createDeliveredMode, a null weekId
         * leads to a null WeekId in the presenter.
         */
        fun createEditableModeIntent(
            context: Context,
            recipeId: String,
            showFavoriteItem: Boolean = false,
            weekId: WeekId? = WeekId("", ""),
        ): Intent = createDefaultIntent(context, recipeId).apply {
            putExtras(
                bundleOf(
                    BUNDLE_RECIPE_ID_EXTRA to recipeId,
                    BUNDLE_RECIPE_EDITABLE_MODE_EXTRA to true,
                    BUNDLE_SHOW_FAVORITE_MENU_ITEM to showFavoriteItem,
                    BUNDLE_WEEK_ID_EXTRA to weekId?.id,
                    BUNDLE_SUBSCRIPTION_ID_EXTRA to weekId?.subscriptionId
                )
            )
        }
    }
}
