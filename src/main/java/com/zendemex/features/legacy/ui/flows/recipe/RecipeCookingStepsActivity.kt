/*
 * Hosts a recipe's cooking steps as pages in a ViewPager and acts as the passive view for
 * RecipeCookingStepsPresenter. Intent extras go to the presenter in onCreate, and showRecipe later
 * fills the pager; each page change is reported back to the presenter and to the visible step
 * fragment. Voice control runs through the presenter: turning it on creates a SpeechRecognizer and
 * a TextToSpeech engine, recognition callbacks go to the presenter, and the presenter then calls
 * view methods such as read, goToNextPage or restartSpeechRecognizer. Microphone permission goes
 * through EasyPermissions, with the system settings screen as a fallback. Menu items exist only
 * after onCreateOptionsMenu, so the presenter is told when they are ready.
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
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.legacy.R
import com.zendemex.features.food.cookingsteps.databinding.ARecipeCookingStepsBinding
import com.zendemex.features.legacy.ui.flows.recipe.cooking.BaseCookingFragment
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimersDialogFragment
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.presentation.extensions.setOnClickListenerWithDebounce
import com.zendemex.system.services.SystemHelper
import com.zendemex.tracking.ScreenNameTracker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Implements the view contract, gives child fragments the presenter as their RecipeCallback,
 * receives permission results from EasyPermissions, and listens to its own pager's page changes.
 */
