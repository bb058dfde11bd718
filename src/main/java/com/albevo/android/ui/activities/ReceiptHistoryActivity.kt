/*
 * Shows a list of receipts fetched through FeesViewModel. onCreate inflates the layout, sets the
 * app bar, and then calls three hooks in order: onShowProgress attaches the list and an empty
 * adapter, onPermissionsChecked hides the empty panel, and onLoadFailed requests the receipts. The
 * inherited isUploading flag blocks a second request while one is pending, and both callbacks
 * clear it. A success fills the adapter and shows the empty panel only when no receipts came back.
 * An error shows a snackbar and the empty panel, and a 401 code also logs the user out.
 */
package com.albevo.android.ui.activities

import actions.ActionType
import app.adapters.ReceiptAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseActivity
import com.albevo.android.R
import com.albevo.android.jetpack.entities.ReceiptModel
import app.databinding.ActivityReceiptHistoryBinding
import app.presentation.LogoutNavigator
import listeners.ResultListener
import app.ui.AppUtils
import app.viewmodel.FeesViewModel

class ReceiptHistoryActivity : BaseActivity() {

    private val viewModel: FeesViewModel by viewModels()
    /**
     * Null until onShowProgress runs. The success callback uses a safe call, so if the adapter is
     * missing the items are dropped.
     */
    private var adapter: ReceiptAdapter? = null
    private lateinit var binding: ActivityReceiptHistoryBinding

    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        AppUtils.logDebug(isEmpty)
        // The empty-state panel is shown whenever there is nothing to list
        val parentInbox = findViewById<LinearLayout>(R.id.id_parent_inbox)
        // The !! throws if the current layout has no view with this id.
        AppUtils.setVisible(parentInbox!!, isEmpty)
        findViewById<TextView>(R.id.id_text_inbox_title)!!.text = "Receipt has not generated yet."
    }

    // Item actions fall through to the default listener behaviour
    class ReceiptActionListener : ResultListener() {
        override fun onItemAction(any: Any, actionType: ActionType, variable: Any) {
            super.onItemAction(any, actionType, variable)
        }
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list and gets its items only through updateItems after
        // a successful load.
        adapter = ReceiptAdapter(ArrayList(), ReceiptActionListener())
        binding.recyclerView.adapter = adapter
    }

    override fun onPermissionsChecked() {
        super.onPermissionsChecked()
        binding.parentInbox.visibility = View.GONE
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // Calls made while a request is in flight do nothing, so at most one load is pending at a
        // time.
        if (!isUploading) {
            isUploading = true
            viewModel.loadReceipts(object : ResultListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    isUploading = false
                    // The result must be an Array<ReceiptModel>. A null or any other type throws
                    // here before the flag reset above can help the UI.
                    adapter?.updateItems((any as Array<ReceiptModel>).toList())
                    showEmptyState((any as Array<ReceiptModel>).toList().isEmpty())
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    isUploading = false
                    AppUtils.showSnackbar(this@ReceiptHistoryActivity, message)
                    showEmptyState(true)
                    // 401: the session is no longer valid
                    if (code == 401) {
                        LogoutNavigator().logoutToSchools(this@ReceiptHistoryActivity)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptHistoryBinding.inflate(LayoutInflater.from(this))
        binding.executePendingBindings()
        setContentView(binding.root)
        setupAppBar("Receipt")
        // The adapter must exist before the load starts, or a fast result would find no adapter to
        // fill.
        onShowProgress()
        onPermissionsChecked()
        onLoadFailed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops requests still pending so their callbacks do not touch views after the activity is
        // gone.
        viewModel.cancelRequests()
    }
}
