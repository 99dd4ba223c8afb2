/*
 * View binding for the f_onboarding_landing_page layout: inflate creates the tree under an
 * optional parent and hands it to bind, which looks up ten child views by ID in a fixed order.
 * Each lookup must succeed before the next runs, and the first failure ends the search with a
 * NullPointerException that names the missing resource. On success the views are passed to the
 * private constructor, and callers reach the buttons, spinner, image and text views through final
 * public fields and the root through getRoot().
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendemex.androidapp.R;
import com.zendemex.design.button.HXDButtonPrimary;
import com.zendemex.design.button.HXDButtonSecondary;

/**
 * Instances come only from bind or inflate, because the constructor is private, so every field has
 * been checked non-null at creation.
 */
public final class FOnboardingLandingPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButtonSecondary buttonLogIn;

  @NonNull
  public final HXDButtonSecondary buttonSelectPlans;

  @NonNull
  public final HXDButtonPrimary buttonTellMeMore;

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
   * Receives all ten views that bind found; the card FrameLayout and background ImageView are
   * among them, but only the views assigned below are exposed.
   */
  private FOnboardingLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButtonSecondary buttonLogIn, @NonNull HXDButtonSecondary buttonSelectPlans,
      @NonNull HXDButtonPrimary buttonTellMeMore, @NonNull FrameLayout constraintLayoutCard,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewForeground,
      @NonNull Spinner spinnerCountry, @NonNull TextView textViewBody,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.buttonSelectPlans = buttonSelectPlans;
    this.buttonTellMeMore = buttonTellMeMore;
    this.imageViewForeground = imageViewForeground;
    this.spinnerCountry = spinnerCountry;
    this.textViewBody = textViewBody;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnboardingLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent for layout params while leaving the
    // decision to attach to the check below; attaching here and again with addView would add the
    // root twice.
    View root = inflater.inflate(R.layout.f_onboarding_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOnboardingLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control jumps past the return with id set to the failing ID,
    // which the lines after the block use to build the message.
    missingId: {
      id = R.id.buttonLogIn;
      HXDButtonSecondary buttonLogIn = (HXDButtonSecondary) rootView.findViewById(id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonSelectPlans;
      HXDButtonSecondary buttonSelectPlans = (HXDButtonSecondary) rootView.findViewById(id);
      if (buttonSelectPlans == null) {
        break missingId;
      }

      id = R.id.buttonTellMeMore;
      HXDButtonPrimary buttonTellMeMore = (HXDButtonPrimary) rootView.findViewById(id);
      if (buttonTellMeMore == null) {
        break missingId;
      }

      // The card view is looked up and cast as a FrameLayout, so the layout must give that ID a
      // FrameLayout or a subclass, or the cast fails.
      id = R.id.constraintLayoutCard;
      FrameLayout constraintLayoutCard = (FrameLayout) rootView.findViewById(id);
      if (constraintLayoutCard == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = (ImageView) rootView.findViewById(id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewForeground;
      ImageView imageViewForeground = (ImageView) rootView.findViewById(id);
      if (imageViewForeground == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = (Spinner) rootView.findViewById(id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = (TextView) rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = (TextView) rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FOnboardingLandingPageBinding((ConstraintLayout) rootView, buttonLogIn,
          buttonSelectPlans, buttonTellMeMore, constraintLayoutCard, imageViewBackground,
          imageViewForeground, spinnerCountry, textViewBody, textViewSubtitle, textViewTitle);
    }
    // Only the first missing view in lookup order is named, e.g. if both buttonLogIn and
    // textViewTitle are absent, the message names buttonLogIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
