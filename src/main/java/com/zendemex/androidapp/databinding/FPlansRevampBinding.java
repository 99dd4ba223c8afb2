/*
 * Binds a layout with a ConstraintLayout root and exposes three of its views: a button, a list and
 * a toolbar. bind takes an already-inflated root and requires five children in total, including a
 * LinearLayout and a plain View. It checks them in the order shown and throws naming the first
 * absent ID. Otherwise the private constructor stores the three exposed views as final fields.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;

public final class FPlansRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBuildYourPlan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow bind's lookup order. Only bind constructs instances.
   */
  private FPlansRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBuildYourPlan, @NonNull LinearLayout constraintLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.buttonBuildYourPlan = buttonBuildYourPlan;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FPlansRevampBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonBuildYourPlan;
      MaterialButton buttonBuildYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuildYourPlan == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The view with this ID must be a LinearLayout or a subclass. Any other class throws
      // ClassCastException at this assignment.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View type matches here, so only the presence of the ID is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Other root types throw ClassCastException here.
      return new FPlansRevampBinding((ConstraintLayout) rootView, buttonBuildYourPlan,
          constraintLayout, recyclerView, toolbar, view);
    }
    // id holds the ID of the failed lookup. For example, if the button is missing, the message
    // names buttonBuildYourPlan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
