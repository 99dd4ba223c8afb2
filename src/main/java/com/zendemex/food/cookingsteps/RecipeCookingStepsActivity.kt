/*
 * Runs a recipe's cooking steps as pages in a ViewPager, with a presenter that decides what
 * happens and calls back into this activity through its view methods. Intent extras are handed to
 * the presenter first. The pager, the next button and the back key move between steps, and each
 * page change is reported to the presenter and to the visible step fragment. Voice control keeps a
 * SpeechRecognizer and TextToSpeech pair that is created when turned on and released when turned
 * off or destroyed, and its RECORD_AUDIO permission goes through EasyPermissions or the system app
 * settings screen. Menu items, the timers dialog and the collapsible backdrop image are also shown
 * or hidden on the presenter's command.
 */
package com.zendemex.food.cookingsteps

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
import com.zendemex.features.food.cookingsteps.R
import com.zendemex.features.food.cookingsteps.databinding.ARecipeCookingStepsBinding
import com.zendemex.food.cookingsteps.cooking.BaseCookingFragment
import com.zendemex.food.cookingsteps.timers.TimersDialogFragment
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.presentation.extensions.setOnClickListenerWithDebounce
import com.zendemex.tracking.ScreenNameTracker

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Serves as its own page change listener and permission callback target, and exposes the presenter
 * as the callback that step fragments use.
 */
