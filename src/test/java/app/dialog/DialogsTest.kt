/*
 * Drives the selection dialogs, the alert dialog and the date picker under Robolectric and checks
 * which callback each tap produces. All dialogs are built on one resumed activity and report to a
 * single listener. That listener appends each callback's name and arguments to picked, so each
 * test compares the whole call sequence in one assertion. List rows can only be reached after the
 * row helper forces a layout pass and runs the main looper. The date picker's result is read only
 * after the main looper is idled.
 */
package app.dialog

import actions.ActionType
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DateFormatter
import app.presentation.DatePickerHelper
import com.albevo.android.R
import com.albevo.android.jetpack.entities.ClassModel
import com.albevo.android.jetpack.entities.DivisionModel
import com.albevo.android.jetpack.entities.StandardDivisionModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import com.albevo.android.jetpack.entities.SubjectModel
import listeners.ResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The pick-one dialogs, the alert and the date picker: a choice reaches the listener. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Built through setup(), so the activity is created, started and resumed and the dialogs can
     * attach to its window. JUnit makes a new instance for each test, so each test gets its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Each entry is the callback name followed by its arguments, in call order, so one
     * assertEquals checks both which callbacks fired and in what sequence.
     */
    private val picked = ArrayList<List<Any?>>()
    /**
     * Overrides the three callbacks the dialogs use. Any other ResultListener callback keeps its
     * base behaviour and is not recorded.
     */
    private val listener = object : ResultListener() {
        override fun onResult(result: Any?) { picked += listOf("onResult", result) }
        override fun onItemClick(model: Any?) { picked += listOf("onItemClick", model) }
        override fun onItemAction(model: Any?, actionType: ActionType?, extra: Any?) { picked += listOf("onItemAction", model, actionType, extra) }
    }

    /** The dialog's list, laid out, with the row at position. */
    private fun AlertDialog.row(position: Int): View {
        // The id must be in the dialog's content or the !! throws. The list is looked up afresh on
        // each call, so repeated calls on one dialog measure the same view again.
        val list = findViewById<RecyclerView>(R.id.id_recycler_view)!!
        // Exact specs of 480 by 2000 pixels give the list a fixed size, tall enough for the one or
        // two rows these tests ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // Runs whatever the layout posted to the main looper. findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and the !! turns that into a failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listDialogsReportTheTappedItem() {
        // One model per dialog type. The two classes differ in notation, one non-empty and one
        // empty, so both branches of the notation view are covered.
        val division = StandardDivisionModel(division = DivisionModel(section = "B"))
        val subject = SubjectModel(title = "Maths")
        val classes = arrayListOf(ClassModel(className = "5", notation = "A"), ClassModel(className = "6", notation = ""))
        val child = StudentTeacherModel(name = "Asha")
        val divisions = SelectionDialogs().createDivisionDialog(activity, arrayListOf(division), listener)
        val subjects = SelectionDialogs().createSubjectDialog(activity, arrayListOf(subject), listener)
        val classDialog = SelectionDialogs().createClassDialog(activity, classes, listener)
        val children = SelectionDialogs().createStudentDialog(activity, arrayListOf(child), listener)
        // The division row shows the section of the nested DivisionModel.
        assertEquals("B", (divisions.row(0).findViewById<TextView>(R.id.id_text)).text.toString())
        // A non-empty notation leaves the notation view visible, while the empty one at position 1
        // hides it with GONE.
        assertEquals(View.VISIBLE, classDialog.row(0).findViewById<View>(R.id.id_text_notation).visibility)
        assertEquals(View.GONE, classDialog.row(1).findViewById<View>(R.id.id_text_notation).visibility)
        // Taps run in a fixed order so the recorded list lines up with the expected list below.
        divisions.row(0).performClick()
        subjects.row(0).performClick()
        classDialog.row(1).performClick()
        children.row(0).performClick()
        // Division, subject and class rows report onItemAction with ACTION_EXPLORE and their
        // adapter position as extra, so the class tapped at position 1 carries 1. The student row
        // reports onItemClick with only the model.
        assertEquals(listOf(listOf("onItemAction", division, ActionType.ACTION_EXPLORE, 0),
                listOf("onItemAction", subject, ActionType.ACTION_EXPLORE, 0),
                listOf("onItemAction", classes[1], ActionType.ACTION_EXPLORE, 1),
                listOf("onItemClick", child)), picked)
    }

    @Test
    fun feeTypeAndPaymentChoicesReportTheirCodes() {
        val fees = SelectionDialogs().createFeesTypeDialog(activity, listener)
        val payment = SelectionDialogs().createPaymentDialog(activity, listener)
        // Each option view is looked up by id and clicked in turn. The expected codes follow the
        // same order: 999, 99 and 9999 for the three fee options, then the two payment actions.
        listOf(R.id.id_text_monthly_fees, R.id.id_text_custom_fees, R.id.id_text_pre_fees).forEach { fees.findViewById<View>(it)!!.performClick() }
        listOf(R.id.id_image_razorPay, R.id.id_image_gpay).forEach { payment.findViewById<View>(it)!!.performClick() }
        // Every choice arrives through onResult: the fee options as plain integers, the payment
        // options as ActionType values.
        assertEquals(listOf(999, 99, 9999, ActionType.ACTION_RAZOR_PAY, ActionType.ACTION_G_PAY).map { listOf("onResult", it) }, picked)
    }

    @Test
    fun alertButtonsCallTheirListeners() {
        // Set by the positive button's listener, which receives the dialog object itself.
        var pressed: JamunAlertDialog? = null
        // No explicit show() call appears, yet getLatestDialog finds the dialog on the next line,
        // so this chain alone puts it on screen.
        val alert = JamunAlertDialog(activity).setMessage("Log out?")
                .setPositiveButton(R.string.string_button_name_ok, JamunAlertDialog.ButtonClickListener { pressed = it })
                .setDismissButton(R.string.string_button_name_no_thanks)
        val shown = ShadowDialog.getLatestDialog()
        assertEquals("Log out?", shown.findViewById<TextView>(R.id.id_text_message).text.toString())
        // The positive click hands back the same instance the setter chain returned, and
        // assertEquals compares the two.
        shown.findViewById<View>(R.id.id_button_pos).performClick()
        assertEquals(alert, pressed)
        // The dismiss button was given no listener, so its click only closes the dialog.
        shown.findViewById<View>(R.id.id_button_neg).performClick()
        assertFalse(shown.isShowing)
    }

    @Test
    fun datePickerReportsTheDateAndStylesItsButtons() {
        DatePickerHelper(activity, null, null, null, listener).show()
        // The helper shows a platform DatePickerDialog, so the latest dialog can be cast to it and
        // its buttons read directly.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The theme already colours both buttons colorPrimary; the cancel button's own colour shows the styling ran.
        assertEquals(ContextCompat.getColor(activity, R.color.colorTextPrimary), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).currentTextColor)
        // Accepting without touching the picker keeps its starting date, which the assertion
        // expects to equal DateFormatter.currentDate().
        ok.performClick()
        // The result is checked only after idling the main looper, so any work the click posted
        // there has run before picked is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("onResult", DateFormatter.currentDate())), picked)
    }
}
