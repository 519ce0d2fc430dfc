/*
 * Serves two screens with one adapter. The flag given at construction picks the row layout for
 * every cell, and binding is the same for both. So each layout must contain views with the ids
 * image, productName, price, strokedPrice and ratingBar. Otherwise a lookup yields null and
 * binding throws a NullPointerException. Both prices are shown as the strings received, with no
 * formatting or currency added.
 */
package com.app.flickpk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;
import com.app.flickpk.model.Product;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A grid of product cells: name, main price, stroked price, rating and image.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    Context context;
    ArrayList<Product> products;
    /**
     * True for the seller's grid (item_products), false for search results (search_rv_item).
     */
    boolean isItemProducts;

    public ProductAdapter(Context context, ArrayList<Product> products, boolean isItemProducts) {
        this.context = context;
        this.products = products;
        this.isItemProducts = isItemProducts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The flag is fixed for the adapter's life, so viewType is ignored and every row of one
        // adapter uses the same layout.
        int layout = isItemProducts ? R.layout.item_products : R.layout.search_rv_item;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = products.get(position);
        holder.name.setText(product.getName());
        holder.price.setText(product.getMainPrice());
        holder.strokedPrice.setText(product.getStrokedPrice());
        // The int rating is widened to a float for setRating; a rating of 4 asks for four filled
        // stars, limited by the bar's own star count and step size.
        holder.ratingBar.setRating(product.getRating());
        // Glide clears an earlier load on a recycled ImageView, so a reused cell does not keep the
        // previous product's image.
        Glide.with(context).load(product.getThumbnailImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, price, strokedPrice;
        RatingBar ratingBar;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.productName);
            price = itemView.findViewById(R.id.price);
            strokedPrice = itemView.findViewById(R.id.strokedPrice);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }
}
