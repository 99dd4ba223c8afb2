/*
 * Binds a title row: a ConstraintLayout root with one required TextView child. inflate creates the
 * row and attaches it only when asked. bind looks the child up by id and throws a
 * NullPointerException carrying the id's resource name when the child is absent.
 */
package com.zendemex.features.ordersummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.ordersummary.R;

public final class IOrderSummaryTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textViewOrderSummaryItemsTitle;

  private IOrderSummaryTitleBinding(ConstraintLayout rootView,
      TextView textViewOrderSummaryItemsTitle) {
    this.rootView = rootView;
    this.textViewOrderSummaryItemsTitle = textViewOrderSummaryItemsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IOrderSummaryTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; addView does that, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.i_order_summary_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IOrderSummaryTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textViewOrderSummaryItemsTitle;
      TextView textViewOrderSummaryItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSummaryItemsTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the title is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id error.
      return new IOrderSummaryTitleBinding((ConstraintLayout) rootView,
          textViewOrderSummaryItemsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
