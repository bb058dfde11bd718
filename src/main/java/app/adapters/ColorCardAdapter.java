/*
 * Shows school cards, each with a model's name and affiliation on two lines and a background color
 * taken from a fixed list of six color resources. setItems copies the given models into the
 * adapter's own list and records the count that getItemCount reports. Each card tap goes to the
 * listener as ACTION_EXPLORE with the model and its position. The color cursor is one field shared
 * by every holder, so a card's color depends on how many binds ran before it, not on its position.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;

import java.util.ArrayList;
import java.util.Arrays;

import school.SchoolModel;
import app.databinding.AdapterSchoolBinding;
import listeners.ResultListener;
import actions.ActionType;

public final class ColorCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemType;
    private final ResultListener listener;
    /**
     * The adapter owns this list: setItems refills it in place, and getItems hands out this same
     * instance rather than a copy.
     */
    private ArrayList<SchoolModel> items;
    /**
     * Kept apart from items.size() and changed only by setItems, so getItemCount reports the size
     * of the last list passed there.
     */
    private int itemCount;
    /**
     * Index into colors for the next bind; it stays in 0..5 because bind wraps it back to 0 after
     * the last entry.
     */
    private int colorIndex;
    private ArrayList<Integer> colors;

    public ColorCardAdapter(int itemType, ResultListener listener) {
        this.itemType = itemType;
        this.listener = listener;
        this.items = new ArrayList<>();
        colors =  new ArrayList<>(Arrays.asList(new Integer[]{
                                                        R.color.colorAccent,
                                                        R.color.colorGradeYellow,
                                                        R.color.colorPlanThree,
                                                        R.color.colorRedMessageLight,
                                                        R.color.colorVideoFeedbackStar,
                                                        R.color.colorTaskTwo,
        }));
    }


    public ArrayList<SchoolModel> getItems() {
        return items;
    }

    /**
     * modelList must be a different list from the one getItems returns. clear runs first and would
     * empty that list before addAll copies from it, leaving zero items. notifyDataSetChanged then
     * rebinds every visible card, and each one takes the next colors in turn.
     */
    public void setItems(ArrayList<SchoolModel> modelList) {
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
        if (holder instanceof ColorCardViewHolder) {
            ((ColorCardViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same layout and holder, so the instanceof check
        // in onBindViewHolder always passes.
        AdapterSchoolBinding binding = AdapterSchoolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorCardViewHolder(binding);
    }

    public final class ColorCardViewHolder extends RecyclerView.ViewHolder {

        private final AdapterSchoolBinding binding;

        public ColorCardViewHolder(@NonNull AdapterSchoolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder. The clicked model is looked up at tap time from
            // the holder's current position, so a recycled holder reports the item it now shows.
            binding.card.setOnClickListener(view -> handleItemClick(ColorCardAdapter.this, ColorCardViewHolder.this, view));
        }

        @SuppressLint("SetTextI18n")
        public void bind(SchoolModel model, int position) {
            binding.text.setText(model.getName() + "\n" + model.getAffiliation());
            // Cards cycle through the color list in bind order.
            binding.card.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), colors.get(colorIndex)));
            colorIndex++;
            // Worked through: the sixth bind uses index 5 and raises colorIndex to 6, which equals
            // colors.size(). It therefore resets to 0, and the seventh card gets colorAccent
            // again.
            if (colorIndex == colors.size()) {
                colorIndex = 0;
            }
        }

        private void handleItemClick(ColorCardAdapter adapter, ColorCardAdapter.ColorCardViewHolder holder, View view) {
            adapter.listener.onItemAction(adapter.items.get(holder.getAbsoluteAdapterPosition()), ActionType.ACTION_EXPLORE, holder.getAbsoluteAdapterPosition());
        }

    }

}
