// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;

public final class ActivitySearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RecyclerView searchRV;

  private ActivitySearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.header = HeaderLayoutBinding.bind(rootView.findViewById(R.id.header));
    this.searchBar = rootView.findViewById(R.id.searchBar);
    this.searchRV = rootView.findViewById(R.id.searchRV);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySearchBinding((LinearLayout) inflater.inflate(R.layout.activity_search, null, false));
  }
}
