/*
 * Lists classes, lets the user choose one of a class's divisions and, depending on that division's
 * attendance state for today, either opens the student attendance screen or explains why not.
 * Classes load on create and again whenever a launched screen returns, reusing the shared
 * isUploading flag so only one load runs at a time. Tapping a class opens a division dialog;
 * choosing a division records its id and attendance status, then openAttendance decides what to
 * show. The class model and division id chosen here become the extras that
 * AttendanceStudentsActivity requires.
 */
package com.albevo.android.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevo.android.R
import com.albevo.android.jetpack.entities.ClassModel
import com.albevo.android.jetpack.entities.StandardDivisionModel
import app.viewmodel.AttendanceViewModel
import app.adapters.ClassAdapter
import app.dialog.JamunAlertDialog
import app.dialog.SelectionDialogs
import app.ui.AppUtils
import app.ui2.BaseActivity
import app.presentation.LogoutNavigator
import listeners.ResultListener
import actions.ActionType
import app.databinding.ClassListBinding

class ClassListActivity : BaseActivity() {

    private lateinit var binding: ClassListBinding
    private val viewModel by viewModels<AttendanceViewModel>()
    private var adapter: ClassAdapter? = null
    private val classes = arrayListOf<ClassModel>()
    /**
     * Only one division dialog is kept, so a new class tap first dismisses any older one.
     */
    private var divisionDialog: AlertDialog? = null
    /**
     * Set on each class tap and passed on as the parcelable extra for the student screen.
     */
    private var classModel = ClassModel()
    private var selectedDivisionId = 0
    // -1: attendance not open, 0: not yet taken, otherwise already taken
    private var attendanceStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClassListBinding.inflate(LayoutInflater.from(this))
        binding.executePendingBindings()
        setContentView(binding.root)
        setupAppBar("Standards")
        // The load starts before the adapter exists; the classes list is handed to the adapter
        // once it is built.
        onLoadFailed()
        onShowProgress()
    }

    override fun onActivityResultHandled(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResultHandled(requestCode, resultCode, data)
        // Any returning result, including a cancel, triggers a reload so attendance states are
        // current.
        onLoadFailed()
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // Skips overlapping loads; without a connection no request is made and the list stays as
        // it was.
        if(isUploading) return
        if(!checkConnection()) return
        isUploading = true
        viewModel.loadClasses(object : ResultListener(){
            override fun onSuccess(rObj: Any?) {
                super.onSuccess(rObj)
                isUploading = false
                // Clearing both the list and the adapter first keeps reloads from duplicating
                // classes.
                classes.clear()
                adapter?.clearItems()
                classes.addAll(rObj as ArrayList<ClassModel>)
                // Shows classes in reverse of the order the model returned.
                classes.reverse()
                // Null on the very first load if it finishes before the adapter is built, in which
                // case onShowProgress supplies the same list.
                adapter?.models = classes
            }

            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                isUploading = false
                AppUtils.showSnackbar(this@ClassListActivity,message)
                if(errorCode == 401){
                    // A 401 sends the user back out to school selection.
                    LogoutNavigator().logoutToSchools(this@ClassListActivity)
                }
            }
        })
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ClassListActivity)
            adapter = ClassAdapter(object : ResultListener(){
                override fun onItemAction(
                    any: Any,
                    actionType: ActionType,
                    variable: Any
                ) {
                    super.onItemAction(any, actionType, variable)
                    classModel = any as ClassModel
                    divisionDialog?.dismiss()
                    // The dialog lists the tapped class's divisions and reports the chosen one
                    // through the nested listener.
                    divisionDialog = SelectionDialogs().createDivisionDialog(this@ClassListActivity,classModel.divisionStandards,
                        object : ResultListener(){
                            override fun onItemAction(
                                any: Any,
                                actionType: ActionType,
                                variable: Any
                            ) {
                                super.onItemAction(any, actionType, variable)
                                val model = any as StandardDivisionModel
                                // A division without today's attendance is not open (-1).
                                if(model.todayAttendance != null){
                                    // For example, isTaken 0 leads to the student screen, while
                                    // isTaken 1 leads to the up-to-date message.
                                    attendanceStatus = model.todayAttendance!!.isTaken
                                } else attendanceStatus = -1
                                selectedDivisionId = model.id
                                // Runs before the dialog is dismissed, using the status and id
                                // just stored above.
                                openAttendance()
                                divisionDialog?.dismiss()
                            }
                        })
                }
            }).also {
                this@ClassListActivity.adapter = it
            }
            this@ClassListActivity.adapter?.models = classes
        }
    }

    private fun openAttendance() {
        // -1: the chosen division has no attendance open today.
        if(attendanceStatus == -1){
            JamunAlertDialog(this).setMessage("Attendance is not open for the standard.")
                .setPositiveButton(R.string.string_button_name_ok){
                    it.dismiss()
                }.setDismissible().show()
        }else{
            if(attendanceStatus == 0){
                // Opened only for status 0; the extras keys match what AttendanceStudentsActivity
                // reads, and its result triggers the reload above.
                getResultLauncher(1115)
                    .launch(Intent(this,AttendanceStudentsActivity::class.java)
                        .putExtra("intent_common_data",classModel)
                        .putExtra("intent_common_data_two",selectedDivisionId))
            }else {
                // Any status other than -1 or 0 is treated as already taken.
                JamunAlertDialog(this).setMessage("Today's attendance is upto date.")
                    .setPositiveButton(R.string.string_button_name_ok) {
                        it.dismiss()
                    }.setDismissible().show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending class loads are cancelled so their callbacks do not reach a destroyed screen.
        viewModel.cancelRequests()
    }
}
