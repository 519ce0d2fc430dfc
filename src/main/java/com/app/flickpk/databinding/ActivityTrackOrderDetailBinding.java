// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.flickpk.R;

public final class ActivityTrackOrderDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  private ActivityTrackOrderDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.header = HeaderLayoutBinding.bind(rootView.findViewById(R.id.header));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityTrackOrderDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_track_order_detail, null, false));
  }
}
