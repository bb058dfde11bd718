/*
 * Lists subjects by title in a shared class-item layout, with the layout's notation view hidden.
 * The adapter owns its list from construction: setItems copies models into it and sets the count
 * getItemCount reports, and getItems returns that same list. A tap on a row reports ACTION_EXPLORE
 * with the subject and its current position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.SubjectModel;

import java.util.ArrayList;

import app.databinding.ClassItemBinding;
import listeners.ResultListener;
import actions.ActionType;

public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays 0 until the first setItems, so the list shows nothing before then.
     */
    private int itemCount;
    private final ResultListener listener;
    private ArrayList<SubjectModel> items;

    public SubjectAdapter(ResultListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public ArrayList<SubjectModel> getItems() {
        return items;
    }

    /**
     * modelList must not be the list from getItems, because clear would empty it before addAll
     * copies from it.
     */
    public void setItems(ArrayList<SubjectModel> modelList) {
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
        if (holder instanceof SubjectViewHolder) {
           ( (SubjectViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassItemBinding binding = ClassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubjectViewHolder(binding);
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {

        private final ClassItemBinding binding;

        public SubjectViewHolder(@NonNull ClassItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(view -> handleItemClick(SubjectAdapter.this,SubjectAdapter.SubjectViewHolder.this, view));
        }

        public void bind(SubjectModel model, int position) {

            binding.idText.setText(model.getTitle());
            // Hidden on every bind, so no recycled row shows the notation view.
            binding.idTextNotation.setVisibility(View.GONE);

        }

        private void handleItemClick(SubjectAdapter adapter, SubjectAdapter.SubjectViewHolder holder, View view) {
            // The model is looked up by the holder's position when the tap happens, not captured
            // at bind time.
            adapter.listener.onItemAction(adapter.items.get(holder.getAbsoluteAdapterPosition()), ActionType.ACTION_EXPLORE, holder.getAbsoluteAdapterPosition());
        }

    }

}
