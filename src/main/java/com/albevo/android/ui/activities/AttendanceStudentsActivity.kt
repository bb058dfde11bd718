/*
 * Lets a user pick students of one division from a two-column grid and submit their ids as that
 * division's attendance. onCreate reads the class and division id from the launching intent,
 * starts the student load, builds the grid adapter and wires the submit button, in that order. The
 * load and the adapter setup share the students list, so whichever finishes second still shows the
 * loaded data. The isUploading flag is shared by loading and saving, so a tap on submit is ignored
 * while either is running. A successful save returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.albevo.android.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.albevo.android.R
import com.albevo.android.jetpack.entities.ClassModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import app.viewmodel.AttendanceViewModel
import app.adapters.StudentAdapter
import app.ui.AppUtils
import app.ui2.BaseActivity
import app.presentation.LogoutNavigator
import listeners.ResultListener
import actions.ActionType
import app.databinding.ActivityStudentListBinding

class AttendanceStudentsActivity : BaseActivity() {

    private lateinit var binding: ActivityStudentListBinding
    private var divisionId = 0
    private val viewModel by viewModels<AttendanceViewModel>()
    /**
     * Null until onShowProgress runs; the load callback uses a safe call because it may finish
     * before or after the adapter exists.
     */
    private var adapter: StudentAdapter? = null
    private val students = arrayListOf<StudentTeacherModel>()
    /**
     * Ids of the currently checked students, kept in step by the adapter callback and sent as-is
     * to saveAttendance.
     */
    private val selectedIds = arrayListOf<Int>()
    private var classModel = ClassModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must supply this extra; a missing one throws here before any view is set.
        classModel = intent.getParcelableExtra("intent_common_data")!!
        // Defaults to 0 when absent, and that 0 is then used for both loading and saving.
        divisionId = intent.getIntExtra("intent_common_data_two",0)
        binding = ActivityStudentListBinding.inflate(LayoutInflater.from(this))
        binding.executePendingBindings()
        setContentView(binding.root)
        setupAppBar("Students : ${classModel.className}")
        // Kicks off the student load before the adapter exists; the students list bridges the two.
        onLoadFailed()
        onShowProgress()
        onSaveState()
    }

    override fun onSaveState() {
        super.onSaveState()
        binding.textMarkAttendance.setOnClickListener {
            markAttendance()
        }
    }

    private fun markAttendance() {
        // Blocks a second submit, and also any submit while the initial load still holds the flag.
        if(isUploading) return
        isUploading = true
        AppUtils.setVisible(findViewById<View>(R.id.id_parent_progress_bar_full)!!)
        viewModel.saveAttendance(divisionId,selectedIds,object : ResultListener(){
            override fun onSuccess(rObj: Any?) {
                super.onSuccess(rObj)
                isUploading = false
                AppUtils.setVisible(findViewById<View>(R.id.id_parent_progress_bar_full)!!,false)
                AppUtils.showToast(this@AttendanceStudentsActivity,"Attendance marked successfully.")
                // The launching screen reacts to this result by reloading its class list.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                AppUtils.setVisible(findViewById<View>(R.id.id_parent_progress_bar_full)!!,false)
                isUploading = false
                // The flag is cleared so the user can retry with the same selection.
                AppUtils.showSnackbar(this@AttendanceStudentsActivity,"Please try again later")
            }
        })
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@AttendanceStudentsActivity,2)
            adapter = StudentAdapter(111, object : ResultListener(){
                override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                    super.onAction(any, actionType, variable)
                    // A checked student adds its id; an unchecked one removes its first matching
                    // id, so the list mirrors the grid's checks.
                    val model = any as StudentTeacherModel
                    if(model.selected){
                        selectedIds.add(model.id)
                    }else{
                        if (selectedIds.isNotEmpty()){
                            selectedIds.remove(model.id)
                        }
                    }
                }
            }).also {
                this@AttendanceStudentsActivity.adapter = it
            }
            // Points the new adapter at the shared list, which may already hold loaded students.
            this@AttendanceStudentsActivity.adapter?.modelList = students
        }

    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // Set without checking the flag because this runs only once, from onCreate, before any
        // submit is possible.
        isUploading = true
        viewModel.loadAttendanceByClass(divisionId, object : ResultListener(){
            override fun onSuccess(rObj: Any?) {
                super.onSuccess(rObj)
                isUploading = false
                // Appends without clearing, which relies on this load running once per screen.
                students.addAll(rObj as ArrayList<StudentTeacherModel>)
                students.reverse()
                adapter?.modelList = students
                // An empty result hides the submit button and shows the empty panel.
                showEmptyState(students.isEmpty())
            }

            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                isUploading = false
                AppUtils.showSnackbar(this@AttendanceStudentsActivity,message)
                // A failed load is treated as empty, so the submit button stays hidden.
                showEmptyState(true)
                if(errorCode == 401){
                    // A 401 means the session is no longer accepted, so the user is sent back out
                    // to school selection.
                    LogoutNavigator().logoutToSchools(this@AttendanceStudentsActivity)
                }
            }
        })
    }

    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        AppUtils.setVisible(findViewById<LinearLayout>(R.id.id_parent_inbox)!!, isEmpty)
        // Submit is shown only when there are students to mark.
        AppUtils.setVisible(binding.textMarkAttendance, !isEmpty)
        findViewById<TextView>(R.id.id_text_inbox_title)!!.text = "There are no students in the ${classModel.className}."
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending loads or saves so their callbacks do not touch a destroyed screen.
        viewModel.cancelRequests()
    }
}
