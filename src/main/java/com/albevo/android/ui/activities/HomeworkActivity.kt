/*
 * Lets a user browse uploaded homework and create a new entry on one screen that switches between
 * a list and a create form. onCreate starts the homework fetch, builds the list adapter and
 * enables swipe-to-refresh. Each fetch result refills homeworkList and decides which empty-state
 * views show. The class, section, subject, date and file pickers each write into the shared
 * homeworkRequest and show the choice in a label; section and subject need a class first. A picked
 * image is processed, then uploaded, and its returned string becomes the only entry in homeworkUrl
 * before validation and submission.
 */
package com.albevo.android.ui.activities

import actions.ActionType
import app.adapters.HomeworkAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseActivity
import com.albevo.android.R
import com.albevo.android.jetpack.entities.ClassModel
import com.albevo.android.jetpack.entities.CreateHomeworkModel
import com.albevo.android.jetpack.entities.FileModel
import com.albevo.android.jetpack.entities.HomeworkModel
import com.albevo.android.jetpack.entities.StandardDivisionModel
import com.albevo.android.jetpack.entities.SubjectModel
import app.databinding.ActivityHomeworkBinding
import app.dialog.JamunAlertDialog
import app.dialog.SelectionDialogs
import listeners.ResultListener
import app.presentation.DateFormatter
import app.presentation.DatePickerHelper
import app.presentation.FilePickerHelper
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import app.ui.FormViewHelper
import ui.PermissionHelper
import app.viewmodel.AttendanceViewModel
import app.viewmodel.HomeworkViewModel

/**
 * The layout's listener binding passes each card and button tap to onClick, so new clickable views
 * need a branch there.
 */
class HomeworkActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access inflates the layout and sets it as the content view; in onCreate that
     * happens at binding.setListener, after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityHomeworkBinding>(this,
        R.layout.activity_homework) }
    private val homeworkViewModel: HomeworkViewModel by viewModels()
    /**
     * Used here only to fetch the class list for the class picker.
     */
    private val classViewModel: AttendanceViewModel by viewModels()
    /**
     * The same instance is handed to the adapter and is refilled in place on each load, so the
     * adapter keeps a valid reference.
     */
    private var homeworkList: ArrayList<HomeworkModel> = ArrayList()
    /**
     * Acts as a cache: pickClass fetches only while it is empty, and showCreateForm refreshes it
     * each time the form opens.
     */
    private var classList: ArrayList<ClassModel> = ArrayList()
    private var adapter: HomeworkAdapter? = null
    /**
     * Set to true when the form opens and cleared only by confirming the back dialog; while true,
     * back asks for confirmation.
     */
    private var hasUnsavedChanges: Boolean = false
    /**
     * Collects the picker choices and is replaced by a fresh instance in resetForm, which drops
     * all earlier selections.
     */
    private var homeworkRequest: CreateHomeworkModel = CreateHomeworkModel()
    /**
     * One slot shared by the class, section and subject pickers, so opening one picker can dismiss
     * another that is still showing.
     */
    private var alertDialog: AlertDialog? = null
    private val loader by lazy { FormViewHelper(this) }


    /**
     * The checks run in a fixed order and only the first gap is reported: with a class chosen but
     * no section or subject, the message is about the section. The details text is copied into the
     * request only when every check passes.
     */
    fun validateForm(): Boolean {
        val message = when {
            homeworkRequest.classModel == null -> "Please select class."
            homeworkRequest.standardDivisionModel == null -> "Please select section."
            homeworkRequest.subject == null -> "Please select subject."
            homeworkRequest.homeworkUrl.isEmpty() -> "Please select media file."
            homeworkRequest.submissionAt == null -> "Please select submission date."
            binding.inputEditText.text.isNullOrEmpty() -> "Details cannot be empty."
            else -> null
        }
        if (!message.isNullOrEmpty()) {
            AppUtils.showSnackbar(this, message)
            return false
        }
        homeworkRequest.details = binding.inputEditText.text.toString()
        return true
    }

    /**
     * With showClassPickerAfter true, the picker opens once the list arrives, which lets pickClass
     * work on a cold cache. When offline, a snackbar is shown and classList keeps its old
     * contents.
     */
    private fun loadClasses(showClassPickerAfter: Boolean = false) {
        if (checkConnection()) {
            setUploading(true)
            classViewModel.loadClasses(object : ResultListener() {
                override fun onSuccess(response: Any?) {
                    super.onSuccess(response)
                    setUploading(false)
                    classList.clear()
                    // An unchecked cast: the response must be an ArrayList of ClassModel or this
                    // throws.
                    classList.addAll(response as ArrayList<ClassModel>)
                    // Sorted by id, so the picker lists classes in that order.
                    classList.sortBy { it.id }
                    if (showClassPickerAfter)
                        showClassPicker()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setUploading(false)
                    AppUtils.showSnackbar(this@HomeworkActivity, message)
                    // After the message, a 401 response sends the user out through
                    // LogoutNavigator.
                    if (code == 401) {
                        LogoutNavigator().logoutToSchools(this@HomeworkActivity)
                    }
                }
            })
        } else {
            AppUtils.showSnackbar(this, "No Internet.")
        }
    }

    /**
     * The add button's rotation marks the state: 90 for the list and 45 for the form. Hiding the
     * form here leaves homeworkRequest and hasUnsavedChanges unchanged.
     */
    private fun showInbox() {
        binding.addButton.rotation = 90f
        AppUtils.setVisible(binding.divider, false)
        AppUtils.setVisible(binding.parentCreateHomework, false)
        AppUtils.setVisible(binding.summaryLayout)
    }


    /**
     * The raw picked string is stored for submission, and only a formatted copy is shown in the
     * label.
     */
    private fun pickSubmissionDate() {
        DatePickerHelper(this, null, null, null, object : ResultListener() {
            override fun onResult(any: Any) {
                super.onResult(any)
                val date = any as String
                homeworkRequest.submissionAt = date
                val formattedDate = DateFormatter.formatDate(date, false)
                // If formatDate returns null, the label is set to null.
                binding.textDate.text = formattedDate?.trim()?.toString()
            }
        }).show()
    }


    /**
     * Opens the picker at once when classes are cached; otherwise it fetches them first and opens
     * the picker from the success callback.
     */
    private fun pickClass() {
        if (classList.isEmpty()) {
            loadClasses(true)
        } else {
            showClassPicker()
        }
    }

    private fun pickFile() {
        // 122 is the storage permission request code
        if (PermissionHelper.checkOrRequestStorage(this, 122)) {
            // Limits the picker to image MIME types; the false flag is passed through unchanged.
            val intent = FilePickerHelper.getInstance().createPickerIntent(this, "image/*", false)
            try {
                // 1112 is the image picker request code, handled in onActivityResultHandled
                getResultLauncher(1112).launch(intent)
            } catch (e: ActivityNotFoundException) {
                AppUtils.showToast(this, "No suitable file manager was found")
            }
        }
    }

    /**
     * msg is narrowed as each check passes. The early return after building the dialog means the
     * snackbar only appears when no class is set or the class has no divisions.
     */
    private fun pickSection() {
        alertDialog?.dismiss()
        var msg = "Please select class first."
        if (homeworkRequest.classModel != null) {
            msg = "Sections are not found for this class."
            val divisionList = homeworkRequest.classModel?.divisionStandards
            if (!divisionList.isNullOrEmpty()) {
                alertDialog = SelectionDialogs().createDivisionDialog(this, homeworkRequest.classModel!!.divisionStandards, object : ResultListener() {
                    override fun onItemAction(any: Any, actionType: ActionType, variable: Any) {
                        super.onItemAction(any, actionType, variable)
                        // Choosing a section overwrites any earlier one without touching the
                        // subject.
                        homeworkRequest.standardDivisionModel = any as StandardDivisionModel
                        binding.textSection.text = homeworkRequest.standardDivisionModel?.division?.section
                        alertDialog?.dismiss()
                    }
                })
                return
            }
        }
        AppUtils.showSnackbar(this, msg)
    }


    /**
     * Follows the same pattern as pickSection, but closes an open dialog only once a class is
     * chosen.
     */
    private fun pickSubject() {
        var msg = "Please select class first."
        if (homeworkRequest.classModel != null) {
            alertDialog?.dismiss()
            msg = "Subjects are not found for this class."
            val subjectModels = homeworkRequest.classModel?.subjects
            if (!subjectModels.isNullOrEmpty()) {
                alertDialog = SelectionDialogs().createSubjectDialog(this, homeworkRequest.classModel!!.subjects, object : ResultListener() {
                    override fun onItemAction(any: Any, actionType: ActionType, variable: Any) {
                        super.onItemAction(any, actionType, variable)
                        homeworkRequest.subject = any as SubjectModel
                        binding.textSubject.text = homeworkRequest.subject?.title
                        alertDialog?.dismiss()
                    }
                })
                return
            }
        }
        AppUtils.showSnackbar(this, msg)
    }

    /**
     * When there is no connection, or validation fails, nothing is sent; only validateForm's
     * snackbar gives feedback.
     */
    private fun submitHomework() {
        if (checkConnection()) {
            if (validateForm()) {
                setUploading(true)
                // Shows a progress bar inside the submit button, separate from the list loader
                // used by onLoadFailed.
                loader.showLoading(progress = findViewById<ProgressBar>(R.id.id_progress_bar_button))
                homeworkViewModel.createHomework(homeworkRequest, object : ResultListener() {
                    override fun onSuccess(response: Any?) {
                        super.onSuccess(response)
                        setUploading(false)
                        loader.hideLoading()
                        // The form is reset before the reload so the refreshed list appears with
                        // the form already hidden.
                        resetForm()
                        onLoadFailed()
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        setUploading(false)
                        loader.hideLoading()
                        AppUtils.showSnackbar(this@HomeworkActivity, message)
                    }
                })
            }
        }
    }

    /**
     * processFiles gets the "Image" label and 5L as passed. Its result array goes to uploadFile,
     * and its errors appear as a snackbar.
     */
    private fun uploadFiles(uri: Array<Uri>) {
        FilePickerHelper.getInstance().processFiles(this, uri, "Image", 5L, null, object : ResultListener() {
            override fun onResult(any: Any) {
                super.onResult(any)
                uploadFile(any as Array<FileModel>)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                AppUtils.showSnackbar(this@HomeworkActivity, message)
            }
        })
    }

    /**
     * Restores each label to its placeholder string resource. classList is kept, so reopening the
     * form does not need to wait for classes.
     */
    private fun resetForm() {
        showInbox()
        this.homeworkRequest = CreateHomeworkModel()
        binding.textClass.text = getString(R.string.string_label_class)
        binding.textSubject.text = getString(R.string.string_label_subject)
        binding.textDate.text = getString(R.string.string_label_submission_last_date)
        binding.textFile.text = getString(R.string.string_label_file)
        binding.textSection.text = getString(R.string.string_label_section)
        binding.inputEditText.setText("")
        binding.inputEditText.setHint("Details")
    }


    /**
     * Choosing a new class replaces classModel but leaves any section or subject picked for the
     * previous class in the request.
     */
    private fun showClassPicker() {
        alertDialog?.dismiss()
        alertDialog = SelectionDialogs().createClassDialog(this, classList, object : ResultListener() {
            override fun onItemAction(any: Any, actionType: ActionType, variable: Any) {
                super.onItemAction(any, actionType, variable)
                homeworkRequest.classModel = any as ClassModel
                binding.textClass.text = homeworkRequest.classModel?.className
                alertDialog?.dismiss()
            }
        })

    }

    /**
     * Fetches classes again without opening the picker, so the cache is fresh by the time the user
     * taps the class card.
     */
    private fun showCreateForm() {
        loadClasses()
        hasUnsavedChanges = true
        AppUtils.setVisible(binding.divider)
        AppUtils.setVisible(binding.parentCreateHomework)
        AppUtils.setVisible(binding.summaryLayout, false)
        binding.addButton.rotation = 45f
    }

    /**
     * Only the first element is uploaded even when several files were picked. On success,
     * homeworkUrl is cleared before the add, so it always holds exactly one entry, which satisfies
     * validateForm's isEmpty check.
     */
    private fun uploadFile(file: Array<FileModel>) {
        homeworkViewModel.uploadHomeworkFile(file[0], object : ResultListener() {
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                homeworkRequest.homeworkUrl.clear()
                homeworkRequest.homeworkUrl.add(response as String)
                // The returned string is shown as the file label.
                binding.textFile.text = response
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                AppUtils.showSnackbar(this@HomeworkActivity, message)
            }
        })
    }

    /**
     * The summary shows only when the form is hidden and the list is empty. For example, with an
     * empty list and the form open, the summary stays hidden.
     */
    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        AppUtils.setVisible(binding.summaryLayout, binding.parentCreateHomework.visibility == View.GONE && isEmpty)
        AppUtils.setVisible(binding.recyclerView, !isEmpty)
        AppUtils.setVisible(binding.contentContainer, !isEmpty)
    }

    /**
     * Pulling to refresh runs the same fetch as the initial load.
     */
    override fun onSaveState() {
        super.onSaveState()
        AppUtils.setVisible(binding.addButton)
        loader.initSwipeRefresh().setOnRefreshListener {
            onLoadFailed()
        }
    }

    /**
     * Builds the adapter around the shared homeworkList. The constant 3 is passed through to
     * HomeworkAdapter as it stands.
     */
    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HomeworkAdapter(3, object : ResultListener() {
            override fun onItemClick(any: Any) {
                super.onItemClick(any)
                // Each tapped item needs at least one homeworkUrl entry, because the viewer
                // address is built from the first one appended to a fixed base.
                val downloadUrl = "http://apis.schoolportal.example/" + (any as HomeworkModel).homeworkUrl[0]
                ViewImageActivity.Companion.start(this@HomeworkActivity, downloadUrl)
            }

            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
            }
        })
        binding.recyclerView.adapter = adapter
        adapter?.setHomeworkList(homeworkList)
    }

    /**
     * Fetches the homework list. On success, the adapter is cleared, the list is replaced and the
     * adapter is given the list only when it is non-empty. Both outcomes hide the loader and stop
     * the refresh spinner.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        if (checkConnection()) {
            setUploading(true)
            loader.showLoading()
            homeworkViewModel.loadHomework(object : ResultListener() {
                override fun onSuccess(response: Any?) {
                    super.onSuccess(response)
                    loader.hideLoading()
                    setUploading(false)
                    adapter?.clear()
                    homeworkList.clear()
                    // An unchecked cast: the response must be an Array of HomeworkModel.
                    homeworkList.addAll(response as Array<HomeworkModel>)
                    if (homeworkList.isNotEmpty()) {
                        adapter?.setHomeworkList(homeworkList)
                    }
                    showEmptyState(isEmpty = homeworkList.isEmpty())
                    loader.stopRefreshing()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    loader.hideLoading()
                    setUploading(false)
                    showEmptyState(isEmpty = true)
                    loader.stopRefreshing()
                    // An error reported with code 200 updates the empty state but shows no
                    // snackbar.
                    if (code != 200) {
                        AppUtils.showSnackbar(this@HomeworkActivity, message)
                    }
                }
            })
        } else {
            AppUtils.showSnackbar(this, "No Internet.")
        }
    }

    /**
     * Handles only an OK result for request code 1112. A single pick arrives in data.data and a
     * multiple pick in clipData; both paths end in uploadFiles.
     */
    override fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultHandled(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1112 && data != null) {
            if (data.data != null) {
                uploadFiles(arrayOf(data.data!!))
            } else if (data.clipData != null) {
                val clipData = data.clipData
                val items = arrayListOf<Uri>()
                for (i in 0 until clipData!!.itemCount) {
                    items.add(clipData.getItemAt(i).uri)
                }
                uploadFiles(items.toTypedArray())
            }
        }
    }


    /**
     * While unsaved changes are flagged, a confirm dialog is shown. "Yes" clears the flag and
     * calls onBackPressed again, which now falls through to super and leaves.
     */
    override fun onBackPressed() {
        if (hasUnsavedChanges) {
            JamunAlertDialog(this)
                    .setMessage("Are you sure want to go back ?")
                    .setPositiveButton(R.string.string_button_name_yes, object : JamunAlertDialog.ButtonClickListener {
                        override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                            jamunAlertDialog.dismiss()
                            hasUnsavedChanges = false
                            onBackPressed()
                        }
                    })
                    .setNegativeButton(R.string.string_button_name_no_thanks, object : JamunAlertDialog.ButtonClickListener {
                        override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                            jamunAlertDialog.dismiss()
                        }

                    })
                    .setDismissible()
                    .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The add button toggles on the form's visibility: a hidden form opens, and a visible one goes
     * back to the list.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.addButton -> {
                if (binding.parentCreateHomework.visibility == View.GONE) {
                    showCreateForm()
                } else {
                    showInbox()
                }
            }
            binding.cardDate -> pickSubmissionDate()
            binding.cardClass -> pickClass()
            binding.cardSection -> pickSection()
            binding.cardSubject -> pickSubject()
            binding.cardFile -> pickFile()
            binding.submitButton -> submitHomework()
        }
    }

    /**
     * Order matters: binding is touched first so the layout exists, and the fetch is started
     * before onShowProgress creates the adapter. The success callback uses adapter?, so it
     * tolerates a missing adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setListener(this)
        AppUtils.setStatusBarWhite(window)
        setupAppBar("Upload Homework")
        onLoadFailed()
        onShowProgress()
        onSaveState()
    }

    /**
     * Cancels pending homework requests only; class loads started through classViewModel are not
     * cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeworkViewModel.cancelRequests()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any non-empty result calls pickFile again, which checks the storage permission itself
        // before launching the picker.
        if (grantResults.isNotEmpty()) {
            pickFile()
        }
    }
}
