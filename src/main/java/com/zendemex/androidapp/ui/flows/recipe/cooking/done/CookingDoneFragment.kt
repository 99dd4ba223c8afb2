/*
 * Runs the last cooking step screen: a recipe backdrop image, a star rating bar, and a button that
 * photographs the finished dish and shares it. The fragment acts as a passive view for
 * CookingDonePresenter. Taps and ratings go to the presenter, which calls back into methods such
 * as startSharePhotoFlow, shareRecipe and showRatingDialog. Taking a photo goes through these
 * steps in order: a permission check or EasyPermissions request, a fallback to app settings when
 * permission is permanently denied, a camera intent that writes to a FileProvider URI, and
 * onPhotoDone on success. photoFile and photoUri link openCamera to shareRecipe and survive
 * recreation through the saved-instance bundle.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.done

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FCookingDoneBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.androidapp.ui.flows.recipe.OpenMode
import com.zendemex.androidapp.ui.flows.recipe.RecipeCallbackProvider
import com.zendemex.androidapp.ui.flows.recipe.cooking.BaseCookingFragment
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeDialogFragment
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber
import pub.devrel.easypermissions.EasyPermissions

class CookingDoneFragment : BaseCookingFragment(R.layout.f_cooking_done), EasyPermissions.PermissionCallbacks, CookingDoneContract.View, Injectable {

    private val binding by viewBinding(FCookingDoneBinding::bind)

    @Inject
    lateinit var cookingDonePresenter: CookingDonePresenter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var stringProvider: StringProvider
    @Inject
    lateinit var imageSaver: ImageSaver

    /**
     * Set only by openCamera and restored in onCreate. Stays null until the camera has been
     * opened, which makes shareRecipe and addPictureToGallery do nothing.
     */
    private var photoFile: File? = null
    private var photoUri: Uri? = null
    private var readableData: String? = null
    private val screenName: String = "Final Cooking Step"
    /**
     * The same three permissions are checked before opening the camera, requested when missing,
     * and rechecked after returning from app settings. All three must be held.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the presenter gets its open mode before any view exists. Missing
        // arguments or a missing key pass null to initWith.
        parseBundle(arguments)
        // Restores the pending photo after recreation, so a camera result that arrives later still
        // finds its file and URI. With no saved state, both stay null.
        photoFile = savedInstanceState?.getString(BUNDLE_PHOTO_FILE)?.let { File(it) }
        photoUri = savedInstanceState?.getParcelable(BUNDLE_PHOTO_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_PHOTO_FILE, photoFile?.absolutePath)
        outState.putParcelable(BUNDLE_PHOTO_URI, photoUri)
    }

    override fun onStart() {
        super.onStart()
        // The presenter's onStart is called only while userVisibleHint is true.
        if (userVisibleHint) cookingDonePresenter.onStart()
    }

    /**
     * The callback is attached before inflation. The host activity must implement
     * RecipeCallbackProvider, or this cast throws ClassCastException. run ignores the setCallback
     * result and returns the inflated view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        cookingDonePresenter.setCallback((activity as RecipeCallbackProvider).getCallback()).run {
            super.onCreateView(inflater, container, savedInstanceState)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            imageViewSharePhoto.contentDescription = stringProvider.getString("take_photo_with_camera")
            textViewCookingDone.text = stringProvider.getString("cookingEnjoy")
            textViewSharePhoto.text = stringProvider.getString("cookingSharePhoto")
            textViewRateRecipe.text = stringProvider.getString("cookingPleaseRate")
        }

        binding.imageViewSharePhoto.setOnClickListener { cookingDonePresenter.onSharePhotoClicked() }
        // The fromUser check keeps setStarsRating from being sent back to the presenter as a new
        // user rating.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) cookingDonePresenter.onRateClick(rating.toInt())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // When the user returns from app settings, the camera opens only if all permissions
            // are now granted. Otherwise nothing happens.
            REQUEST_CODE_APP_SETTINGS -> {
                if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                    openCamera()
                }
            }
            REQUEST_CODE_CAMERA -> {
                // A cancelled or failed capture is ignored, so onPhotoDone runs only when the
                // camera reports RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    cookingDonePresenter.onPhotoDone()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // EasyPermissions maps the raw result onto onPermissionsGranted and onPermissionsDenied of
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onScreenVisible() {
        cookingDonePresenter.onScreenVisible()
    }

    override fun getScreenName() = screenName

    override fun getReadableData() = readableData

    override fun setStarsRating(stars: Int) {
        binding.ratingBar.rating = stars.toFloat()
    }

    override fun setRecipeImage(imageLink: String) {
        imageLoader.loadImageByViewSize(binding.imageViewBackdrop, imageLink, CookingDoneFragment::class.java.simpleName)
    }

    override fun startSharePhotoFlow() {
        // With every permission already held, the camera opens at once. Otherwise the rationale
        // string is shown and the answer arrives through the permission callbacks under
        // REQUEST_CODE_PERMISSION.
        if (EasyPermissions.hasPermissions(requireContext(), *permissions)) openCamera()
        else EasyPermissions.requestPermissions(
            this,
            stringProvider.getString("permissions_camera_and_storage"),
            REQUEST_CODE_PERMISSION,
            *permissions
        )
    }

    override fun shareRecipe(name: String, description: String?) {
        // Does nothing until a photo URI exists. The text joins name and description with a
        // newline: "Pasta" and "Quick" give "Pasta\nQuick", and a null description leaves "Pasta".
        if (photoUri != null) {
            val text = StringBuilder(name).apply {
                if (description != null) {
                    append("\n")
                    append(description)
                }
            }.toString()

            val activity = requireActivity()
            val imageUri = photoUri!!
            // The MIME type is taken from the content resolver for the FileProvider URI. The read
            // grant lets the chosen app open the stream.
            val shareIntent = ShareCompat.IntentBuilder(activity)
                .setSubject(name)
                .setText(text)
                .setStream(imageUri)
                .setType(activity.contentResolver.getType(imageUri))
                .setChooserTitle(stringProvider.getString("share_image"))
                .createChooserIntent()
                .apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }

            // The photo is handed to the gallery before the chooser starts.
            addPictureToGallery()

            startActivity(shareIntent)
        }
    }

    override fun hideRateBegMessage() {
        // isInvisible keeps the message's layout space. hideStars instead sets the rating bar to
        // gone, which removes its space.
        binding.textViewRateRecipe.isInvisible = true
    }

    override fun showRateBegMessage() {
        binding.textViewRateRecipe.isVisible = true
    }

    override fun hideStars() {
        binding.ratingBar.isVisible = false
    }

    override fun getPresenter(): MvpPresenter<*> = cookingDonePresenter

    private fun parseBundle(bundle: Bundle?) =
        bundle?.getParcelable<OpenMode>(BUNDLE_OPEN_MODE).run(cookingDonePresenter::initWith)

    /**
     * EasyPermissions may report only the granted subset. The camera opens only when all three
     * permissions appear in this list, so a partial grant does nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
            perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            perms.contains(Manifest.permission.CAMERA)) openCamera()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Timber.d("onPermissionsDenied $requestCode; ${perms.size}")
        // Only a permanent denial shows the indefinite snackbar with a settings action. An
        // ordinary denial is just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            Snackbar.make(
                requireView(),
                stringProvider.getString("permissions_camera_and_storage"),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(stringProvider.getString("settings")) { openSettings() }
                .apply { setActionTextColor(resources.color(R.color.colorWhite)) }
                .show()
    }

    override fun showRatingDialog(
        recipeId: String,
        recipeTitle: String,
        recipeRating: RecipeRatingUiModel,
        recipeAuthor: String,
        origin: RecipeRatingOrigin
    ) {
        val oldRating = RateRecipeScreenData(recipeId, recipeTitle, recipeRating, recipeAuthor, false, origin)
        // The dialog is shown on the parent fragment manager without a tag.
        RateRecipeDialogFragment.newInstance(oldRating).show(parentFragmentManager, null)
    }

    override fun showProgress(visible: Boolean) {
        binding.progressView.isVisible = visible
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    private fun openCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                try {
                    // An IOException from file creation is logged and swallowed, so the camera is
                    // not started. photoFile may already hold the new file by then.
                    photoFile = imageSaver.createRecipePhotoFile()
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.zendemex.androidapp.provider",
                        photoFile!!
                    ).also {
                        Timber.d("$it")
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                        // The write grant lets the camera app save the image into this URI.
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
                    }
                } catch (e: IOException) {
                    Timber.d(e)
                }
            }
        }
    }

    private fun addPictureToGallery() {
        if (photoFile != null) imageSaver.updateRecipePhotoOnGallery(photoFile!!)
    }

    private fun openSettings() {
        val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI opens this app's own details page. The REQUEST_CODE_APP_SETTINGS
            // result then re-checks permissions in onActivityResult.
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivityForResult(appSettingsIntent, REQUEST_CODE_APP_SETTINGS)
    }

    companion object {
        private const val BUNDLE_OPEN_MODE = "BUNDLE_OPEN_MODE"
        /**
         * These request codes tell the permission request, the settings return and the camera
         * result apart in the callbacks.
         */
        private const val REQUEST_CODE_PERMISSION = 124
        private const val REQUEST_CODE_APP_SETTINGS = 125
        private const val REQUEST_CODE_CAMERA = 1658
        private const val BUNDLE_PHOTO_FILE = "BUNDLE_PHOTO_FILE"
        private const val BUNDLE_PHOTO_URI = "BUNDLE_PHOTO_URI"

        /**
         * A null openMode is stored as a null extra, so parseBundle passes null to the presenter.
         */
        fun newInstance(openMode: OpenMode? = null) = CookingDoneFragment().apply {
            arguments = bundleOf(BUNDLE_OPEN_MODE to openMode)
        }
    }
}
