// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;

public final class ActivityChatsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RecyclerView chatsRV;

  private ActivityChatsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.header = HeaderLayoutBinding.bind(rootView.findViewById(R.id.header));
    this.chatsRV = rootView.findViewById(R.id.chatsRV);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityChatsBinding((LinearLayout) inflater.inflate(R.layout.activity_chats, null, false));
  }
}
