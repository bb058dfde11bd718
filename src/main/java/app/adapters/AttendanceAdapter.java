/*
 * Shows attendance records as a list of calendar-style date cells, each coloured by its attendance
 * state. The adapter keeps the records and a separate itemCount that getItemCount reports.
 * setItems and clearItems change both together, then call notifyDataSetChanged so the list
 * rebinds. onCreateViewHolder inflates one cell per holder, and onBindViewHolder passes the record
 * at that position to the holder's bind, which sets the formatted date and picks a background and
 * text colour.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.AttendanceModel;

import java.util.ArrayList;

import app.databinding.CalendarDateBinding;
import app.presentation.DateFormatter;
import listeners.ResultListener;

public final class AttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResultListener listener;
    private ArrayList<AttendanceModel> models;
    /**
     * Kept apart from models.size(); getItemCount reads only this, so every change to models here
     * also sets it.
     */
    private int itemCount;

    /**
     * Holds the caller's list itself rather than a copy, and counts it once here; items the caller
     * adds later are not counted until setItems runs.
     */
    public AttendanceAdapter(ArrayList<AttendanceModel> modelList, ResultListener listener) {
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
        // onCreateViewHolder only builds AttendanceViewHolder, so this check passes for every
        // holder from this adapter.
        if (holder instanceof AttendanceViewHolder) {
            AttendanceViewHolder attendanceHolder = (AttendanceViewHolder) holder;
            AttendanceModel attendanceModel = models.get(position);
            attendanceHolder.bind(attendanceModel, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalendarDateBinding binding = CalendarDateBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new AttendanceViewHolder(binding);
    }

    /**
     * Swaps in a fresh empty list instead of clearing the old one, so the constructor's list keeps
     * its items and a later setItems fills the new list instead.
     */
    public final void clearItems() {
        this.itemCount = 0;
        this.models = new ArrayList<>();
        notifyDataSetChanged();
    }

    public final void setItems(@NonNull ArrayList<AttendanceModel> modelList) {
        // Refilled in place, so the list from the constructor is also cleared and refilled. The
        // items are copied first, as modelList may be that same list.
        ArrayList<AttendanceModel> items = new ArrayList<>(modelList);
        this.models.clear();
        this.models.addAll(items);
        this.itemCount = items.size();
        notifyDataSetChanged();
    }

    public final class AttendanceViewHolder extends RecyclerView.ViewHolder {
        private final CalendarDateBinding binding;

        public AttendanceViewHolder(@NonNull CalendarDateBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }


        /**
         * Every branch sets both text and colours, so a recycled cell keeps nothing from its
         * earlier record; for example an isPresent() of 0 falls to the default branch and gets the
         * red background with white text.
         */
        public final void bind(@NonNull AttendanceModel model, int position) {
            // A null or empty date clears idText.
            if (!(model.getDate() == null || model.getDate().length() == 0)) {
                binding.idText.setText(DateFormatter.INSTANCE.format(model.getDate()));
            } else binding.idText.setText("");

            // -1 means no attendance recorded, 1 present, anything else absent.
            switch (model.isPresent()) {
                case -1:
                    binding.idText.setBackgroundResource(R.drawable.circular_shade);
                    binding.idText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTextPrimary));
                    break;
                case 1:
                    binding.idText.setBackgroundResource(R.drawable.button_style_blue);
                    binding.idText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
                    break;
                default:
                    binding.idText.setBackgroundResource(R.drawable.button_style_red);
                    binding.idText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
                    break;
            }
        }

    }


}
