/*
 * Shows a list of file thumbnails followed by one trailing "add" tile at the last position,
 * itemCount - 1, so file rows keep the same indices they have in items. addItem and removeItem
 * change itemCount and items together and send the matching insert or remove notification. A tap
 * on the tile goes to the listener as ACTION_ADD. A tap on a file's delete or action view goes as
 * ACTION_DELETE, and any other file tap as ACTION_EXPLORE.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.FileModel;

import app.ui.AppUtils;

import java.util.List;

import app.databinding.AdapterFileBinding;
import app.databinding.FileAddBinding;
import app.presentation.ImageLoader;
import listeners.ResultListener;
import actions.ActionType;

public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private final ResultListener listener;
    private List<FileModel> items;

    public FileAdapter(List<FileModel> modelList, ResultListener listener) {
        this.items = modelList;
        this.listener = listener;
        // Starts at 1, the add tile alone, whatever modelList holds; only addItem and removeItem
        // change it afterwards.
        this.itemCount = 1;
    }

    public void addItem(FileModel model) {
        // The last position is reserved for the "add" item.
        itemCount++;
        // Traced from the start: the first call raises itemCount to 2 and inserts at index 0, and
        // the second raises it to 3 and inserts at 1. Each new file lands just before the tile.
        items.add(itemCount - 2, model);
        notifyItemInserted(itemCount - 2);
    }

    /**
     * pos is a file row index, which equals its index in items; it must not be the tile's
     * position, itemCount - 1.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        itemCount--;
        notifyItemRemoved(pos);

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks the add tile and 1 a file row; with itemCount 3, position 2 is the tile and
        // positions 0 and 1 are files.
        if (position == itemCount - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile needs no data, so only file holders are bound; this also keeps items.get
        // from being called with the tile's position.
        if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            FileAddBinding binding = FileAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new AddFileViewHolder(binding);
        } else {
            AdapterFileBinding binding = AdapterFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new FileViewHolder(binding);

        }
        return viewHolder;
    }

    public final class AddFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public AddFileViewHolder(@NonNull FileAddBinding binding) {
            super(binding.getRoot());
            binding.setClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onAction(ActionType.ACTION_ADD);
        }
    }

    public final class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AdapterFileBinding binding;

        public FileViewHolder(@NonNull AdapterFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs once per created holder, not once per bind, so a recycled holder does not
            // replay the animation.
            AppUtils.INSTANCE.playBounceAnimation(binding.getRoot().getContext(), binding.editImage);
            binding.setClickListener(this);
        }

        public void bind(FileModel model, final int position) {
            // getDownloadUrl must not return null, because isEmpty is called on it; an empty
            // download URL falls back to the file URL.
            String url = model.getDownloadUrl().isEmpty() ? model.getFileUrl() : model.getDownloadUrl();
            ImageLoader.INSTANCE.loadImageWithPlaceholder(binding.image, url, R.drawable.placeholder_rectangle);
        }

        @Override
        public void onClick(View v) {
            // Both the delete view and the action view report ACTION_DELETE; any other view wired
            // to this listener reports ACTION_EXPLORE.
            if (v.getId() == R.id.id_image_delete || v.getId() == R.id.id_image_action) {
                listener.onItemAction(items.get(this.getAbsoluteAdapterPosition()), ActionType.ACTION_DELETE, this.getAbsoluteAdapterPosition());

            } else {
                listener.onItemAction(items.get(this.getAbsoluteAdapterPosition()), ActionType.ACTION_EXPLORE, this.getAbsoluteAdapterPosition());

            }
        }
    }

}
