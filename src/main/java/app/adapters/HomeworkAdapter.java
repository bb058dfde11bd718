/*
 * Shows a list of homework records in a RecyclerView. Every row uses one of three layouts, chosen
 * once by the viewType given to the constructor. setHomeworkList copies records into the adapter's
 * own list and sets the row count, clear empties both, and each bind reads the record at its
 * position from that list. Taps go back to the ResultListener: the card image reports onItemClick,
 * and other wired views report onAction with ACTION_EXPLORE and the row's position. Images are
 * loaded from a fixed server prefix joined to a path taken from the record.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.DivisionModel;
import com.albevo.android.jetpack.entities.HomeworkModel;
import com.albevo.android.jetpack.entities.StandardDivisionModel;
import com.albevo.android.jetpack.entities.StudentTeacherModel;
import com.albevo.android.jetpack.entities.SubjectModel;
import com.albevo.android.jetpack.entities.TeacherModel;

import actions.ActionType;
import app.databinding.AdapterHomeworkBinding;
import app.databinding.AdapterHomeworkTeacherBinding;
import app.databinding.AdapterHomeworkVerticalBinding;
import listeners.ResultListener;
import app.presentation.DateFormatter;
import app.presentation.ImageLoader;

import java.util.ArrayList;

public final class HomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from this list by position. setHomeworkList refills this same instance, while
     * clear swaps in a new empty one.
     */
    private ArrayList<HomeworkModel> homeworkList;
    /**
     * Fixed for the adapter's life. It picks the holder kind in onCreateViewHolder, and
     * HomeworkViewHolder compares it with 4, so every row of one adapter takes the same branch.
     */
    private final int viewType;
    private final ResultListener listener;

    public HomeworkAdapter(int viewType, ResultListener listener) {
       this.homeworkList=new ArrayList();
        this.viewType=viewType;
        this.listener=listener;
    }

    /**
     * Row count reported to RecyclerView, kept apart from the list and set only by setHomeworkList
     * and clear. It has to match the list size, or onBindViewHolder asks the list for an index it
     * lacks.
     */
    private int itemCount;

    public final ArrayList<HomeworkModel> getHomeworkList() {
        return this.homeworkList;
    }

    /**
     * Replaces the contents rather than the list object, sets the count from the given list, then
     * redraws every row; for example, 3 records give itemCount 3.
     */
    public final void setHomeworkList(ArrayList<HomeworkModel> modelList) {
        this.homeworkList.clear();
        this.homeworkList.addAll(modelList);
        this.itemCount=modelList.size();
        notifyDataSetChanged();
    }
    /**
     * Sets the count to 0 before redrawing, so RecyclerView binds no position of the new empty
     * list.
     */
    public final void clear(){
        this.itemCount=0;
        this.homeworkList=new ArrayList();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return this.itemCount;
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
        if((viewHolder instanceof PlaceholderViewHolder)){
            PlaceholderViewHolder holder=(PlaceholderViewHolder)viewHolder;
            HomeworkModel homework=homeworkList.get(position);
            holder.bind(homework,position);

        }
        else if((viewHolder instanceof HomeworkViewHolder)){
            HomeworkViewHolder holder=(HomeworkViewHolder)viewHolder;
            HomeworkModel homework=homeworkList.get(position);
            holder.bind(homework,position);
        }
       else if((viewHolder instanceof UploadedHomeworkViewHolder)){
            UploadedHomeworkViewHolder holder=(UploadedHomeworkViewHolder)viewHolder;
            HomeworkModel homework=homeworkList.get(position);
            holder.bind(homework,position);
        }
    }
  
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        RecyclerView.ViewHolder holder;
        // Switches on the adapter's viewType field, not itemViewType, so all rows share one
        // layout. 1 gives the placeholder row, 3 the uploaded row, and any other value, 4
        // included, the vertical homework row.
        switch(viewType){
            case 1:
                holder=new PlaceholderViewHolder(AdapterHomeworkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
               break;

              case 3:
                holder=new UploadedHomeworkViewHolder(AdapterHomeworkTeacherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            default:
                holder=new HomeworkViewHolder(AdapterHomeworkVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
        }
        return holder;
    }
   
    /**
     * Row whose bind sets nothing on the layout; its role here is to report taps.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final AdapterHomeworkBinding binding;
        public PlaceholderViewHolder(AdapterHomeworkBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            // The layout calls back onClick through this listener, so a tap on any wired view
            // reports ACTION_EXPLORE with the adapter position read at tap time.
            binding.setClickListener(this);
        }
        @Override
        public void onClick(View view ) {
            listener.onAction(homeworkList.get(getAbsoluteAdapterPosition()),ActionType.ACTION_EXPLORE,getAbsoluteAdapterPosition());
        }
        public final void bind(HomeworkModel model,int position) {
        }
    }
    public final  class HomeworkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AdapterHomeworkVerticalBinding binding;
        public HomeworkViewHolder(AdapterHomeworkVerticalBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.setListener(this);
        }
        @Override
        public void onClick(View view) {
            // The position is read when the tap happens rather than stored at bind, so the record
            // sent matches where the row sits now. Only the card image goes to onItemClick.
            if (view!=null && view.getId() == R.id.id_card_image)  listener.onItemClick(homeworkList.get(getAbsoluteAdapterPosition()));
            else  listener.onAction(homeworkList.get(getAbsoluteAdapterPosition()),ActionType.ACTION_EXPLORE,getAbsoluteAdapterPosition());
        }
        @SuppressLint("SetTextI18n")
        public final void bind(HomeworkModel model,int position) {
            // Shown again first: a recycled row may hold the GONE of a homework without a date.
            binding.textAssignDate.setVisibility(View.VISIBLE);
            CharSequence date;
            boolean noDate;
            // With viewType 4 the row also shows the student's name and photo and the submission
            // status. Otherwise that content block and the status are hidden.
            if (viewType == 4) {
                binding.layoutContent.setVisibility(View.VISIBLE);
                StudentTeacherModel student = model.getStudent();
                binding.textUserName.setText(student != null ? student.getName() : null);
                ImageLoader.INSTANCE.loadImage(binding.imageProfile, "http://apis.schoolportal.example/" + (student != null ? student.getImage() : null));
                // The first homework URL; with none, the path ends in "null" as above.
                ImageLoader.INSTANCE.loadImage(binding.imageIcon, "http://apis.schoolportal.example/" + (model.getHomeworkUrl().isEmpty() ? null : model.getHomeworkUrl().get(0)));
                SubjectModel subject = model.getSubject();
                binding.textSubject.setText(subject != null ? subject.getTitle() : null);
                TeacherModel employee = model.getEmployee();
                binding.textTeacher.setText("Teacher : " + (employee != null ? employee.getName() : null));
                date = model.getDate();
                // A null or empty date hides the date line instead of formatting it.
                noDate = date == null || date.length() == 0;
                if (!noDate) {
                    binding.textAssignDate.setText("Assigned date : " + DateFormatter.INSTANCE.formatDate(model.getDate()));
                } else {
                    binding.textAssignDate.setVisibility(View.GONE);
                }

                // Only the value 1 counts as submitted; 0 or any other number shows Not Submitted.
                binding.textStatus.setText(model.isHomeworkSubmitted() == 1 ? "Submitted" : "Not Submitted");
            } else {
                binding.layoutContent.setVisibility(View.GONE);
                ImageLoader.INSTANCE.loadImage(binding.imageIcon, "http://apis.schoolportal.example/" + (model.getHomeworkUrl().isEmpty() ? null : model.getHomeworkUrl().get(0)));
                SubjectModel subject = model.getSubject();
                binding.textSubject.setText(subject != null ? subject.getTitle() : null);
                TeacherModel employee = model.getEmployee();
                binding.textTeacher.setText("Teacher : " + (employee != null ? employee.getName() : null));
                date = model.getDate();
                noDate = date == null || date.length() == 0;
                if (!noDate) {
                    binding.textAssignDate.setText("Assigned date : " + DateFormatter.INSTANCE.formatDate(model.getDate()));
                } else {
                    binding.textAssignDate.setVisibility(View.GONE);
                }
                // The status is never made visible again on rebind. That holds because viewType is
                // final, so no row of this adapter ever takes the viewType 4 branch.
                binding.textStatus.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Row for uploaded homework. Instead of teacher and status, it shows the class and division
     * the homework was set for and its submission date.
     */
    public final  class UploadedHomeworkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AdapterHomeworkTeacherBinding binding;

        public UploadedHomeworkViewHolder(AdapterHomeworkTeacherBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            binding.setListener(this);
        }
        @Override
        public void onClick(View view) {
            if (view!=null && view.getId() == R.id.id_card_image)  listener.onItemClick(homeworkList.get(getAbsoluteAdapterPosition()));
            else  listener.onAction(homeworkList.get(getAbsoluteAdapterPosition()),ActionType.ACTION_EXPLORE,getAbsoluteAdapterPosition());
        }
        @SuppressLint("SetTextI18n")
        public final void bind(HomeworkModel model,int position) {
            // Shown again first: a recycled row may hold the GONE of a homework without a date.
            binding.textAssignDate.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadImage(binding.imageIcon, "http://apis.schoolportal.example/" + (model.getHomeworkUrl().isEmpty() ? null : model.getHomeworkUrl().get(0)));
            SubjectModel subject = model.getSubject();
            binding.textSubject.setText(subject != null ? subject.getTitle() : null);
            StandardDivisionModel standardDivisionModel = model.getStandardDivisionModel();
            DivisionModel standard = standardDivisionModel != null ? standardDivisionModel.getStandard() : null;
            DivisionModel division = standardDivisionModel != null ? standardDivisionModel.getDivision() : null;
            // Joins class name and division notation with a space; for example, class 7 and
            // notation B give "Uploaded for : 7 B". A missing part prints as null.
            binding.textClass.setText("Uploaded for : "+(standard != null ? standard.getClassName() : null) + ' '+(division != null ? division.getNotation() : null));
            String submissionAt = model.getSubmissionAt();
            // Only a non-empty submission date is shown. Otherwise the date line is hidden.
            if (submissionAt != null && submissionAt.length() != 0) binding.textAssignDate.setText("Submission date : " + DateFormatter.INSTANCE.formatDate(submissionAt));
            else   binding.textAssignDate.setVisibility(View.GONE);
        }

    }
}
