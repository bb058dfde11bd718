/*
 * Lists receipts, binding each model to its layout and then setting the amount, receipt number and
 * student name by hand. Because the holder type is fixed as the adapter's generic type,
 * onBindViewHolder binds without a type check. updateItems refills the caller's list in place and
 * logs the new size. A tap reports ACTION_EXPLORE with the model and position, but only while the
 * holder has a position.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.ReceiptModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

import app.ui.AppUtils;

import java.util.List;

import app.databinding.AdapterReceiptBinding;
import listeners.ResultListener;
import actions.ActionType;

public final class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder> {

    private final ResultListener listener;

    private List<ReceiptModel> items;

    private int itemCount;

    public ReceiptAdapter(List<ReceiptModel> modelList, ResultListener listener) {
        // items is the caller's list, not a copy; updateItems clears and refills it.
        this.items = modelList;
        this.listener = listener;
        this.itemCount = modelList.size();
    }

    /**
     * modelList must differ from the list items holds; otherwise clear empties it before addAll,
     * and the adapter ends with zero rows.
     */
    public void updateItems(List<ReceiptModel> modelList) {
        items.clear();
        items.addAll(modelList);
        AppUtils.INSTANCE.logDebug("size adapter" + modelList.size());
        this.itemCount = modelList.size();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterReceiptBinding binding = AdapterReceiptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return  new ReceiptViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public final class ReceiptViewHolder extends RecyclerView.ViewHolder {

        private final AdapterReceiptBinding binding;

        public ReceiptViewHolder(@NonNull AdapterReceiptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The Impl's first executeBindings sets this view's listener from its own field, which
            // is null: run it now, so the listener below stays.
            binding.executePendingBindings();
            this.binding.rootLayout.setOnClickListener(view -> handleItemClick(ReceiptAdapter.this, ReceiptAdapter.ReceiptViewHolder.this, view));
        }

        @SuppressLint("SetTextI18n")
        public void bind(ReceiptModel model, final int position) {
            binding.setModel(model);
            // Runs the layout's bindings for the new model now, before the texts below are set.
            // This way a deferred binding pass cannot run after them and overwrite them on a
            // recycled row.
            binding.executePendingBindings();

            AppUtils.INSTANCE.logDebug(model);

            // The amount is shown after a currency sign and a space, exactly as the model returns
            // it.
            binding.amountText.setText("\u20B9 " + model.getAmount());
            binding.receiptNumberText.setText("Receipt No: " + model.getReceiptNo());
            StudentTeacherModel studentModel = model.getStudentModel();
            // The name is taken from the nested student model, and the null check keeps a receipt
            // without one from throwing here.
            binding.studentText.setText(String.valueOf(studentModel != null ? studentModel.getName() : null));

        }

        private void handleItemClick(ReceiptAdapter adapter, ReceiptAdapter.ReceiptViewHolder holder, View view) {
            // A tap between a refresh and the next layout has no position yet.
            if (holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) adapter.listener.onItemAction(adapter.items.get(holder.getAbsoluteAdapterPosition()), ActionType.ACTION_EXPLORE, holder.getAbsoluteAdapterPosition());
        }

    }

}
