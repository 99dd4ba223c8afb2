/*
 * Gives typed access to a call-to-action button and two text views inside a LinearLayout root.
 * bind takes a tree that is already inflated and resolves the button, then the description, then
 * the title. It returns a binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class FBlockedDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HXDButton buttonCta;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private FBlockedDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButton buttonCta, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared LinearLayout return type gives callers the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static FBlockedDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id still set to the current lookup's ID, so a missing button
    // ends the search before the text views are checked.
    missingId: {
      id = R.id.buttonCta;
      HXDButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException.
      return new FBlockedDeliveryBinding((LinearLayout) rootView, buttonCta, textViewDescription,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
