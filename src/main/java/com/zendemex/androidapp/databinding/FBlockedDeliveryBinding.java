/*
 * Binds a layout rooted at a LinearLayout that holds a call-to-action HXDButton plus title and
 * description text views. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class FBlockedDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HXDButton buttonCta;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private FBlockedDeliveryBinding(@NonNull LinearLayout rootView, @NonNull HXDButton buttonCta,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The passed view must be the LinearLayout root; the cast happens only after all three lookups
   * succeed.
   */
  @NonNull
  public static FBlockedDeliveryBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The button is looked up first, so if both it and the title are missing, the exception
      // names button_cta.
      id = R.id.button_cta;
      HXDButton buttonCta = ViewBindings.findChildViewById(view, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(view, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(view, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FBlockedDeliveryBinding((LinearLayout) view, buttonCta, textViewDescription,
          textViewTitle);
    }
    // Reached only through a break. id still holds the last ID tried, which here is one of
    // button_cta, text_view_description or text_view_title.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
