/*
 * Wraps an AlertDialog around the dialog_my_alert layout and exposes chainable setters for its
 * message, buttons and cancel behaviour. The constructor inflates the layout, gets the AlertDialog
 * from AppUtils.showDialog and wires both buttons' clicks to this wrapper. Each public setter then
 * fills in a view or a listener and returns this, so a caller chains setters and ends with show().
 * Button clicks look up the current listener when the click happens, so a listener set after
 * construction still takes effect.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.AppUtils
import com.albevo.android.R

class JamunAlertDialog(private val activity: Activity) {

    /**
     * Created once in setUpViews and reused for the object's lifetime; the !! in the setters rely
     * on init having filled these fields.
     */
    private var dialog: AlertDialog? = null
    private var view: View? = null
    private var positiveButton: Button? = null
    private var negativeButton: Button? = null
    /**
     * Stored by the apply*Button methods and read with !! only when the matching button is
     * clicked, so each button needs its listener set before it can be tapped.
     */
    private var positiveListener: ButtonClickListener? = null
    private var negativeListener: ButtonClickListener? = null

    /**
     * Runs setUpViews during construction, so every public setter can assume the view, the dialog
     * and both buttons are already in place.
     */
    init {
        setUpViews()
    }

    fun interface ButtonClickListener {
        fun onClick(dialog: JamunAlertDialog)
    }

    private fun setUpViews() {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.dialog_my_alert, null)
        // The AlertDialog comes from AppUtils.showDialog given the inflated view, and every later
        // setter acts on this same instance.
        dialog = AppUtils.showDialog(view!!, activity)
        positiveButton = view!!.findViewById(R.id.id_button_pos)
        dialog?.setView(view)
        // The click lambda hands over the wrapper rather than the raw View, so a listener can call
        // dismiss() on it.
        positiveButton?.setOnClickListener { view ->
            onPositiveClick(this@JamunAlertDialog, view)
        }
        negativeButton = view!!.findViewById(R.id.id_button_neg)
        negativeButton?.setOnClickListener { view ->
            onNegativeClick(this@JamunAlertDialog, view)
        }
    }

    private fun onPositiveClick(
        dialog: JamunAlertDialog,
        view: View,
    ) {
        dialog.positiveListener!!.onClick(dialog)
    }

    private fun onNegativeClick(
        dialog: JamunAlertDialog,
        view: View,
    ) {
        dialog.negativeListener!!.onClick(dialog)
    }

    private fun setMessageText(message: String) {
        val messageView = view!!.findViewById<TextView>(R.id.id_text_message)
        // Set to VISIBLE each time a message is applied.
        messageView.visibility = View.VISIBLE
        messageView.text = message

    }

    /**
     * Making the button VISIBLE and assigning its text and listener in one step means a button
     * shown through this method always gets a handler too.
     */
    private fun applyNegativeButton(text: String?, listener: ButtonClickListener?) {
        negativeButton!!.visibility = View.VISIBLE
        negativeButton!!.text = text
        negativeListener = listener
    }

    private fun applyPositiveButton(text: String?, listener: ButtonClickListener?) {
        positiveButton!!.visibility = View.VISIBLE
        positiveButton!!.text = text
        positiveListener = listener
    }

    fun setCancelable(cancelable: Boolean): JamunAlertDialog {
        dialog!!.setCancelable(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): JamunAlertDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Turns on both flags so back-press and an outside touch both cancel the dialog; the final
     * call returns this.
     */
    fun setDismissible(): JamunAlertDialog {
        setCancelable(true)
        return setCanceledOnTouchOutside(true)
    }

    /**
     * Uses the negative button with a DismissListener, so tapping it only closes the dialog.
     */
    fun setDismissButton(textId: Int): JamunAlertDialog {
        return setNegativeButton(textId, DismissListener())
    }

    fun setMessage(messageId: Int): JamunAlertDialog {
        setMessageText(activity.getString(messageId))
        return this
    }

    fun setMessage(message: String): JamunAlertDialog {
        setMessageText(message)
        return this
    }

    fun setNegativeButton(textId: Int, onClickListener: ButtonClickListener): JamunAlertDialog {
        applyNegativeButton(activity.getString(textId), onClickListener)
        return this
    }

    fun setPositiveButton(textId: Int, onClickListener: ButtonClickListener): JamunAlertDialog {
        applyPositiveButton(activity.getString(textId), onClickListener)
        return this
    }

    fun show() {
        dialog?.show()
    }

    /**
     * Closes whichever wrapper it receives, so it can be passed to setPositiveButton as well.
     */
    class DismissListener : ButtonClickListener {
        override fun onClick(dialog: JamunAlertDialog) {
            dialog.dismiss()
        }
    }
}
