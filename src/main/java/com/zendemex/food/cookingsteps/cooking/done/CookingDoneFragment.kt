/*
 * Shows the final cooking screen (recipe backdrop, a star rating bar and a share-photo button) as
 * the passive view of CookingDonePresenter, forwarding user actions to it and carrying out
 * whatever display or navigation it asks for. Sharing a photo runs from startSharePhotoFlow
 * through a runtime permission check to openCamera, which fills photoFile and photoUri before
 * launching the camera app. A successful capture is reported to the presenter, and shareRecipe
 * later reads that same photoUri to build the share chooser. The two photo fields are written to
 * the saved state and read back in onCreate, so they outlive the fragment being recreated.
 */
package com.zendemex.food.cookingsteps.cooking.done

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.food.cookingsteps.R
import com.zendemex.features.food.cookingsteps.databinding.FCookingDoneBinding
import com.zendemex.food.cookingsteps.RecipeCallbackProvider
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.route.RateDialogRoute
import com.zendemex.storage.FileHelper
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import pub.devrel.easypermissions.EasyPermissions.hasPermissions
import pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied
import timber.log.Timber
import java.io.File
import java.io.IOException

class CookingDoneFragment :
  Hilt_CookingDoneFragment(R.layout.f_cooking_done),
  PermissionCallbacks,
  CookingDoneContract.View {

  private val binding: FCookingDoneBinding by viewBinding(FCookingDoneBinding::bind)

  @Inject lateinit var buildConfigProvider: BuildConfigProvider

  @Inject lateinit var fileHelper: FileHelper

  @Inject lateinit var imageLoader: ImageLoader

  @Inject lateinit var imageSaver: ImageSaver

  /**
   * Set together in openCamera and read by shareRecipe and addPictureToGallery; they stay null
   * until the camera has been opened at least once.
   */
  private var photoFile: File? = null
  private var photoUri: Uri? = null

  @Inject lateinit var presenter: CookingDonePresenter

  private var readableData: String? = null

  @Inject lateinit var routeCoordinator: RouteCoordinator

  @Inject lateinit var stringProvider: StringProvider

  /**
   * Mutable so the init block can add the storage permission for the running platform; every
   * permission check and request in this class uses the full list.
   */
  private val permissions = mutableListOf(Manifest.permission.CAMERA)

  private val screenName = "Final Cooking Step"

  init {
    // Storage permissions required depend on the platform version
    if (Build.VERSION.SDK_INT < 29) {
      // For example, API 28 yields CAMERA, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE; API
      // 30 yields CAMERA and READ_EXTERNAL_STORAGE; API 33 and later yield CAMERA and
      // READ_MEDIA_IMAGES.
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    if (Build.VERSION.SDK_INT < 33) {
      permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
      permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Reached on return from the app settings screen opened by openSettings; the camera opens
      // only if the user granted every listed permission there.
      RC_CAPTURE_IMAGE -> {
        if (hasPermissions(requireContext(), *permissions.toTypedArray())) {
          openCamera()
        }
      }
      RC_CAMERA -> {
        // A cancelled capture is ignored, so the presenter hears only about photos that were
        // actually taken.
        if (resultCode == RESULT_OK) {
          presenter.onPhotoDone()
        }
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun startSharePhotoFlow() {
    // When permissions are missing, EasyPermissions shows the rationale and asks; the answer comes
    // back through onRequestPermissionsResult.
    if (hasPermissions(requireContext(), *permissions.toTypedArray())) {
      openCamera()
    } else {
      EasyPermissions.requestPermissions(
        this,
        stringProvider.getString("permissions_camera_and_storage"),
        RC_CAMERA_PERMISSION,
        *permissions.toTypedArray()
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    parseBundle(arguments)
    // A null saved state, as on first creation, leaves both fields null.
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
    // presenter.onStart is skipped while userVisibleHint is false.
    if (userVisibleHint) {
      presenter.onStart()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The host activity must implement RecipeCallbackProvider, otherwise this cast throws; the
    // callback is handed over before the view is inflated.
    presenter.setCallback((activity as RecipeCallbackProvider).callback)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.imageViewSharePhoto.contentDescription =
      stringProvider.getString("take_photo_with_camera")
    binding.textViewCookingDone.text = stringProvider.getString("cookingEnjoy")
    binding.textViewSharePhoto.text = stringProvider.getString("cookingSharePhoto")
    binding.textViewRateRecipe.text = stringProvider.getString("cookingPleaseRate")
    binding.imageViewSharePhoto.setOnClickListener { onSharePhotoClicked() }
    binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
      if (fromUser) presenter.onRateClick(rating.toInt())
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // EasyPermissions turns the raw result into calls to onPermissionsGranted or
    // onPermissionsDenied below.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  override fun onScreenVisible() {
    presenter.onScreenVisible()
  }

  override fun getPresenter(): MvpPresenter<*> = presenter

  override fun getReadableData(): String? = readableData

  override fun setStarsRating(rating: Int) {
    binding.ratingBar.rating = rating.toFloat()
  }

  override fun setRecipeImage(imageLink: String) {
    val loadTag = CookingDoneFragment::class.java.simpleName
    imageLoader.loadImageByViewSize(binding.imageViewBackdrop, imageLink, loadTag)
  }

  override fun shareRecipe(recipeTitle: String, recipeLink: String?) {
    // Without a photo there is nothing to share, so the method returns without starting any
    // activity.
    val shareBody = getShareBody(recipeTitle, recipeLink) ?: return
    val intent =
      ShareCompat.IntentBuilder(requireActivity())
        .setSubject(recipeTitle)
        .setText(shareBody)
        .setStream(photoUri)
        .setType(requireActivity().contentResolver.getType(photoUri ?: Uri.EMPTY))
        .setChooserTitle(stringProvider.getString("share_image"))
        .createChooserIntent()
        .apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }

    // The photo is added to the gallery before the chooser starts.
    addPictureToGallery()

    startActivity(intent)
  }

  /**
   * Builds the title with the link on its own line, e.g. "Soup" and "link" give "Soup\nlink", and
   * a null link gives just "Soup"; returns null when no photo exists.
   */
  private fun getShareBody(recipeTitle: String, recipeLink: String?): String? {
    if (photoUri == null) return null
    return StringBuilder()
      .append(recipeTitle)
      .apply {
        if (recipeLink != null) {
          append("\n")
          append(recipeLink)
        }
      }
      .toString()
  }

  override fun hideRateBegMessage() {
    // INVISIBLE keeps the message's space in the layout, unlike hideStars, which uses GONE.
    binding.textViewRateRecipe.visibility = View.INVISIBLE
  }

  override fun showRateBegMessage() {
    binding.textViewRateRecipe.visibility = View.VISIBLE
  }

  override fun hideStars() {
    binding.ratingBar.visibility = View.GONE
  }

  override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    // perms holds the permissions granted by this request; the camera opens only when that covers
    // every permission in the list, so a partial grant does nothing.
    if (perms.containsAll(permissions)) {
      openCamera()
    }
  }

  override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    Timber.d("onPermissionsDenied $requestCode; ${perms.size}")
    // Only permanently denied permissions get the Snackbar, whose action leads to the app
    // settings; an ordinary denial merely logs.
    if (somePermissionPermanentlyDenied(this, perms)) {
      Snackbar.make(
          requireView(),
          stringProvider.getString("permissions_camera_and_storage"),
          Snackbar.LENGTH_INDEFINITE
        )
        .setAction(stringProvider.getString("settings")) { openSettings() }
        .apply { setActionTextColor(resources.color(R.color.neutral_100)) }
        .show()
    }
  }

  override fun showRatingDialog(
    recipeId: String,
    recipeTitle: String,
    recipeRating: RecipeRatingUiModel,
    recipeAuthor: String,
    weekId: String,
    recipeRatingOrigin: RecipeRatingOrigin
  ) {
    // Maps the UI rating model onto the route's positional data; the fixed false, null and null
    // fill the same three slots on every call.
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
          recipeRatingOrigin.originName
        )
      )
    )
  }

  override fun showProgress(isProgressVisible: Boolean) {
    binding.progressView.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
  }

  private fun parseBundle(bundle: Bundle?) {
    // Missing arguments give false and a null week id.
    val showRatingInCookingDoneScreen =
      bundle?.getBoolean(EXTRA_SHOW_RATING_IN_COOKING_SCREEN) ?: false
    val weekId = bundle?.getString(EXTRA_BUNDLE_WEEK_ID)
    presenter.initWith(showRatingInCookingDoneScreen, weekId)
  }

  private fun onSharePhotoClicked() {
    presenter.onSharePhotoClicked()
  }

  override fun showError(errorMessage: String) {
    showToast(errorMessage)
  }

  private fun openCamera() {
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
      takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
        try {
          photoFile = imageSaver.createRecipePhotoFile()
          photoUri =
            fileHelper.getUriForFile(photoFile!!, buildConfigProvider.applicationId)
          photoUri!!.toString().also(Timber::d)
          takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
          // Lets the camera app write the captured image to photoUri.
          takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
          startActivityForResult(takePictureIntent, RC_CAMERA)
        } catch (ex: IOException) {
          Timber.d(ex)
        }
      }
    }
  }

  private fun addPictureToGallery() {
    photoFile?.also(imageSaver::updateRecipePhotoOnGallery)
  }

  private fun openSettings() {
    // Uses RC_CAPTURE_IMAGE, so on return onActivityResult checks the permissions again and opens
    // the camera when all are granted.
    startActivityForResult(
      Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        .apply { data = Uri.fromParts("package", requireContext().packageName, null) },
      RC_CAPTURE_IMAGE
    )
  }

  companion object {
    private const val EXTRA_SHOW_RATING_IN_COOKING_SCREEN =
      "SHOW_RATING_IN_COOKING_DONE_SCREEN"

    private const val EXTRA_BUNDLE_WEEK_ID = "BUNDLE_WEEK_ID"
    private const val RC_CAMERA = 1658
    private const val RC_CAPTURE_IMAGE = 125
    private const val RC_CAMERA_PERMISSION = 124
    private const val BUNDLE_PHOTO_FILE = "BUNDLE_PHOTO_FILE"
    private const val BUNDLE_PHOTO_URI = "BUNDLE_PHOTO_URI"

    /**
     * Packs the arguments that parseBundle reads in onCreate; the week id may be null.
     */
    fun newInstance(showRatingInCookingDoneScreen: Boolean, weekId: String?): CookingDoneFragment =
      CookingDoneFragment().apply {
        arguments =
          bundleOf(
            EXTRA_SHOW_RATING_IN_COOKING_SCREEN to showRatingInCookingDoneScreen,
            EXTRA_BUNDLE_WEEK_ID to weekId
          )
      }
  }
}
