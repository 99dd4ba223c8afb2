/*
 * Binds a discount list row, rooted at a LinearLayout, to its box price and title text views and a
 * VoucherDetailsView. inflate builds the row from R.layout.i_active_discount_list and hands it to
 * bind. bind can also be called directly on an existing tree; it looks up the three children by id
 * and throws with the name of the first one missing.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherDetailsView;

public final class IActiveDiscountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBoxPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final VoucherDetailsView viewVoucherDetails;

  private IActiveDiscountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewBoxPrice, @NonNull TextView textViewTitle,
      @NonNull VoucherDetailsView viewVoucherDetails) {
    this.rootView = rootView;
    this.textViewBoxPrice = textViewBoxPrice;
    this.textViewTitle = textViewTitle;
    this.viewVoucherDetails = viewVoucherDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static IActiveDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but without attaching lets the parent's layout parameters apply
    // to the row. When attachment is asked for, addView does it afterwards, so the root passed to
    // bind is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.i_active_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IActiveDiscountListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textViewBoxPrice;
      TextView textViewBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoxPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewVoucherDetails;
      VoucherDetailsView viewVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherDetails == null) {
        break missingId;
      }

      return new IActiveDiscountListBinding((LinearLayout) rootView, textViewBoxPrice, textViewTitle,
          viewVoucherDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
