/*
 * Wraps an already inflated view whose root is a ScrollView, exposing its progress view and
 * personal info screen view. bind checks progressView first, then screenView, and id always holds
 * the one last looked up, so the thrown NullPointerException names the first missing view. A root
 * that is not a ScrollView fails the cast instead.
 */
package com.zendemex.features.personalinfo.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.personalinfo.R;
import com.zendemex.features.personalinfo.ui.screen.PersonalInfoScreenView;

public final class FPersonalInfoBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ZestProgressView progressView;

  public final PersonalInfoScreenView screenView;

  private FPersonalInfoBinding(ScrollView rootView,
      ZestProgressView progressView, PersonalInfoScreenView screenView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.screenView = screenView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FPersonalInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.screenView;
      PersonalInfoScreenView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      return new FPersonalInfoBinding((ScrollView) rootView, progressView, screenView);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
