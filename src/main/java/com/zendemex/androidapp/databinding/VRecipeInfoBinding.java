/*
 * Binds the recipe info layout: a ConstraintLayout Flow helper and four PropertyTextView
 * instances. inflate attaches the layout's views into parent and binds parent as the root. bind
 * finds the five children in a fixed order and throws with the first missing id, so any binding it
 * returns holds all five.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.PropertyTextView;

import java.util.Objects;

public final class VRecipeInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final PropertyTextView propertyTextViewCalories;

  @NonNull
  public final PropertyTextView propertyTextViewDifficultyLevel;

  @NonNull
  public final PropertyTextView propertyTextViewPreparationTime;

  @NonNull
  public final PropertyTextView propertyTextViewThermomixPrepTime;

  private VRecipeInfoBinding(@NonNull View rootView, @NonNull Flow flow,
      @NonNull PropertyTextView propertyTextViewCalories,
      @NonNull PropertyTextView propertyTextViewDifficultyLevel,
      @NonNull PropertyTextView propertyTextViewPreparationTime,
      @NonNull PropertyTextView propertyTextViewThermomixPrepTime) {
    this.rootView = rootView;
    this.flow = flow;
    this.propertyTextViewCalories = propertyTextViewCalories;
    this.propertyTextViewDifficultyLevel = propertyTextViewDifficultyLevel;
    this.propertyTextViewPreparationTime = propertyTextViewPreparationTime;
    this.propertyTextViewThermomixPrepTime = propertyTextViewThermomixPrepTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NPE with message "parent" for a null parent, since parent is where the views go and
    // what getRoot later returns.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so its return value is ignored.
    inflater.inflate(R.layout.v_recipe_info, parent);
    return bind(parent);
  }

  @NonNull
  public static VRecipeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, which lets the code after this labeled block name the
    // exact view that failed. For example, if flow is missing, the other four views are never
    // searched.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.propertyTextViewCalories;
      // The lookup result is cast to PropertyTextView on assignment, so a view of another class
      // under this id fails with ClassCastException.
      PropertyTextView propertyTextViewCalories = ViewBindings.findChildViewById(rootView, id);
      if (propertyTextViewCalories == null) {
        break missingId;
      }

      id = R.id.propertyTextViewDifficultyLevel;
      PropertyTextView propertyTextViewDifficultyLevel = ViewBindings.findChildViewById(rootView, id);
      if (propertyTextViewDifficultyLevel == null) {
        break missingId;
      }

      id = R.id.propertyTextViewPreparationTime;
      PropertyTextView propertyTextViewPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (propertyTextViewPreparationTime == null) {
        break missingId;
      }

      id = R.id.propertyTextViewThermomixPrepTime;
      PropertyTextView propertyTextViewThermomixPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (propertyTextViewThermomixPrepTime == null) {
        break missingId;
      }

      return new VRecipeInfoBinding(rootView, flow, propertyTextViewCalories,
          propertyTextViewDifficultyLevel, propertyTextViewPreparationTime,
          propertyTextViewThermomixPrepTime);
    }
    // Only reached through a break; the numeric id becomes package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
