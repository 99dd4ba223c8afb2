/*
 * Binds the i_ultimate_unpause_menu_header layout: a ConstraintLayout root holding a button and a
 * title text. inflate builds the view tree and calls bind, which checks the button and then the
 * title by id and throws naming the first one absent. layoutUltimateUnpause is filled from the
 * root itself, so it refers to the same view as getRoot().
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class IUltimateUnpauseMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonTitle;

  @NonNull
  public final ConstraintLayout layoutUltimateUnpause;

  @NonNull
  public final TextView textViewTitle;

  private IUltimateUnpauseMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonTitle,
      @NonNull ConstraintLayout layoutUltimateUnpause, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonTitle = buttonTitle;
    this.layoutUltimateUnpause = layoutUltimateUnpause;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IUltimateUnpauseMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so the returned view is the
    // header root that bind expects.
    View root = inflater.inflate(R.layout.i_ultimate_unpause_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IUltimateUnpauseMenuHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonTitle;
      HXDButton buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      // This field is cast from the root rather than looked up. Because the cast follows the
      // button check, a root of another type that does contain the button fails here with
      // ClassCastException, before the title is looked for.
      ConstraintLayout layoutUltimateUnpause = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new IUltimateUnpauseMenuHeaderBinding((ConstraintLayout) rootView, buttonTitle,
          layoutUltimateUnpause, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
