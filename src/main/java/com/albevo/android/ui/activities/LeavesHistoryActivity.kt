/*
 * Shows a student's leave history as a vertical list fetched through FeesViewModel. onCreate calls
 * the base-class hooks in a fixed order: onPermissionsChecked hides the progress bar, onLoadFailed
 * starts the request, onShowProgress attaches the list adapter, and onSaveState runs last. The
 * result callback fills the adapter and toggles the empty-state panel, and a 401 error signs the
 * user out.
 */
package com.albevo.android.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LeaveHistoryAdapter
import listeners.ResultListener
import app.databinding.ActivityReceiptHistoryBinding
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import app.ui2.BaseActivity
import app.viewmodel.FeesViewModel
import com.albevo.android.R
import com.albevo.android.jetpack.entities.LeaveHistoryModel

class LeavesHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityReceiptHistoryBinding
    private var adapter: LeaveHistoryAdapter? = null
    private val viewModel: FeesViewModel by viewModels()

    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        // Both views are looked up by id with !!, so the layout must contain id_parent_inbox and
        // id_text_inbox_title or this throws; the title text is set whether or not the list is
        // empty.
        AppUtils.setVisible(findViewById<LinearLayout>(R.id.id_parent_inbox)!!, isEmpty)
        findViewById<TextView>(R.id.id_text_inbox_title)!!
            .text = "No Leave History found."
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list; rows arrive later through updateItems in the load callback.
        adapter = LeaveHistoryAdapter(ArrayList(), object : ResultListener(){

        })
        binding.recyclerView.adapter = adapter
    }

    override fun onPermissionsChecked() {
        super.onPermissionsChecked()
        binding.progressBar.visibility = View.GONE
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        setUploading(true)
        viewModel.loadLeaveHistory(object : ResultListener(){
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                setUploading(false)
                // obj must be an Array<LeaveHistoryModel>, or the cast throws; the adapter is read
                // with a safe call, so while it is null the rows are not applied.
                adapter?.updateItems((obj as Array<LeaveHistoryModel>).toList())
                val collection = (obj as Array<LeaveHistoryModel>).toList()
                // An empty array shows the empty-state panel, and a non-empty one hides it.
                showEmptyState(collection.isEmpty())
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                setUploading(false)
                AppUtils.showSnackbar(this@LeavesHistoryActivity, message)
                showEmptyState(true)
                // A 401 code sends the user out through LogoutNavigator after the snackbar.
                if (code == 401)
                    LogoutNavigator().logoutToSchools(this@LeavesHistoryActivity)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptHistoryBinding.inflate(LayoutInflater.from(this))
        binding.executePendingBindings()
        setContentView(binding.root)
        setupAppBar("Student's Leave History")
        onPermissionsChecked()
        onLoadFailed()
        onShowProgress()
        onSaveState()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelRequests()
    }

}
