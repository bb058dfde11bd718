/*
 * Shows a month of attendance for a selected child in a five-column grid, with a horizontal strip
 * for picking the child and buttons for moving between months. onCreate wires the buttons and
 * adapters, then loadChildren fetches the children, preselects the first and calls showDate. Each
 * month change or child pick ends in onLoadFailed, which fetches attendance for selectedChild and
 * selectedDate through AccountViewModel. The shared calendar holds the shown month, and
 * isUploading keeps loads from overlapping.
 */
package com.albevo.android.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AttendanceAdapter
import app.adapters.StudentAdapter
import actions.ActionType
import listeners.ResultListener
import app.databinding.ActivityMyAttendanceBinding
import app.presentation.DateFormatter
import app.ui.AppUtils
import app.ui.FormViewHelper
import app.ui2.BaseActivity
import app.viewmodel.AccountViewModel
import com.albevo.android.jetpack.entities.AttendanceModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class MyAttendanceActivity : BaseActivity(){

    private lateinit var binding: ActivityMyAttendanceBinding
    private var attendanceAdapter: AttendanceAdapter? = null
    private var childAdapter: StudentAdapter? = null
    private var attendanceList = ArrayList<AttendanceModel>()
    private val viewModel: AccountViewModel by viewModels()
    private var childList = ArrayList<StudentTeacherModel>()
    private val loadingDialog by lazy { FormViewHelper(this) }
    /**
     * Mutable Calendar holding the shown month; the month buttons shift it and showDate formats it
     * into selectedDate.
     */
    private val calendar = DateFormatter.toCalendar(DateFormatter.currentDate())
    /**
     * Day string in yyyy-MM-dd form, sent with each attendance request.
     */
    private var selectedDate = DateFormatter.currentDate()
    /**
     * Stays null until loadChildren succeeds; while it is null, onLoadFailed loads nothing.
     */
    private var selectedChild: StudentTeacherModel? = null

    private fun loadChildren(){
        viewModel.loadStudents(object : ResultListener(){
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                childList.clear()
                // The first child is preselected, so the result must hold at least one entry;
                // showDate then starts the first attendance load.
                childList.addAll(obj as ArrayList<StudentTeacherModel>)
                childList[0].selected = true
                selectedChild = childList[0]
                childAdapter?.setModelList(childList)
                showDate()
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // On failure no child is selected, so the month buttons later change the title but
                // fetch nothing.
                AppUtils.showSnackbar(this@MyAttendanceActivity, message)
            }
        })
    }

    private fun moveToNextMonth(view: View) {
        // While a load runs, the click is ignored and the month stays as it is.
        if (isUploading()) return
        // Calendar.add keeps the day inside the new month: a day 31 moved into a 30-day month
        // becomes day 30 and stays 30 on later moves.
        calendar.add(Calendar.MONTH, 1)
        showDate()
    }

    private fun moveToPreviousMonth(view: View) {
        if (isUploading()) return
        calendar.add(Calendar.MONTH, -1)
        showDate()
    }

    private fun showDate(){
        val date = calendar.time
        selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        binding.textTitle.text = DateFormatter.formatDisplay(selectedDate)
        // Every month change reloads attendance for selectedChild.
        onLoadFailed()
    }

    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        AppUtils.setVisible(binding.parentInbox, isEmpty)
        // The empty-state panel and the grid are always shown opposite each other.
        AppUtils.setVisible(binding.recyclerView, !isEmpty)
    }

    override fun onSaveState() {
        super.onSaveState()
        binding.imageNext.setOnClickListener { moveToNextMonth(it) }
        binding.imagePrevious.setOnClickListener { moveToPreviousMonth(it) }
    }

    override fun onShowProgress() {
        super.onShowProgress()
        // Five items per grid row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        attendanceAdapter = AttendanceAdapter(attendanceList, object : ResultListener(){

        })
        binding.recyclerView.adapter = attendanceAdapter
        binding.recyclerViewChild.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        childAdapter = StudentAdapter(121122, object : ResultListener(){
            override fun onItemClick(any: Any) {
                super.onItemClick(any)
                // selectedChild changes even while a load runs; onLoadFailed then returns at once,
                // and the running load's callback picks up the change.
                selectedChild = any as StudentTeacherModel
                // Reloads the same month for the newly chosen child.
                onLoadFailed()
            }

            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                // variable is taken as the position in the child strip to scroll to; any other
                // type makes the cast throw.
                binding.recyclerViewChild.smoothScrollToPosition(variable as Int)
            }

        })
        binding.recyclerViewChild.adapter = childAdapter
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // Requests made while a load is running are dropped, not queued; a child chosen meanwhile
        // is loaded when it ends. Before the children arrive there is none to load: their arrival
        // loads the month shown.
        val child = selectedChild
        if (!isUploading() && child != null){
            setUploading(true)
            // The grid is emptied before the request, so it stays blank until the result arrives.
            attendanceAdapter?.clearItems()
            loadingDialog.showLoading()
            viewModel.loadMonthAttendance(child, selectedDate, object : ResultListener(){
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    loadingDialog.hideLoading()
                    // setUploading(false) comes before the child check so the follow-up
                    // onLoadFailed call passes its isUploading guard; the result for the old child
                    // is then discarded.
                    setUploading(false)
                    if (child != selectedChild) return onLoadFailed()
                    attendanceList.clear()
                    // obj must be an Array<AttendanceModel>; the list is replaced, not appended
                    // to.
                    attendanceList.addAll(obj as Array<AttendanceModel>)
                    attendanceAdapter?.setItems(attendanceList)
                    showEmptyState(attendanceList.size == 0)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    loadingDialog.hideLoading()
                    setUploading(false)
                    // An error for a child no longer selected is dropped without a snackbar, and
                    // the new child is loaded instead.
                    if (child != selectedChild) return onLoadFailed()
                    showEmptyState(true)
                    AppUtils.showSnackbar(this@MyAttendanceActivity, message)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAttendanceBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        AppUtils.setStatusBarWhite(window)
        setupAppBar("My Attendance")
        // Month buttons and adapters are set up before loadChildren; attendance is first fetched
        // from its success callback, not here.
        onSaveState()
        onShowProgress()
        loadChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelRequests()
    }
}
