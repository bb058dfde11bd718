/*
 * Shows fee dues: a student list where a tap opens FeesActivity for that student, and a panel that
 * shows either the total due with its due date or a fees-done state. onViewCreated sets up the
 * list through onLoadFailed and then loads through onSaveState. onResume loads again, so returning
 * from FeesActivity refreshes the data. Loads are guarded by the busy flag. On success the
 * FeesModel is stored in fees, the adapter is filled, the panel is updated through onViewsReady,
 * and the parent layout is hidden when there are no students.
 */
package app.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StudentAdapter
import app.databinding.FragFeesBinding
import app.presentation.DateFormatter
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import actions.ActionType
import app.ui2.BaseFragment
import listeners.ResultListener
import app.viewmodel.FeesViewModel
import com.albevo.android.jetpack.entities.FeesModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import com.albevo.android.ui.activities.FeesActivity

class FeesFragment : BaseFragment() {
    private lateinit var binding: FragFeesBinding
    /**
     * Null until onLoadFailed creates it; the load result uses a safe call, so a result that
     * arrives before setup is not shown.
     */
    private var adapter: StudentAdapter? = null
    /**
     * Default model until the first load finishes; onViewsReady and the empty-state check both
     * read this field.
     */
    private var fees: FeesModel = FeesModel()
    private val feesViewModel by viewModels<FeesViewModel>()

    override fun onResume() {
        super.onResume()
        // On first display onViewCreated has already started a load, so this call is skipped by
        // the busy guard while that load is still running.
        onSaveState()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewsReady() {
        super.onViewsReady()
        val totalDues = fees.totalDues
        // Any amount above zero shows the due panel, and zero or less shows the done panel; for
        // example, totalDues 1500 shows the prefix followed by 1500.
        if (totalDues > 0) {
            AppUtils.setVisible(binding.parentFeesDoneLayout, false)
            AppUtils.setVisible(binding.parentFeesDueLayout, true)
            binding.dueAmountText.text = "\u20b9 " + fees.totalDues
            val dueDate = fees.dueDate
            binding.dueDateText.text = "Due date : " + DateFormatter.format(dueDate)
        } else {
            AppUtils.setVisible(binding.parentFeesDoneLayout, true)
            AppUtils.setVisible(binding.parentFeesDueLayout, false)
        }
    }

    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        // An empty result hides the whole content layout.
        AppUtils.setVisible(binding.parentLayout, !isEmpty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLoadFailed()
        onSaveState()
    }

    // Sets up the student list; a tap opens the fees screen for that student.
    override fun onLoadFailed() {
        super.onLoadFailed()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = StudentAdapter(0, object : ResultListener() {
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                // The tapped item is cast to StudentTeacherModel and passed under "intent_model";
                // actionType and variable are not used.
                getResultLauncher(0).launch(
                    Intent(
                        context,
                        FeesActivity::class.java
                    ).putExtra("intent_model", any as StudentTeacherModel)
                )
            }
        })
        binding.recyclerView.adapter = adapter
    }

    // Loads the fees unless a load is already running.
    override fun onSaveState() {
        super.onSaveState()
        // Prevents overlapping loads; both callbacks clear the flag, so the next resume can load
        // again.
        if (!isBusy) {
            setBusy(true)
            feesViewModel.loadFeeDues(object : ResultListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    setBusy(false)
                    fees = result as FeesModel
                    val studentModels = fees.studentModels
                    // The adapter changes only for a non-empty list, so earlier rows stay, and
                    // showEmptyState hides them when the new list is empty.
                    if (studentModels != null && studentModels.isNotEmpty()) adapter?.setModelList(
                        studentModels
                    )
                    // Runs after fees is replaced, so the panel reflects the new totals.
                    onViewsReady()
                    showEmptyState(fees.studentModels == null || fees.studentModels!!.isEmpty())
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setBusy(false)
                    // On error fees still holds the last successful result, or the default, so the
                    // empty state follows that; unlike the dashboard, no message is shown.
                    showEmptyState(fees.studentModels == null || fees.studentModels!!.isEmpty())
                    if (code == 401) {
                        LogoutNavigator().logoutToSchools(requireActivity())
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only once, so the views and adapter survive view recreation.
        if (!this::binding.isInitialized) {
            binding = FragFeesBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }
}
