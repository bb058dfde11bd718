/*
 * Drives loading and validation feedback for one screen. Views are looked up under rootView when
 * given, otherwise in the activity. One progress bar and one swipe-refresh layout are remembered
 * between calls. hideLoading hides only the bar stored by the last showLoading, and stopRefreshing
 * works only after initSwipeRefresh. validateInput returns true for invalid input and routes to
 * showError or clearError.
 */
package app.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.albevo.android.R

/**
 * Helper class to manage form views like EditText and
 * ProgressBar etc.
 */
class FormViewHelper constructor(private val activity: Activity, private val rootView: View? = null) {

    /**
     * Set by showLoading and read by hideLoading. It stays null until showLoading runs, so an
     * earlier hideLoading leaves any bar untouched.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Assigned by initSwipeRefresh.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Validates EditText field. This method checks whether input is empty or not, then
     * matches the length with given minimum length. Returns true when the input is invalid,
     * otherwise clears the previous error and returns false.
     */
    fun validateInput(editText: EditText, minLength: Int = 0, errorView: TextView? = null,
                      errorMessage: String? = null): Boolean {
        // Trimming makes whitespace-only input count as empty. The length test also uses the
        // trimmed text, so "  ab " with minLength 3 fails as length 2.
        val value = editText.text.toString().trim()

        // Check edit text value empty or not
        if (TextUtils.isEmpty(value)) {
            // A non-empty custom errorMessage replaces both default messages.
            if (errorMessage.isNullOrEmpty()) {
                showErrorResId(editText, R.string.string_message_cant_empty, errorView)
            } else {
                showError(editText, errorMessage!!, errorView)
            }
            return true
        }

        // Check minimum characters
        if (value.length < minLength) {
            if (errorMessage.isNullOrEmpty()) {
                // With minLength 3 this reads "Please enter minimum 3 characters."
                showError(editText, "Please enter minimum $minLength characters.", errorView)
            } else {
                showError(editText, errorMessage!!, errorView)
            }
            return true
        }

        clearError(editText, errorView)
        return false
    }

    fun hideLoading(view: View? = null, isGone: Boolean? = false) {
        progressBar?.visibility = View.GONE
        view?.let {
            // A null isGone throws here.
            if (isGone!!) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // Undoes the 0.5 alpha set by showLoading when the view was only dimmed.
                view.alpha = 1.toFloat()
            }
            view.isEnabled = true
        }
    }

    fun stopRefreshing() {
        swipeRefreshLayout?.let { it.isRefreshing = false }
    }

    /**
     * Clear previous error if any.
     */
    fun clearError(editText: EditText, errorView: TextView?) {
        // Reverts what showError set: the text color is reset, the selected state is cleared, and
        // the error view is hidden.
        editText.setTextColor(ContextCompat.getColor(activity, R.color.colorEditText))
        editText.isSelected = false
        errorView?.let { AppUtils.setVisible(it, false) }
    }

    /**
     * Show error associated with field.
     */
    fun showError(editText: EditText, errorMessage: String, errorView: TextView?) {
        // Focus moves to the failing field. Without an errorView, the message goes to a snackbar,
        // which may fall back to a toast.
        editText.requestFocus()
        editText.isSelected = true
        errorView?.let {
            it.visibility = View.VISIBLE
            it.text = errorMessage
        } ?: AppUtils.showSnackbar(activity, errorMessage)
    }

    private fun showErrorResId(editText: EditText, errorMessage: Int, errorView: TextView?) {
        val err = activity.getString(errorMessage)
        showError(editText, err, errorView)
    }

    fun initSwipeRefresh(): SwipeRefreshLayout {
        swipeRefreshLayout = if (rootView != null) rootView.findViewById<SwipeRefreshLayout>(R.id.id_swipe_refresh)
                else activity.findViewById<SwipeRefreshLayout>(R.id.id_swipe_refresh)
        swipeRefreshLayout?.run {
            setColorSchemeColors(
                    ContextCompat.getColor(activity, R.color.colorSwipeOne),
                    ContextCompat.getColor(activity, R.color.colorSwipeTwo),
                    ContextCompat.getColor(activity, R.color.colorSwipeThree),
                    ContextCompat.getColor(activity, R.color.colorSwipeFour)
            )
        }
        // Throws if neither the root view nor the activity contains id_swipe_refresh.
        return swipeRefreshLayout!!
    }

    /**
     * Show progress bar and disable the given view.
     * isGone parameter used for input view visibility.
     */
    fun showLoading(view: View? = null, progress: ProgressBar? = null, isGone: Boolean? = false) {
        // An explicitly passed bar wins over the lookup. Either way, it replaces the stored bar
        // that hideLoading will hide.
        progressBar = progress ?: if (rootView != null) rootView.findViewById<ProgressBar>(R.id.id_progress_bar)
                else activity.findViewById<ProgressBar>(R.id.id_progress_bar)
        progressBar?.visibility = View.VISIBLE

        view?.let {
            if (isGone!!) {
                view.visibility = View.GONE
            } else {
                // When the view is not hidden, it stays visible but dimmed to half opacity. In
                // both cases it is disabled until hideLoading re-enables it.
                view.alpha = 0.5f
            }
            view.isEnabled = false
        }
    }
}
