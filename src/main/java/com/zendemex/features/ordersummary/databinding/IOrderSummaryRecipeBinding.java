/*
 * Binds an order summary recipe row: a ConstraintLayout root holding an icon, a title, a subtitle
 * and a divider. inflate creates the row under an optional parent and hands it to bind. bind finds
 * the four children by id in a fixed order and fails on the first missing one with a
 * NullPointerException naming that id.
 */
package com.zendemex.features.ordersummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendemex.features.ordersummary.R;

public final class IOrderSummaryRecipeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView imageViewOrderSummaryRecipeIcon;

  public final TextView textViewOrderSummaryRecipeSubtitle;

  public final TextView textViewOrderSummaryRecipeTitle;

  public final View viewOrderSummaryRecipeDivider;

  private IOrderSummaryRecipeBinding(ConstraintLayout rootView,
      ShapeableImageView imageViewOrderSummaryRecipeIcon,
      TextView textViewOrderSummaryRecipeSubtitle,
      TextView textViewOrderSummaryRecipeTitle,
      View viewOrderSummaryRecipeDivider) {
    this.rootView = rootView;
    this.imageViewOrderSummaryRecipeIcon = imageViewOrderSummaryRecipeIcon;
    this.textViewOrderSummaryRecipeSubtitle = textViewOrderSummaryRecipeSubtitle;
    this.textViewOrderSummaryRecipeTitle = textViewOrderSummaryRecipeTitle;
    this.viewOrderSummaryRecipeDivider = viewOrderSummaryRecipeDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IOrderSummaryRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row while still using parent for layout
    // parameters; when attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.i_order_summary_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IOrderSummaryRecipeBinding bind(View rootView) {
    int id;
    // Any break leaves this block with id still set to the lookup that returned null, which the
    // error path after the block reports.
    missingId: {
      id = R.id.imageViewOrderSummaryRecipeIcon;
      ShapeableImageView imageViewOrderSummaryRecipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderSummaryRecipeIcon == null) {
        break missingId;
      }

      id = R.id.textViewOrderSummaryRecipeSubtitle;
      TextView textViewOrderSummaryRecipeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummaryRecipeSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewOrderSummaryRecipeTitle;
      TextView textViewOrderSummaryRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummaryRecipeTitle == null) {
        break missingId;
      }

      id = R.id.viewOrderSummaryRecipeDivider;
      // The divider is found as a plain View, so any view type carrying this id satisfies the
      // binding.
      View viewOrderSummaryRecipeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderSummaryRecipeDivider == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child is present.
      return new IOrderSummaryRecipeBinding((ConstraintLayout) rootView,
          imageViewOrderSummaryRecipeIcon, textViewOrderSummaryRecipeSubtitle,
          textViewOrderSummaryRecipeTitle, viewOrderSummaryRecipeDivider);
    }
    // Example: with the title missing, id equals R.id.textViewOrderSummaryRecipeTitle, since the
    // icon and subtitle lookups before it have already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
