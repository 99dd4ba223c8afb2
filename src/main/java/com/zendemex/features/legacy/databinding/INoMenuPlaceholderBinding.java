/*
 * Binds an existing placeholder view tree and exposes its image, its title text and its root
 * layout as typed fields. Only bind is offered, so the caller must already hold the view. bind
 * checks the image and then the title by id. It throws a NullPointerException naming the first id
 * it cannot find, before any instance is built.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class INoMenuPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNoMenu;

  @NonNull
  public final RelativeLayout layoutNoMenuPlaceholder;

  @NonNull
  public final TextView textViewNoMenuTitle;

  private INoMenuPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNoMenu, @NonNull RelativeLayout layoutNoMenuPlaceholder,
      @NonNull TextView textViewNoMenuTitle) {
    this.rootView = rootView;
    this.imageViewNoMenu = imageViewNoMenu;
    this.layoutNoMenuPlaceholder = layoutNoMenuPlaceholder;
    this.textViewNoMenuTitle = textViewNoMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static INoMenuPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewNoMenu;
      ImageView imageViewNoMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoMenu == null) {
        break missingId;
      }

      // This field is filled by casting the root rather than by a lookup, so it and getRoot()
      // return the same view. The cast comes after the image check, so a root that is not a
      // RelativeLayout but does contain the image fails here with ClassCastException before the
      // title is looked for.
      RelativeLayout layoutNoMenuPlaceholder = (RelativeLayout) rootView;

      id = R.id.textViewNoMenuTitle;
      TextView textViewNoMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoMenuTitle == null) {
        break missingId;
      }

      return new INoMenuPlaceholderBinding((RelativeLayout) rootView, imageViewNoMenu,
          layoutNoMenuPlaceholder, textViewNoMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
