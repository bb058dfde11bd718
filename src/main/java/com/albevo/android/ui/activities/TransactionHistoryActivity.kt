/*
 * Shows the fee transactions loaded by FeesViewModel in a list. onCreate sets up the list with an
 * empty adapter and hides the empty panel, then onLoadFailed starts the load. A result either
 * fills the adapter or, when it has no items or the call fails, brings up the empty panel with
 * this screen's own title.
 */
package com.albevo.android.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TransactionAdapter
import app.databinding.ActivityReceiptHistoryBinding
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import app.ui2.BaseActivity
import app.viewmodel.FeesViewModel
import com.albevo.android.R
import com.albevo.android.jetpack.entities.TransactionModel
import listeners.ResultListener

/**
 * The fee payments made so far, newest as the server sends them; the empty panel when there are
 * none.
 */
class TransactionHistoryActivity : BaseActivity() {

    private val viewModel: FeesViewModel by viewModels()
    private val adapter = TransactionAdapter(ArrayList(), ResultListener())
    private lateinit var binding: ActivityReceiptHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptHistoryBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupAppBar("Transactions")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Hidden at first; only showEmptyState reveals it, once a result or error arrives.
        binding.parentInbox.visibility = View.GONE
        onLoadFailed()
    }

    // True shows the empty panel in place of the list.
    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        AppUtils.setVisible(binding.parentInbox, isEmpty)
        // The shared panel's title is set on each call, also when the panel is being hidden.
        findViewById<TextView>(R.id.id_text_inbox_title)!!.text = "No transactions yet."
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        // A call while a load is pending returns at once, so requests do not overlap.
        if (isUploading) return
        setUploading(true)
        viewModel.loadTransactions(object : ResultListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                setUploading(false)
                // The result arrives as an array; toList hands the adapter a list whose size
                // decides the panel.
                val items = (any as Array<TransactionModel>).toList()
                adapter.setItems(items)
                showEmptyState(items.isEmpty())
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                setUploading(false)
                AppUtils.showSnackbar(this@TransactionHistoryActivity, message)
                // Errors show the empty panel without clearing what the adapter already holds.
                showEmptyState(true)
                if (code == 401) LogoutNavigator().logoutToSchools(this@TransactionHistoryActivity)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelRequests()
    }
}
