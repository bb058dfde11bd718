/*
 * Shows a list of images whose relative paths are loaded from a fixed server base address. The
 * adapter keeps the caller's list: setItems refills that list in place, while clear swaps in a new
 * empty list and leaves the caller's list as it was. A tap on an image passes its path, without
 * the base address, to the listener's onAction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.SubmissionImageBinding;
import app.presentation.ImageLoader;
import listeners.ResultListener;

public final class ImageUrlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private final ResultListener listener;
    private ArrayList<String> items;

    /**
     * items is the caller's list, not a copy, so later setItems calls also change that list.
     */
    public ImageUrlAdapter(ArrayList<String> modelList, ResultListener listener) {
        this.items = modelList;
        this.listener = listener;
        this.itemCount = modelList.size();
    }

    public void clear() {
        itemCount = 0;
        // A new list is assigned instead of clearing the old one, so the list given to the
        // constructor keeps its contents; after this, setItems refills the new list.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * modelList must not be the list items already holds, because clear would empty it before
     * addAll copies from it.
     */
    public void setItems(ArrayList<String> modelList) {
        items.clear();
        items.addAll(modelList);
        itemCount = modelList.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageUrlViewHolder) {
            ((ImageUrlViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubmissionImageBinding binding = SubmissionImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageUrlViewHolder(binding);
    }

    public final class ImageUrlViewHolder extends RecyclerView.ViewHolder {

        private final SubmissionImageBinding binding;

        public ImageUrlViewHolder(@NonNull SubmissionImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.idImage.setOnClickListener(view -> handleItemClick(ImageUrlAdapter.this, ImageUrlViewHolder.this, view));
        }

        public void bind(String model, int position) {
            // The stored path is relative, and the base address is prepended here on each bind.
            ImageLoader.INSTANCE.loadImage(binding.idImage, "http://api.backend.example/" + model);
        }

        private void handleItemClick(ImageUrlAdapter adapter, ImageUrlAdapter.ImageUrlViewHolder holder, View view) {
            // Sends the stored path, not the full address built in bind.
            adapter.listener.onAction(adapter.items.get(holder.getAbsoluteAdapterPosition()));
        }

    }

}
