/*
 * Shows a recipe's nutritional card image and lets the user save it to storage, acting as the view
 * for NutritionalCardPresenter. The presenter is initialised from the intent extras in onCreate,
 * and user actions such as download, retry, opening the gallery and dismissing are forwarded to
 * it. The view-contract overrides load the image, save it, and show the dialog and snackbars.
 * Storage permission goes through EasyPermissions with request code 123. The settings screen is
 * opened with code 124, and on return the permission is checked again. A successful save keeps the
 * file in a field that openGallery later shares through a FileProvider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ANutritionalCardBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.loader.ImageLoader.ImageRequestListener
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.color
import java.io.File
import java.io.IOException
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Permission results reach onPermissionsGranted and onPermissionsDenied only when
 * onRequestPermissionsResult below hands them to EasyPermissions.
 */
@Suppress("TooManyFunctions")
class NutritionalCardActivity :
    ToolbarActivity(),
    NutritionalCardContract.View,
    Injectable,
    EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageSaver: ImageSaver

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Inflated on first access, which happens on the main thread in onCreate, so no
     * synchronisation is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ANutritionalCardBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: NutritionalCardPresenter
    /**
     * Set only by a successful save; a failed save keeps the previous value, and openGallery does
     * nothing while it is null.
     */
    private var nutritionalCardImageFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(true)
        setupDefaultToolbar()
        setupCloseButton()

        // Runs after setContentView and the toolbar setup, so any view call the presenter makes
        // from initWith can already use the bound views.
        readExtras()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nutritional_card_gallery, menu)
        // The title comes from the string provider by key and replaces whatever title the menu
        // resource sets.
        menu.findItem(R.id.action_download).title = stringProvider.getString("nutritionalCard.download")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_download -> {
                presenter.onDownloadClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the app settings screen: re-check the storage permission
        if (requestCode == REQUEST_CODE_OPENED_FROM_PERMISSION_SETTINGS_SCREEN) {
            // Only a granted permission is reported; if it is still missing after returning from
            // settings, the presenter is not told.
            if (EasyPermissions.hasPermissions(this, WRITE_EXTERNAL_STORAGE)) {
                presenter.onPermissionGranted()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The presenter is notified before the default back handling runs.
        presenter.onDismissClick()
        super.onBackPressed()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun setTitle(title: String) {
        super.setTitle(title)
    }

    override fun loadImage(byteArray: ByteArray, logText: String) {
        imageLoader.loadImageAsByteArray(binding.imageViewContainer, byteArray, object : ImageRequestListener {
            override fun onLoadFailed(e: Exception?): Boolean {
                Timber.e(e, "Could not load byteArray into ImageView: $logText")
                return false
            }

            override fun onResourceReady(): Boolean = false
        })
    }

    override fun saveNutritionalCard(recipeName: String, byteArray: ByteArray) {
        try {
            // Only IOException becomes the failure callback; any other exception from the saver
            // propagates out of this method.
            nutritionalCardImageFile = imageSaver.saveNutritionalCardImage(recipeName, byteArray)
            presenter.onSaveNutritionalCardSuccess()
        } catch (e: IOException) {
            presenter.onNutritionalCardSaveFailed()
        }
    }

    override fun openGallery() {
        try {
            // With no saved file this does nothing; a failure such as no app being able to view
            // the image is logged instead of crashing.
            nutritionalCardImageFile?.let { file ->
                val contentUri = FileProvider.getUriForFile(applicationContext, FILE_PROVIDER, file)
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    setDataAndType(contentUri, IMAGE_FORMAT)
                    // The read grant lets the receiving viewer open the content URI without
                    // needing storage permission of its own.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                startActivity(intent)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun showRetryDownloadPopUp(
        title: String,
        message: String,
        buttonPositiveText: String,
        buttonNegativeText: String
    ) {
        // Only the positive button gets a handler, which asks the presenter to retry; the dialog
        // can also be cancelled.
        DialogFactory.showDialogWithTwoButtons(
            this,
            title,
            message = message,
            positiveButtonText = buttonPositiveText,
            onPositiveButtonClick = { presenter.onRetryDownloadClick() },
            negativeButtonText = buttonNegativeText,
            isCancelable = true
        )
    }

    override fun showImageSavedSnackbar(snackbarMessage: String, snackbarActionButtonText: String) {
        // The snackbar stays until dismissed or acted on, and its action goes through the
        // presenter rather than opening the gallery directly.
        Snackbar.make(binding.layoutNutritionalCard, snackbarMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(snackbarActionButtonText) {
                presenter.onOpenImageGallerySelected()
            }.apply {
                setActionTextColor(resources.color(R.color.tertiary))
            }.show()
    }

    override fun hasExternalStorageWritePermission(): Boolean =
        EasyPermissions.hasPermissions(this, WRITE_EXTERNAL_STORAGE)

    override fun startDownloadNutritionalCardPermissionFlow(message: String) {
        // Uses code 123 so that onRequestPermissionsResult routes the result back to
        // EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(
            this,
            message,
            REQUEST_CODE_OPENED_FROM_PERMISSION_CALLBACK_SCREEN,
            WRITE_EXTERNAL_STORAGE
        )
    }

    override fun showPermissionSnackbar(message: String, actionText: String) {
        Snackbar.make(binding.layoutNutritionalCard, message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(actionText) {
                // Opens this app's system settings page; the result comes back to onActivityResult
                // under code 124.
                startActivityForResult(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .apply { data = Uri.fromParts("package", packageName, null) },
                    REQUEST_CODE_OPENED_FROM_PERMISSION_SETTINGS_SCREEN
                )
            }
            setActionTextColor(resources.color(R.color.tertiary))
            show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Grants that do not include the storage permission are ignored.
        if (perms.contains(WRITE_EXTERNAL_STORAGE)) {
            presenter.onPermissionGranted()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A plain denial is not reported; the presenter is told only when some permission has been
        // permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            presenter.onPermissionDenied()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        return when (requestCode) {
            // Only the storage request's code is passed to EasyPermissions; other codes get the
            // default handling.
            REQUEST_CODE_OPENED_FROM_PERMISSION_CALLBACK_SCREEN ->
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun readExtras() {
        // Missing extras fall back to an empty origin string and NutritionCardData.EMPTY, so
        // initWith always receives non-null values.
        presenter.initWith(
            intent.getStringExtra(BUNDLE_SCREEN_OPENED_FROM_EXTRA) ?: "",
            intent.getParcelableExtra(BUNDLE_NUTRITION_EXTRA) ?: NutritionCardData.EMPTY
        )
    }

    companion object {
        const val BUNDLE_SCREEN_OPENED_FROM_EXTRA = "BUNDLE_SCREEN_OPENED_FROM_EXTRA"
        internal const val BUNDLE_NUTRITION_EXTRA = "BUNDLE_NUTRITION_EXTRA"
        private const val FILE_PROVIDER = "com.zendemex.androidapp.provider"
        private const val IMAGE_FORMAT = "image/*"
        private const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        /**
         * The two codes must differ: 123 marks the in-app permission request and 124 the return
         * from the settings screen.
         */
        private const val REQUEST_CODE_OPENED_FROM_PERMISSION_SETTINGS_SCREEN = 124
        private const val REQUEST_CODE_OPENED_FROM_PERMISSION_CALLBACK_SCREEN = 123

        /**
         * Both values are put under the keys that readExtras reads back, so renaming a key must be
         * done on both sides.
         */
        fun createIntent(context: Context, screenOpenedFrom: String, data: NutritionCardData): Intent {
            return Intent(context, NutritionalCardActivity::class.java)
                .putExtras(bundleOf(BUNDLE_SCREEN_OPENED_FROM_EXTRA to screenOpenedFrom,
                    BUNDLE_NUTRITION_EXTRA to data))
        }
    }
}
