/*
 * Shows notices in a list that loads page by page from AccountViewModel.loadNotices. onCreate
 * attaches the adapter and a scroll listener in onShowProgress, then fetches page 0 through
 * onLoadFailed. Each successful page is appended to bannerList, and the whole list is handed to
 * the adapter. The isUploading flag, set through setUploading, keeps the scroll listener from
 * asking for another page until the current request returns.
 */
package com.albevo.android.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BannerAdapter
import listeners.ResultListener
import app.databinding.NoticeListBinding
import app.ui.AppUtils
import app.ui2.BaseActivity
import app.viewmodel.AccountViewModel
import com.albevo.android.R
import com.albevo.android.jetpack.entities.BannerModel

class NoticeListActivity : BaseActivity()
{
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Page index passed to loadNotices; starts at 0 and grows by one each time scrolling nears the
     * end.
     */
    private var page = 0

    private val bannerList = arrayListOf<BannerModel>()
    /**
     * Created along with the activity, with a listener that overrides nothing.
     */
    private val adapter = BannerAdapter(object : ResultListener()
    {

    })

    private lateinit var binding: NoticeListBinding
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = NoticeListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        AppUtils.setStatusBarWhite(window)

        setupAppBar(getString(R.string.string_activity_name_announcement))
        onShowProgress()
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
        AppUtils.setVisible(binding.recyclerNotices, !isEmpty)
        AppUtils.setVisible(binding.layoutNoticeList, isEmpty)
    }

    override fun onShowProgress()
    {
        super.onShowProgress()
        val layoutManager = LinearLayoutManager(this)

        binding.recyclerNotices.layoutManager = layoutManager
        binding.recyclerNotices.adapter = adapter
        // Nested scrolling is turned off, so the list's own scrolling drives the onScrolled
        // callbacks.
        binding.recyclerNotices.isNestedScrollingEnabled = false

        binding.recyclerNotices.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                // Further pages are requested only while no page is loading.
                if (!isUploading)
                {
                    // Example: with 20 items, 8 child views and a last visible position of 12, 12
                    // + 8 >= 20, so the next page is requested.
                    val last: Int = layoutManager.findLastVisibleItemPosition()
                    val count: Int = layoutManager.itemCount

                    // Near the end of the list: request the next page
                    if (last + layoutManager.childCount >= count)
                    {
                        // The page index is advanced before the request that uses it.
                        page += 1
                        onLoadFailed()
                    }
                }
            }
        })
    }

    override fun onLoadFailed()
    {
        super.onLoadFailed()
        // Blocks scroll-triggered requests until onSuccess or onError clears the flag.
        setUploading(true)
        viewModel.loadNotices(page, object : ResultListener()
        {
            override fun onSuccess(any: Any?)
            {
                super.onSuccess(any)
                setUploading(false)

                // Pages add up rather than replace each other, so bannerList holds every page
                // loaded so far.
                bannerList.addAll(any as ArrayList<BannerModel>)
                if (bannerList.isNotEmpty())
                {
                    // The adapter is given the list only when it has items.
                    adapter.setModels(bannerList)
                }
                showEmptyState(bannerList.isEmpty())
            }

            override fun onError(value: Int, message: String?)
            {
                super.onError(value, message)
                setUploading(false)
                // Any failure shows the empty layout, even when earlier pages are already in
                // bannerList.
                showEmptyState(true)
            }
        })
    }
}
