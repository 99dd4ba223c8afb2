/*
 * Binds the onboarding landing page layout: bind finds ten child views of the given root by
 * resource ID, in a fixed order, and stores them in final fields. The first lookup that returns
 * null ends the search, and bind throws a NullPointerException naming that view's resource.
 * Otherwise the private constructor receives all ten, and getRoot returns the original root.
 */
package com.zendemex.features.onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.onboarding.R;

public final class FOnboardingLandingPageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. bind does not check its type first, so a
   * root of another class fails with ClassCastException when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonLogIn;

  @NonNull
  public final HXDButton buttonSelectPlans;

  @NonNull
  public final HXDButton buttonTellMeMore;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewForeground;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so every field
   * is non-null.
   */
  private FOnboardingLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonLogIn, @NonNull HXDButton buttonSelectPlans,
      @NonNull HXDButton buttonTellMeMore, @NonNull FrameLayout imageFrame,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewForeground,
      @NonNull Spinner spinnerCountry, @NonNull TextView textViewBody,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.buttonSelectPlans = buttonSelectPlans;
    this.buttonTellMeMore = buttonTellMeMore;
    this.imageFrame = imageFrame;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.spinnerCountry = spinnerCountry;
    this.textViewBody = textViewBody;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnboardingLandingPageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block exits early, it holds the ID of the view
    // that was not found.
    int id;
    // A break leaves this block and skips the return, so control reaches the throw only when a
    // view is missing.
    missingId: {
      id = R.id.buttonLogIn;
      HXDButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonSelectPlans;
      HXDButton buttonSelectPlans = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPlans == null) {
        break missingId;
      }

      id = R.id.buttonTellMeMore;
      HXDButton buttonTellMeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonTellMeMore == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewForeground;
      ImageView imageViewForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForeground == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. If spinnerCountry is absent, the three TextView
      // lookups after it never run and only spinnerCountry is reported.
      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten views are found, so a wrong root type shows up
      // as ClassCastException and not as a missing-view error.
      return new FOnboardingLandingPageBinding((ConstraintLayout) rootView, buttonLogIn,
          buttonSelectPlans, buttonTellMeMore, imageFrame, imageViewBackground,
          imageViewForeground, spinnerCountry, textViewBody, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
