/*
 * Lists classes as clickable rows showing the class name and an optional notation. setModels
 * refills the adapter's list and itemCount and triggers a full rebind, and onBindViewHolder passes
 * each model to its holder. A tap on a row's container sends that row's model, ACTION_EXPLORE and
 * the position to the ResultListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.ClassModel;

import app.ui.AppUtils;

import java.util.ArrayList;

import app.databinding.ClassItemBinding;
import listeners.ResultListener;
import actions.ActionType;

public final class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResultListener listener;
    /**
     * This is what getItemCount reports; setModels and clearItems update it together with models.
     */
    private int itemCount;
    private ArrayList<ClassModel> models;

    public ClassAdapter(ResultListener listener) {
        this.listener = listener;
        this.models = new ArrayList<>();
    }

    /**
     * The live list, not a copy; clearItems replaces it, so a reference taken earlier is then
     * detached from the adapter.
     */
    public final ArrayList<ClassModel> getModels() {
        return models;
    }

    public final void setModels(@NonNull ArrayList<ClassModel> modelList) {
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
        if (holder instanceof ClassViewHolder) {
            ClassViewHolder classHolder = (ClassViewHolder) holder;
            ClassModel classModel = models.get(position);
            classHolder.bind(classModel, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassItemBinding binding = ClassItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new ClassViewHolder(binding);
    }

    /**
     * Assigns a fresh empty list, leaving the previous list object and its items untouched.
     */
    public final void clearItems() {
        this.itemCount = 0;
        this.models = new ArrayList<>();
        notifyDataSetChanged();
    }

    public final class ClassViewHolder extends RecyclerView.ViewHolder {
        private final ClassItemBinding binding;

        public ClassViewHolder(ClassItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;


            // Registered once per holder; the position is read at click time so it matches the
            // current binding.
            // A tap between a change and the next layout has no position yet.
            binding.container.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onItemAction(
                            models.get(getAbsoluteAdapterPosition()),
                            ActionType.ACTION_EXPLORE, getAbsoluteAdapterPosition());
            });
        }


        /**
         * Hides the notation view when the notation is null or empty and shows it otherwise, so a
         * recycled row does not keep the last row's visibility; the name and notation text are
         * then set in both cases.
         */
        public final void bind(@NonNull ClassModel model, int position) {
            if (model.getNotation() == null || model.getNotation().length() == 0) {
                AppUtils.INSTANCE.setVisible(binding.idTextNotation, false);
            } else {
                AppUtils.INSTANCE.setVisible(binding.idTextNotation, true);
            }

            binding.idText.setText(model.getClassName());
            binding.idTextNotation.setText(model.getNotation());

        }

    }


}
