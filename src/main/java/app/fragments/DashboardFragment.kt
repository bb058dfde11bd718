/*
 * Shows a dashboard with a horizontal list of students loaded through AccountViewModel and a set
 * of cards that each open another activity. onCreateView inflates the binding once and registers
 * the fragment as the click listener for the layout. onViewCreated then requests the data through
 * onSaveState and attaches the list through onLoadFailed. A successful load fills the shared
 * adapter, and a 401 error sends the user back to the school screen. onDestroyView cancels the
 * view model's requests.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StudentAdapter
import app.databinding.FragHomeBinding
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import app.ui2.BaseFragment
import listeners.ResultListener
import app.viewmodel.AccountViewModel
import com.albevo.android.R
import com.albevo.android.jetpack.entities.StudentTeacherModel
import com.albevo.android.ui.activities.ComingSoonActivity
import com.albevo.android.ui.activities.LeavesActivity
import com.albevo.android.ui.activities.MyAttendanceActivity
import com.albevo.android.ui.activities.MyHomeworkActivity
import com.albevo.android.ui.activities.SchoolDetailsActivity
import com.albevo.android.ui.activities.TransactionHistoryActivity

class DashboardFragment : BaseFragment(), View.OnClickListener {
    /**
     * Kept across view recreation, because onCreateView inflates only when this is not yet
     * initialized, so the same root view is returned again.
     */
    private lateinit var binding: FragHomeBinding
    private val viewModel by viewModels<AccountViewModel>()
    /**
     * Built once per fragment instance, so the load and the list setup in onViewCreated can run in
     * either order and still share this adapter.
     */
    private val adapter: StudentAdapter = StudentAdapter(12111, DashboardCallback())

    internal class DashboardCallback : ResultListener() {
        // Item taps reach only the ResultListener default, so tapping a student does not navigate
        // from here.
        override fun onItemClick(any: Any) {
            super.onItemClick(any)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to run before the list is attached, because the result goes into the adapter field,
        // not into the RecyclerView.
        onSaveState()
        onLoadFailed()
    }

    // Sets up the horizontal student list.
    override fun onLoadFailed() {
        super.onLoadFailed()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    // Loads the students shown in the list.
    override fun onSaveState() {
        super.onSaveState()
        viewModel.loadProfile(object : ResultListener() {
            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                // Unchecked cast: the result must be an ArrayList of StudentTeacherModel, or this
                // throws.
                adapter.setModelList(result as ArrayList<StudentTeacherModel>)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // After a 401 the logout navigation starts, and the snackbar below is still shown
                // with the message.
                if (code == 401) {
                    LogoutNavigator().logoutToSchools(requireActivity())
                }
                AppUtils.showSnackbar(requireActivity(), message)
            }
        })
    }

    override fun onClick(view: View?) {
        var cls: Class<*>?
        when (view?.id) {
            R.id.id_card_homework -> {
                cls = MyHomeworkActivity::class.java
            }
            R.id.id_card_attendance -> {
                cls = MyAttendanceActivity::class.java
            }
            R.id.id_parent_school -> {
                cls = SchoolDetailsActivity::class.java
            }
            R.id.id_parent_transport -> {
                cls = ComingSoonActivity::class.java
            }
            R.id.id_parent_transaction -> {
                cls = TransactionHistoryActivity::class.java
            }
            R.id.id_parent_leaves -> {
                cls = LeavesActivity::class.java
            }
            else -> return
        }
        // Opened through result launcher 0 from BaseFragment.
        getResultLauncher(0).launch(Intent(context, cls!!))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = FragHomeBinding.inflate(LayoutInflater.from(requireContext()),
                container, false)
            // Wires the layout's click bindings to onClick above.
            binding.setListener(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs when the view goes away, since the load callback uses requireActivity.
        viewModel.cancelRequests()
    }
}
