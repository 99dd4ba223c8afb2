/*
 * Holds typed references to the title and subtitle text views of the i_addon_category_header
 * layout, whose root is a LinearLayout. bind checks both by id, subtitle first, and throws a
 * NullPointerException naming the first missing one. inflate builds the layout and then delegates
 * to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IAddonCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private IAddonCategoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the header root rather than parent, which is the view bind must
    // cast; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.i_addon_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonCategoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The subtitle is checked before the title, so a header lacking both reports the subtitle's
      // id.
      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new IAddonCategoryHeaderBinding((LinearLayout) rootView, textViewSubTitle,
          textViewTitle);
    }
    // id keeps the failed lookup's value, and getResourceName turns it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
