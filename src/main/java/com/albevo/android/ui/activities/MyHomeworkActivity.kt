/*
 * Shows the user's homework in a list fetched from HomeworkViewModel. onCreate runs onShowProgress
 * before onLoadFailed, so the adapter exists before the request's adapter?.clear() and
 * setHomeworkList calls reach it. Tapping an item opens ViewImageActivity for its first
 * homeworkUrl entry, and an adapter action opens SubmissionListActivity. When that screen comes
 * back under request code 1115 with RESULT_OK, onActivityResultHandled runs onLoadFailed again to
 * fetch a fresh list.
 */
package com.albevo.android.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import actions.ActionType
import app.adapters.HomeworkAdapter
import listeners.ResultListener
import app.databinding.ActivityHomeworkBinding
import app.ui.AppUtils
import app.ui.FormViewHelper
import app.ui2.BaseActivity
import app.viewmodel.HomeworkViewModel
import com.albevo.android.jetpack.entities.HomeworkModel

class MyHomeworkActivity : BaseActivity()
{
    private val viewModel: HomeworkViewModel by viewModels()
    /**
     * Built on first use, which is the showLoading call in onLoadFailed.
     */
    private val loadingDialog: FormViewHelper by lazy { FormViewHelper(this) }

    /**
     * The screen's own copy of the items, cleared and refilled on each successful load and then
     * passed to the adapter.
     */
    private val homeworkList = arrayListOf<HomeworkModel>()
    /**
     * Stays null until onShowProgress runs, so the adapter?. calls do nothing before then.
     */
    private var adapter: HomeworkAdapter? = null

    private lateinit var binding: ActivityHomeworkBinding
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeworkBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        AppUtils.setStatusBarWhite(window)

        onShowProgress()
        setupAppBar("My Homework")
        onLoadFailed()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        viewModel.cancelRequests()
    }

    override fun showEmptyState(isEmpty: Boolean)
    {
        super.showEmptyState(isEmpty)
        // summaryLayout and the two list views are given opposite visibility, so only one of them
        // shows at a time.
        AppUtils.setVisible(binding.summaryLayout, isEmpty)
        AppUtils.setVisible(binding.recyclerView, !isEmpty)
        AppUtils.setVisible(binding.contentContainer, !isEmpty)
    }

    override fun onShowProgress()
    {
        super.onShowProgress()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HomeworkAdapter(4, object : ResultListener()
        {
            override fun onItemClick(any: Any)
            {
                super.onItemClick(any)
                // Only element 0 of homeworkUrl is used, appended to a fixed host prefix to form
                // the image address.
                ViewImageActivity.Companion.start(this@MyHomeworkActivity,
                                        "http://apis.schoolportal.example/${(any as HomeworkModel).homeworkUrl[0]}")
            }

            override fun onAction(any: Any, actionType: ActionType, variable: Any)
            {
                super.onAction(any, actionType, variable)

                // Request code 1115 reloads the list once the submission screen returns RESULT_OK
                getResultLauncher(1115).launch(
                    Intent(this@MyHomeworkActivity, SubmissionListActivity::class.java)
                        .putExtra("intent_model", any as HomeworkModel))
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onLoadFailed()
    {
        super.onLoadFailed()
        // The uploading flag and the loading dialog are set here and cleared in both onSuccess and
        // onError.
        setUploading(true)
        loadingDialog.showLoading()
        // The old rows are removed before the request, so the list shows nothing until the
        // response arrives.
        adapter?.clear()
        viewModel.loadHomework(object : ResultListener()
        {
            override fun onSuccess(any: Any?)
            {
                super.onSuccess(any)
                loadingDialog.hideLoading()
                setUploading(false)

                homeworkList.clear()
                // The result may be an Array or an ArrayList; for example, an Array of 3 items
                // becomes a 3-element list through asList.
                homeworkList.addAll(if (any is Array<*>) (any as Array<HomeworkModel>).asList() else any as ArrayList<HomeworkModel>)
                adapter?.setHomeworkList(homeworkList)
                // An empty result shows summaryLayout and hides the list views.
                showEmptyState(homeworkList.size == 0)
            }

            override fun onError(value: Int, message: String?)
            {
                super.onError(value, message)
                loadingDialog.hideLoading()
                setUploading(false)
                // A failure leaves the list empty, because it was cleared before the request, and
                // shows the message in a snackbar.
                showEmptyState(true)
                AppUtils.showSnackbar(this@MyHomeworkActivity, message)
            }
        })
    }

    override fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResultHandled(requestCode, resultCode, data)

        // A cancelled or other result from the submission screen leaves the current list
        // unchanged.
        if (requestCode == 1115 && resultCode == Activity.RESULT_OK)
        {
            onLoadFailed()
        }
    }
}
