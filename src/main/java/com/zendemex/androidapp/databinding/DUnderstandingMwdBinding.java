/*
 * Binds the multi-week discount understanding layout to typed references for its confirm button,
 * discount view, description and title. inflate inflates the layout resource without attaching,
 * adds the root to the parent when asked, and delegates to bind. bind resolves five children,
 * including imageView3, in a fixed order and throws naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.customview.MultiWeekDiscountUnderstandingView;
import com.zendemex.design.component.HXDButton;

public final class DUnderstandingMwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonConfirm;

  @NonNull
  public final MultiWeekDiscountUnderstandingView mwdDiscountData;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DUnderstandingMwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonConfirm, @NonNull ImageView imageView3,
      @NonNull MultiWeekDiscountUnderstandingView mwdDiscountData,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.mwdDiscountData = mwdDiscountData;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DUnderstandingMwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root comes back for bind, and the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.d_understanding_mwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DUnderstandingMwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the error path after the block. For example, if mwdDiscountData
    // is absent, button_confirm and imageView3 were found, id holds R.id.mwdDiscountData, and the
    // two text views are never checked.
    missingId: {
      // Resource ids here mix snake_case names such as button_confirm with camelCase ones.
      // Renaming an id in the layout makes its lookup return null and bind throw.
      id = R.id.button_confirm;
      HXDButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mwdDiscountData;
      MultiWeekDiscountUnderstandingView mwdDiscountData = ViewBindings.findChildViewById(rootView, id);
      if (mwdDiscountData == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DUnderstandingMwdBinding((ConstraintLayout) rootView, buttonConfirm, imageView3,
          mwdDiscountData, textViewDescription, textViewTitle);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
