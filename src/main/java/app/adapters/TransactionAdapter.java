/*
 * Lists fee transactions with amount, transaction number, student, status and a trimmed fee type.
 * setItems refills the caller's list in place and sets the count getItemCount reports. Each holder
 * runs the binding's pending pass before wiring its click listener. A tap reports ACTION_EXPLORE
 * with the model and position, but only while the holder has a position.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.FeesCommonModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;
import com.albevo.android.jetpack.entities.TransactionModel;

import java.util.List;

import app.databinding.TransactionItemBinding;
import listeners.ResultListener;
import actions.ActionType;

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private final ResultListener listener;
    private List<TransactionModel> items;

    public TransactionAdapter(List<TransactionModel> modelList, ResultListener listener) {
        // items is the caller's list, not a copy; setItems clears and refills it.
        this.items = modelList;
        this.listener = listener;
        this.itemCount = modelList.size();
    }

    /**
     * modelList must not be the list items holds, because clear would empty it before addAll
     * copies from it.
     */
    public void setItems(List<TransactionModel> modelList) {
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
        if (holder instanceof TransactionViewHolder) {
            ((TransactionViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransactionItemBinding binding = TransactionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TransactionViewHolder(binding);
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {

        private final TransactionItemBinding binding;

        public TransactionViewHolder(@NonNull TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The Impl's first executeBindings sets this view's listener from its own field, which
            // is null: run it now, so the listener below stays.
            binding.executePendingBindings();
            binding.root.setOnClickListener(view -> handleItemClick(TransactionAdapter.this, TransactionViewHolder.this, view));
        }

        @SuppressLint("SetTextI18n")
        public void bind(TransactionModel model, int position) {
            // The amount is shown after a currency sign and a space, exactly as the model returns
            // it.
            binding.textAmount.setText("\u20B9 " + model.getAmount());
            binding.textReceiptNo.setText("Transaction No : " + model.getTxnNo());
            StudentTeacherModel studentModel = model.getStudentModel();
            binding.textStudent.setText(String.valueOf(studentModel != null ? studentModel.getName() : null));
            FeesCommonModel txnStatus = model.getTxnStatus();
            // The status comes from the nested status model, and the null check keeps a
            // transaction without one from throwing here.
            binding.textStatus.setText(String.valueOf(txnStatus != null ? txnStatus.getStatus() : null));
            // The fee type is read as a CharSequence for the emptiness check, then read again as a
            // String for trimming.
            CharSequence currentFeeType = model.getFeeType();
            // A null or empty fee type clears the text a recycled row showed before.
            if (currentFeeType != null && currentFeeType.length() != 0) {
                // A 15-character value shows its last 4 characters; one shorter than 11 shows
                // whole.
                String feeType = model.getFeeType();
                // The first 11 characters are cut off before display.
                String substring = feeType.length() < 11 ? feeType : feeType.substring(11, feeType.length());
                // With exactly 11 characters the cut is substring(11, 11), an empty string, so the
                // row shows no type.
                binding.textType.setText(substring);
            } else binding.textType.setText("");
        }

        /**
         * The model is looked up by position at tap time, so a recycled holder reports the row it
         * now shows.
         */
        private void handleItemClick(TransactionAdapter adapter, TransactionAdapter.TransactionViewHolder holder, View view) {
            // A tap between a refresh and the next layout has no position yet.
            if (holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) adapter.listener.onItemAction(adapter.items.get(holder.getAbsoluteAdapterPosition()), ActionType.ACTION_EXPLORE, holder.getAbsoluteAdapterPosition());
        }

    }

}
