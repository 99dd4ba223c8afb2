/*
 * Binds the recipe rating layout, rooted in a FrameLayout, to typed fields: a rating bar, a
 * comment box with its send button, three text views, a progress view and a CoordinatorLayout.
 * There is no inflate method, so the caller must already hold the inflated view. bind checks eight
 * child ids in a fixed order and throws naming the first one that is missing. The root itself
 * fills layoutRootView without a lookup.
 */
package com.zendemex.features.food.recipefeedback.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.food.recipefeedback.R;

public final class DRateRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSendComment;

  @NonNull
  public final EditText editTextRecipeComment;

  @NonNull
  public final CoordinatorLayout layoutForSnackbar;

  /**
   * Refers to the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final ZestProgressView progressViewRate;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewStars;

  @NonNull
  public final TextView textViewTitle;

  private DRateRecipeBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSendComment,
      @NonNull EditText editTextRecipeComment, @NonNull CoordinatorLayout layoutForSnackbar,
      @NonNull FrameLayout layoutRootView, @NonNull ZestProgressView progressViewRate,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView textViewComments,
      @NonNull TextView textViewStars, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSendComment = buttonSendComment;
    this.editTextRecipeComment = editTextRecipeComment;
    this.layoutForSnackbar = layoutForSnackbar;
    this.layoutRootView = layoutRootView;
    this.progressViewRate = progressViewRate;
    this.ratingBar = ratingBar;
    this.textViewComments = textViewComments;
    this.textViewStars = textViewStars;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the already inflated rate-recipe layout with a FrameLayout root; this method
   * only looks views up and never inflates or attaches anything.
   */
  @NonNull
  public static DRateRecipeBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this block; any null result breaks out with id set to the id just
    // tried, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.buttonSendComment;
      Button buttonSendComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendComment == null) {
        break missingId;
      }

      id = R.id.editTextRecipeComment;
      EditText editTextRecipeComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipeComment == null) {
        break missingId;
      }

      id = R.id.layoutForSnackbar;
      CoordinatorLayout layoutForSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSnackbar == null) {
        break missingId;
      }

      // The root view itself is the layoutRootView
      FrameLayout layoutRootView = (FrameLayout) rootView;

      // The root cast just above throws ClassCastException rather than the missing-view error if
      // the layout's root is not a FrameLayout.
      id = R.id.progressViewRate;
      ZestProgressView progressViewRate = ViewBindings.findChildViewById(rootView, id);
      if (progressViewRate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewComments;
      TextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textViewStars;
      TextView textViewStars = ViewBindings.findChildViewById(rootView, id);
      if (textViewStars == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the arguments follow the constructor's
      // parameter order, with the root passed twice.
      return new DRateRecipeBinding((FrameLayout) rootView, buttonSendComment, editTextRecipeComment,
          layoutForSnackbar, layoutRootView, progressViewRate, ratingBar, textViewComments,
          textViewStars, textViewTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message; for
    // example, a layout without the rating bar reports the rating bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
