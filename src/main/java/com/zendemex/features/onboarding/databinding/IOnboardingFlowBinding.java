/*
 * Inflates or binds the onboarding flow item layout: inflate builds the view tree from
 * i_onboarding_flow and then calls bind. bind finds the two buttons, the space and the ComposeView
 * by ID and stores them in final fields. A missing child makes bind throw a NullPointerException
 * with the resource name of the first ID not found.
 */
package com.zendemex.features.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.onboarding.R;

public final class IOnboardingFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonPrimary;

  @NonNull
  public final HXDButton buttonSecondary;

  @NonNull
  public final Space buttonSpace;

  @NonNull
  public final ComposeView simpleOnboardingPageContainer;

  private IOnboardingFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonPrimary, @NonNull HXDButton buttonSecondary,
      @NonNull Space buttonSpace, @NonNull ComposeView simpleOnboardingPageContainer) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonSpace = buttonSpace;
    this.simpleOnboardingPageContainer = simpleOnboardingPageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters for the root while leaving the
    // attach step to the check below.
    View root = inflater.inflate(R.layout.i_onboarding_flow, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IOnboardingFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonPrimary;
      HXDButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      HXDButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // The lookup ID is button_space even though the field is named buttonSpace.
      id = R.id.button_space;
      Space buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.simpleOnboardingPageContainer;
      ComposeView simpleOnboardingPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleOnboardingPageContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups, so a root of another
      // type fails with ClassCastException.
      return new IOnboardingFlowBinding((ConstraintLayout) rootView, buttonPrimary, buttonSecondary,
          buttonSpace, simpleOnboardingPageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
