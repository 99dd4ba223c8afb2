/*
 * Binds the cooking-done layout to typed fields for its images, rating bar, texts and progress
 * view. Only bind() is offered, so the caller inflates the layout itself and must pass a root that
 * is a RelativeLayout. bind() finds the eight child views by id and throws a NullPointerException
 * naming the first missing id, checked in field order. The root fills both rootView and
 * layoutCookingDone.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.food.cookingsteps.R;

public final class FCookingDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cookingDoneImageViewRecipeMask;

  @NonNull
  public final ImageView imageViewBackdrop;

  @NonNull
  public final ImageView imageViewSharePhoto;

  /**
   * Same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutCookingDone;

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
      @NonNull ImageView cookingDoneImageViewRecipeMask, @NonNull ImageView imageViewBackdrop,
      @NonNull ImageView imageViewSharePhoto, @NonNull RelativeLayout layoutCookingDone,
      @NonNull ZestProgressView progressView, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView textViewCookingDone, @NonNull TextView textViewRateRecipe,
      @NonNull TextView textViewSharePhoto) {
    this.rootView = rootView;
    this.cookingDoneImageViewRecipeMask = cookingDoneImageViewRecipeMask;
    this.imageViewBackdrop = imageViewBackdrop;
    this.imageViewSharePhoto = imageViewSharePhoto;
    this.layoutCookingDone = layoutCookingDone;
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

  @NonNull
  public static FCookingDoneBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps past the return to the error path, with id left at the
    // failing view's id.
    missingId: {
      // Lookup order decides which id is reported when several are missing: the first one missing
      // in this sequence is named.
      id = R.id.cookingDoneImageViewRecipeMask;
      ImageView cookingDoneImageViewRecipeMask = ViewBindings.findChildViewById(rootView, id);
      if (cookingDoneImageViewRecipeMask == null) {
        break missingId;
      }

      id = R.id.imageViewBackdrop;
      ImageView imageViewBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackdrop == null) {
        break missingId;
      }

      id = R.id.imageViewSharePhoto;
      ImageView imageViewSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSharePhoto == null) {
        break missingId;
      }

      // The cast is unchecked; a root of another type throws ClassCastException before the later
      // lookups run.
      RelativeLayout layoutCookingDone = (RelativeLayout) rootView;

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The result is typed as AppCompatRatingBar, so a view with this id but of another class
      // fails with ClassCastException at this assignment.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewCookingDone;
      TextView textViewCookingDone = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookingDone == null) {
        break missingId;
      }

      id = R.id.textViewRateRecipe;
      TextView textViewRateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateRecipe == null) {
        break missingId;
      }

      id = R.id.textViewSharePhoto;
      TextView textViewSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePhoto == null) {
        break missingId;
      }

      return new FCookingDoneBinding((RelativeLayout) rootView, cookingDoneImageViewRecipeMask,
          imageViewBackdrop, imageViewSharePhoto, layoutCookingDone, progressView, ratingBar,
          textViewCookingDone, textViewRateRecipe, textViewSharePhoto);
    }
    // getResourceName returns the full package:type/entry name, so a missing ratingBar is reported
    // with a name ending in id/ratingBar. The call itself throws if the resources do not know id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
