/*
 * Binds the i_ingredient_item row, a LinearLayout with a BezelImageView, allergen, amount and name
 * texts, and a ToggleImageView tick. inflate creates the row without attaching it, adds it to
 * parent when asked, and passes it to bind. bind resolves all five children by id in a fixed
 * order. The first one that is absent ends the search, and its resource name goes into a
 * NullPointerException, so no partial binding is ever returned.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.sharedui.view.BezelImageView;
import com.zendemex.androidapp.view.ToggleImageView;

/**
 * Immutable holder; each view field is final and set once by the private constructor.
 */
public final class IIngredientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BezelImageView imageView;

  @NonNull
  public final TextView textViewAllergens;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final ToggleImageView toggleImageViewTick;

  /**
   * Private, so bind is the only source of instances, with every argument already checked for
   * null.
   */
  private IIngredientItemBinding(@NonNull LinearLayout rootView,
      @NonNull BezelImageView imageView, @NonNull TextView textViewAllergens,
      @NonNull TextView textViewAmount, @NonNull TextView textViewName,
      @NonNull ToggleImageView toggleImageViewTick) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewAllergens = textViewAllergens;
    this.textViewAmount = textViewAmount;
    this.textViewName = textViewName;
    this.toggleImageViewTick = toggleImageViewTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root is returned for bind. parent, when given, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.i_ingredient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IIngredientItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the five lookups so the labelled break leaves the failing
    // one behind.
    int id;
    missingId: {
      id = R.id.imageView;
      // The assignment casts to BezelImageView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      BezelImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewAllergens;
      TextView textViewAllergens = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllergens == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The tick is looked up last. If it and an earlier view are both missing, only the earlier
      // one is reported.
      id = R.id.toggleImageViewTick;
      ToggleImageView toggleImageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (toggleImageViewTick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups have succeeded.
      return new IIngredientItemBinding((LinearLayout) rootView, imageView, textViewAllergens,
          textViewAmount, textViewName, toggleImageViewTick);
    }
    // getResourceName gives the package:type/name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
