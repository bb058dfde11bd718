/*
 * Lists banner posts, each with an image, a body clipped to three lines and a see-more toggle.
 * setModels refills the adapter's list and itemCount and notifies the view, and onBindViewHolder
 * hands each model to its holder's bind. Taps reach the holder's onClick, which either reports the
 * model to the ResultListener or expands and collapses the body in place without going back to the
 * adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.BannerModel;

import java.util.ArrayList;

import app.databinding.TimelineItemBinding;
import app.presentation.ImageLoader;
import listeners.ResultListener;
import actions.ActionType;

public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResultListener listener;
    private int itemCount;
    private ArrayList<BannerModel> models;

    public BannerAdapter(ResultListener listener) {
        this.listener = listener;
        this.models = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, not a copy; once clearItems swaps in a new list, a reference
     * taken earlier no longer tracks what is shown.
     */
    public final ArrayList<BannerModel> getModels() {
        return models;
    }

    /**
     * Clears and refills the same list object, so a list obtained from getModels sees the new
     * items.
     */
    public final void setModels(@NonNull ArrayList<BannerModel> modelList) {
        this.models.clear();
        this.models.addAll(modelList);
        this.itemCount = modelList.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            BannerModel bannerItem = models.get(position);
            bannerHolder.bind(bannerItem, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TimelineItemBinding binding = TimelineItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new BannerViewHolder(binding);
    }

    public final void clearItems() {
        this.itemCount = 0;
        this.models = new ArrayList<>();
        notifyDataSetChanged();
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TimelineItemBinding binding;

        public BannerViewHolder(TimelineItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Hands this holder to the layout binding as its click listener, so the views wired in
            // the layout report their taps to onClick.
            this.binding.setClickListener(this);
        }

        /**
         * Rebinding always resets the row to the collapsed state; for a 250-character body the
         * toggle shows, while for 150 characters or a null body it is gone.
         */
        public final void bind(@NonNull BannerModel model, int position) {
            // Collapsed, as a recycled row may hold an expanded body.
            binding.textDesc.setMaxLines(3);
            binding.textSeeMore.setText("See more");
            binding.textDesc.setText(model.getBody());
            ImageLoader.INSTANCE.loadImage(binding.image, "http://api.backend.example/" + model.getImage());
            // The "see more" toggle is only shown for bodies longer than 200 characters.
            binding.textSeeMore.setVisibility((model.getBody() == null
                    || model.getBody().length() == 0)
                    ? View.GONE
                    : (model.getBody().length() > 200
                    ? View.VISIBLE
                    : View.GONE));

        }

        @Override
        public void onClick(View view) {
            // A null view, or an id that no branch below matches, leads to no action.
            Integer idRes = view != null ? view.getId() : null;
            // A tap between a change and the next layout has no position yet.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (idRes != null && idRes == R.id.id_image) {
                // Image taps go to onItemClick, while the overflow icon goes to onItemAction with
                // ACTION_SELECTED; both look the model up by the position at tap time.
                listener.onItemClick(models.get(getAbsoluteAdapterPosition()));
            } else if ((idRes != null && idRes == R.id.id_text_see) || (idRes != null && idRes == R.id.id_text_desc)) {
                toggleDescription();
            } else if (idRes != null && idRes == R.id.id_image_overflow) {
                listener.onItemAction(models.get(getAbsoluteAdapterPosition()), ActionType.ACTION_SELECTED);
            }
        }

        /**
         * The current state is read from maxLines itself: exactly 3 means collapsed and expands to
         * 10, and any other value collapses back to 3.
         */
        private final void toggleDescription() {
            if (binding.textDesc.getMaxLines() == 3) {
                binding.textDesc.setMaxLines(10);
                binding.textSeeMore.setText("See less");
            } else {
                binding.textDesc.setMaxLines(3);
                binding.textSeeMore.setText("See more");
            }
        }

    }


}
