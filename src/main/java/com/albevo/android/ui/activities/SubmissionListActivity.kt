/*
 * Shows one homework's preview image and a two-column grid of its submission images, with a button
 * that opens AddSubmissionActivity. onCreate reads a HomeworkModel from the "intent_model" extra.
 * Without it, only the empty panel is shown. With it, the grid and adapter are built, the detail
 * load starts, the submit button is wired up, and the preview loads from the first homework URL.
 * The inherited isUploading flag blocks overlapping loads, and a loading dialog stays up until
 * either callback hides it. When the add-submission screen returns RESULT_OK, the list reloads and
 * this screen also reports RESULT_OK to its caller.
 */
package com.albevo.android.ui.activities

import app.adapters.ImageUrlAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseActivity
import com.albevo.android.jetpack.entities.HomeworkModel
import app.databinding.SubmissionListBinding
import app.presentation.ImageLoader
import listeners.ResultListener
import app.ui.AppUtils
import app.ui.FormViewHelper
import app.viewmodel.HomeworkViewModel

class SubmissionListActivity : BaseActivity() {

    private val viewModel: HomeworkViewModel by viewModels()
    /**
     * Set only when the intent carries the extra. The methods that force it with !! are called
     * only on that path in onCreate.
     */
    private var homework: HomeworkModel? = null
    private lateinit var binding: SubmissionListBinding
    private var adapter: ImageUrlAdapter? = null
    /**
     * Handed to the adapter as its starting items, so the grid starts empty.
     */
    private var imageUrls = arrayListOf<String>()
    /**
     * Created lazily on the first showLoading, which is after the activity exists.
     */
    private val loadingDialog: FormViewHelper by lazy { FormViewHelper(this) }

    override fun onInitViews() {
        super.onInitViews()
        val homework = this.homework!!
        // Only the first URL is used. With an empty list, no image is loaded and the view keeps
        // what the layout gives it.
        if (homework.homeworkUrl.isNotEmpty()) {
            val imageView = binding.image
            ImageLoader.INSTANCE.loadImage(imageView, "http://backend.example/" + homework.homeworkUrl[0])
        }
    }

    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        // The grid and the empty panel are always toggled together, so exactly one of them is
        // visible.
        AppUtils.setVisible(binding.recyclerView, !isEmpty)
        AppUtils.setVisible(binding.parentInbox, isEmpty)
    }

    override fun onSaveState() {
        super.onSaveState()
        binding.textSubmit.setOnClickListener {
            // 1115 is the request code for adding a submission
            getResultLauncher(1115)
                .launch(Intent(this, AddSubmissionActivity::class.java)
                    .putExtra("intent_model", homework))
        }
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = ImageUrlAdapter(imageUrls, object : ResultListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // The as cast binds before the +, so the clicked item must be a String. It is
                // appended to the fixed base address before opening the viewer.
                ViewImageActivity.Companion.start(this@SubmissionListActivity, "http://backend.example/" + any as String)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // A reload asked for while a load is still pending is skipped, for example a second return
        // from the add screen.
        if (!isUploading) {
            isUploading = true
            loadingDialog.showLoading()
            viewModel.loadHomeworkDetail(homework!!, object : ResultListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    loadingDialog.hideLoading()
                    isUploading = false
                    // The result is read as a HomeworkModel. Null or empty submission URLs show
                    // the empty panel instead of the list; others show the list again.
                    val model = any as HomeworkModel
                    if (!model.homeworkSubmissionUrls.isNullOrEmpty()) {
                        // Clearing first makes a reload start from an empty adapter before the new
                        // URLs are set.
                        adapter?.clear()
                        adapter?.setItems(model.homeworkSubmissionUrls)
                        showEmptyState(false)
                    } else {
                        showEmptyState(true)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    isUploading = false
                    // Any error hides the grid, even if it showed items from an earlier successful
                    // load.
                    showEmptyState(true)
                    loadingDialog.hideLoading()
                }
            })
        }
    }

    override fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultHandled(requestCode, resultCode, data)
        // This must match the code passed to getResultLauncher. A successful submission reloads
        // the list, and through this screen's result the homework list behind it.
        if (requestCode == 1115 && resultCode == Activity.RESULT_OK) {
            onLoadFailed()
            // Tells the caller that the homework changed, so it can refresh on return.
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubmissionListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The extra is read twice: once for this null check and again to store it.
        if (intent.getParcelableExtra<HomeworkModel>("intent_model") != null) {
            homework = intent.getParcelableExtra("intent_model")
            AppUtils.setStatusBarWhite(window)
            setupAppBar("Submissions")
            // The adapter is built before the load starts so the success callback has something to
            // fill.
            onShowProgress()
            onLoadFailed()
            onSaveState()
            onInitViews()
        } else {
            showEmptyState(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending detail requests so a late callback does not touch the dialog or views
        // after destruction.
        viewModel.cancelRequests()
    }
}
