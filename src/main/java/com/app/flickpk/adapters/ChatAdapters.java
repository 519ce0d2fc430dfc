/*
 * Binds conversation items to users_display_layout rows, one row per entry in list order. Each row
 * takes the shop name, the conversation title and the shop logo, which Glide loads from its URL.
 * Rows get no click listener here.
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
import com.app.flickpk.model.chatmodel.createconversations.DataItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The user's conversations: the shop's name and logo and the conversation's title.
 */
public class ChatAdapters extends RecyclerView.Adapter<ChatAdapters.ViewHolder> {
    Context context;
    /**
     * The caller's list is kept by reference; changes to it reach the rows only after the caller
     * notifies this adapter.
     */
    ArrayList<DataItem> chats;

    public ChatAdapters(Context context, ArrayList<DataItem> chats) {
        this.context = context;
        this.chats = chats;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.users_display_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItem chat = chats.get(position);
        holder.shopName.setText(chat.getShopName());
        // The conversation title goes into the view with id lastMessage; no message text is bound.
        holder.title.setText(chat.getTitle());
        // Glide cancels any earlier load on a recycled ImageView, so a reused row shows only this
        // chat's logo once loading ends.
        Glide.with(context).load(chat.getShopLogo()).into(holder.shopLogo);
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shopLogo;
        TextView shopName, title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopLogo = itemView.findViewById(R.id.users_profile_image);
            shopName = itemView.findViewById(R.id.users_profile_name);
            title = itemView.findViewById(R.id.lastMessage);
        }
    }
}
