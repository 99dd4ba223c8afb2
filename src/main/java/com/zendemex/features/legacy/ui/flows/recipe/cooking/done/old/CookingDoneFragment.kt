/*
 * Runs the last cooking-step screen. It shows a closing message, the recipe backdrop, a
 * share-photo button and a rating bar, and passes every user action to CookingDonePresenter. The
 * presenter calls back through the CookingDoneContract.View methods. Sharing a photo follows this
 * path: startSharePhotoFlow checks permissions, openCamera creates a file and a content URI and
 * launches the camera, and on RESULT_OK onActivityResult calls presenter.onPhotoDone. photoFile
 * and photoUri carry the photo between these steps and are saved and restored across recreation.
 * The presenter gets its arguments in onCreate and its callback in onCreateView, both before any
 * view wiring in onViewCreated.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.done.old

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.R
import com.zendemex.features.food.cookingsteps.databinding.FCookingDoneBinding
import com.zendemex.features.legacy.ui.flows.recipe.RecipeCallbackProvider
import com.zendemex.features.legacy.ui.flows.recipe.cooking.done.CookingDoneContract
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.route.RateDialogRoute
import com.zendemex.route.RecipeReviewBottomSheetDialogRoute
import com.zendemex.storage.FileHelper
import java.io.File
import java.io.IOException
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class CookingDoneFragment : Hilt_CookingDoneFragment(R.layout.f_cooking_done), EasyPermissions.PermissionCallbacks, CookingDoneContract.View {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var fileHelper: FileHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageSaver: ImageSaver

    @Inject
    lateinit var presenter: CookingDonePresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding: FCookingDoneBinding by viewBinding(FCookingDoneBinding::bind)

    /**
     * Runtime permissions the photo flow needs, chosen by API level. On API 28 the list is CAMERA,
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE. On API 30 it is CAMERA and
     * READ_EXTERNAL_STORAGE. On API 33 and above it is CAMERA and READ_MEDIA_IMAGES.
     */
    private val permissions: MutableList<String> = mutableListOf(Manifest.permission.CAMERA)
        .apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }
    override val screenName = "Final Cooking Step"
    /**
     * Set by openCamera before the camera launches, so both survive the activity being recreated
     * while the camera app is in front.
     */
    private var photoFile: File? = null
    private var photoUri: Uri? = null
    private var readableData: String? = null

    /**
     * Handles two request codes and passes any other code to super. A camera result other than
     * RESULT_OK, such as a cancel, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SETTINGS -> {
                // User returned from the app settings screen; open the camera if permissions are now granted.
                if (EasyPermissions.hasPermissions(requireContext(), *permissions.toTypedArray())) {
                    openCamera()
                }
            }
            REQUEST_PROFILE_PICTURE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    presenter.onPhotoDone()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads arguments on every creation, so the presenter is initialised before onStart or any
        // view callback reaches it.
        parseBundle(arguments)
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
        // The presenter is only started when the fragment is marked visible to the user. Otherwise
        // visibility is reported later through onScreenVisible.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the host activity to implement RecipeCallbackProvider and return a non-null
        // callback. The cast or requireNotNull throws otherwise.
        presenter.setCallback(requireNotNull((activity as RecipeCallbackProvider).getCallback()))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageViewSharePhoto.contentDescription = stringProvider.getString("take_photo_with_camera")
        binding.textViewCookingDone.text = stringProvider.getString("cookingEnjoy")
        binding.textViewSharePhoto.text = stringProvider.getString("cookingSharePhoto")
        binding.textViewRateRecipe.text = stringProvider.getString("cookingPleaseRate")

        binding.imageViewSharePhoto.setOnClickListener {
            presenter.onSharePhotoClicked()
        }
        // The fromUser check keeps setStarsRating, which sets the bar from code, from being
        // reported back as a user rating. Fractional ratings are truncated, so 3.5 is sent as 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                presenter.onRateClick(rating.toInt())
            }
        }
    }

    /**
     * When all permissions are already held, the camera opens at once. Otherwise the
     * EasyPermissions result arrives in onPermissionsGranted or onPermissionsDenied.
     */
    override fun startSharePhotoFlow() {
        if (EasyPermissions.hasPermissions(requireContext(), *permissions.toTypedArray())) {
            openCamera()
        } else {
            EasyPermissions.requestPermissions(
                this,
                stringProvider.getString("permissions_camera_and_storage"),
                REQUEST_CODE_PHOTO_PERMISSIONS,
                *permissions.toTypedArray()
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onScreenVisible() {
        presenter.onScreenVisible()
    }

    override fun getReadableData(): String? = readableData

    override fun setStarsRating(value: Int) {
        binding.ratingBar.rating = value.toFloat()
    }

    override fun setRecipeImage(imageLink: String) {
        imageLoader.loadImageByViewSize(
            binding.imageViewBackdrop,
            imageLink,
            CookingDoneFragment::class.java.simpleName
        )
    }

    /**
     * Builds the share text as the name, followed by a newline and the URL when the URL is
     * present. For example, name "Pasta" with url "u" gives "Pasta\nu".
     */
    override fun shareRecipe(name: String, url: String?) {
        var someText = StringBuilder(name)
        // photoUri is only set by openCamera and kept across recreation, so without a photo taken
        // on this screen, nothing is shared.
        if (photoUri == null) return
        if (url != null) {
            someText.append("\n")
            someText.append(url)
        }
        var shareText = someText.toString()
        // The photo is attached as a stream, and its MIME type comes from the content resolver.
        // The read-URI grant lets the chosen app open the content URI.
        val shareRecipeIntent = ShareCompat.IntentBuilder(requireActivity()).setSubject(name).setText(shareText)
            .setStream(photoUri)
            .setType(requireActivity().contentResolver.getType(photoUri ?: Uri.EMPTY))
            .setChooserTitle(stringProvider.getString("share_image")).createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Registers the photo file with the gallery before the chooser starts. This does nothing
        // when photoFile is null.
        addPictureToGallery()

        startActivity(shareRecipeIntent)
    }

    override fun hideRateBegMessage() {
        // INVISIBLE keeps the message's layout space, whereas hideStars removes the rating bar
        // from layout entirely.
        binding.textViewRateRecipe.visibility = View.INVISIBLE
    }

    override fun showRateBegMessage() {
        binding.textViewRateRecipe.visibility = View.VISIBLE
    }

    override fun hideStars() {
        binding.ratingBar.isGone = true
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onPermissionsGranted(requestCode: Int, grantedPermissions: List<String>) {
        // The camera only opens when every permission in the list was granted. For example, on API
        // 33 granting CAMERA alone, without READ_MEDIA_IMAGES, does not open it.
        if (grantedPermissions.containsAll(permissions)) {
            openCamera()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Timber.d("onPermissionsDenied $requestCode; ${perms.size}")
        // A Snackbar with a settings action is shown only when a permission is permanently denied.
        // For an ordinary denial, the user can simply tap the share button again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val snackbar = Snackbar.make(
                requireView(),
                stringProvider.getString("permissions_camera_and_storage"),
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(stringProvider.getString("settings")) { openSettings() }
            snackbar.setActionTextColor(resources.color(R.color.neutral_100)).show()
        }
    }

    override fun showRatingDialog(
        recipeId: String,
        recipeTitle: String,
        recipeRating: RecipeRatingUiModel,
        recipeAuthor: String,
        weekId: String,
        origin: RecipeRatingOrigin
    ) {
        // Unpacks the rating model's fields into the route data and passes the origin by its
        // originName string.
        routeCoordinator.navigateTo(
            RateDialogRoute(
                RateDialogRoute.Data(
                    recipeId,
                    recipeTitle,
                    recipeRating.rating,
                    recipeRating.showComment,
                    recipeRating.isCommented,
                    recipeRating.comment,
                    recipeAuthor,
                    false,
                    null,
                    null,
                    weekId,
                    origin.originName
                )
            )
        )
    }

    override fun showRatingDialogWithSocialShare(
        recipeId: String,
        origin: RecipeRatingOrigin,
        weekId: String
    ) {
        // Opens the review bottom sheet with sharing turned on, passing the origin by name.
        routeCoordinator.navigateTo(
            RecipeReviewBottomSheetDialogRoute(
                recipeId = recipeId,
                recipeRatingOriginName = origin.originName,
                showShare = true,
                weekId = weekId
            )
        )
    }

    override fun showProgress(show: Boolean) {
        binding.progressView.isVisible = show
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    private fun parseBundle(bundle: Bundle?) {
        // With no arguments, rating on this screen is off and weekId is null.
        val showRatingInCookingDoneScreen = bundle?.getBoolean(SHOW_RATING_IN_COOKING_DONE_SCREEN) ?: false
        val weekId = bundle?.getString(BUNDLE_WEEK_ID)

        presenter.initWith(showRatingInCookingDoneScreen, weekId)
    }

    private fun openCamera() {
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle image capture, nothing happens and photoFile and photoUri are
        // left as they were.
        if (photoIntent.resolveActivity(requireContext().packageManager) != null) {
            try {
                // An IOException while creating the file or URI is only logged, so no camera
                // starts.
                photoFile = imageSaver.createRecipePhotoFile()
                photoUri = fileHelper.getUriForFile(photoFile!!, buildConfigProvider.applicationId)
                Timber.d(photoUri!!.toString())
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The write-URI grant lets the camera app save the full-size image into the URI
                // passed as EXTRA_OUTPUT.
                photoIntent
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(photoIntent, REQUEST_PROFILE_PICTURE)
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
    }

    private fun addPictureToGallery() {
        photoFile?.let { imageSaver.updateRecipePhotoOnGallery(it) }
    }

    private fun openSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        // The result comes back under REQUEST_SETTINGS, where the permissions are checked again
        // before the camera is opened.
        startActivityForResult(intent, REQUEST_SETTINGS)
    }

    @Suppress("MagicNumber")
    companion object {
        /**
         * Argument keys written by newInstance and read by parseBundle. The two BUNDLE_PHOTO keys
         * are used only for saved instance state.
         */
        private const val SHOW_RATING_IN_COOKING_DONE_SCREEN =
            "SHOW_RATING_IN_COOKING_DONE_SCREEN"
        /**
         * The request codes are distinct, so onActivityResult can tell the camera result from the
         * return from settings.
         */
        private const val REQUEST_PROFILE_PICTURE = 1658
        private const val REQUEST_CODE_PHOTO_PERMISSIONS = 124
        private const val REQUEST_SETTINGS = 125
        private const val BUNDLE_WEEK_ID = "BUNDLE_WEEK_ID"
        private const val BUNDLE_PHOTO_FILE = "BUNDLE_PHOTO_FILE"
        private const val BUNDLE_PHOTO_URI = "BUNDLE_PHOTO_URI"

        /**
         * Only these two values are placed in the arguments. Any other setup comes from injection
         * and the host activity's callback.
         */
        fun newInstance(
            showRatingInCookingDoneScreen: Boolean,
            weekId: String?
        ): CookingDoneFragment {
            return CookingDoneFragment().apply {
                arguments = bundleOf(
                    SHOW_RATING_IN_COOKING_DONE_SCREEN to showRatingInCookingDoneScreen,
                    BUNDLE_WEEK_ID to weekId
                )
            }
        }
    }
}
