/*
 * Lists the sections of a division using the same row layout as the class list. The adapter holds
 * the caller's list and a count taken at construction, and no method here changes either
 * afterwards. Each bound row shows the section, and a tap on its container reports the model,
 * ACTION_EXPLORE and the position to the ResultListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.StandardDivisionModel;

import java.util.ArrayList;

import app.databinding.ClassItemBinding;
import listeners.ResultListener;
import actions.ActionType;

public final class DivisionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResultListener listener;
    private ArrayList<StandardDivisionModel> models;
    private int itemCount;

    /**
     * Keeps the caller's list by reference and fixes itemCount to its size now; later growth of
     * that list is not counted.
     */
    public DivisionAdapter(ArrayList<StandardDivisionModel> modelList, ResultListener listener) {
        this.models = modelList;
        this.listener = listener;
        this.itemCount = modelList.size();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DivisionViewHolder) {
            DivisionViewHolder divisionHolder = (DivisionViewHolder) holder;
            StandardDivisionModel divisionModel = models.get(position);
            divisionHolder.bind(divisionModel, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassItemBinding binding = ClassItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new DivisionViewHolder(binding);
    }

    public final class DivisionViewHolder extends RecyclerView.ViewHolder {
        private final ClassItemBinding binding;

        public DivisionViewHolder(ClassItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;


            // The model is looked up by the position at tap time, so a recycled holder reports the
            // row it currently shows.
            binding.container.setOnClickListener(view ->
                    listener.onItemAction(
                            models.get(getAbsoluteAdapterPosition()),
                            ActionType.ACTION_EXPLORE, getAbsoluteAdapterPosition()));
        }


        public final void bind(@NonNull StandardDivisionModel model, int position) {
            // A model without a division binds null, which leaves the row's name text empty.
            binding.idText.setText(model.getDivision() != null ? model.getDivision().getSection() : null);

        }

    }


}