@AndroidEntryPoint
class RecipeCookingStepsActivity :
    Hilt_RecipeCookingStepsActivity(),
    RecipeContract.View,
    RecipeCallbackProvider,
    EasyPermissions.PermissionCallbacks,
    ViewPager.OnPageChangeListener {

    /**
     * NONE skips locking, so the binding must only be touched on the main thread; it is first
     * inflated when onCreate calls setContentView.
     */
    private val binding: ARecipeCookingStepsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ARecipeCookingStepsBinding.inflate(layoutInflater)
    }

    /**
     * Also returned by getCallback and getPresenter, so fragments and the MVP base class share
     * this one instance.
     */
    @Inject lateinit var presenter: RecipeCookingStepsPresenter

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var systemHelper: SystemHelper

    @Inject lateinit var trackingHelper: ScreenNameTracker

    @Inject lateinit var stringProvider: StringProvider

    /**
     * Assigned in setupRecipeAdapter during onCreate; showRecipe, onPageSelected, goToNextPage and
     * getCurrentFragment all need it set first.
     */
    private lateinit var adapter: RecipeViewPagerAdapter
    /**
     * Assigned in setupAppBarLayoutParams; showImage reads its behavior, which that setup
     * guarantees is not null.
     */
    private lateinit var appBarLayoutParams: CoordinatorLayout.LayoutParams
    /**
     * Both mic drawables are loaded at the end of onCreate and swapped onto the voice control icon
     * by turnVoiceControlOn and turnVoiceControlOff.
     */
    private lateinit var drawableMicOff: Drawable
    private lateinit var drawableMicOn: Drawable
    /**
     * Built once in setupListener and attached to every SpeechRecognizer that
     * setupSpeechRecognizer creates.
     */
    private lateinit var recognitionListener: RecognitionListener

    /**
     * Stays null until onCreateOptionsMenu runs, so presenter calls that arrive earlier do nothing
     * because of the safe calls.
     */
    private var menuTimers: MenuItem? = null
    private var menuVoiceControl: MenuItem? = null
    /**
     * These three are non-null only while voice control is on; setup creates them lazily and the
     * stop helpers release them and set them back to null.
     */
    private var recognizerIntent: Intent? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private var textToSpeech: TextToSpeech? = null

    /**
     * Fragments in the pager get the presenter through this provider, so their events go straight
     * to it.
     */
    override fun getCallback(): RecipeCallback = presenter

    /**
     * updatePresenterData runs before setContentView so the presenter has the recipe id before any
     * view exists; if it fails it calls finish, but the rest of setup still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updatePresenterData()
        // Keeps the display awake while this window is visible so the screen does not dim during a
        // step.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        setupToolbar(showHomeAsUp = true)
        // The toolbar stays hidden until showRecipe calls showAppBarLayout.
        hideToolbar()
        setupRecipeAdapter()
        // Must run before any turnVoiceControlOn, because setupSpeechRecognizer reads the lateinit
        // recognitionListener.
        setupListener()
        setupAppBarLayoutParams()
        binding.buttonNextStep.setOnClickListenerWithDebounce(0L) {
            presenter.onNextStepClick()
        }
        drawableMicOff = resources.drawable(R.drawable.ic_mic_off)
        drawableMicOn = resources.drawable(R.drawable.ic_mic)
    }

    override fun onStop() {
        // Tells the presenter first so it can react while the activity is still in its pre-stop
        // state.
        presenter.onStopped()
        super.onStop()
    }

    /**
     * Releases the speech engines and removes this activity from the pager and the timers action
     * view, so those objects no longer call back into a destroyed activity.
     */
    override fun onDestroy() {
        stopSpeechRecognizer()
        stopTextToSpeech()
        binding.viewPager.clearOnPageChangeListeners()
        menuTimers?.actionView?.setOnClickListener(null)
        super.onDestroy()
    }

    /**
     * Each call replaces the adapter's content. The offscreen limit equals the page count, so
     * every step fragment stays alive; for 6 pages the limit is 6, and getCurrentFragment always
     * finds a live fragment. ViewPager does not fire onPageSelected for its initial page, so page
     * 0 is selected by hand. An empty recipe selects nothing.
     */
    override fun showRecipe(
        recipe: Recipe,
        showRatingInCookingDoneScreen: Boolean,
        weekId: WeekId?,
        isRecipeReviewEnabled: Boolean,
    ) {
        showAppBarLayout()
        adapter.setRecipe(recipe, showRatingInCookingDoneScreen, weekId, isRecipeReviewEnabled)
        binding.viewPager.offscreenPageLimit = adapter.count
        if (adapter.count > 0) {
            onPageSelected(0)
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    // Page Change Listener Callback
    override fun onPageSelected(position: Int) {
        title = adapter.getPageTitle(position)
        presenter.onPageSelected(position)

        val currentFragment = getCurrentFragment()
        currentFragment?.onScreenVisible()

        if (position == adapter.count - 1) {
            binding.buttonNextStep.visibility = View.GONE
        }
    }

    /**
     * Handles the return from the settings screen that the snackbar opens. The result code says
     * nothing about the permission, so it is checked again; if it is still missing nothing
     * happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_SETTINGS) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                presenter.onPermissionsGranted()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the microphone request code goes to EasyPermissions, which then calls
     * onPermissionsGranted or onPermissionsDenied on this activity.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        requestedPermissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == RC_READ_AUDIO) {
            EasyPermissions.onRequestPermissionsResult(
                requestCode,
                requestedPermissions,
                grantResults,
                this,
            )
        } else {
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, grantedPermissions: MutableList<String>) {
        // The presenter is told only when the microphone permission is among those granted.
        if (grantedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            presenter.onPermissionsGranted()
        }
    }

    /**
     * A plain denial is not reported; the presenter hears only about permanent denial, when asking
     * again would no longer show the system dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, deniedPermissions: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
            presenter.onPermissionsDenied()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // not used
    }

    override fun onPageScrollStateChanged(state: Int) {
        // not used
    }

    /**
     * The snackbar stays until dismissed. Its action opens this app's system details page and
     * starts it with REQ_SETTINGS, so onActivityResult checks the permission again on return.
     */
    override fun showPermissionSnackbar(text: String, actionText: String) {
        Snackbar.make(binding.layoutRoot, text, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                startActivityForResult(intent, REQ_SETTINGS)
            }
            .setActionTextColor(resources.color(R.color.neutral_100))
            .show()
    }

    /**
     * Does nothing when voice control is off, because textToSpeech is null then.
     */
    override fun stopReading() {
        textToSpeech?.stop()
    }

    /**
     * Cancels the current listening session and starts a new one with the same intent; does
     * nothing if no recognizer exists.
     */
    override fun restartSpeechRecognizer() {
        speechRecognizer?.run {
            cancel()
            startListening(recognizerIntent)
        }
    }

    override fun startListening() {
        speechRecognizer?.startListening(recognizerIntent)
    }

    /**
     * Back first moves one page earlier, so page 3 goes to page 2. On page 0 it pops a fragment
     * back stack entry, such as the timers dialog added with addToBackStack, and only with an
     * empty stack does the presenter decide.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            presenter.onBackButtonClick()
        }
    }

    /**
     * Both items start hidden and are stored so the presenter can show them later. The voice item
     * gets its own listener on the action view, since clicks on an action view do not reach
     * onOptionsItemSelected. onMenuInitialized comes last so the stored references are ready when
     * the presenter reacts.
     */
    override fun onCreateOptionsMenu(menu: Menu) = super.onCreateOptionsMenu(
        menu.also {
            menuInflater.inflate(R.menu.menu_recipe_details, it)
            menu.findItem(R.id.actionTimers).also { menutItem ->
                menutItem.title = stringProvider.getString("timers_header")
                menutItem.isVisible = false
                menuTimers = menutItem
            }
            menu.findItem(R.id.actionVoiceControl).also { menuItem ->
                menuItem.title = stringProvider.getString("voice_control_title")
                menuItem.isVisible = false
                menuItem.actionView?.setOnClickListener {
                    presenter.onVoiceControlClick()
                }
                menuItem.actionView?.contentDescription = stringProvider.getString(
                    key = "voice.control.activate",
                )
                menuVoiceControl = menuItem
            }
            presenter.onMenuInitialized()
        },
    )

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Up goes straight to the presenter, skipping the page-by-page stepping done by
        // onBackPressed.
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

    private fun showAppBarLayout() {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun showNextButton(show: Boolean) {
        binding.buttonNextStep.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Moves forward with animation only when a next page exists; with 5 pages, current item 4
     * gives 5, which is not below 5, so nothing happens.
     */
    override fun goToNextPage() {
        val currentPage = binding.viewPager.currentItem + 1
        if (currentPage < adapter.count) {
            binding.viewPager.setCurrentItem(currentPage, true)
        }
    }

    /**
     * On page 0 the target is -1, so the call is ignored.
     */
    override fun goToPreviousPage() {
        val currentPage = binding.viewPager.currentItem - 1
        if (currentPage >= 0) {
            binding.viewPager.setCurrentItem(currentPage, true)
        }
    }

    /**
     * Does nothing when voice control is off. QUEUE_FLUSH drops whatever is still being spoken,
     * and when no step fragment is found it falls back to empty text.
     */
    override fun read() {
        val textToSpeech = textToSpeech ?: return
        val currentFragment = getCurrentFragment()

        val readableData = currentFragment?.getReadableData() ?: ""
        textToSpeech.speak(readableData, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Loads the header backdrop image and reports the outcome to the presenter through the
     * listener.
     */
    override fun loadImage(imageUrlLink: String?, className: String) {
        imageLoader.loadImageByViewSize(
            binding.imageViewBackDrop,
            imageUrlLink,
            className,
            0,
            false,
            object : ImageLoader.ImageRequestListener {
                override fun onLoadFailed(exception: Throwable): Boolean {
                    presenter.onImageLoadError()
                    return false
                }

                override fun onResourceReady(): Boolean {
                    presenter.onImageLoadSuccess()
                    return false
                }
            },
        )
    }

    override fun showImage(show: Boolean) {
        // The cast depends on setupAppBarLayoutParams having installed an AppBarLayout.Behavior
        // when the layout had none.
        val behavior = (appBarLayoutParams.behavior as AppBarLayout.Behavior)
        // totalScrollRange is how far the bar can collapse; with a range of 400 px, hiding sets
        // the offset to -400.
        val height = binding.appBarLayout.totalScrollRange
        behavior.setDragCallback(
            object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout) = show
            },
        )
        // A zero offset when showing puts the bar back at its expanded position. A negative full
        // scroll range collapses it and hides the image. The drag callback also stops the user
        // dragging a hidden image back open.
        behavior.setTopAndBottomOffset(if (!show) -height else 0)
    }

    override fun showImageProgress(show: Boolean) {
        if (show) {
            binding.progressViewBackDrop.show()
        } else {
            binding.progressViewBackDrop.hide()
        }
    }

    /**
     * Looks up an existing dialog by its tag so a second one is not stacked. A new dialog goes on
     * the back stack, so onBackPressed on page 0 pops it; an existing one just has its dialog
     * shown again.
     */
    override fun showTimersDialog(recipeTimers: List<TimerUiModel>) {
        val oldFragment =
            supportFragmentManager.findFragmentByTag(TimersDialogFragment::class.java.simpleName) as?
                TimersDialogFragment
        if (oldFragment == null) {
            // The list is copied into an ArrayList because newInstance takes that type.
            val newFragment = TimersDialogFragment.newInstance(ArrayList(recipeTimers))
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            newFragment.show(
                transaction,
                TimersDialogFragment::class.java.simpleName,
            )
        } else {
            oldFragment.dialog?.show()
        }
    }

    /**
     * The cook icon is set only when asked for; otherwise the icon is cleared to null.
     */
    override fun setNextButtonMessage(message: String, showCookItIcon: Boolean) {
        binding.buttonNextStep.text = message
        binding.buttonNextStep.icon =
            if (showCookItIcon) ContextCompat.getDrawable(this, R.drawable.ic_cook) else null
    }

    override fun close() {
        finish()
    }

    /**
     * Makes the timers item visible and writes the count into its action view, so 3 timers show as
     * "3". The click listener is set again on each call because action view clicks bypass
     * onOptionsItemSelected.
     */
    override fun showTimers(amountOfTimers: Int, contentDescription: String) {
        menuTimers?.run {
            isVisible = true
            actionView?.run {
                findViewById<TextView?>(R.id.timersCount)?.apply {
                    text = amountOfTimers.toString()
                    setContentDescription(contentDescription)
                }
                setOnClickListener {
                    presenter.onTimersClick()
                }
            }
        }
    }

    override fun hasRecordAudioPermission(): Boolean =
        EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)

    override fun requestRecordAudioPermission(rationale: String) {
        EasyPermissions.requestPermissions(
            this,
            rationale,
            RC_READ_AUDIO,
            Manifest.permission.RECORD_AUDIO,
        )
    }

    /**
     * The tap target is shown only when the voice item is visible and has an action view. Tapping
     * the target also triggers the voice control click in the presenter. The tag lets the overlay
     * view be found by tag.
     */
    override fun showFeatureDiscoveryForVoiceControl(title: String, message: String) {
        menuVoiceControl?.run {
            if (isVisible && actionView != null) {
                TapTargetView.showFor(
                    this@RecipeCookingStepsActivity,
                    TapTarget.forView(actionView, title, message)
                        .transparentTarget(true)
                        .textColor(R.color.neutral_100)
                        .drawShadow(true)
                        .targetRadius(50),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            presenter.onVoiceControlClick()
                        }
                    },
                ).apply {
                    tag = "VOICE_CONTROL_FEATURE_DISCOVERY_VIEW_TEST_TAG"
                }
            }
        }
    }

    /**
     * The setup helpers reuse existing engines, but setupSpeechRecognizer starts listening again
     * on each call.
     */
    override fun turnVoiceControlOn(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOn)
        setupSpeechRecognizer()
        setupTextToSpeech()

        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    /**
     * Both engines are destroyed and set to null, so the next turnVoiceControlOn builds fresh
     * ones.
     */
    override fun turnVoiceControlOff(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOff)
        stopSpeechRecognizer()
        stopTextToSpeech()

        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    override fun showVoiceControlMenuItem(show: Boolean) {
        menuVoiceControl?.isVisible = show
    }

    override fun showTimersMenuItem(show: Boolean) {
        menuTimers?.isVisible = show
    }

    /**
     * A missing recipe id makes requireNotNull throw; that and any other failure is logged, shown
     * as a toast, and the activity finishes. The rating flag defaults to false and the week id may
     * end up null.
     */
    private fun updatePresenterData() {
        try {
            val recipeId: String = requireNotNull(intent.getStringExtra(BUNDLE_RECIPE_ID_EXTRA))
            val showRatingInCookingDoneScreen =
                intent.getBooleanExtra(BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN, false)
            val weekId: WeekId? = buildWeekId(
                weekId = intent.getStringExtra(BUNDLE_WEEK_ID_EXTRA),
                subscriptionId = intent.getStringExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA),
            )

            presenter.initializeData(
                recipeId = recipeId,
                showRatingInCookingDoneScreen = showRatingInCookingDoneScreen,
                weekId = weekId,
            )
        } catch (e: Throwable) {
            Timber.tag(ACTIVITY_TAG).e(e)
            showError(stringProvider.getString("toast_error_has_occurred_try_later"))
            close()
        }
    }

    /**
     * A WeekId is built only when both parts are present; a week id with a null subscription id
     * gives null.
     */
    private fun buildWeekId(weekId: String?, subscriptionId: String?): WeekId? {
        if (weekId != null && subscriptionId != null) {
            return WeekId(weekId, subscriptionId)
        } else {
            return null
        }
    }

    /**
     * The activity registers itself as the page listener here and removes it in onDestroy.
     */
    private fun setupRecipeAdapter() {
        adapter = RecipeViewPagerAdapter(supportFragmentManager, stringProvider)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
    }

    /**
     * Only readiness, errors, final results and partial results reach the presenter; the other
     * callbacks just log. A null results bundle passes a null list to the presenter.
     */
    private fun setupListener() {
        recognitionListener =
            object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) {
                    Timber.d("onReadyForSpeech")
                    presenter.onReadyForSpeech()
                }

                override fun onBeginningOfSpeech() {
                    Timber.d("onBeginningOfSpeech")
                }

                override fun onBufferReceived(buffer: ByteArray?) {
                    Timber.d("onBufferReceived")
                }

                override fun onEndOfSpeech() {
                    Timber.d("onEndOfSpeech")
                }

                override fun onError(error: Int) {
                    Timber.d("onError $error")
                    presenter.onSpeechRecognizerError(error)
                }

                override fun onResults(results: Bundle?) {
                    presenter.onSpeechResult(
                        results?.getStringArrayList(
                            SpeechRecognizer.RESULTS_RECOGNITION,
                        ),
                    )
                }

                override fun onPartialResults(results: Bundle?) {
                    presenter.onPartialResults(
                        results?.getStringArrayList(
                            SpeechRecognizer.RESULTS_RECOGNITION,
                        ),
                    )
                }

                override fun onEvent(eventType: Int, params: Bundle?) {
                    Timber.d("onEvent")
                }

                override fun onRmsChanged(rmsdB: Float) {
                }
            }
    }

    /**
     * The engine is created once per voice session, and its init callback runs later. The language
     * comes from the presenter; an unsupported or missing language is only logged and the engine
     * is kept.
     */
    private fun setupTextToSpeech() {
        if (textToSpeech == null) {
            textToSpeech =
                TextToSpeech(this) { status ->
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
     * The recognizer and its intent are built once per voice session: the presenter's language,
     * free-form model, partial results on, and a dictation mode extra. Listening starts on every
     * call.
     */
    private fun setupSpeechRecognizer() {
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
            speechRecognizer?.run { setRecognitionListener(recognitionListener) }

            recognizerIntent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .apply {
                        putExtras(
                            bundleOf(
                                RecognizerIntent.EXTRA_LANGUAGE to presenter.language,
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL to RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                                RecognizerIntent.EXTRA_CALLING_PACKAGE to application.packageName,
                                RecognizerIntent.EXTRA_PARTIAL_RESULTS to true,
                                "android.speech.extra.DICTATION_MODE" to true,
                            ),
                        )
                    }
        }
        // Not null here, because the recognizer either already existed or was just created above.
        speechRecognizer!!.startListening(recognizerIntent)
    }

    /**
     * Stops, cancels and destroys the recognizer; any exception is logged rather than thrown.
     */
    private fun stopSpeechRecognizer() {
        try {
            speechRecognizer?.run {
                stopListening()
                cancel()
                destroy()
            }
            speechRecognizer = null
        } catch (e: Exception) {
            Timber.e(e, "Non-fatal exception when destroying the speech recognizer")
        }
    }

    /**
     * shutdown releases the engine, and the null lets setupTextToSpeech create a new one later.
     */
    private fun stopTextToSpeech() {
        textToSpeech?.run {
            stop()
            shutdown()
        }
        textToSpeech = null
    }

    private fun getMenuVoiceControlImageView(): ImageView? {
        return menuVoiceControl?.actionView?.findViewById(R.id.iconImageView)
    }

    /**
     * Returns null when the adapter's current item is not a BaseCookingFragment, and callers then
     * skip their fragment work.
     */
    private fun getCurrentFragment(): BaseCookingFragment? {
        return adapter.getCurrentItem(binding.viewPager) as? BaseCookingFragment
    }

    /**
     * Installs a default AppBarLayout.Behavior when the layout declares none, so showImage always
     * has one to cast and drive.
     */
    private fun setupAppBarLayoutParams() {
        appBarLayoutParams = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
    }

    /**
     * The two request codes differ, so onActivityResult and onRequestPermissionsResult can tell
     * the settings return apart from the permission dialog result.
     */
    companion object {
        private const val BUNDLE_RECIPE_ID_EXTRA = "BUNDLE_RECIPE_ID_EXTRA"
        private const val BUNDLE_WEEK_ID_EXTRA = "BUNDLE_WEEK_ID_EXTRA"
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN = "BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN"
        private const val ACTIVITY_TAG = "RECIPE_ACTIVITY_TAG"
        private const val RC_READ_AUDIO = 135
        private const val REQ_SETTINGS = 136

        /**
         * Creates an intent to open the activity.
         *
         * @param context The context.
         * @param recipeId The id of the recipe.
         * @param weekId The id of the week.
         * @return An intent to open the activity.
         */
        fun createIntent(
            context: Context,
            recipeId: String,
            weekId: WeekId,
            showRatingInCookingDoneScreen: Boolean = false,
        ): Intent {
            // The WeekId is split into two string extras here, and buildWeekId puts them back
            // together when the activity reads them.
            return Intent(context, RecipeCookingStepsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtras(
                    bundleOf(
                        BUNDLE_RECIPE_ID_EXTRA to recipeId,
                        BUNDLE_WEEK_ID_EXTRA to weekId.id,
                        BUNDLE_SUBSCRIPTION_ID_EXTRA to weekId.subscriptionId,
                        BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN to showRatingInCookingDoneScreen,
                    ),
                )
            }
        }
    }
}
