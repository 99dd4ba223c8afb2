/*
 * View binding for the i_onboarding_flow layout. inflate builds the tree and always passes it to
 * bind, which resolves seven child views by ID: two buttons, a card FrameLayout, two images and
 * two text views. All seven must be present for a binding to be built, and the first missing one
 * stops the search with a NullPointerException naming its resource. The fields are final and set
 * once in the private constructor, so a binding never changes which views it refers to.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendemex.androidapp.R;
import com.zendemex.design.button.HXDButtonPrimary;
import com.zendemex.design.button.HXDButtonSecondary;

public final class IOnboardingFlowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButtonPrimary buttonPrimary;

  @NonNull
  public final HXDButtonSecondary buttonSecondary;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewForeground;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives every view bind found, including the card FrameLayout, but stores only the root, the
   * buttons, the images and the text views.
   */
  private IOnboardingFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButtonPrimary buttonPrimary, @NonNull HXDButtonSecondary buttonSecondary,
      @NonNull FrameLayout constraintLayoutCard, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewForeground, @NonNull TextView textViewBody,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false here only skips automatic attachment; parent still shapes the root's layout params,
    // and the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.i_onboarding_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IOnboardingFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go top to bottom; a null result breaks out of the labeled block with id left at the
    // failing lookup, so later IDs are never searched.
    missingId: {
      id = R.id.buttonPrimary;
      HXDButtonPrimary buttonPrimary = (HXDButtonPrimary) rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      HXDButtonSecondary buttonSecondary = (HXDButtonSecondary) rootView.findViewById(id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // Requires this ID to resolve to a FrameLayout or subclass; any other view type makes the
      // cast throw ClassCastException.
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

      id = R.id.textViewBody;
      TextView textViewBody = (TextView) rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null, which is what lets the fields be
      // declared NonNull.
      return new IOnboardingFlowBinding((ConstraintLayout) rootView, buttonPrimary, buttonSecondary,
          constraintLayoutCard, imageViewBackground, imageViewForeground, textViewBody,
          textViewTitle);
    }
    // Turns the failing integer ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
