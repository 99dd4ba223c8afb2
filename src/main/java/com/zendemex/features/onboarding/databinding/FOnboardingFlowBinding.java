/*
 * Wraps the onboarding flow layout: bind looks up eight child views by resource ID, uses the root
 * view itself as a ninth, and keeps them all in final fields so callers reach views without
 * repeated lookups. The lookups run in a fixed order inside a labeled block. The first one that
 * returns null breaks out, and the method throws a NullPointerException naming that ID.
 */
package com.zendemex.features.onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.design.component.HXDButton;
import com.zendemex.features.onboarding.R;

public final class FOnboardingFlowBinding implements ViewBinding {
  /**
   * This is the same object as the public root field. Both are set from the view passed to bind:
   * this one backs getRoot, the other allows direct field access.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group actionButtonGroup;

  @NonNull
  public final HXDButton buttonLogIn;

  @NonNull
  public final HXDButton buttonPrimaryRoot;

  @NonNull
  public final HXDButton buttonSecondaryRoot;

  @NonNull
  public final TabLayout circularIndicatorTabLayout;

  @NonNull
  public final ViewPager2 flowViewPager;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final FrameLayout topGroup;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FOnboardingFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actionButtonGroup, @NonNull HXDButton buttonLogIn,
      @NonNull HXDButton buttonPrimaryRoot,
      @NonNull HXDButton buttonSecondaryRoot,
      @NonNull TabLayout circularIndicatorTabLayout, @NonNull ViewPager2 flowViewPager,
      @NonNull ConstraintLayout root, @NonNull Spinner spinnerCountry,
      @NonNull FrameLayout topGroup) {
    this.rootView = rootView;
    this.actionButtonGroup = actionButtonGroup;
    this.buttonLogIn = buttonLogIn;
    this.buttonPrimaryRoot = buttonPrimaryRoot;
    this.buttonSecondaryRoot = buttonSecondaryRoot;
    this.circularIndicatorTabLayout = circularIndicatorTabLayout;
    this.flowViewPager = flowViewPager;
    this.root = root;
    this.spinnerCountry = spinnerCountry;
    this.topGroup = topGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnboardingFlowBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. When the block is left early, it still names the missing
    // view, which the error message uses.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.actionButtonGroup;
      Group actionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonGroup == null) {
        break missingId;
      }

      id = R.id.buttonLogIn;
      HXDButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonPrimaryRoot;
      HXDButton buttonPrimaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryRoot == null) {
        break missingId;
      }

      id = R.id.buttonSecondaryRoot;
      HXDButton buttonSecondaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryRoot == null) {
        break missingId;
      }

      id = R.id.circularIndicatorTabLayout;
      TabLayout circularIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.flowViewPager;
      ViewPager2 flowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flowViewPager == null) {
        break missingId;
      }

      // root is the root view cast to ConstraintLayout, not a child lookup, so it needs no null
      // check. A root of another type fails here with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.topGroup;
      FrameLayout topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      return new FOnboardingFlowBinding((ConstraintLayout) rootView, actionButtonGroup, buttonLogIn,
          buttonPrimaryRoot, buttonSecondaryRoot, circularIndicatorTabLayout, flowViewPager, root,
          spinnerCountry, topGroup);
    }
    // For example, if buttonLogIn is absent, id was last set to R.id.buttonLogIn, the later
    // lookups never run, and the message is the prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
