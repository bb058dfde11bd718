package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BannerAdapter
import app.databinding.FragHomeworkBinding
import app.presentation.LogoutNavigator
import app.ui.AppUtils
import app.ui2.BaseFragment
import app.viewmodel.AccountViewModel
import com.albevo.android.R
import com.albevo.android.jetpack.entities.BannerModel
import listeners.ResultListener

/**
 * The homes' timeline page: the school's notices, a page at a time as the list is scrolled to its
 * end, and from the first page again on a pull to refresh.
 */
class TimelineFragment : BaseFragment() {
    private lateinit var binding: FragHomeworkBinding
    private val viewModel by viewModels<AccountViewModel>()
    private val adapter = BannerAdapter(ResultListener())
    private val notices = arrayListOf<BannerModel>()
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = FragHomeworkBinding.inflate(LayoutInflater.from(requireContext()), container, false)
            val manager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolled down to the end of the list: the next page
                    if (dy > 0 && !isBusy && manager.findLastVisibleItemPosition() + 1 >= manager.itemCount) {
                        page += 1
                        onSaveState()
                    }
                }
            })
            binding.swipeRefresh.setOnRefreshListener {
                // A page still loading would land after the fresh first page
                if (isBusy) {
                    binding.swipeRefresh.isRefreshing = false
                    return@setOnRefreshListener
                }
                page = 0
                notices.clear()
                onSaveState()
            }
            onSaveState()
        }
        return binding.root
    }

    // Loads the current page and adds it to the list.
    override fun onSaveState() {
        super.onSaveState()
        setBusy(true)
        viewModel.loadNotices(page, object : ResultListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                setBusy(false)
                binding.swipeRefresh.isRefreshing = false
                notices.addAll(any as ArrayList<BannerModel>)
                adapter.setModels(notices)
                showEmptyState(notices.isEmpty())
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                setBusy(false)
                binding.swipeRefresh.isRefreshing = false
                // The page that failed is asked for again on the next scroll
                if (page > 0) page -= 1
                showEmptyState(notices.isEmpty())
                if (code == 401) LogoutNavigator().logoutToSchools(requireActivity())
            }
        })
    }

    // True shows the empty panel in place of the list.
    override fun showEmptyState(isEmpty: Boolean) {
        super.showEmptyState(isEmpty)
        AppUtils.setVisible(binding.recyclerView, !isEmpty)
        AppUtils.setVisible(binding.root.findViewById<View>(R.id.id_parent_inbox)!!, isEmpty)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelRequests()
    }
}
