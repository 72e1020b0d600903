/*
 * Shows a product's image links as numbered cards. Each link is rewritten to https, loaded as a
 * bitmap with Glide and labelled with its 1-based position, and tapping a card opens
 * ImageViewerActivity with that link. onCreateViewHolder inflates images_item, checks that both
 * child views exist and wraps them in a CardLabelBinding whose views the ViewHolder keeps.
 */
package com.ZalroRel.lushistore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.Activity.ImageViewerActivity;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.ui.CardLabelBinding;

public final class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; its size at each call sets the number of cards.
     */
    private final List<String> images;


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView image_position;


        public ViewHolder(CardLabelBinding binding) {
            super(binding.cardView);
            ImageView view = binding.iconView;
            this.imageView = view;
            TextView positionView = binding.labelView;
            this.image_position = positionView;
        }

        public final TextView getImage_position() {
            return this.image_position;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    /**
     * Passes the rewritten https link, not the stored one, as the lien_image extra.
     */
    public static void openImageViewer(ViewHolder holder, Uri uri, View view) {
        Intent intent = new Intent(holder.itemView.getContext(), ImageViewerActivity.class);
        intent.putExtra("lien_image", uri.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.itemView.getContext().startActivity(intent);
    }

    public ProductImagesAdapter(Context context, List<String> images) {
        super();
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public ProductImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_item, parent, false);
        // id tracks the lookup in progress, so the exception below names whichever of the two
        // views is missing.
        int id = R.id.image_position;
        TextView positionView = ViewBindings.findChildViewById(view, id);
        if (positionView != null) {
            id = R.id.rc_image_view;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                MaterialCardView card = (MaterialCardView)view;
                CardLabelBinding binding = new CardLabelBinding(card, positionView, imageView);
                return new ViewHolder(binding);
            }
        }

        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String link = this.images.get(position);
        // Always load the image over https
        final Uri uri = Uri.parse(link).buildUpon().scheme("https").build();
        // Positions start at 0, so the first image is labelled "1".
        holder.getImage_position().setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(view -> openImageViewer(holder, uri, view));
        Glide.with(this.context).asBitmap().load(uri).into(holder.getImageView());
    }
}
