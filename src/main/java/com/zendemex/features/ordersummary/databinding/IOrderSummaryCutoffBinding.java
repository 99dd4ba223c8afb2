/*
 * Binds a row whose whole layout is one TextView, which serves as both the root and
 * textViewOrderSummaryFooter; inflate builds the row and bind only checks and casts it.
 */
package com.zendemex.features.ordersummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendemex.features.ordersummary.R;

public final class IOrderSummaryCutoffBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textViewOrderSummaryFooter;

  private IOrderSummaryCutoffBinding(TextView rootView,
      TextView textViewOrderSummaryFooter) {
    this.rootView = rootView;
    this.textViewOrderSummaryFooter = textViewOrderSummaryFooter;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static IOrderSummaryCutoffBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters while leaving attachment to addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.i_order_summary_cutoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IOrderSummaryCutoffBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the footer is the root itself; a root that is not a
    // TextView fails here with ClassCastException.
    TextView textViewOrderSummaryFooter = (TextView) rootView;

    return new IOrderSummaryCutoffBinding((TextView) rootView, textViewOrderSummaryFooter);
  }
}
