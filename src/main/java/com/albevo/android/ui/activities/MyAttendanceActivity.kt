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
    private var teacherAdapter: StudentAdapter? = null
    private var attendanceList = ArrayList<AttendanceModel>()
    private val viewModel: AccountViewModel by viewModels()
    private var teacherList = ArrayList<StudentTeacherModel>()
    private val loadingDialog by lazy { FormViewHelper(this) }
    /**
     * calendar drives month navigation; selectedDate is its yyyy-MM-dd form, rewritten by
     * showDate.
     */
    private val calendar = DateFormatter.toCalendar(DateFormatter.currentDate())
    private var selectedDate = DateFormatter.currentDate()
    private var selectedTeacher: StudentTeacherModel? = null

    private fun loadTeachers(){
        viewModel.loadStudents(object : ResultListener(){
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                teacherList.clear()
                // The first teacher is preselected, so the result must hold at least one entry;
                // showDate then starts the first attendance load.
                teacherList.addAll(obj as ArrayList<StudentTeacherModel>)
                teacherList[0].selected = true
                selectedTeacher = teacherList[0]
                teacherAdapter?.setModelList(teacherList)
                showDate()
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                AppUtils.showSnackbar(this@MyAttendanceActivity, message)
            }
        })
    }

    private fun moveToNextMonth(view: View) {
        // Calendar.add keeps the day where it can and clamps it otherwise, e.g. the 31st becomes
        // the 30th in a 30-day month.
        if (isUploading()) return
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
        // Every month change reloads attendance for selectedTeacher.
        onLoadFailed()
    }

    override fun onConnectionChanged(connected: Boolean) {
        super.onConnectionChanged(connected)
        // true means no records: shows the empty-state panel and hides the grid.
        AppUtils.setVisible(binding.parentInbox, connected)
        AppUtils.setVisible(binding.recyclerView, !connected)
    }

    override fun onSaveState() {
        super.onSaveState()
        binding.imageNext.setOnClickListener { moveToNextMonth(it) }
        binding.imagePrevious.setOnClickListener { moveToPreviousMonth(it) }
    }

    override fun onShowProgress() {
        super.onShowProgress()
        // Attendance is laid out in five columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        attendanceAdapter = AttendanceAdapter(attendanceList, object : ResultListener(){

        })
        binding.recyclerView.adapter = attendanceAdapter
        binding.recyclerViewChild.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        teacherAdapter = StudentAdapter(121122, object : ResultListener(){
            override fun onItemClick(any: Any) {
                super.onItemClick(any)
                selectedTeacher = any as StudentTeacherModel
                // Reloads the same month for the newly chosen teacher.
                onLoadFailed()
            }

            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                binding.recyclerViewChild.smoothScrollToPosition(variable as Int)
            }

        })
        binding.recyclerViewChild.adapter = teacherAdapter
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // Requests made while a load is running are dropped, not queued; a teacher chosen meanwhile
        // is loaded when it ends. Before the teachers arrive there is none to load: their arrival
        // loads the month shown.
        val teacher = selectedTeacher
        if (!isUploading() && teacher != null){
            setUploading(true)
            attendanceAdapter?.clearItems()
            loadingDialog.showLoading()
            viewModel.loadMonthAttendance(teacher, selectedDate, object : ResultListener(){
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    loadingDialog.hideLoading()
                    setUploading(false)
                    if (teacher != selectedTeacher) return onLoadFailed()
                    attendanceList.clear()
                    // Refills the same list the adapter was built with, then passes it to
                    // setItems.
                    attendanceList.addAll(obj as Array<AttendanceModel>)
                    attendanceAdapter?.setItems(attendanceList)
                    onConnectionChanged(attendanceList.size == 0)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    loadingDialog.hideLoading()
                    setUploading(false)
                    if (teacher != selectedTeacher) return onLoadFailed()
                    // Errors also show the empty-state panel; the grid was already cleared when
                    // the load began.
                    onConnectionChanged(true)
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
        // Month buttons and adapters are set up before loadTeachers; attendance is first fetched
        // from its success callback, not here.
        onSaveState()
        onShowProgress()
        loadTeachers()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelRequests()
    }
}
