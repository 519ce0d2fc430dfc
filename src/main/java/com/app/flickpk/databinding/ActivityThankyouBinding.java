// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.flickpk.R;

public final class ActivityThankyouBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button returnShop;

  private ActivityThankyouBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.returnShop = rootView.findViewById(R.id.return_shop);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityThankyouBinding((LinearLayout) inflater.inflate(R.layout.activity_thankyou, null, false));
  }
}
