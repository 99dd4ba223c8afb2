/*
 * Shows a nutritional card image and lets the user save it to storage and open it in an outside
 * viewer, acting as the passive view of an MVP pair. onCreate reads the intent extras built by
 * createIntent and hands them to the presenter's initWith, and from then on every click,
 * permission result and save outcome is forwarded to the presenter. The presenter drives the
 * screen back through the contract methods. saveNutritionalCard and openGallery share
 * nutritionalCardImageFile, so opening only has an effect after a save has succeeded. Storage
 * permission results arrive either from the runtime dialog via EasyPermissions or from a return
 * trip to the system settings screen.
 */
package com.zendemex.features.food.nutritionalcard.ui.view

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.food.nutritionalcard.R
import com.zendemex.features.food.nutritionalcard.databinding.ANutritionalCardBinding
import com.zendemex.features.food.nutritionalcard.ui.model.NutritionalCardErrorDialogUiModel
import com.zendemex.features.food.nutritionalcard.ui.view.dialog.NutritionalCardErrorDialogFragment
import com.zendemex.localisation.StringProvider
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.storage.FileHelper
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

@AndroidEntryPoint
class NutritionalCardActivity :
    Hilt_NutritionalCardActivity(),
    NutritionalCardContract.View,
    EasyPermissions.PermissionCallbacks {

    /**
     * Hilt fills these injected fields while the activity is being created, so they are usable
     * only from super.onCreate onward.
     */
    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var fileHelper: FileHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageSaver: ImageSaver

    @Inject
    lateinit var presenter: NutritionalCardPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Non-synchronised lazy is enough because the binding is touched only on the main thread;
     * setContentView in onCreate inflates it first, and later calls reuse that same inflated
     * instance.
     */
    private val binding: ANutritionalCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ANutritionalCardBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until a save succeeds, and is replaced by each later successful save; openGallery
     * does nothing while it is null.
     */
    private var nutritionalCardImageFile: File? = null

    /**
     * readExtras runs last so that any view method the presenter calls from initWith acts on a
     * layout that is already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(withHomeButton = true)
        setupDefaultToolbar()
        setupCloseButton()
        readExtras()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_nutritional_card, menu)
        val item = menu.findItem(R.id.actionDownload)
        // The title comes from the string provider, replacing whatever title the menu XML holds.
        item.title = stringProvider.getString("nutritionalCard.download")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the download click as consumed, so the superclass never sees it.
        if (item.itemId == R.id.actionDownload) {
            presenter.onDownloadClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the app settings screen opened by the permission snackbar
        if (requestCode == SETTINGS_REQUEST_CODE) {
            // The settings screen gives no useful result code, so the permission is checked again
            // directly; if it is still missing, nothing happens.
            if (EasyPermissions.hasPermissions(this, WRITE_EXTERNAL_STORAGE)) {
                presenter.onPermissionGranted()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The presenter is told before super.onBackPressed closes the screen.
        presenter.onDismissClick()
        super.onBackPressed()
    }

    override fun setTitle(title: String) {
        // Narrows the contract's String title onto the Activity's CharSequence setTitle.
        super.setTitle(title)
    }

    override fun loadImage(byteArray: ByteArray, logText: String) {
        imageLoader.loadImageAsByteArray(
            binding.imageViewContainer,
            byteArray,
            object : ImageLoader.ImageRequestListener {
                override fun onLoadFailed(e: Throwable): Boolean {
                    // A failed load is only logged with the caller's logText; nothing is shown to
                    // the user.
                    Timber.e(e, "Could not load byteArray into ImageView: $logText")
                    return false
                }

                override fun onResourceReady() = false
            },
        )
    }

    override fun saveNutritionalCard(recipeName: String, byteArray: ByteArray) {
        try {
            // The file is stored before the presenter is notified, so a gallery request that
            // follows a successful save finds it. Only IOException is caught here; any other
            // exception goes up to the caller.
            nutritionalCardImageFile = imageSaver.saveNutritionalCardImage(recipeName, byteArray)
            presenter.onSaveNutritionalCardSuccess()
        } catch (exception: IOException) {
            presenter.onNutritionalCardSaveFailed()
        }
    }

    override fun openGallery() {
        try {
            nutritionalCardImageFile?.let {
                // A content URI built with the application id is needed because a raw file path
                // cannot be shared with another app; together with the read-grant flag below, it
                // lets the viewer open the image.
                val fileUri: Uri = fileHelper.getUriForFile(
                    file = it,
                    applicationId = buildConfigProvider.applicationId,
                )
                val intent = Intent()
                intent.action =
                    android.content.Intent.ACTION_VIEW // Action to perform on the data.
                intent.setDataAndType(
                    fileUri,
                    "image/*",
                ) // Set the data for the intent along with type.
                intent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION // Temporarily grant read permission to any application that will handle this operation.
                startActivity(intent)
            }
        } catch (exception: Exception) {
            // Any failure, for example no app able to view images, is only logged.
            Timber.e(exception)
        }
    }

    override fun showRetryDownloadPopUp(
        title: String,
        message: String,
        buttonPositiveText: String,
        buttonNegativeText: String,
    ) {
        // Positive retries the download, while negative closes the whole activity rather than just
        // the dialog.
        NutritionalCardErrorDialogFragment.show(
            fragmentManager = supportFragmentManager,
            uiModel = NutritionalCardErrorDialogUiModel(
                title = title,
                content = message,
                positiveButtonText = buttonPositiveText,
                negativeButtonText = buttonNegativeText,
            ),
            onPositiveButtonClicked = { presenter.onRetryDownloadClick() },
            onNegativeButtonClicked = { finish() },
        )
    }

    override fun showImageSavedSnackbar(
        snackbarMessage: String,
        snackbarActionButtonText: String,
    ) {
        // The indefinite length keeps the snackbar up until its action is used or it is dismissed;
        // the action goes through the presenter rather than calling openGallery directly.
        Snackbar.make(
            binding.layoutNutritionalCard,
            snackbarMessage,
            BaseTransientBottomBar.LENGTH_INDEFINITE,
        ).setAction(snackbarActionButtonText) {
            presenter.onOpenImageGallerySelected()
        }.apply {
            setActionTextColor(resources.color(R.color.neutral_100))
        }.show()
    }

    override fun showRetryFetchPopUp(
        title: String,
        message: String,
        buttonPositiveText: String,
        buttonNegativeText: String,
    ) {
        // Same dialog as the download retry, but the positive button runs the fetch again instead.
        NutritionalCardErrorDialogFragment.show(
            fragmentManager = supportFragmentManager,
            uiModel = NutritionalCardErrorDialogUiModel(
                title = title,
                content = message,
                positiveButtonText = buttonPositiveText,
                negativeButtonText = buttonNegativeText,
            ),
            onPositiveButtonClicked = { presenter.fetchNutritionalCardUseCase() },
            onNegativeButtonClicked = { finish() },
        )
    }

    override fun startDownloadNutritionalCardPermissionFlow(message: String) {
        // The request code is what onRequestPermissionsResult uses to route the outcome into
        // EasyPermissions.
        EasyPermissions.requestPermissions(
            this@NutritionalCardActivity,
            message,
            IMAGE_STORAGE_PERMISSION_REQUEST_CODE,
            WRITE_EXTERNAL_STORAGE,
        )
    }

    override fun showPermissionSnackbar(message: String, actionText: String) {
        Snackbar.make(
            binding.layoutNutritionalCard,
            message,
            BaseTransientBottomBar.LENGTH_INDEFINITE,
        ).setAction(actionText) {
            // Opens this app's own details page; coming back lands in onActivityResult with
            // SETTINGS_REQUEST_CODE.
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)

            startActivityForResult(intent, SETTINGS_REQUEST_CODE)
        }.apply {
            setActionTextColor(resources.color(R.color.neutral_100))
            show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, grantedPermissions: List<String>) {
        // Only a grant that includes the write permission moves the flow on.
        if (grantedPermissions.contains(WRITE_EXTERNAL_STORAGE)) {
            presenter.onPermissionGranted()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, deniedPermissions: List<String>) {
        // Only a permanent denial reaches the presenter; a plain denial is silent, so tapping
        // download again asks once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
            presenter.onPermissionDenied()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        requestedPermissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only this screen's storage request goes through EasyPermissions; any other code goes to
        // the default handling.
        if (requestCode == IMAGE_STORAGE_PERMISSION_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(
                requestCode,
                requestedPermissions,
                grantResults,
                this@NutritionalCardActivity,
            )
        } else {
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults)
        }
    }

    override fun showLoadingIndicator() {
        // The isShown guard keeps repeated calls from restarting the progress view; isShown is
        // also false while any parent is hidden.
        if (!binding.progressViewContainer.isShown) {
            binding.progressViewContainer.isVisible = true
            binding.progressView.show()
        }
    }

    override fun hideLoadingIndicator() {
        // Runs with no guard, so calling it while already hidden just hides again.
        binding.progressViewContainer.isVisible = false
        binding.progressView.hide()
    }

    private fun readExtras() {
        // Missing extras become empty strings, so initWith always receives non-null values.
        val screenOpenedFrom =
            intent.getStringExtra(BUNDLE_SCREEN_OPENED_FROM_ACTIVITY_EXTRA).orEmpty()
        val recipeId = intent.getStringExtra(EXTRAS_RECIPE_ID).orEmpty()
        val recipeName = intent.getStringExtra(EXTRAS_RECIPE_NAME).orEmpty()
        val deliveryDateId = intent.getStringExtra(EXTRAS_DELIVERY_DATE_ID).orEmpty()
        val subscriptionId = intent.getStringExtra(EXTRAS_SUBSCRIPTION_ID).orEmpty()
        presenter.initWith(
            screenOpenedFrom,
            recipeId,
            recipeName,
            deliveryDateId,
            subscriptionId,
        )
    }

    companion object {
        /**
         * The two request codes differ so that permission and settings results never get mixed up.
         */
        private const val IMAGE_STORAGE_PERMISSION_REQUEST_CODE = 123
        private const val SETTINGS_REQUEST_CODE = 124
        private const val EXTRAS_RECIPE_ID = "EXTRAS_RECIPE_ID"
        private const val EXTRAS_RECIPE_NAME = "EXTRAS_RECIPE_NAME"
        private const val EXTRAS_DELIVERY_DATE_ID = "EXTRAS_DELIVERY_DATE_ID"
        private const val EXTRAS_SUBSCRIPTION_ID = "EXTRAS_SUBSCRIPTION_ID"
        /**
         * The key text differs from the constant's name; createIntent and readExtras both go
         * through this constant, so they always agree.
         */
        private const val BUNDLE_SCREEN_OPENED_FROM_ACTIVITY_EXTRA =
            "BUNDLE_SCREEN_OPENED_FROM_EXTRA"

        fun createIntent(
            context: Context,
            screenOpenedFrom: String,
            recipeId: String,
            recipeName: String,
            deliveryDateId: String,
            subscriptionId: String,
        ): Intent {
            // Packs the same five keys that readExtras reads back in onCreate.
            val intent = Intent(context, NutritionalCardActivity::class.java)
            intent.putExtras(
                bundleOf(
                    BUNDLE_SCREEN_OPENED_FROM_ACTIVITY_EXTRA to screenOpenedFrom,
                    EXTRAS_RECIPE_ID to recipeId,
                    EXTRAS_RECIPE_NAME to recipeName,
                    EXTRAS_DELIVERY_DATE_ID to deliveryDateId,
                    EXTRAS_SUBSCRIPTION_ID to subscriptionId,
                ),
            )
            return intent
        }
    }
}