class RecipeCookingStepsActivity :
    Hilt_RecipeCookingStepsActivity(),
    RecipeContract.View,
    RecipeCallbackProvider,
    EasyPermissions.PermissionCallbacks,
    ViewPager.OnPageChangeListener {

    companion object {

        /**
         * These extra keys are written by createIntent and read back in updatePresenterData, so
         * both sides must use the same constants.
         */
        private const val BUNDLE_RECIPE_ID_EXTRA = "BUNDLE_RECIPE_ID_EXTRA"
        private const val BUNDLE_WEEK_ID_EXTRA = "BUNDLE_WEEK_ID_EXTRA"
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN = "BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN"
        /**
         * The two request codes keep a return from the app settings screen apart from a runtime
         * permission dialog result.
         */
        private const val PERMISSION_DENIED_PERMANENTLY_ANDROID_APP_SETTING_REQUEST_CODE = 136
        private const val REQUEST_CODE_RECORD_AUDIO = 135
        /**
         * Index of the first step page, used to select it after the recipe loads and to decide
         * when back leaves the pager.
         */
        private const val PAGE_POS_INITIAL = 0
        /**
         * Set as the tag of the feature discovery view so that it can be found by tag.
         */
        private const val VOICE_CONTROL_FEATURE_DISCOVERY_VIEW_TEST_TAG = "VOICE_CONTROL_FEATURE_DISCOVERY_VIEW_TEST_TAG"

        /**
         * Splits the WeekId into its id and subscriptionId strings, because updatePresenterData
         * rebuilds it only when both are present.
         */
        fun createIntent(
            context: Context,
            recipeId: String,
            weekId: WeekId,
            showRatingInCookingDoneScreen: Boolean
        ): Intent {
            return Intent(context, RecipeCookingStepsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtras(
                    bundleOf(
                        BUNDLE_RECIPE_ID_EXTRA to recipeId,
                        BUNDLE_WEEK_ID_EXTRA to weekId.id,
                        BUNDLE_SUBSCRIPTION_ID_EXTRA to weekId.subscriptionId,
                        BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN to showRatingInCookingDoneScreen
                    )
                )
            }
        }
    }

    @Inject
    lateinit var trackingHelper: ScreenNameTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var presenter: RecipeCookingStepsPresenter

    /**
     * Only the main thread touches the binding, so no lazy synchronisation is used; setContentView
     * in onCreate triggers the inflation.
     */
    private val binding: ARecipeCookingStepsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ARecipeCookingStepsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in setupRecipeAdapter during onCreate; page callbacks and getCurrentFragment depend
     * on it.
     */
    private lateinit var adapter: RecipeViewPagerAdapter
    /**
     * Null while voice control is off; turnVoiceControlOn creates it, and turnVoiceControlOff or
     * onDestroy shut it down and set it back to null.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Follows the same lifecycle as textToSpeech, and recognizerIntent is built alongside it.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    private var recognizerIntent: Intent? = null
    /**
     * Built in onCreate by setupListener, before any recognizer can be created and attached to it.
     */
    private lateinit var recognitionListener: RecognitionListener
    /**
     * Null until onCreateOptionsMenu runs, so view methods that call it with ?. do nothing if the
     * presenter reaches them earlier.
     */
    private var menuTimers: MenuItem? = null
    private lateinit var drawableMicOn: Drawable
    private lateinit var drawableMicOff: Drawable
    private var menuVoiceControl: MenuItem? = null
    /**
     * Cached in onCreate so that showImage can reach the app bar's scroll behavior.
     */
    private lateinit var appBarLayoutParams: CoordinatorLayout.LayoutParams

    /**
     * Step fragments reach the presenter through this provider rather than holding it themselves.
     */
    override val callback: RecipeCallback
        get() = presenter

    /**
     * The presenter receives its data before any view setup. The recognition listener and the app
     * bar behavior must exist before voice control or showImage can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updatePresenterData()

        // Stops the display from sleeping while the user cooks from the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        setupToolbar(true)
        // The toolbar stays hidden until showRecipe makes the app bar visible.
        hideToolbar()
        setupRecipeAdapter()
        setupListener()
        setupAppBarLayoutParams()

        // Passes a debounce interval of zero.
        binding.buttonNextStep.setOnClickListenerWithDebounce(0L) {
            presenter.onNextStepClick()
        }

        drawableMicOff = resources.drawable(R.drawable.ic_mic_off)
        drawableMicOn = resources.drawable(R.drawable.ic_mic)
    }

    override fun onStop() {
        // The presenter is told before the superclass stops.
        presenter.onStopped()
        super.onStop()
    }

    /**
     * Releases the speech engines and detaches the listeners that point back at this activity.
     */
    override fun onDestroy() {
        stopSpeechRecognizer()
        stopTextToSpeech()
        binding.viewPager.clearOnPageChangeListeners()
        menuTimers?.actionView?.setOnClickListener(null)
        super.onDestroy()
    }

    /**
     * Setting offscreenPageLimit to the page count keeps every step fragment alive; with six pages
     * the limit is six. The first page is selected by hand because the pager reports no selection
     * for the page it starts on.
     */
    override fun showRecipe(stepsCount: Int, showRatingInCookingDoneScreen: Boolean, weekId: WeekId?) {
        showAppBarLayout()
        adapter.setRecipe(stepsCount, showRatingInCookingDoneScreen, weekId)
        binding.viewPager.offscreenPageLimit = adapter.count
        if (adapter.count > 0) {
            onPageSelected(PAGE_POS_INITIAL)
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showError(errorMessage: String) = showToast(errorMessage)

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    /**
     * The work is posted so that it runs after the pager's current pass, when the page fragment
     * can be looked up. The title, the presenter and the fragment all learn of the new page.
     */
    override fun onPageSelected(position: Int) {
        binding.root.post {
            setTitle(adapter.getPageTitle(position))
            presenter.onPageSelected(position)
            getCurrentFragment()?.onScreenVisible()

            // The next button is hidden on the last page, for example position 5 of 6. Showing it
            // again elsewhere is left to showNextButton.
            if (position == adapter.count - 1) {
                binding.buttonNextStep.visibility = View.GONE
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * No permission callback arrives after the settings screen, so the permission is checked again
     * here and the presenter is told only if it is now granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PERMISSION_DENIED_PERMANENTLY_ANDROID_APP_SETTING_REQUEST_CODE) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                presenter.onPermissionsGranted()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the record-audio request is sent to EasyPermissions, which then calls
     * onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, requestedPermissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            EasyPermissions.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults, this)
        } else {
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, grantedPermissions: MutableList<String>) {
        if (grantedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            presenter.onPermissionsGranted()
        }
    }

    /**
     * Only a permanent denial reaches the presenter. An ordinary denial is ignored here.
     */
    override fun onPermissionsDenied(requestCode: Int, deniedPermissions: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
            presenter.onPermissionsDenied()
        }
    }

    /**
     * The snackbar stays until it is acted on. Its action opens this package's settings page, and
     * the result comes back to onActivityResult with the settings request code.
     */
    override fun showPermissionSnackbar(text: String, actionText: String) {
        Snackbar.make(binding.layoutRoot, text, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, PERMISSION_DENIED_PERMANENTLY_ANDROID_APP_SETTING_REQUEST_CODE)
            }
            .setActionTextColor(resources.color(R.color.neutral_100))
            .show()
    }

    override fun stopReading() {
        textToSpeech?.stop()
    }

    /**
     * Cancelling first ends the current session, then listening restarts with the same intent.
     * Nothing happens while the recognizer is null.
     */
    override fun restartSpeechRecognizer() {
        speechRecognizer?.apply {
            cancel()
            startListening(recognizerIntent)
        }
    }

    override fun startListening() {
        speechRecognizer?.startListening(recognizerIntent)
    }

    /**
     * Back first steps one page back, for example from page 3 to page 2. On the first page it pops
     * the fragment back stack, such as the timers dialog, and only with an empty stack does it
     * close the activity.
     */
    override fun onBackPressed() {
        val currentPagePos = binding.viewPager.currentItem
        when {
            currentPagePos != PAGE_POS_INITIAL -> binding.viewPager.currentItem = currentPagePos - 1
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> close()
        }
    }

    /**
     * Both items start hidden, and presenter.onMenuInitialized is called only after they are
     * stored, so its show calls find them. The voice item's action view gets its own click
     * listener, because taps on an action view do not reach onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recipe_details, menu)

        menuTimers = menu.findItem(R.id.actionTimers).apply {
            title = stringProvider.getString("timers_header")
            isVisible = false
        }
        menuVoiceControl = menu.findItem(R.id.actionVoiceControl).apply {
            title = stringProvider.getString("voice_control_title")
            isVisible = false
            actionView?.setOnClickListener {
                presenter.onVoiceControlClick()
            }
            actionView?.contentDescription = stringProvider.getString("voice.control.activate")
        }

        presenter.onMenuInitialized()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home arrow closes the activity, and other ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false

        when (item.itemId) {
            android.R.id.home -> {
                close()
                result = true
            }
            R.id.actionTimers -> {
                presenter.onTimersClick()
                result = true
            }
            R.id.actionVoiceControl -> {
                presenter.onVoiceControlClick()
                result = true
            }
            else -> result = super.onOptionsItemSelected(item)
        }

        return result
    }

    private fun showAppBarLayout() {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun showNextButton(show: Boolean) {
        binding.buttonNextStep.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Bounds-checked: with four pages, current item 3 gives 4, which is not below 4, so nothing
     * happens.
     */
    override fun goToNextPage() {
        val nextPage = binding.viewPager.currentItem + 1
        if (nextPage < adapter.count) {
            binding.viewPager.setCurrentItem(nextPage, true)
        }
    }

    /**
     * On the first page the previous index is -1, so nothing happens.
     */
    override fun goToPreviousPage() {
        val previousPage = binding.viewPager.currentItem - 1
        if (previousPage >= 0) {
            binding.viewPager.setCurrentItem(previousPage, true)
        }
    }

    /**
     * Does nothing until text to speech exists. An empty string is spoken when there is no current
     * fragment, and QUEUE_FLUSH drops any speech still playing.
     */
    override fun read() {
        val textToSpeech = textToSpeech ?: return
        val fragment = getCurrentFragment()
        val dataToRead = fragment?.getReadableData() ?: ""
        textToSpeech.speak(dataToRead, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Both load outcomes are reported to the presenter, which drives the image and progress views
     * from them.
     */
    override fun loadImage(imageUrlLink: String?, className: String) {
        imageLoader.loadImageByViewSize(
            binding.imageViewBackDrop,
            imageUrlLink,
            className,
            0,
            false,
            object : ImageLoader.ImageRequestListener {

                override fun onResourceReady(): Boolean {
                    presenter.onImageLoadSuccess()
                    return false
                }

                override fun onLoadFailed(exception: Throwable): Boolean {
                    presenter.onImageLoadError()
                    return false
                }
            }
        )
    }

    override fun showImage(show: Boolean) {
        val layoutParams = appBarLayoutParams
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        val appbarRange = binding.appBarLayout.totalScrollRange

        // The drag callback captures show, so the user can drag the bar only while the image is
        // meant to be visible; for example, with a totalScrollRange of 600, hiding sets an offset
        // of -600.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = show
        })

        // A negative offset of the full scroll range collapses the app bar and hides the image;
        // dragging is turned off so the user cannot pull it back out. Zero expands it again.
        behavior.setTopAndBottomOffset(if (!show) -appbarRange else 0)
    }

    /**
     * Separate progress view for the backdrop image, independent of showProgress.
     */
    override fun showImageProgress(show: Boolean) {
        if (show) {
            binding.progressViewBackDrop.show()
        } else {
            binding.progressViewBackDrop.hide()
        }
    }

    /**
     * An existing dialog found by tag is shown again. Otherwise a new one is added to the back
     * stack, so onBackPressed can pop it.
     */
    override fun showTimersDialog(recipeTimers: List<TimerUiModel>) {
        val timersDialogFragment = supportFragmentManager.findFragmentByTag(TimersDialogFragment::class.java.simpleName)
        when (timersDialogFragment) {
            is TimersDialogFragment -> timersDialogFragment.dialog?.show()
            else -> TimersDialogFragment.newInstance(ArrayList(recipeTimers)).also {
                it.show(supportFragmentManager.beginTransaction().addToBackStack(null), TimersDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * A null icon removes any cook icon left from an earlier step.
     */
    override fun setNextButtonMessage(message: String, showCookItIcon: Boolean) {
        binding.buttonNextStep.text = message
        binding.buttonNextStep.icon = if (showCookItIcon) {
            ContextCompat.getDrawable(this, R.drawable.ic_cook)
        } else {
            null
        }
    }

    override fun close() {
        finish()
    }

    /**
     * Makes the timers item visible, writes the count and description into its action layout, and
     * routes action view taps to the presenter.
     */
    override fun showTimers(amountOfTimers: Int, contentDescription: String) {
        menuTimers?.apply {
            isVisible = true
            actionView?.run {
                findViewById<TextView>(R.id.timersCount)?.let {
                    it.text = amountOfTimers.toString()
                    it.contentDescription = contentDescription
                }
                setOnClickListener {
                    presenter.onTimersClick()
                }
            }
        }
    }

    override fun hasRecordAudioPermission(): Boolean = EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)

    /**
     * The result arrives in onRequestPermissionsResult under REQUEST_CODE_RECORD_AUDIO.
     */
    override fun requestRecordAudioPermission(rationale: String) {
        EasyPermissions.requestPermissions(
            this,
            rationale,
            REQUEST_CODE_RECORD_AUDIO,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Runs only when the voice item is visible and has an action view to point at. Tapping the
     * target acts like tapping the voice control.
     */
    override fun showFeatureDiscoveryForVoiceControl(title: String, message: String) {
        menuVoiceControl?.run {
            if (isVisible && actionView != null) {
                TapTargetView.showFor(
                    this@RecipeCookingStepsActivity,
                    TapTarget.forView(
                        actionView,
                        title,
                        message
                    )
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
                ).apply {
                    tag = VOICE_CONTROL_FEATURE_DISCOVERY_VIEW_TEST_TAG
                }
            }
        }
    }

    /**
     * setupSpeechRecognizer starts listening at once, so turning voice control on starts
     * recognition immediately. Engines that already exist are reused.
     */
    override fun turnVoiceControlOn(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOn)
        setupSpeechRecognizer()
        setupTextToSpeech()
        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    /**
     * The icon and description are switched back, and both engines are released so the next
     * turn-on creates fresh ones.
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
     * requireNotNull throws when the recipe id extra is missing. Any failure while initialising is
     * logged and shown as a generic error, and the activity is finished.
     */
    private fun updatePresenterData() {
        try {
            presenter.initializeData(
                requireNotNull(intent.getStringExtra(BUNDLE_RECIPE_ID_EXTRA)),
                intent.getBooleanExtra(BUNDLE_SHOW_RATING_IN_COOKING_DONE_SCREEN, false),
                buildWeekId(intent.getStringExtra(BUNDLE_WEEK_ID_EXTRA), intent.getStringExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA))
            )
        } catch (throwable: Throwable) {
            Timber.tag("RECIPE_ACTIVITY_TAG").e(throwable)
            showError(stringProvider.getString("toast_error_has_occurred_try_later"))
            close()
        }
    }

    /**
     * Returns null when either part is missing, so the presenter receives either a whole WeekId or
     * none.
     */
    private fun buildWeekId(weekId: String?, subscriptionId: String?): WeekId? =
        if (weekId != null && subscriptionId != null) {
            WeekId(id = weekId, subscriptionId = subscriptionId)
        } else {
            null
        }

    /**
     * The adapter builds the step fragments through the activity's fragment manager and uses the
     * string provider.
     */
    private fun setupRecipeAdapter() {
        adapter = RecipeViewPagerAdapter(supportFragmentManager, stringProvider)
        binding.viewPager.apply {
            adapter = this@RecipeCookingStepsActivity.adapter
            addOnPageChangeListener(this@RecipeCookingStepsActivity)
        }
    }

    /**
     * Readiness, error codes, final results and partial results go to the presenter. The other
     * events are only logged.
     */
    private fun setupListener() {
        recognitionListener = object : RecognitionListener {

            override fun onReadyForSpeech(bundle: Bundle?) {
                Timber.d("onReadyForSpeech")
                presenter.onReadyForSpeech()
            }

            override fun onBeginningOfSpeech() {
                Timber.d("onBeginningOfSpeech")
            }

            override fun onRmsChanged(v: Float) = Unit

            override fun onBufferReceived(bytes: ByteArray?) {
                Timber.d("onBufferReceived")
            }

            override fun onEndOfSpeech() {
                Timber.d("onEndOfSpeech")
            }

            override fun onError(i: Int) {
                Timber.d("onError $i")
                presenter.onSpeechRecognizerError(i)
            }

            override fun onResults(bundle: Bundle?) {
                // Matches may be null if the bundle or the list is absent, and the presenter
                // receives that null.
                val matches = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                presenter.onSpeechResult(matches)
            }

            override fun onPartialResults(bundle: Bundle?) {
                val matches = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                presenter.onPartialResults(matches)
            }

            override fun onEvent(i: Int, bundle: Bundle?) = Timber.d("onEvent")
        }
    }

    /**
     * The engine starts asynchronously. Its language is set inside the init callback from
     * presenter.language, and an unsupported or missing language is only logged.
     */
    private fun setupTextToSpeech() {
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(this) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    Timber.d("Text to speech set")
                    val result = textToSpeech?.setLanguage(Locale(presenter.language))
                    when (result) {
                        TextToSpeech.LANG_MISSING_DATA,
                        TextToSpeech.LANG_NOT_SUPPORTED -> "This Language is not supported".also { Timber.d(it) }
                    }
                } else {
                    Timber.d("Initialization Failed!")
                }
            }
        }
    }

    /**
     * The recognizer and its intent are made once, with partial results enabled so that
     * onPartialResults fires. Every call then starts listening, including calls on an existing
     * recognizer.
     */
    private fun setupSpeechRecognizer() {
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
            speechRecognizer?.setRecognitionListener(recognitionListener)

            recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtras(
                    bundleOf(
                        RecognizerIntent.EXTRA_LANGUAGE to presenter.language,
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL to RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                        RecognizerIntent.EXTRA_CALLING_PACKAGE to application.packageName,
                        RecognizerIntent.EXTRA_PARTIAL_RESULTS to true,
                        "android.speech.extra.DICTATION_MODE" to true,
                    )
                )
            }
        }
        speechRecognizer!!.startListening(recognizerIntent)
    }

    /**
     * stopListening, cancel and destroy run in that order. An exception thrown while releasing is
     * logged, not rethrown, so onDestroy goes on.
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
     * Shutdown releases the engine, and nulling it lets setupTextToSpeech create a new one next
     * time.
     */
    private fun stopTextToSpeech() {
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        textToSpeech = null
    }

    /**
     * The mic icon lives inside the voice item's action layout, so it is null until the menu
     * exists.
     */
    private fun getMenuVoiceControlImageView(): ImageView? = menuVoiceControl?.actionView?.findViewById(R.id.iconImageView)

    /**
     * Null when the adapter's current item is not a BaseCookingFragment, which read and
     * onPageSelected allow for.
     */
    private fun getCurrentFragment(): BaseCookingFragment? =
        adapter.getCurrentItem(binding.viewPager) as? BaseCookingFragment

    /**
     * A default Behavior is installed when none is set, so the cast in showImage finds an
     * AppBarLayout.Behavior.
     */
    private fun setupAppBarLayoutParams() {
        appBarLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
    }
}
