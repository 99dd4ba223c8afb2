/*
 * Binds a seasonal menu layout rooted at a ConstraintLayout, exposing the main meal's image,
 * container and text views, a RecyclerView for the sides and a divider. bind finds each of the
 * seven children by id in a fixed order and breaks out at the first id that returns null, then
 * throws with its resource name. Otherwise it casts the root and stores everything through the
 * private constructor. The view tree must already exist when bind is called.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class FSeasonalMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final LinearLayout layoutMainMeal;

  @NonNull
  public final RecyclerView recyclerViewSides;

  @NonNull
  public final TextView textViewMainHeadline;

  @NonNull
  public final TextView textViewMainName;

  @NonNull
  public final TextView textViewYouWillGet;

  /**
   * Typed as plain View, so any view class carrying this id satisfies it, while the other fields
   * require their declared class.
   */
  @NonNull
  public final View viewDivider;

  private FSeasonalMenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMain, @NonNull LinearLayout layoutMainMeal,
      @NonNull RecyclerView recyclerViewSides, @NonNull TextView textViewMainHeadline,
      @NonNull TextView textViewMainName, @NonNull TextView textViewYouWillGet,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageViewMain = imageViewMain;
    this.layoutMainMeal = layoutMainMeal;
    this.recyclerViewSides = recyclerViewSides;
    this.textViewMainHeadline = textViewMainHeadline;
    this.textViewMainName = textViewMainName;
    this.textViewYouWillGet = textViewYouWillGet;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSeasonalMenusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so a break leaves it on the missing one. For
    // example, it holds R.id.recyclerViewSides when the sides list is absent but imageViewMain and
    // layoutMainMeal were found.
    missingId: {
      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      id = R.id.layoutMainMeal;
      LinearLayout layoutMainMeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMeal == null) {
        break missingId;
      }

      id = R.id.recyclerViewSides;
      RecyclerView recyclerViewSides = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSides == null) {
        break missingId;
      }

      id = R.id.textViewMainHeadline;
      TextView textViewMainHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainHeadline == null) {
        break missingId;
      }

      id = R.id.textViewMainName;
      TextView textViewMainName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainName == null) {
        break missingId;
      }

      id = R.id.textViewYouWillGet;
      TextView textViewYouWillGet = ViewBindings.findChildViewById(rootView, id);
      if (textViewYouWillGet == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No narrowing happens here: the generic return of findChildViewById is assigned to View, so
      // this lookup can fail only with null, never with a ClassCastException.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor order: the three TextView arguments share a type, so
      // swapping two of them would compile and bind the wrong views.
      return new FSeasonalMenusBinding((ConstraintLayout) rootView, imageViewMain, layoutMainMeal,
          recyclerViewSides, textViewMainHeadline, textViewMainName, textViewYouWillGet,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
