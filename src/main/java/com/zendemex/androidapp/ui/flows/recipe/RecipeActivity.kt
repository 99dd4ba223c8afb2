/*
 * Hosts a recipe as a swipeable ViewPager of step pages and acts as the passive view for
 * RecipePresenter. The presenter gets the intent extras first, then drives the screen through the
 * RecipeContract.View methods. Page changes, menu clicks, permission results, image-load outcomes
 * and speech events are forwarded back to it. Menu items, the speech recognizer, text-to-speech
 * and the recognizer intent are fields that stay null until their setup runs. The menu items are
 * filled in onCreateOptionsMenu, and the voice objects are created when voice control is turned on
 * and released when it is turned off or the activity is destroyed.
 */
package com.zendemex.androidapp.ui.flows.recipe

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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ARecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeShareView
import com.zendemex.androidapp.ui.flows.recipe.cooking.BaseCookingFragment
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel
import com.zendemex.androidapp.ui.flows.recipe.timers.TimersDialogFragment
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.system.services.SystemHelper
import com.zendemex.tracking.ScreenNameTracker
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Displays the step by step instructions for preparing a given recipe
 */
class RecipeActivity : BaseRecipeActivity(),
    RecipeContract.View,
    RecipeCallbackProvider,
    EasyPermissions.PermissionCallbacks,
    ViewPager.OnPageChangeListener,
    Injectable {

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking because
     * the binding is only touched from the main thread here.
     */
    private val binding: ARecipeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ARecipeBinding.inflate(layoutInflater)
    }

    /**
     * Read in updatePresenterData right after super.onCreate, so it must already be injected by
     * then or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: RecipePresenter

    @Inject
    lateinit var trackingHelper: ScreenNameTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var systemHelper: SystemHelper

    /**
     * Returns the same presenter instance as getCallback, so the base activity and child fragments
     * talk to one object.
     */
    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun getCallback(): RecipeCallback = presenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Falls back to an empty string before the adapter has a current page or when that page is not
     * a BaseCookingFragment.
     */
    override fun getScreenName() = getCurrentFragment()?.screenName ?: ""

    private lateinit var adapter: RecipeViewPagerAdapter

    /**
     * Null while voice control is off. setupTextToSpeech creates it and stopTextToSpeech shuts it
     * down and clears it, so read() and stopReading() do nothing while it is null.
     */
    private var textToSpeech: TextToSpeech? = null
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built once together with speechRecognizer and reused for every startListening call,
     * including restarts.
     */
    private var recognizerIntent: Intent? = null

    /**
     * Created in onCreate, before any menu or voice action can run, so setupSpeechRecognizer can
     * always attach it.
     */
    private lateinit var recognitionListener: RecognitionListener

    /**
     * The four menu fields stay null until onCreateOptionsMenu runs, so every presenter-driven
     * menu update uses safe calls and is silently dropped if it comes earlier.
     */
    private var menuFavorite: MenuItem? = null
    private var menuTimers: MenuItem? = null
    private var menuVoiceControl: MenuItem? = null
    private var menuShare: MenuItem? = null
    /**
     * Loaded once in onCreate and swapped into the microphone action view by turnVoiceControlOn
     * and turnVoiceControlOff.
     */
    private lateinit var drawableMicOff: Drawable
    private lateinit var drawableMicOn: Drawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view setup so the presenter has the recipe id and mode flags before
        // anything can call back into it.
        updatePresenterData()

        // Keeps the display awake while this window is visible, since the user follows steps
        // hands-free.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        setupToolbar(true)
        // The adapter must exist before the listener setup and before showRecipe or
        // getCurrentFragment use it.
        setupRecipeAdapter()
        setupListener()

        binding.buttonNextStep.setOnClickListener { presenter.onNextStepClick() }

        drawableMicOff = resources.drawable(R.drawable.ic_microphone_off_24dp)
        drawableMicOn = resources.drawable(R.drawable.ic_microphone_on_24dp)
    }

    override fun onStop() {
        // The presenter is told before super.onStop, while the activity is still in its pre-stop
        // state.
        presenter.onStopped()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the recognizer and TTS engine in case voice control was still on, then detaches
        // the listeners that point back at this activity.
        stopSpeechRecognizer()
        stopTextToSpeech()
        binding.viewPager.clearOnPageChangeListeners()
        menuTimers?.actionView?.setOnClickListener(null)
        super.onDestroy()
    }

    override fun showRecipe(recipe: Recipe, openMode: OpenMode) {
        adapter.setRecipe(recipe, openMode)

        // Setting the limit to the page count keeps every step fragment alive, so swiping never
        // recreates a page. For example, 5 pages gives a limit of 5.
        binding.viewPager.offscreenPageLimit = adapter.count
        if (adapter.count > 0) {
            // Called directly so the first page gets the same title and presenter or fragment
            // notification as a page reached by swiping. An empty recipe skips this because
            // getPageTitle(0) would have no page.
            onPageSelected(0)
        }
    }

    override fun scrollToPage(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun setScreenTitle(title: String) {
        this.title = title
    }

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

    override fun onPageSelected(pageNumber: Int) {
        // The title changes at once, while the presenter and fragment notifications are delayed by
        // 100 ms through runDelayed.
        title = adapter.getPageTitle(pageNumber)

        runDelayed(100) {
            // getCurrentFragment is resolved inside the delayed block, so it reads the page that
            // is current when the block runs, not necessarily pageNumber.
            presenter.onPageSelected(pageNumber)
            // notify fragment that it is visible now
            getCurrentFragment()?.onScreenVisible()
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This request code only comes from the settings screen opened by the permission snackbar.
        // The result code says nothing about the grant, so the permission is checked again.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                presenter.onPermissionsGranted()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the microphone request is passed to EasyPermissions, which then calls
            // onPermissionsGranted or onPermissionsDenied on this activity.
            RECORD_AUDIO_PERMISSION -> {
                EasyPermissions.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    this
                )
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // perms lists only the granted permissions, so the presenter is told just when audio
        // recording is among them.
        if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
            presenter.onPermissionsGranted()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A plain one-time denial is not reported. The presenter hears about it only once a
        // permission is permanently denied and can no longer be requested through the system
        // dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            presenter.onPermissionsDenied()
        }
    }

    override fun showPermissionSnackbar(text: String, actionText: String) {
        // Indefinite, so it stays until the user acts or another snackbar replaces it.
        Snackbar.make(binding.layoutRoot, text, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionText) {
                // Open app settings screen
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI makes the settings intent open this app's own details page.
                intent.data = Uri.fromParts("package", packageName, null)
                // Started for a result so that coming back is caught in onActivityResult under
                // SETTINGS_REQUEST_CODE.
                startActivityForResult(intent, SETTINGS_REQUEST_CODE)
            }
            .setActionTextColor(resources.color(R.color.primary))
            .show()
    }

    override fun stopReading() {
        textToSpeech?.stop()
    }

    override fun restartSpeechRecognizer() {
        // Does nothing while voice control is off. Otherwise the current session is stopped and
        // listening starts again with the same recognizer intent.
        speechRecognizer?.run {
            stopListening()
            startListening(recognizerIntent)
        }
    }

    override fun startListening() {
        speechRecognizer?.startListening(recognizerIntent)
    }

    override fun onBackPressed() {
        // Back first steps through pages toward page 0. For example, on page 3 it moves to page 2
        // without leaving the screen.
        if (binding.viewPager.currentItem != FIRST_PAGE) {
            // Go to previous page
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            // On the first page, back pops entries such as the timers dialog that showTimersDialog
            // adds to the back stack.
            supportFragmentManager.popBackStack()
        } else {
            // Only when nothing else is left to undo is the presenter told and the activity closed
            // through the default back handling.
            presenter.onBackButtonClick()
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recipe, menu)
        // The !! calls require menu_recipe to define all four item ids; inflating a menu without
        // one of them throws here.
        menu.findItem(R.id.menuRecipeFavorite)!!.let {
            it.setOnMenuItemClickListener {
                presenter.onFavoriteClick()
                true
            }
            menuFavorite = it
        }

        menu.findItem(R.id.menuTimers)!!.let {
            it.title = stringProvider.getString("timers_header")
            // Kept hidden until showTimers or showTimersMenuItem makes it visible.
            it.isVisible = false
            menuTimers = it
        }

        menu.findItem(R.id.menuVoiceControl)!!.let {
            it.title = stringProvider.getString("voice_control_title")
            // A click on an item's action view does not go through onOptionsItemSelected, so the
            // click is wired on the action view itself.
            it.actionView.setOnClickListener { presenter.onVoiceControlClick() }
            it.actionView.contentDescription = stringProvider.getString("voice.control.activate")
            menuVoiceControl = it
        }

        menu.findItem(R.id.menuRecipeShare)!!.let {
            it.title = stringProvider.getString("share")
            it.setOnMenuItemClickListener {
                presenter.onShareClick()
                true
            }
            menuShare = it
        }

        // Called after all four menu fields are assigned, so the presenter's visibility and icon
        // updates from here on reach real items.
        presenter.onMenuInitialized()

        return super.onCreateOptionsMenu(menu)
    }

    override fun showNextButton(show: Boolean) {
        binding.buttonNextStep.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuTimers -> {
                presenter.onTimersClick()
                true
            }
            // Covers the case where the voice item is chosen as a normal menu item rather than
            // through its action view; both paths lead to onVoiceControlClick.
            R.id.menuVoiceControl -> {
                presenter.onVoiceControlClick()
                true
            }
            // The toolbar Up arrow only notifies the presenter. Unlike onBackPressed it neither
            // calls super nor finishes, so the screen closes only if close() is later invoked.
            android.R.id.home -> {
                presenter.onBackButtonClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun shareRecipe(recipe: Recipe) {
        startActivity(RecipeShareView.getShareRecipeIntent(recipe))
    }

    override fun goToNextPage() {
        // Out-of-range moves are ignored. For example, on page 2 of 3 pages the next index 3 is
        // not below 3, so nothing happens.
        val nextPageNumber = binding.viewPager.currentItem + FORWARD_STEP
        if (nextPageNumber < adapter.count) {
            binding.viewPager.setCurrentItem(nextPageNumber, true)
        }
    }

    override fun goToPreviousPage() {
        val previousPageNumber = binding.viewPager.currentItem - BACK_STEP
        // On page 0 the target index is -1, which fails the check, so the pager stays put.
        if (previousPageNumber >= 0) {
            binding.viewPager.setCurrentItem(previousPageNumber, true)
        }
    }

    override fun read() {
        // QUEUE_FLUSH drops anything still being spoken, so each call reads only the current
        // page's text, or an empty string if the page has none.
        textToSpeech?.speak(getCurrentFragment()?.readableData.orEmpty(), TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun showMessage(message: String) {
        Snackbar.make(binding.layoutRoot, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun loadImage(url: String?, className: String) {
        // The result is reported to the presenter, which then controls the backdrop progress and
        // app bar through showImageProgress and showImage.
        imageLoader.loadImageByViewSize(
            binding.imageViewBackDrop,
            url,
            className,
            0,
            false,
            object : ImageLoader.ImageRequestListener {
                override fun onLoadFailed(exception: Throwable): Boolean {
                    presenter.onImageLoadError()
                    // Both callbacks return false and only notify the presenter; the activity does
                    // no other handling of the outcome itself.
                    return false
                }

                override fun onResourceReady(): Boolean {
                    presenter.onImageLoadSuccess()
                    return false
                }
            }
        )
    }

    override fun showImage(expand: Boolean) {
        // Animates the collapsing app bar open or closed, which shows or hides the backdrop image.
        binding.appBarLayout.setExpanded(expand, true)
    }

    override fun showImageProgress(show: Boolean) {
        if (show) {
            binding.progressViewBackDrop.show()
        } else {
            binding.progressViewBackDrop.hide()
        }
    }

    override fun showTimersDialog(recipeTimers: List<TimerUiModel>) {
        // Looks up the dialog by its class-name tag so repeated taps do not stack a second copy.
        val fragment = supportFragmentManager.findFragmentByTag(TimersDialogFragment::class.java.simpleName) as? TimersDialogFragment
        if (fragment == null) {
            // The list is copied into an ArrayList because newInstance takes that type.
            val timersDialogFragment = TimersDialogFragment.newInstance(ArrayList(recipeTimers))
            val transaction = supportFragmentManager.beginTransaction()
            // Putting the dialog on the back stack lets onBackPressed pop it with
            // supportFragmentManager.popBackStack.
            transaction.addToBackStack(null)
            timersDialogFragment.show(transaction, TimersDialogFragment::class.java.simpleName)
        } else {
            // An existing dialog is only shown again; the recipeTimers passed in this call are not
            // handed to it.
            fragment.dialog?.show()
        }
    }

    override fun setNextButtonMessage(message: String, isFinal: Boolean) {
        binding.buttonNextStep.text = message
        // Only the final step's button gets a check icon; other steps clear any icon left from
        // before.
        binding.buttonNextStep.icon = if (isFinal) ContextCompat.getDrawable(this, R.drawable.ic_check_24dp) else null
    }

    override fun close() {
        finish()
    }

    override fun startRecipeIndexing(recipe: Recipe) {
        // Publishes the recipe to the on-device app index and starts a view action.
        // stopRecipeIndexing must later end an action built from the same name and URL.
        FirebaseAppIndex.getInstance(this)
            .update(getIndexable(recipe.websiteUrl, recipe))
        FirebaseUserActions.getInstance(this)
            .start(getAction(recipe.websiteUrl, recipe))
    }

    override fun stopRecipeIndexing(recipe: Recipe) {
        // Rebuilds an equal Action from the same recipe and URL so the end matches the action
        // begun in startRecipeIndexing.
        FirebaseUserActions.getInstance(this)
            .end(getAction(recipe.websiteUrl, recipe))
    }

    override fun showTimers(count: Int, contentDescription: String) {
        menuTimers?.let {
            // Making the item visible here means the timer counter appears as soon as there is
            // data, regardless of the earlier hidden state.
            it.isVisible = true
            it.actionView.let { view ->
                view.findViewById<TextView>(R.id.textViewTimersCounter).let { textView ->
                    textView.text = count.toString()
                    textView.contentDescription = contentDescription
                }
                // The action view needs its own click listener, which onDestroy clears again.
                view.setOnClickListener {
                    presenter.onTimersClick()
                }
            }
        }
    }

    override fun hasRecordAudioPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)
    }

    override fun requestRecordAudioPermission(rationale: String) {
        // The result comes back through onRequestPermissionsResult under RECORD_AUDIO_PERMISSION.
        EasyPermissions.requestPermissions(
            this,
            rationale,
            RECORD_AUDIO_PERMISSION,
            Manifest.permission.RECORD_AUDIO
        )
    }

    override fun showFeatureDiscoveryForVoiceControl(
        title: String,
        message: String
    ) {
        menuVoiceControl?.let {
            // The highlight needs a visible, laid-out action view to point at; otherwise nothing
            // is shown.
            if (it.isVisible && it.actionView != null) {
                TapTargetView.showFor(
                    this,
                    TapTarget.forView(it.actionView, title, message)
                        .transparentTarget(true)
                        .textColor(R.color.primary)
                        .drawShadow(true)
                        .targetRadius(50),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            // Tapping the highlighted target acts like tapping the microphone
                            // icon.
                            presenter.onVoiceControlClick()
                        }
                    }
                )
            }
        }
    }

    override fun turnVoiceControlOn(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOn)
        // Creates the recognizer on first use and starts listening at once, then prepares
        // text-to-speech for reading steps aloud.
        setupSpeechRecognizer()
        setupTextToSpeech()
        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    override fun turnVoiceControlOff(contentDescription: String) {
        getMenuVoiceControlImageView()?.setImageDrawable(drawableMicOff)
        // Both voice objects are released and nulled, so turning voice control back on builds
        // fresh ones.
        stopSpeechRecognizer()
        stopTextToSpeech()
        menuVoiceControl?.actionView?.contentDescription = contentDescription
    }

    override fun showShareMenuItem(show: Boolean) {
        menuShare?.isVisible = show
    }

    override fun showFavoriteMenuItem(isVisible: Boolean) {
        menuFavorite?.isVisible = isVisible
    }

    override fun setIsFavorite(isFavorite: Boolean) {
        // Swaps between the filled and outline heart icons to reflect the favourite state.
        menuFavorite?.setIcon(if (isFavorite) R.drawable.ic_heart_filled_24dp else R.drawable.ic_heart_outline_24dp)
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

    private fun updatePresenterData() {
        val intent = intent
        // requireNotNull throws if the recipe id extra is missing. Every factory in the companion
        // sets it, so launching without one of them fails here.
        val recipeId = requireNotNull(intent.getStringExtra(BUNDLE_RECIPE_ID_EXTRA))
        // Missing flags default to false. For example, createDefaultIntent sets none of them, so
        // all five mode flags reach the presenter as false.
        val cooked = intent.getBooleanExtra(BUNDLE_RECIPE_COOKED_MODE_EXTRA, false)
        val delivered = intent.getBooleanExtra(BUNDLE_RECIPE_DELIVERED_MODE_EXTRA, false)
        val editable = intent.getBooleanExtra(BUNDLE_RECIPE_EDITABLE_MODE_EXTRA, false)
        val redirectToCookingSteps = intent.getBooleanExtra(BUNDLE_REDIRECT_TO_COOKING_STEPS, false)
        val showFavoriteMenuItem = intent.getBooleanExtra(BUNDLE_RECIPE_SHOW_FAVORITE_MENU_ITEM, false)

        presenter.initializeData(
            recipeId = recipeId,
            isCooked = cooked,
            isShowingDeliveries = delivered,
            isEditable = editable,
            shouldGoToCookingSteps = redirectToCookingSteps,
            shouldShowFavorite = showFavoriteMenuItem
        )
    }

    private fun setupRecipeAdapter() {
        // The adapter uses the activity's fragment manager, so the step fragments survive only as
        // long as this activity.
        adapter = RecipeViewPagerAdapter(supportFragmentManager, stringProvider)
        binding.viewPager.adapter = adapter
        // Registers this activity as the page listener; onDestroy removes it again.
        binding.viewPager.addOnPageChangeListener(this)
    }

    private fun setupListener() {
        recognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(p0: Bundle?) {
                Timber.d("onReadyForSpeech")
                // The presenter is told when the recognizer is ready to take speech. Partial
                // results, final results and error codes are forwarded below; the other callbacks
                // only log.
                presenter.onReadyForSpeech()
            }

            override fun onRmsChanged(p0: Float) = Unit

            override fun onBufferReceived(bytes: ByteArray?) {
                Timber.d("onBufferReceived")
            }

            override fun onPartialResults(results: Bundle?) {
                // The list can be null when the bundle is null, so the presenter must accept null
                // as well as an empty list.
                val list = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                presenter.onPartialResults(list)
            }

            override fun onEndOfSpeech() {
                Timber.d("onEndOfSpeech")
            }

            override fun onEvent(p0: Int, p1: Bundle?) {
                Timber.d("onEvent")
            }

            override fun onBeginningOfSpeech() {
                Timber.d("onBeginningOfSpeech")
            }

            override fun onError(errorCode: Int) {
                Timber.d("onError $errorCode")
                // The raw SpeechRecognizer error code is passed on unchanged.
                presenter.onSpeechRecognizerError(errorCode)
            }

            override fun onResults(results: Bundle?) {
                val list = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                presenter.onSpeechResult(list)
            }
        }
    }

    private fun setupTextToSpeech() {
        // The engine is created only once per voice-control session. Initialisation finishes
        // asynchronously, and the language is applied in the callback.
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(this) { status ->
                // Check for error
                if (status == TextToSpeech.SUCCESS) {
                    Timber.d("Text to speech set")
                    // The presenter's language string becomes the Locale. An unsupported or
                    // missing language is only logged, and the engine stays usable with its
                    // default voice.
                    val result = textToSpeech?.setLanguage(Locale(presenter.language))
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Timber.d("This Language is not supported")
                    }
                } else {
                    Timber.d("Initialization Failed!")
                }
            }
        }
    }

    private fun setupSpeechRecognizer() {
        // The recognizer and its intent are built only once, but listening is started on every
        // call, including calls made while the recognizer already exists.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
                setRecognitionListener(recognitionListener)
            }
            // Partial results are enabled so onPartialResults fires during speech, and the
            // language comes from the same presenter value as text-to-speech.
            recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtras(
                    bundleOf(
                        RecognizerIntent.EXTRA_LANGUAGE to presenter.language,
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL to RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                        RecognizerIntent.EXTRA_CALLING_PACKAGE to application.packageName,
                        RecognizerIntent.EXTRA_PARTIAL_RESULTS to true,
                        "android.speech.extra.DICTATION_MODE" to true
                    )
                )
            }
        }
        // Safe to assert non-null because the block above assigns it whenever it was null.
        speechRecognizer!!.startListening(recognizerIntent)
    }

    private fun stopSpeechRecognizer() {
        try {
            // Stops, cancels and destroys in that order; any exception is logged, not thrown, so
            // onDestroy and turnVoiceControlOff can go on to stop text-to-speech.
            speechRecognizer?.apply {
                stopListening()
                cancel()
                destroy()
            }
            speechRecognizer = null
        } catch (e: Exception) {
            Timber.e(e, "Non-fatal exception when destroying the speech recognizer")
        }
    }

    private fun stopTextToSpeech() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        // Nulling the field makes the next setupTextToSpeech create a new engine instead of
        // reusing a shut-down one.
        textToSpeech = null
    }

    /**
     * Null until the menu is created or if the action layout lacks the microphone image.
     */
    private fun getMenuVoiceControlImageView() = menuVoiceControl?.actionView?.findViewById<ImageView>(R.id.imageViewMicrophone)

    /**
     * Null when the current page is not a BaseCookingFragment, and callers handle that with safe
     * calls.
     */
    private fun getCurrentFragment() = adapter.getCurrentItem(binding.viewPager) as? BaseCookingFragment

    companion object {

        private const val BUNDLE_RECIPE_ID_EXTRA = "BUNDLE_RECIPE_ID_EXTRA"
        private const val BUNDLE_RECIPE_COOKED_MODE_EXTRA = "BUNDLE_RECIPE_COOKED_MODE_EXTRA"
        private const val BUNDLE_RECIPE_DELIVERED_MODE_EXTRA = "BUNDLE_RECIPE_DELIVERED_MODE_EXTRA"
        private const val BUNDLE_RECIPE_EDITABLE_MODE_EXTRA = "BUNDLE_RECIPE_EDITABLE_MODE_EXTRA"
        private const val BUNDLE_REDIRECT_TO_COOKING_STEPS = "BUNDLE_REDIRECT_TO_COOKING_STEPS"
        private const val BUNDLE_RECIPE_SHOW_FAVORITE_MENU_ITEM = "BUNDLE_RECIPE_SHOW_FAVORITE_MENU_ITEM"

        /**
         * The two request codes differ so onRequestPermissionsResult and onActivityResult can tell
         * the permission dialog from the settings round trip.
         */
        private const val RECORD_AUDIO_PERMISSION = 135
        private const val SETTINGS_REQUEST_CODE = 136

        /**
         * Used by onBackPressed, goToPreviousPage and goToNextPage to move one page at a time from
         * the first index.
         */
        private const val FIRST_PAGE = 0
        private const val BACK_STEP = 1
        private const val FORWARD_STEP = 1

        /**
         * Creates the intent for the recipe screen with only the recipe id set.
         *
         * @param context the calling context
         * @param recipeId the [Recipe.id] to display
         * @return intent that will open this mode when passed to startActivity
         */
        fun createDefaultIntent(context: Context, recipeId: String) =
            Intent(context, RecipeActivity::class.java).apply {
                // Only the id is set, so updatePresenterData reads every mode flag as false.
                putExtras(bundleOf(BUNDLE_RECIPE_ID_EXTRA to recipeId))
            }

        /**
         * Creates the intent for the recipe screen in cooked mode.
         *
         * @param context the calling context
         * @param recipeId the [Recipe.id] to display
         * @return intent that will open this mode when passed to startActivity
         */
        fun createCookedModeIntent(context: Context, recipeId: String) =
            createDefaultIntent(context, recipeId).apply {
                // The id is put again with the same value next to the cooked flag, so the extras
                // end up the same as the default intent plus that flag.
                putExtras(bundleOf(
                    BUNDLE_RECIPE_ID_EXTRA to recipeId,
                    BUNDLE_RECIPE_COOKED_MODE_EXTRA to true
                ))
            }

        /**
         * Creates the intent for the recipe screen in delivered mode.
         *
         * @param context the calling context
         * @param recipeId the [Recipe.id] to display
         * @param redirectToCookingSteps whether to immediately redirect to cooking steps
         * @return intent that will open this mode when passed to startActivity
         */
        fun createDeliveredMode(
            context: Context,
            recipeId: String,
            redirectToCookingSteps: Boolean
        ) = createDefaultIntent(context, recipeId).apply {
            // Unlike the other modes, this one also carries whether the presenter should jump
            // straight to the cooking steps.
            putExtras(bundleOf(
                BUNDLE_RECIPE_ID_EXTRA to recipeId,
                BUNDLE_RECIPE_DELIVERED_MODE_EXTRA to true,
                BUNDLE_REDIRECT_TO_COOKING_STEPS to redirectToCookingSteps
            ))
        }

        /**
         * Creates the intent for the recipe screen in editable mode.
         *
         * @param context the calling context
         * @param recipeId the [Recipe.id] to display
         * @param showFavoriteMenuItem whether to show the favorite menu item
         * @return intent that will open this mode when passed to startActivity
         */
        fun createEditableModeIntent(context: Context, recipeId: String, showFavoriteMenuItem: Boolean = false) =
            createDefaultIntent(context, recipeId).apply {
                // The favourite flag defaults to false, so callers that omit it hide the favourite
                // item.
                putExtras(bundleOf(
                    BUNDLE_RECIPE_ID_EXTRA to recipeId,
                    BUNDLE_RECIPE_EDITABLE_MODE_EXTRA to true,
                    BUNDLE_RECIPE_SHOW_FAVORITE_MENU_ITEM to showFavoriteMenuItem
                ))
            }

        private fun getAction(url: String, recipe: Recipe): Action {
            // The action uses the recipe's full name and the given URL; start and end calls build
            // it the same way so they pair up.
            return Actions.newView(RecipeUtils.getCompleteName(recipe), url)
        }

        fun getIndexable(url: String, recipe: Recipe) = Indexable.Builder()
            .put("identifier", recipe.id)
            .setName(RecipeUtils.getCompleteName(recipe))
            .apply {
                // The recipe id goes under the "identifier" key, and the index entry carries the
                // full name, the image URL and the page URL.
                setImage(recipe.imageUrl)
            }
            .setUrl(url)
            .build()
    }
}
