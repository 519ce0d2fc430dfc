// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Built only through inflate. The header is an included layout, so its buttons and title are
 * reached through HeaderLayoutBinding.bind on the view with id header, not found here.
 */
public final class ActivitySellerProfileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView sellerProductsRV;

  /**
   * Two shimmer views are held separately, one for the product grid and one for loading more, so
   * callers can start, stop or hide each on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerItemProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadmoreProducts;

  private ActivitySellerProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // If the layout has no view with id header, bind receives null, and its first findViewById
    // throws a NullPointerException while this binding is being built.
    this.header = HeaderLayoutBinding.bind(rootView.findViewById(R.id.header));
    this.name = rootView.findViewById(R.id.name);
    this.email = rootView.findViewById(R.id.email);
    this.image = rootView.findViewById(R.id.image);
    this.sellerProductsRV = rootView.findViewById(R.id.sellerProductsRV);
    this.shimmerItemProducts = rootView.findViewById(R.id.shimmer_item_products);
    this.shimmerLoadmoreProducts = rootView.findViewById(R.id.shimmer_loadmore_products);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySellerProfileBinding((LinearLayout) inflater.inflate(R.layout.activity_seller_profile, null, false));
  }
}
