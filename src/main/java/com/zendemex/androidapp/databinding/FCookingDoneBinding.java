/*
 * Binds a cooking-done screen rooted at a RelativeLayout: backdrop and share-photo images, a
 * rating bar, three text views and a progress view. bind looks up each required child by ID and
 * stops with a NullPointerException naming the first one missing. It also takes the root itself as
 * relativeLayoutRoot without any lookup, because the root is the passed view rather than a
 * descendant.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FCookingDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBackdrop;

  @NonNull
  public final ImageView imageViewSharePhoto;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView textViewCookingDone;

  @NonNull
  public final TextView textViewRateRecipe;

  @NonNull
  public final TextView textViewSharePhoto;

  private FCookingDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cookingDoneICampaign, @NonNull ImageView imageViewBackdrop,
      @NonNull ImageView imageViewSharePhoto, @NonNull RelativeLayout relativeLayoutRoot,
      @NonNull ZestProgressView progressView, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView textViewCookingDone, @NonNull TextView textViewRateRecipe,
      @NonNull TextView textViewSharePhoto) {
    this.rootView = rootView;
    this.imageViewBackdrop = imageViewBackdrop;
    this.imageViewSharePhoto = imageViewSharePhoto;
    this.progressView = progressView;
    this.ratingBar = ratingBar;
    this.textViewCookingDone = textViewCookingDone;
    this.textViewRateRecipe = textViewRateRecipe;
    this.textViewSharePhoto = textViewSharePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups include one step that needs no ID. The root cast for relativeLayoutRoot sits
   * between image_view_share_photo and progress_view, so a root of the wrong type throws
   * ClassCastException there, before the later IDs are checked.
   */
  @NonNull
  public static FCookingDoneBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // cooking_done_i_campaign is the first required ID; if it is absent, binding stops before
      // any other view is checked.
      id = R.id.cooking_done_i_campaign;
      ImageView cookingDoneICampaign = ViewBindings.findChildViewById(view, id);
      if (cookingDoneICampaign == null) {
        break missingId;
      }

      id = R.id.image_view_backdrop;
      ImageView imageViewBackdrop = ViewBindings.findChildViewById(view, id);
      if (imageViewBackdrop == null) {
        break missingId;
      }

      id = R.id.image_view_share_photo;
      ImageView imageViewSharePhoto = ViewBindings.findChildViewById(view, id);
      if (imageViewSharePhoto == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the passed view, so it would not return the root;
      // the root is cast directly instead. This is the same object later stored as rootView.
      RelativeLayout relativeLayoutRoot = (RelativeLayout) view;

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The result is cast to AppCompatRatingBar at this assignment, so a view of another class
      // under rating_bar throws ClassCastException.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(view, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_view_cooking_done;
      TextView textViewCookingDone = ViewBindings.findChildViewById(view, id);
      if (textViewCookingDone == null) {
        break missingId;
      }

      id = R.id.text_view_rate_recipe;
      TextView textViewRateRecipe = ViewBindings.findChildViewById(view, id);
      if (textViewRateRecipe == null) {
        break missingId;
      }

      id = R.id.text_view_share_photo;
      TextView textViewSharePhoto = ViewBindings.findChildViewById(view, id);
      if (textViewSharePhoto == null) {
        break missingId;
      }

      // The passed view is cast to RelativeLayout again for rootView; this succeeds whenever the
      // earlier cast did.
      return new FCookingDoneBinding((RelativeLayout) view, cookingDoneICampaign, imageViewBackdrop,
          imageViewSharePhoto, relativeLayoutRoot, progressView, ratingBar, textViewCookingDone,
          textViewRateRecipe, textViewSharePhoto);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
