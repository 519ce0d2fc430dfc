/*
 * Binds a list of Product objects to item_cart rows, one row per entry in list order. Each row
 * gets the name, the main price string as given, the stored quantity behind a "Qty: " prefix, and
 * a thumbnail that Glide loads from its URL.
 */
package com.app.flickpk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;
import com.app.flickpk.model.Product;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The cart's products at checkout: name, price, quantity and image.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is kept by reference, so changes to it reach the rows only after the
     * caller notifies this adapter.
     */
    ArrayList<Product> products;

    public CartAdapter(Context context, ArrayList<Product> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = products.get(position);
        holder.name.setText(product.getName());
        holder.price.setText(product.getMainPrice());
        // Quantity is an int set through Product.setQuantity; a product whose quantity was never
        // set shows "Qty: 0".
        holder.quantity.setText("Qty: " + product.getQuantity());
        // Glide ties the load to the context's lifecycle and clears any earlier load on a recycled
        // ImageView, so a reused row does not flash an old image.
        Glide.with(context).load(product.getThumbnailImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, price, quantity;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.productName);
            price = itemView.findViewById(R.id.price);
            quantity = itemView.findViewById(R.id.quntity);
        }
    }
}
