package com.ZalroRel.lushistore.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;

import app.ui.CardIconBinding;

import java.util.List;

public final class AddProductImagesAdapter extends RecyclerView.Adapter<AddProductImagesAdapter.ViewHolder> {
    private final Context context;
    private List<Uri> data;

    public AddProductImagesAdapter(Context context, List<? extends Uri> images) {
        super();
        this.context = context;
        // The caller's list is kept by reference, not copied, so deleteItem removes from that same
        // list. It must therefore be a mutable List.
        this.data = (List<Uri>) images;
    }

    @Override
    public void onBindViewHolder(AddProductImagesAdapter.ViewHolder holder, int position) {
        Uri image = this.data.get(position);
        holder.bind(image, position);
    }

    @Override
    public AddProductImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_add, parent, false);

        // Use ViewBinding to access the views
        CardIconBinding binding = CardIconBinding.bind(view);
        return new AddProductImagesAdapter.ViewHolder(binding);
    }

    public final void deleteItem(int position) {
        this.data.remove(position);
        // Refreshing every row rebinds every delete listener. Each listener holds the position it
        // was bound with, and a removal shifts all later positions down by one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private CardIconBinding binding;

        public ViewHolder(CardIconBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }

        public final void bind(Uri img_url, int position) {

            // Set a click listener for the remove button
            this.binding.badgeView.setOnClickListener(new AdapterClickListener(AddProductImagesAdapter.this, position, 0));

            // Load the image using Glide
            String imgUrl = img_url.toString();
            // Only https URIs are loaded through Glide. Any other URI, such as a local content or
            // file URI, is handed straight to the ImageView.
            if (imgUrl.startsWith("https://")) {
                Glide.with(AddProductImagesAdapter.this.context).asBitmap().load(img_url.buildUpon().scheme("https").build()).into(this.binding.iconView);
            } else {
                this.binding.iconView.setImageURI(img_url);
            }
        }

        /**
         * onDeleteClicked is a function that is called when the delete button is clicked.
         * It calls the removeImage() function with the arguments passed to it.
         *
         * @param this_ The AddProductImagesAdapter instance.
         * @param position The position of the image to be removed.
         * @param it The view that was clicked.
         */
        public static void onDeleteClicked(AddProductImagesAdapter this_, int position, View it) {
            removeImage(this_, position, it);
        }


        private static final void removeImage(AddProductImagesAdapter this$0, int $position, View it) {
            // A position outside the list makes List.remove throw IndexOutOfBoundsException.
            this$0.deleteItem($position);
        }

    }
}
