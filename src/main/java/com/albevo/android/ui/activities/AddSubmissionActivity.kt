/*
 * Lets the user attach image files to a homework passed in the launching intent, upload each one,
 * and then submit the homework. Picked URIs go from the picker result through
 * FilePickerHelper.processFiles into uploadFiles. Each successful upload appends the returned
 * string to homework.data, adds the file to the adapter and adds its size to totalFileSize.
 * Deleting a tile reverses those changes. The homework, the file list and totalFileSize are shared
 * by the adapter callbacks, the upload callbacks and submission.
 */
package com.albevo.android.ui.activities

import app.adapters.FileAdapter
import actions.ActionType
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevo.android.R
import com.albevo.android.jetpack.entities.FileModel
import com.albevo.android.jetpack.entities.HomeworkModel
import listeners.ResultListener
import app.databinding.AddSubmissionBinding
import app.presentation.FilePickerHelper
import app.ui.AppUtils
import app.ui.FormViewHelper
import ui.PermissionHelper
import app.ui2.BaseActivity
import app.viewmodel.HomeworkViewModel

class AddSubmissionActivity : BaseActivity() {
    /**
     * onDestroy calls cancelRequests on this view model when the activity goes away.
     */
    private val viewModel: HomeworkViewModel by viewModels()
    private var homework: HomeworkModel? = null
    /**
     * Passed to FileAdapter when the adapter is built; removeFile reads its emptiness after
     * adapter.removeItem to toggle the empty state.
     */
    private val files = ArrayList<FileModel?>()
    private val progress: FormViewHelper by lazy { FormViewHelper(this) }
    private lateinit var binding: AddSubmissionBinding
    /**
     * Running sum of fileSize over uploaded files: it grows on upload success and shrinks in
     * removeFile, and it is read by the size cap and by processFiles.
     */
    private var totalFileSize: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddSubmissionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Without "intent_model" no click listener, picker or adapter is set up, and only
        // showEmptyState(true) runs.
        if (intent.getParcelableExtra<HomeworkModel>("intent_model") != null) {
            homework = intent.getParcelableExtra("intent_model")
            AppUtils.setStatusBarWhite(window)
            setupAppBar("Submit Homework")
            // pickFile opens the picker immediately; its result arrives after onCreate returns, by
            // which time onShowProgress has attached the adapter.
            onSaveState()
            pickFile()
            onInitViews()
            onShowProgress()
        } else {
            showEmptyState(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelRequests()
    }

    override fun onSaveState() {
        super.onSaveState()
        binding.submitButton.setOnClickListener {
            submitHomework()
        }
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Property initializers run in declaration order, so files (declared above) already exists
     * when this adapter is built. onAction covers the adapter's non-item action and goes through
     * the size cap; item actions delete or open a file.
     */
    private val adapter =
        FileAdapter(files, object : ResultListener() {
            override fun onAction(any: ActionType) {
                super.onAction(any)
                checkFileLimitAndPick()
            }

            override fun onItemAction(any: Any, actionType: ActionType, model: Any) {
                super.onItemAction(any, actionType, model)
                if (actionType == ActionType.ACTION_DELETE) {
                    // For item actions, model carries the tile's position as an Int.
                    removeFile(any as FileModel, model as Int)
                    homework?.fileModels?.remove(any as FileModel)
                } else if (actionType == ActionType.ACTION_EXPLORE) {
                    any as FileModel
                    // A non-empty downloadUrl wins; a file whose downloadUrl is empty opens its
                    // fileUrl instead.
                    val url = if ((any.downloadUrl.isNotEmpty())) any.downloadUrl
                    else any.fileUrl
                    ViewImageActivity.Companion.start(this@AddSubmissionActivity, url)
                }
            }
        })


    private fun removeFile(model: FileModel, position: Int) {
        // Freeing the size first lets the cap accept new files again, e.g. 100 MB attached minus a
        // 20 MB file leaves 80 MB, under the limit.
        totalFileSize -= model.fileSize
        adapter.removeItem(position)
        showEmptyState(files.isEmpty())
        // Tiles and uploaded paths are added together, so the tile's position is its path's too.
        homework?.data?.removeAt(position)
        homework?.fileModels?.remove(model)
    }

    private fun submitHomework() {
        // This checks the uploaded submission files; when there are none a snackbar is shown and
        // nothing is sent.
        if (!hasAttachedFiles()) return
        // The uploading flag blocks a second submit while a request is pending; both the success
        // and error callbacks clear it.
        if (checkConnection() && !isUploading()) {
            setUploading(true)
            progress.showLoading()
            viewModel.submitHomework(homework!!,
                object : ResultListener() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        setUploading(false)
                        progress.hideLoading()
                        AppUtils.showSnackbar(this@AddSubmissionActivity, "Submission Submitted.")

                        // The 1000 ms delay keeps the snackbar on screen before RESULT_OK is
                        // returned and the activity finishes.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                setResult(RESULT_OK)
                                finish()
                            },
                            1000
                        )
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        progress.hideLoading()
                        setUploading(false)
                    }
                })
        }
    }

    private fun checkFileLimitAndPick() {
        // Total size of attached files is capped at 100 MB
        if (totalFileSize < 104857600L) {
            pickFile()
        } else {
            AppUtils.showSnackbar(this, getString(R.string.string_message_file_limit_exceed))
        }
    }

    private fun pickFile() {
        // Uses permission request code 122; the picker opens only when checkOrRequestStorage
        // returns true.
        if (PermissionHelper.checkOrRequestStorage(this, 122)) {
            val intent = FilePickerHelper.getInstance().createPickerIntent(this, "image/*", true)
            try {
                // The result comes back through onActivityResultHandled under code 1112.
                getResultLauncher(1112).launch(intent)
            } catch (ex: ActivityNotFoundException) {
                AppUtils.showToast(this, "No suitable file manager was found")
            }
        }
    }


    override fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultHandled(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a null intent are ignored.
        if (resultCode == RESULT_OK && requestCode == 1112 && data != null) {
            when {
                // A single data URI is checked first, so clipData is read only when data is null.
                data.data != null -> handleSelectedUris(arrayOf(data.data!!), "Image")
                data.clipData != null -> {
                    val clipData = data.clipData!!
                    val uriList = ArrayList<Uri?>()
                    // Collects the URI of every clip item, in order, into one array.
                    for (i in 0 until clipData.itemCount) uriList.add(
                        clipData.getItemAt(i).uri
                    )
                    handleSelectedUris(uriList.toTypedArray(), "Image")
                }
            }
        }
    }


    private fun handleSelectedUris(uris: Array<Uri?>, type: String) {
        // The media error text is hidden before a new batch is processed.
        AppUtils.setVisible(findViewById<View>(R.id.id_text_error_media)!!, false)
        // processFiles receives the current totalFileSize along with the URIs. Its result array
        // goes to uploadFiles, and its error message is shown as a snackbar.
        FilePickerHelper.getInstance().processFiles(
            this,
            uris,
            type,
            totalFileSize,
            null,
            object : ResultListener() {
                override fun onResult(any: Any) {
                    super.onResult(any)
                    uploadFiles(any as Array<FileModel>)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.showSnackbar(this@AddSubmissionActivity, message)
                }
            })
    }

    /**
     * Each file is uploaded on its own, so a failed upload does not stop the others.
     */
    private fun uploadFiles(uploads: Array<FileModel>) {
        for (file in uploads) {
            progress.showLoading()
            viewModel.uploadSubmissionFile(file, object : ResultListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    // This is the list that hasAttachedFiles checks before a submit is allowed.
                    homework?.data?.add(any as String)
                    // Marks the file as finished before its tile is added.
                    file.progress = 1
                    adapter.addItem(file)
                    totalFileSize += file.fileSize
                    homework?.fileModels?.add(file)
                    binding.recyclerView.scrollToPosition(0)
                    // Any single successful upload enables the submit button.
                    binding.submitButton.isEnabled = true
                    progress.hideLoading()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    progress.hideLoading()
                    AppUtils.showSnackbar(this@AddSubmissionActivity, message)
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitViews() {
        super.onInitViews()
        // When details is null, the subject title is shown instead.
        binding.descriptionText.text =
            "Details : ${homework?.details ?: homework?.subject?.title}"
    }

    fun hasAttachedFiles(): Boolean {
        val allFiles = homework?.data
        // A null homework or null data list counts as empty here, the same as an empty list.
        return if (allFiles.isNullOrEmpty()) {
            AppUtils.showSnackbar(this, "Please add files.")
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any response that carries results retries pickFile, which runs its own permission check
        // before launching.
        if (grantResults.isNotEmpty()) {
            pickFile()
        }
    }

}
