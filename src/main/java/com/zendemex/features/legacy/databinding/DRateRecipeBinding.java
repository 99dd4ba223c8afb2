/*
 * Binds a FrameLayout root that is also exposed as layoutRootView. It holds a comment EditText
 * with a send Button, a rating bar with star and comment labels, a title, a progress view and a
 * CoordinatorLayout named for snackbars. Only bind exists, so the layout is inflated elsewhere and
 * its root passed in. bind checks eight children in field order and builds the binding once all
 * are present; any absence ends in an exception naming that id.
 */
package com.zendemex.features.legacy.databinding;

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
import com.zendemex.features.legacy.R;

public final class DRateRecipeBinding implements ViewBinding {
  /**
   * Same view as layoutRootView; both are set from the one root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSendComment;

  @NonNull
  public final EditText editTextRecipeComment;

  @NonNull
  public final CoordinatorLayout layoutForSnackbar;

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
   * The argument must be a FrameLayout whose descendants include every id checked below.
   */
  @NonNull
  public static DRateRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Order decides what is reported: with layoutForSnackbar and ratingBar both missing, the
      // break here leaves id as layoutForSnackbar and the rating bar is never looked up.
      id = R.id.layoutForSnackbar;
      CoordinatorLayout layoutForSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSnackbar == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so it needs no id check. The cast happens
      // here, before the later lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when later children are missing.
      FrameLayout layoutRootView = (FrameLayout) rootView;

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

      // rootView is cast again for the private root field, giving layoutRootView and getRoot the
      // same instance.
      return new DRateRecipeBinding((FrameLayout) rootView, buttonSendComment,
          editTextRecipeComment, layoutForSnackbar, layoutRootView, progressViewRate, ratingBar,
          textViewComments, textViewStars, textViewTitle);
    }
    // Maps the failed numeric id back to its resource name, so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
