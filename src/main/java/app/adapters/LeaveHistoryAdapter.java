/*
 * Uses the caller's list as its data and refreshes it in place through updateItems, with itemCount
 * tracking the size of the last list given. Each holder wires its click listener once in the
 * constructor and looks up the model by its current position when tapped.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.jetpack.entities.LeaveHistoryModel;

import java.util.List;

import app.databinding.LeaveHistoryItemBinding;
import listeners.ResultListener;
import actions.ActionType;

/**
 * Shows leave-history rows: the student, the dates, the reason and whether the leave is approved;
 * each row reports clicks as ACTION_EXPLORE with its model and position.
 */
public final class LeaveHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private final ResultListener listener;
    private List<LeaveHistoryModel> items;

    public LeaveHistoryAdapter(List<LeaveHistoryModel> modelList, ResultListener listener) {
        this.items = modelList;
        this.listener = listener;
        this.itemCount = modelList.size();
    }

    /**
     * Clears and refills the list passed to the constructor, so that caller-owned list changes
     * too. Passing that same list empties it before addAll runs, leaving zero rows.
     */
    public void updateItems(List<LeaveHistoryModel> modelList) {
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
        if (holder instanceof LeaveHistoryViewHolder) {
            ((LeaveHistoryViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LeaveHistoryItemBinding binding = LeaveHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaveHistoryViewHolder(binding);
    }

    public final class LeaveHistoryViewHolder extends RecyclerView.ViewHolder {

        private final LeaveHistoryItemBinding binding;

        public LeaveHistoryViewHolder(@NonNull LeaveHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The Impl's first executeBindings sets this view's listener from its own field, which
            // is null: run it now, so the listener below stays.
            binding.executePendingBindings();
            binding.container.setOnClickListener(view -> handleItemClick(LeaveHistoryAdapter.this, LeaveHistoryViewHolder.this, view));
        }

        @SuppressLint("SetTextI18n")
        public void bind(LeaveHistoryModel model, int position) {
            // A leave without a student shows an empty title, which also clears the name a
            // recycled row showed before.
            binding.textTitle.setText(model.getStudent() != null ? model.getStudent().getName() : "");
            // Built from begin_at, end_at and count: with a count of 3, the text is begin_at, then
            // " to ", then end_at, then " (3 days)".
            binding.textDate.setText(model.getBegin_at() + " to " + model.getEnd_at() + " (" + model.getCount() + " days)");
            binding.textReason.setText(model.getReason());
            // Only a value of exactly 1 reads Approved; 0 or any other value reads Pending.
            binding.textStatus.setText(model.is_approved() == 1 ? "Approved" : "Pending");
        }

        private void handleItemClick(LeaveHistoryAdapter adapter, LeaveHistoryViewHolder holder, View view) {
            // The position is read at tap time, so a holder rebound to another row reports that
            // row's model.
            LeaveHistoryModel model = adapter.items.get(holder.getAbsoluteAdapterPosition());
            adapter.listener.onItemAction(model, ActionType.ACTION_EXPLORE, holder.getAbsoluteAdapterPosition());
        }

    }

}
