/*
 * Binds the cooking-steps screen layout to typed view fields. inflate() builds the layout from
 * R.layout.a_recipe_cooking_steps and then calls bind(). bind() looks up eight child views by id
 * and wraps them, together with the root cast to CoordinatorLayout, in one immutable holder. If
 * any looked-up view is absent, bind() turns the missing id into its resource name and throws a
 * NullPointerException. A layout change that drops or renames one of these ids therefore fails at
 * bind time, not later as a null field.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.food.cookingsteps.R;

public final class ARecipeCookingStepsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonNextStep;

  @NonNull
  public final ImageView imageViewBackDrop;

  /**
   * Same object as rootView; bind() takes it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final ZestProgressView progressViewBackDrop;

  @NonNull
  public final CollapsingToolbarLayout recipeToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ARecipeCookingStepsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonNextStep,
      @NonNull ImageView imageViewBackDrop, @NonNull CoordinatorLayout layoutRoot,
      @NonNull ZestProgressView progressView, @NonNull ZestProgressView progressViewBackDrop,
      @NonNull CollapsingToolbarLayout recipeToolbar, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonNextStep = buttonNextStep;
    this.imageViewBackDrop = imageViewBackDrop;
    this.layoutRoot = layoutRoot;
    this.progressView = progressView;
    this.progressViewBackDrop = progressViewBackDrop;
    this.recipeToolbar = recipeToolbar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARecipeCookingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecipeCookingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching, if
    // asked for, is done by addView below, so the inflated root is what gets bound, not the
    // parent.
    View root = inflater.inflate(R.layout.a_recipe_cooking_steps, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARecipeCookingStepsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id, which the code
    // after the block reports. Reaching the return means every view was found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonNextStep;
      MaterialButton buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.imageViewBackDrop;
      ImageView imageViewBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackDrop == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException rather
      // than the missing-view error.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressViewBackDrop;
      ZestProgressView progressViewBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (progressViewBackDrop == null) {
        break missingId;
      }

      id = R.id.recipeToolbar;
      CollapsingToolbarLayout recipeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipeToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ARecipeCookingStepsBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonNextStep, imageViewBackDrop, layoutRoot, progressView, progressViewBackDrop,
          recipeToolbar, toolbar, viewPager);
    }
    // Example: if buttonNextStep is absent, id is R.id.buttonNextStep here, and the message reads
    // "Missing required view with ID: " followed by the package-qualified name ending in
    // id/buttonNextStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
