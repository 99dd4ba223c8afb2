/*
 * Binds a ConstraintLayout-rooted recipe item holding a RecipeThumbnailView and a
 * CustomizationNudgeView. bind takes an already inflated root and finds both children by id. It
 * then builds the instance, or throws naming the first id not found.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.features.home.ui.view.component.RecipeThumbnailView;
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudgeView;

public final class IHomeRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizationNudgeView homeRecipeCustomizationNudge;

  @NonNull
  public final RecipeThumbnailView homeRecipeThumbnail;

  private IHomeRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizationNudgeView homeRecipeCustomizationNudge,
      @NonNull RecipeThumbnailView homeRecipeThumbnail) {
    this.rootView = rootView;
    this.homeRecipeCustomizationNudge = homeRecipeCustomizationNudge;
    this.homeRecipeThumbnail = homeRecipeThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IHomeRecipeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The nudge is looked up before the thumbnail, so if both are absent only
    // homeRecipeCustomizationNudge is named.
    missingId: {
      id = R.id.homeRecipeCustomizationNudge;
      CustomizationNudgeView homeRecipeCustomizationNudge = ViewBindings.findChildViewById(rootView, id);
      if (homeRecipeCustomizationNudge == null) {
        break missingId;
      }

      id = R.id.homeRecipeThumbnail;
      RecipeThumbnailView homeRecipeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (homeRecipeThumbnail == null) {
        break missingId;
      }

      // This is reached only with both views present; a root of any type other than
      // ConstraintLayout fails the cast.
      return new IHomeRecipeBinding((ConstraintLayout) rootView, homeRecipeCustomizationNudge,
          homeRecipeThumbnail);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
