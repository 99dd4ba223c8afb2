/*
 * Wraps the i_timer_row layout, a LinearLayout root holding a title TextView and a TimerView, in
 * typed fields. The inflate methods build the view tree and pass its root to bind. bind looks up
 * each required child by id and throws with the resource name of the first one it cannot find.
 * Callers then use getRoot and the two public fields.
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
import com.zendemex.features.legacy.view.timer.TimerView;

public final class ITimerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TimerView timerView;

  private ITimerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle,
      @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ITimerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent, if given, only supplies layout params; the root
   * is added to parent only when attachToParent is true.
   */
  @NonNull
  public static ITimerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_timer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root because it is cast below; children are checked
   * in field order, and the first one missing is reported.
   */
  @NonNull
  public static ITimerRowBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new ITimerRowBinding((LinearLayout) rootView, textViewTitle, timerView);
    }
    // For example, if textViewTitle is found but timerView is not, id still holds R.id.timerView,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
