/*
 * Binds two MaterialButtons that are inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. bind finds both buttons under that root and fails with
 * a NullPointerException naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;

public final class VCookItNutritionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonCookIt;

  @NonNull
  public final MaterialButton buttonNutrition;

  private VCookItNutritionBinding(@NonNull View rootView, @NonNull MaterialButton buttonCookIt,
      @NonNull MaterialButton buttonNutrition) {
    this.rootView = rootView;
    this.buttonCookIt = buttonCookIt;
    this.buttonNutrition = buttonNutrition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent up front, then uses the two-argument inflate, which attaches the
   * inflated content to parent. bind then searches parent, and getRoot returns that same
   * ViewGroup.
   */
  @NonNull
  public static VCookItNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.v_cook_it_nutrition, parent);
    return bind(parent);
  }

  @NonNull
  public static VCookItNutritionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton buttonCookIt = ViewBindings.findChildViewById(rootView, R.id.buttonCookIt);
      if (buttonCookIt == null) {
        id = R.id.buttonCookIt;
        break missingId;
      }

      MaterialButton buttonNutrition = ViewBindings.findChildViewById(rootView, R.id.buttonNutrition);
      if (buttonNutrition == null) {
        id = R.id.buttonNutrition;
        break missingId;
      }

      return new VCookItNutritionBinding(rootView, buttonCookIt, buttonNutrition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
