/*
 * Lists orders in trackorder_item_layout rows, copying the code, date, grand total, payment status
 * and delivery status as strings. Each bind attaches a click listener to the whole row. The
 * listener starts TrackOrderDetailActivity from the adapter's context. It passes the order code
 * under "orderNumber" and the delivery status under "deliveryStatus".
 */
package com.app.flickpk.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;
import com.app.flickpk.activities.TrackOrderDetailActivity;
import com.app.flickpk.model.trackorder.TrackOrderModelItem;

import java.util.ArrayList;

/**
 * The user's orders; tapping one opens its page.
 */
public class TrackOrdersAdapter extends RecyclerView.Adapter<TrackOrdersAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is kept by reference; rows follow changes to it only after the caller
     * notifies this adapter.
     */
    ArrayList<TrackOrderModelItem> orders;

    public TrackOrdersAdapter(Context context, ArrayList<TrackOrderModelItem> orders) {
        this.context = context;
        this.orders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.trackorder_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrackOrderModelItem order = orders.get(position);
        holder.code.setText(order.getCode());
        holder.date.setText(order.getDate());
        holder.grandTotal.setText(order.getGrandTotal());
        holder.paymentStatus.setText(order.getPaymentStatus());
        holder.deliveryStatus.setText(order.getDeliveryStatus());
        // The listener is set again on every bind and captures this position's order, so a
        // recycled row always opens the order it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrackOrderDetailActivity.class);
                // The extras travel under these exact key strings, and the receiving screen must
                // look them up by the same keys.
                intent.putExtra("orderNumber", order.getCode());
                intent.putExtra("deliveryStatus", order.getDeliveryStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView code, date, grandTotal, paymentStatus, deliveryStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.orderNumber);
            date = itemView.findViewById(R.id.orderDate);
            grandTotal = itemView.findViewById(R.id.orderAmount);
            paymentStatus = itemView.findViewById(R.id.orderPayment);
            deliveryStatus = itemView.findViewById(R.id.deliveryStatusTv);
        }
    }
}
