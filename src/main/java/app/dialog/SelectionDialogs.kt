/*
 * Builds the app's selection dialogs: list pickers for divisions, subjects, classes and students,
 * and fixed-choice pickers for fee type and payment method. Each factory inflates a layout, wires
 * its choices to the caller's ResultListener, gets the AlertDialog from AppUtils.showDialog, makes
 * it cancelable by back-press and outside touch, and returns it. The list pickers share the
 * dialog_division layout and differ only in heading text and adapter; the chosen item reaches the
 * listener through that adapter. The fixed-choice pickers report a code through onResult instead,
 * and the class keeps no state between calls.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClassAdapter
import app.adapters.DivisionAdapter
import app.adapters.StudentAdapter
import app.adapters.SubjectAdapter
import listeners.ResultListener
import actions.ActionType
import app.ui.AppUtils
import com.albevo.android.R
import com.albevo.android.jetpack.entities.ClassModel
import com.albevo.android.jetpack.entities.StandardDivisionModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import com.albevo.android.jetpack.entities.SubjectModel

class SelectionDialogs {

    // Each fee type is reported to the listener as its own numeric code
    private fun onMonthlyFeesClicked(listener: ResultListener, view: View) {
        listener.onResult(999)
    }

    private fun onCustomFeesClicked(listener: ResultListener, view: View) {
        listener.onResult(99)
    }

    private fun onPreFeesClicked(listener: ResultListener, view: View) {
        listener.onResult(9999)
    }

    /**
     * Payment choices report ActionType constants, not the literal codes that the fee choices use.
     */
    private fun onRazorPayClicked(listener: ResultListener, view: View) {
        listener.onResult(ActionType.ACTION_RAZOR_PAY)
    }

    private fun onGPayClicked(listener: ResultListener, view: View) {
        listener.onResult(ActionType.ACTION_G_PAY)
    }

    /**
     * Unlike the other list pickers, this one passes the models to the adapter's constructor and
     * leaves the layout's heading text as inflated.
     */
    fun createDivisionDialog(
        context: Activity,
        models: ArrayList<StandardDivisionModel>,
        listener: ResultListener
    ): AlertDialog {
        // Inflated with a null parent because the view is handed to the dialog afterwards rather
        // than attached to a parent here.
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_division, null)
        val idRv = v.findViewById<RecyclerView>(R.id.id_recycler_view)
        idRv.layoutManager = LinearLayoutManager(context)
        // Rows report selections straight to the caller's listener; this method adds no handling
        // of its own.
        idRv.adapter = DivisionAdapter(models, listener)
        val dialog = AppUtils.showDialog(v, context)
        // These two calls let back-press and an outside touch both cancel the dialog; every
        // factory in this class ends with the same pair.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Three TextViews each map to one fee code. The handlers only call onResult and don't dismiss
     * the dialog, so the returned AlertDialog is how the caller closes it.
     */
    fun createFeesTypeDialog(
        context: Activity,
        listener: ResultListener
    ): AlertDialog {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_fees_type, null)
        v.findViewById<TextView>(R.id.id_text_monthly_fees).setOnClickListener {
            onMonthlyFeesClicked(listener, it)
        }
        v.findViewById<TextView>(R.id.id_text_custom_fees).setOnClickListener {
            onCustomFeesClicked(listener, it)
        }
        v.findViewById<TextView>(R.id.id_text_pre_fees).setOnClickListener {
            onPreFeesClicked(listener, it)
        }
        val dialog = AppUtils.showDialog(v, context)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Follows the same pattern as the fee dialog, except that two CardViews report the payment
     * constants.
     */
    fun createPaymentDialog(
        context: Activity,
        listener: ResultListener
    ): AlertDialog {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_payment, null)
        v.findViewById<CardView>(R.id.id_image_razorPay).setOnClickListener {
            onRazorPayClicked(listener, it)
        }
        v.findViewById<CardView>(R.id.id_image_gpay).setOnClickListener {
            onGPayClicked(listener, it)
        }

        val dialog = AppUtils.showDialog(v, context)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Reuses dialog_division and overwrites its heading with the subject label. The models are
     * assigned to adapter.items only after the adapter is attached to the RecyclerView.
     */
    fun createSubjectDialog(
        context: Activity,
        models: ArrayList<SubjectModel>,
        listener: ResultListener
    ): AlertDialog {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_division, null)
        val idRv = v.findViewById<RecyclerView>(R.id.id_recycler_view)
        val adapter = SubjectAdapter(listener)
        v.findViewById<TextView>(R.id.id_text).text =
            context.getString(R.string.string_label_select_subject)
        idRv.layoutManager = LinearLayoutManager(context)
        idRv.adapter = adapter
        adapter.items = models
        val dialog = AppUtils.showDialog(v, context)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Works like the subject dialog but uses ClassAdapter, whose list property is named models
     * rather than items.
     */
    fun createClassDialog(
        context: Activity,
        models: ArrayList<ClassModel>,
        listener: ResultListener
    ): AlertDialog {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_division, null)
        val idRv = v.findViewById<RecyclerView>(R.id.id_recycler_view)
        v.findViewById<TextView>(R.id.id_text).text =
            context.getString(R.string.string_label_select_class)
        val adapter = ClassAdapter(listener)
        idRv.layoutManager = LinearLayoutManager(context)
        idRv.adapter = adapter
        adapter.models = models
        val dialog = AppUtils.showDialog(v, context)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Uses the same layout once more, with the child-select hint string as its heading.
     */
    fun createStudentDialog(
        context: Activity,
        models: ArrayList<StudentTeacherModel>,
        listener: ResultListener
    ): AlertDialog {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_division, null)
        val idRv = v.findViewById<RecyclerView>(R.id.id_recycler_view)
        v.findViewById<TextView>(R.id.id_text).text =
            context.getString(R.string.string_edit_hint_child_select)
        idRv.layoutManager = LinearLayoutManager(context)
        // StudentAdapter takes an int argument alongside the listener, and its list is supplied
        // afterwards through setModelList rather than through a property.
        val adapter = StudentAdapter(121123, listener)
        idRv.adapter = adapter
        adapter.setModelList(models)
        val dialog = AppUtils.showDialog(v, context)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}
