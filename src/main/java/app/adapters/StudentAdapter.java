/*
 * Shows a list of student records in a RecyclerView. Every row uses one of five layouts, chosen
 * once by the constructor's viewType: fee card, selectable vertical row, attendance summary,
 * horizontal selectable row, or class entry. setModelList copies the records in, sets the row
 * count and clears the recorded choice, and each holder then reads its record from modelList by
 * position. Two selection styles share the model's selected flag: horizontal rows go through
 * selectItem, which unselects the previous choice via lastSelectedItem, while vertical rows toggle
 * their own flag independently. Taps and choices are reported to the ResultListener.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.StudentTeacherModel;

import actions.ActionType;
import app.databinding.AdapterAttendanceHorizontalBinding;
import app.databinding.AdapterSelectionChildBinding;
import app.databinding.ClassItemBinding;
import app.databinding.FeesItemBinding;
import app.databinding.StudentVerticalBinding;
import listeners.ResultListener;
import app.presentation.DateFormatter;
import app.presentation.ImageLoader;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class StudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picks the holder kind for every row in onCreateViewHolder and is fixed once the adapter is
     * built.
     */
    private final int viewType;
    /**
     * Row count given to RecyclerView, set only by setModelList. The horizontal rows also use it
     * to find the last position.
     */
    private int itemCount;
    private final ResultListener listener;

    /**
     * Position of the row chosen through selectItem. NO_POSITION means no row is chosen.
     */
    private int lastSelectedItem=RecyclerView.NO_POSITION;

    public final ArrayList<StudentTeacherModel> getModelList() {
        return modelList;
    }

    /**
     * Copies the records into the adapter's own list, so later adding or removing in the caller's
     * list does not reach the rows until this is called again.
     */
    public final void setModelList(ArrayList<StudentTeacherModel> modelList) {
        this.modelList.clear();
        this.modelList.addAll(modelList);
        this.itemCount=modelList.size();
        // The new rows set it again when one arrives selected.
        this.lastSelectedItem=RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    private ArrayList<StudentTeacherModel> modelList=new ArrayList();

    public StudentAdapter(int viewType, ResultListener listener) {
        this.viewType = viewType;
        this.listener=listener;
    }
    /**
     * Shows the selection mark when the model is selected and sets it GONE otherwise. It runs on
     * bind and right after a vertical-row tap, so the mark follows the flag.
     */
    private void updateSelection(StudentTeacherModel model,View view){
        int visibility;
        if(model.getSelected()){  visibility=View.VISIBLE; }else   visibility=View.GONE;
        view.setVisibility(visibility);
    }
    @Override
    public int getItemCount() {
       return itemCount;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
       if(viewHolder instanceof StudentViewHolder ){
           StudentViewHolder holder=(StudentViewHolder)viewHolder;
           StudentTeacherModel model=modelList.get(position);
           holder.bind(model,position);
       }
        else if(viewHolder instanceof SelectionViewHolder){
           SelectionViewHolder holder=(SelectionViewHolder)viewHolder;
           StudentTeacherModel model=modelList.get(position);
           holder.bind(model,position);
       }
        else if(viewHolder instanceof StudentAdapter.AttendanceViewHolder){
           AttendanceViewHolder holder=(AttendanceViewHolder)viewHolder;
           StudentTeacherModel model=modelList.get(position);
           holder.bind(model,position);
       }
        else if(viewHolder instanceof SelectableStudentViewHolder){
            SelectableStudentViewHolder holder=(SelectableStudentViewHolder)viewHolder;
            StudentTeacherModel model=modelList.get(position);
            holder.bind(model,position);
        }
        else if(viewHolder instanceof ClassViewHolder){
            ClassViewHolder holder=(ClassViewHolder)viewHolder;
            StudentTeacherModel model=modelList.get(position);
            holder.bind(model,position);
        }
    }
    /**
     * Single-choice select. A tap on the already recorded position does nothing, so a choice
     * cannot be undone this way. Otherwise the old row is unselected and redrawn, the new row's
     * flag flips and is mirrored on the given view, and the listener gets onItemClick and then
     * onAction with ACTION_SELECTED. For example, with last at 2 and a tap on 5: row 2 becomes
     * false, last becomes 5, and row 5's flag flips.
     */
    public final void selectItem(int position,TextView view) {
        if (this.lastSelectedItem != position) {
            if (this.lastSelectedItem != RecyclerView.NO_POSITION) {
                modelList.get(this.lastSelectedItem).setSelected(false);
                notifyItemChanged(this.lastSelectedItem);
            }

            this.lastSelectedItem = position;
            StudentTeacherModel model=modelList.get(lastSelectedItem);
            // The flag is flipped rather than set to true, so a row already flagged true but not
            // recorded turns off.
            model.setSelected(!model.getSelected());
            // With a null view, only the model and the listener see the change; the row's own view
            // shows it at its next bind.
            if(view!=null) {
                view.setSelected(model.getSelected());
            }
            listener.onItemClick(modelList.get(lastSelectedItem));
            listener.onAction(modelList.get(lastSelectedItem), ActionType.ACTION_SELECTED, position);
        }
    }
    /**
     * Records a choice without touching any flag or notifying the adapter.
     */
    public final void setLastSelectedItem(int lastSelectedItem) {
        this.lastSelectedItem = lastSelectedItem;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        RecyclerView.ViewHolder holder;
        // Switches on the adapter's viewType, not itemViewType. Any value besides the four listed
        // gives the fee card.
        switch(viewType){
            case 111:
                holder=new SelectionViewHolder(StudentVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 12111:
                holder=new AttendanceViewHolder(AdapterAttendanceHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 121122:
                holder=new SelectableStudentViewHolder(AdapterSelectionChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 121123:
                holder=new ClassViewHolder(ClassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            default:
                holder=new StudentViewHolder(FeesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
        }
        return holder;
    }
@SuppressLint("SetTextI18n")
    public final class  StudentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final FeesItemBinding binding;
        public StudentViewHolder(FeesItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.setClickListener(this);
        }
        @Override
        public void onClick(View view ) {
         listener.onAction(modelList.get(getAbsoluteAdapterPosition()), ActionType.ACTION_EXPLORE,getAbsoluteAdapterPosition());
        }
        /**
         * Fills the fee card and also works out the total due, writing it back to the model so the
         * record carries it after bind.
         */
        public final void bind(StudentTeacherModel student,int position) {
            binding.textUserName.setText(student.getName());
            binding.textSession.setText("Session : "+student.getSession());
            AppUtils.INSTANCE.setVisible(binding.textSession,student.getSession().length()>0);
            // The division is upper-cased with Locale.ROOT so the result does not depend on the
            // device language; for example, class 8 and notation b give 8(B).
            if (student.getNotation().length()>0) binding.textUserClass.setText(student.getClassName() + "(" + student.getNotation().toUpperCase(Locale.ROOT) + ")");
            else binding.textUserClass.setText(student.getClassName());
            CharSequence dueDate = student.getDueDate();
            boolean noDueDate;
            noDueDate = dueDate == null || dueDate.length() == 0;
            // Without a due date the text is cleared.
            if (!noDueDate) binding.textDueDate.setText("Due date : " + DateFormatter.INSTANCE.formatDate(student.getDueDate()));
            else binding.textDueDate.setText("");
            binding.textMonthlyFees.setText("Monthly fee amount : ₹ " + student.getMonthlyDues());
            binding.textCustomFees.setText("Custom fee : ₹ " + student.getCustomDues());
            binding.textPreviousBalance.setText("Previous balance : ₹ " + student.getPreviousBalance());
            ImageLoader.INSTANCE.loadImage(binding.imageProfile, student.getBaseUrl() + student.getImage());
            // Each amount is parsed as a float and cut to an int before adding, so fractions are
            // dropped per amount, and a non-numeric string makes parseFloat throw. Example:
            // monthly 500.75, custom 99.5 and previous 20.9 give 500 + 99 + 20 = 619.
            String dues = student.getMonthlyDues();
            int monthlyDuesInt = 0;
            if (dues != null) {
                monthlyDuesInt = (int) Float.parseFloat(dues);
                // The custom fee is read only when the monthly amount exists; with a null monthly
                // amount, both count as 0.
                dues = student.getCustomDues();
                if (dues != null) {
                  monthlyDuesInt += (int) Float.parseFloat(dues);
                }
            }

            dues = student.getPreviousBalance();
            int previousBalanceInt = 0;
            if (dues != null)   previousBalanceInt = (int) Float.parseFloat(dues);

            int totalDues = monthlyDuesInt + previousBalanceInt;
            student.setTotalDues(totalDues);
            // The no-dues note shows only when the truncated total is exactly 0; a negative total
            // hides it like any other nonzero sum.
            if (student.getTotalDues() == 0) AppUtils.INSTANCE.setVisible(binding.textNoDues, true);
            else    AppUtils.INSTANCE.setVisible(binding.textNoDues, false);
        }
    }
@SuppressLint("SetTextI18n")
    public final class  ClassViewHolder extends RecyclerView.ViewHolder{
        private final ClassItemBinding binding;
        public ClassViewHolder(ClassItemBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
        /**
         * A new click listener is set on every bind and holds this model, so a recycled row
         * reports the record it now shows. The notation view is always hidden in this layout.
         */
        public final void bind(StudentTeacherModel model,int position) {
            binding.idText.setText(model.getName());
            binding.idTextNotation.setVisibility(View.GONE);
           binding.container.setOnClickListener(view -> {
                listener.onItemClick(model);
            });
        }
    }

    /**
     * Horizontal selectable row; a tap goes through selectItem, passing its name view so the text
     * mirrors the new state at once.
     */
    public final   class SelectableStudentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final AdapterSelectionChildBinding binding;
        public SelectableStudentViewHolder(AdapterSelectionChildBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.setClickListener(this);
        }
        @Override
        public void onClick(View view) {
            selectItem(getAbsoluteAdapterPosition(), binding.textName);
        }
        @SuppressLint("SetTextI18n")
        public final void bind(StudentTeacherModel model,int position) {
            binding.setPosition(itemCount);
            binding.setClickListener(this);
            binding.executePendingBindings();
            binding.textName.setText(model.getName());
            binding.textName.setSelected(model.getSelected());
            // This only happens when the row is bound, so a selected row not yet on screen is not
            // recorded until it scrolls in.
            if(model.getSelected()) setLastSelectedItem(position);
            // Edge spacer views: the left one shows only on the first row and the right one only
            // on the last, so with itemCount 4 the left shows at 0 and the right at 3, and a
            // single row shows both.
            AppUtils.INSTANCE.setVisible(binding.getRoot().findViewById(R.id.id_view_left), position==0);
            AppUtils.INSTANCE.setVisible(this.binding.getRoot().findViewById(R.id.id_view_right), position==itemCount-1);
        }
    }

@SuppressLint("SetTextI18n")
    public final class AttendanceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final AdapterAttendanceHorizontalBinding binding;
        public AttendanceViewHolder(AdapterAttendanceHorizontalBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
        @Override
        public void onClick(View view) {
        }
        /**
         * Shows present, absent and leave counts, the leave count going into the textLate view,
         * with today's formatted date as the subtitle on every row.
         */
        public final void bind(StudentTeacherModel model,int position) {
            binding.textTitle.setText(model.getName());
            binding.textPresent.setText(String.valueOf(model.getPresent()));
            binding.textAbsent.setText(String.valueOf(model.getAbsent()));
            binding.textLate.setText(String.valueOf(model.getLeaves()));
            binding.textSubtitle.setText(DateFormatter.INSTANCE.formatDate(DateFormatter.INSTANCE.currentDate()));
        }

    }

    @SuppressLint("SetTextI18n")
    public final  class SelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final StudentVerticalBinding binding;
        public SelectionViewHolder(StudentVerticalBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.setClickListener(this);
        }
        /**
         * Multi-choice toggle. It flips only this row's flag and redraws its mark at once without
         * notifying the adapter, leaving lastSelectedItem and other rows alone, then reports
         * ACTION_SELECTED with the current position.
         */
        @Override
        public void onClick(View view) {
            StudentTeacherModel model=modelList.get(getAbsoluteAdapterPosition());
            model.setSelected(!model.getSelected());
            updateSelection(model,binding.parentSelection);
            listener.onAction(modelList.get(getAbsoluteAdapterPosition()),ActionType.ACTION_SELECTED,getAbsoluteAdapterPosition());

        }
        public final void bind(StudentTeacherModel model,int position) {
            binding.textName.setText(model.getName());
            binding.textClass.setText(model.getClassName());
            // The photo is a path under the student's url, as on the fee card.
            ImageLoader.INSTANCE.loadImage(binding.imageProfile,model.getBaseUrl() + model.getImage());
            updateSelection(model,binding.parentSelection);
        }

    }
}
