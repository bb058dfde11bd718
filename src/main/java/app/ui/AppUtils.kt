/*
 * Stateless helpers for Android screens: status bar styling, a dialog host, keyboard hiding, a
 * network check, a 401 test, a bounce animation, debug logging, visibility toggling and user
 * messages. Nothing is stored between calls. showSnackbar falls back to showToast when it throws,
 * so a message still reaches the user when the activity has no coordinator layout.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.presentation.VersionUtils
import com.google.android.material.snackbar.Snackbar
import com.albevo.android.R
import com.albevo.android.utilities.MyApplication
import java.net.HttpURLConnection

@Suppress("unused")
object AppUtils {

    /**
     * Runs only on API 23 and above. colorInt is a color resource id, resolved through the
     * application context. The assignment replaces every other systemUiVisibility flag rather than
     * adding to them.
     */
    fun setStatusBar(window: Window, colorInt: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(MyApplication.getInstance().applicationContext, colorInt)
        }
    }

    /**
     * Same as setStatusBar but with plain white. The light-status-bar flag keeps the icons
     * readable on the white background.
     */
    fun setStatusBarWhite(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * The transparent window background lets the supplied view's own shape and corners show.
     * Touches outside do not dismiss the dialog, but back does. The dialog is returned already
     * shown, so the caller can dismiss it later.
     */
    fun showDialog(view: View, context: Context): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(true)
        alertDialog.setView(view)
        alertDialog.show()
        return alertDialog
    }

    fun hideKeyboard(activity: Activity) {
        try {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, and the !! then throws. The catch
            // swallows that, so the call does nothing in that case.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (ignored: Exception) {}
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above, only Wi-Fi or cellular transport counts as available, so an
        // Ethernet-only network returns false. A missing network or missing capabilities also
        // returns false. Older versions rely on the active network info's connected state.
        if (VersionUtils.isMarshmallowOrLater()) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo?.isConnected ?: false
        }
    }

    fun isUnauthorized(statusCode: Int): Boolean {
        // True only for HTTP 401.
        return statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
    }

    fun playBounceAnimation(context: Context, v: View) {
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce))
    }

    /**
     * Used for debug logging.
     */
    @JvmOverloads
    fun logDebug(message: Any?, tag: String = "Jamun") {
        // A null message is logged as the text "null".
        Log.d(tag, message.toString())
    }

    fun setVisible(view: View, isVisible: Boolean? = true) {
        // A null isVisible throws. False gives GONE rather than INVISIBLE, so the view's layout
        // space collapses.
        view.visibility = if (isVisible!!) View.VISIBLE else View.GONE
    }

    fun showSnackbar(activity: Activity, message: String?) {
        try {
            message?.let {
                // Needs id_coordinator_layout in the activity. If it is missing, the !! throws and
                // the catch shows a toast instead. A null message shows nothing on either path.
                val snackbar = Snackbar.make(activity.findViewById<View>(R.id.id_coordinator_layout)!!, it,
                        Snackbar.LENGTH_LONG)
                val sbView = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorTaskTwo))
                val textView = sbView.findViewById<View>(com.albevo.android.R.id.snackbar_text) as TextView
                textView.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                snackbar.show()
            }
        } catch (ignored: Exception) {
            showToast(activity, message)
        }
    }

    fun showToast(context: Context, message: String?) {
        // A null message produces no toast.
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}
