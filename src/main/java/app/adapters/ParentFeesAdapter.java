/*
 * Lists a parent's custom fees, each row showing the fee name, due date, amount due, amount paid
 * and a pay prompt. setModels refills the list and itemCount and rebinds all rows, and
 * onBindViewHolder hands each model to its holder's bind. Taps reach the holder's onClick through
 * the layout binding and report the row's model with ACTION_EXPLORE and its position to the
 * ResultListener.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.ParentFeesModel;

import java.util.ArrayList;

import app.databinding.CustomFeesItemBinding;
import app.presentation.DateFormatter;
import listeners.ResultListener;
import actions.ActionType;

public final class ParentFeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ResultListener listener;
    /**
     * This is what getItemCount returns; only setModels sets it, in step with models.
     */
    private int itemCount;
    private ArrayList<ParentFeesModel> models;

    public ParentFeesAdapter(ResultListener listener) {
        this.listener = listener;
        models = new ArrayList<>();
    }

    public final void setModels(@NonNull ArrayList<ParentFeesModel> modelList) {
        models.clear();
        models.addAll(modelList);
        itemCount = modelList.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ParentFeesViewHolder){
            ParentFeesViewHolder feesHolder = (ParentFeesViewHolder)holder;
            ParentFeesModel model = models.get(position);
            feesHolder.bind(model, position);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomFeesItemBinding binding = CustomFeesItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new ParentFeesViewHolder(binding);
    }

    /**
     * Returns the adapter's own list, which setModels clears and refills in place, so the caller
     * sees later updates.
     */
    public final ArrayList<ParentFeesModel> getModels() {
        return models;
    }


    public final class ParentFeesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CustomFeesItemBinding binding;

        public ParentFeesViewHolder(CustomFeesItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setClickListener(this);
        }


        /**
         * Text is built by concatenation, hence the suppressed lint check; getTotalDue feeds both
         * the due line and the pay prompt, so a total due of 500 with 200 paid shows 500 twice and
         * 200 once.
         */
        @SuppressLint("SetTextI18n")
        public final void bind(@NonNull ParentFeesModel model, int position) {
            binding.textName.setText(model.getCustomName());
            binding.textDueDate.setText("Due date : "+DateFormatter.INSTANCE.formatDate(model.getDueDate()));
            binding.textDue.setText("Custom fees : \u20B9 " + model.getTotalDue());
            binding.textPaid.setText("Paid : \u20B9 " + model.getPaid());
            binding.textAmount.setText("Pay \u20B9 " + model.getTotalDue()+" only");
        }

        /**
         * Every tap routed here is treated the same, whatever view was tapped, since the view id
         * is not checked.
         */
        @Override
        public void onClick(View view) {
            listener.onItemAction(models.get(getAbsoluteAdapterPosition()),
                    ActionType.ACTION_EXPLORE, getAbsoluteAdapterPosition());
        }
    }
}
