/*
 * Collects one leave application for a child and sends it. onCreate wires the child, start-date,
 * end-date and submit controls, then onLoadFailed fetches the children from the profile. Each pick
 * writes into one LeaveModel, which submitLeave checks and hands to applyLeave. The dialog field
 * holds the open child list so a new one can replace it.
 */
package com.albevo.android.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.databinding.LeavesActivityBinding
import app.dialog.SelectionDialogs
import app.presentation.DateFormatter
import app.presentation.DatePickerHelper
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import app.ui2.BaseActivity
import app.viewmodel.AccountViewModel
import com.albevo.android.R
import com.albevo.android.jetpack.entities.LeaveModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import listeners.ResultListener

/**
 * A parent applies for a child's leave: the child, the first and last day, and the reason.
 */
class LeavesActivity : BaseActivity() {

    private lateinit var binding: LeavesActivityBinding
    private val viewModel: AccountViewModel by viewModels()
    /**
     * One model for the screen's life: picks write straight into it, and submit adds the reasons
     * before sending it as it stands.
     */
    private val leave = LeaveModel()
    private val children = arrayListOf<StudentTeacherModel>()
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LeavesActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupAppBar("Apply Leave")
        binding.parentChild.setOnClickListener { pickChild() }
        binding.parentStartDate.setOnClickListener { pickDate(true) }
        binding.parentEndDate.setOnClickListener { pickDate(false) }
        binding.button.setOnClickListener { submitLeave() }
        // The load starts at once; until it answers, the child list is empty.
        onLoadFailed()
    }

    // Loads the children to choose from, as the dashboard does.
    override fun onLoadFailed() {
        super.onLoadFailed()
        viewModel.loadProfile(object : ResultListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                // Cleared first so a repeat load replaces the list instead of adding to it.
                children.clear()
                children.addAll(any as ArrayList<StudentTeacherModel>)
                // One child is chosen from the start.
                if (children.size == 1) showChild(children[0])
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                AppUtils.showSnackbar(this@LeavesActivity, message)
                // A 401 code leaves through logoutToSchools; any other error only shows its
                // message.
                if (code == 401) LogoutNavigator().logoutToSchools(this@LeavesActivity)
            }
        })
    }

    private fun showProgress(show: Boolean) {
        AppUtils.setVisible(findViewById<View>(R.id.id_parent_progress_bar_full)!!, show)
    }

    private fun showChild(child: StudentTeacherModel) {
        leave.student = child
        binding.textChild.text = child.name
    }

    private fun pickChild() {
        // Any dialog still open is closed first, so repeated taps do not stack two lists.
        dialog?.dismiss()
        dialog = SelectionDialogs().createStudentDialog(this, children, object : ResultListener() {
            override fun onItemClick(any: Any) {
                super.onItemClick(any)
                showChild(any as StudentTeacherModel)
                // The field is read at click time, by which point it holds this same dialog.
                dialog?.dismiss()
            }
        })
    }

    private fun pickDate(isStart: Boolean) {
        DatePickerHelper(this, null, null, null, object : ResultListener() {
            override fun onResult(any: Any) {
                super.onResult(any)
                val date = any as String
                // The picked string is stored unchanged; only the label is reformatted, so a
                // yyyy-MM-dd value like 2024-06-10 reads as day, short month and year, and other
                // text is shown as it is.
                if (isStart) leave.start = date else leave.end = date
                (if (isStart) binding.textStartDate else binding.textEndDate).text = DateFormatter.formatDate(date, false)
            }
        }).show()
    }

    private fun submitLeave() {
        leave.reasons = binding.messageEdit.text.toString().trim()
        // Only the first missing field is reported.
        val message = when {
            leave.student == null -> "Please select child."
            leave.start == null -> "Please select start date."
            leave.end == null -> "Please select end date."
            // This compares text, which follows date order for yyyy-MM-dd strings: 2024-06-09
            // sorts before 2024-06-10. The !! cannot throw, as the branches above caught null
            // start and end.
            leave.end!! < leave.start!! -> "End date cannot be before start date."
            // Reasons was trimmed above, so text of only spaces counts as empty.
            leave.reasons.isNullOrEmpty() -> "Reason cannot be empty."
            else -> null
        }
        if (message != null) {
            AppUtils.showSnackbar(this, message)
            return
        }
        // Checks run before the connection test, so missing fields are reported even offline;
        // isUploading stops a second tap from sending the leave again while one request is
        // pending.
        if (!checkConnection() || isUploading) return
        setUploading(true)
        showProgress(true)
        viewModel.applyLeave(leave, object : ResultListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                setUploading(false)
                showProgress(false)
                AppUtils.showToast(this@LeavesActivity, "Leave applied successfully.")
                // Success closes the screen; on error it stays open with the entered values, so
                // the user can submit again.
                finish()
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                setUploading(false)
                showProgress(false)
                AppUtils.showSnackbar(this@LeavesActivity, message)
                if (code == 401) LogoutNavigator().logoutToSchools(this@LeavesActivity)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests still pending in the view model are cancelled when the activity goes away.
        viewModel.cancelRequests()
    }
}
