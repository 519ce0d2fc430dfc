// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.flickpk.R;

public final class HeaderLayoutBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView chantName;

  private HeaderLayoutBinding(@NonNull View rootView) {
    this.backBtn = rootView.findViewById(R.id.backBtn);
    this.chantName = rootView.findViewById(R.id.chantName);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    return new HeaderLayoutBinding(rootView);
  }
}
