/*
 * Robolectric tests of the list adapters. Each test builds an adapter over hand-made models, lays
 * its rows out in a real RecyclerView inside an activity, reads the text and visibility of views
 * by id, and taps views. It then compares the ordered log of listener callbacks with the one it
 * expects. One test instead binds a single holder to several models in turn, to catch state left
 * behind by an earlier model.
 */
package app.adapters

import actions.ActionType
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevo.android.R
import com.albevo.android.jetpack.entities.AttendanceModel
import com.albevo.android.jetpack.entities.BannerModel
import com.albevo.android.jetpack.entities.DivisionModel
import com.albevo.android.jetpack.entities.FeesCommonModel
import com.albevo.android.jetpack.entities.FileModel
import com.albevo.android.jetpack.entities.HomeworkModel
import com.albevo.android.jetpack.entities.LeaveHistoryModel
import com.albevo.android.jetpack.entities.ParentFeesModel
import com.albevo.android.jetpack.entities.ReceiptModel
import com.albevo.android.jetpack.entities.StandardDivisionModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import com.albevo.android.jetpack.entities.SubjectModel
import com.albevo.android.jetpack.entities.TeacherModel
import com.albevo.android.jetpack.entities.TransactionModel
import listeners.ResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import school.SchoolModel
import java.time.Duration

/** The list adapters: each row shows its model in the views the ids name, and a tap reaches the listener. */
@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {

    /** Every callback the adapters fire, in order, as name and arguments. */
    class Calls : ResultListener() {
        /**
         * Each entry is the callback name followed by its arguments, so a list equality checks
         * both the order of the calls and their values.
         */
        val log = ArrayList<List<Any?>>()
        override fun onItemClick(model: Any?) { log += listOf("onItemClick", model) }
        override fun onItemAction(model: Any?, actionType: ActionType?) { log += listOf("onItemAction", model, actionType) }
        /**
         * In every expectation below, the extra of the three-argument callbacks equals the tapped
         * row's position.
         */
        override fun onItemAction(model: Any?, actionType: ActionType?, extra: Any?) { log += listOf("onItemAction", model, actionType, extra) }
        override fun onAction(actionType: ActionType?) { log += listOf("onAction", actionType) }
        override fun onAction(model: Any?) { log += listOf("onAction", model) }
        override fun onAction(model: Any?, actionType: ActionType?, extra: Any?) { log += listOf("onAction", model, actionType, extra) }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty log.
     */
    private val calls = Calls()

    /** The adapter's rows, laid out in a screen, bindings run. */
    private fun rows(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // setup() takes the activity through create, start and resume, so it can show a content
        // view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        settle(list)
        return list
    }

    /**
     * Forces an exact 480 by 4000 pixel measure and layout, tall enough that every row these lists
     * hold gets a holder. It then runs queued main-looper work for one second of fake time; tests
     * call it again after changing an adapter's data.
     */
    private fun settle(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The non-null assertion makes a position without a laid-out holder fail the test here.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Every student gets a base URL and an image name, so the picture fields are always set.
     */
    private fun student(name: String) = StudentTeacherModel(name = name, baseUrl = "http://school.example/", image = "p.png")

    @Test
    fun attendanceCellShowsTheDayColouredByPresence() {
        // One day has a present value of 1 and the other -1, so the two cells must end up in
        // different text colours.
        val days = arrayListOf(AttendanceModel(date = "2024-06-10", isPresent = 1), AttendanceModel(date = "2024-06-11", isPresent = -1))
        val adapter = AttendanceAdapter(days, calls)
        val list = rows(adapter)
        val present = list.row(0).findViewById<TextView>(R.id.id_text)
        // The ISO date must show as day, short month name and year.
        assertEquals("10 Jun 2024", present.text.toString())
        assertNotEquals(present.currentTextColor, list.row(1).findViewById<TextView>(R.id.id_text).currentTextColor)
        // The list it was given, grown and handed back, keeps every day.
        days.add(AttendanceModel(date = "2024-06-12", isPresent = 1))
        adapter.setItems(days)
        // 3 is the two starting days plus the one added to the same list object.
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun bannerShowsItsBodyAndReportsImageAndOverflowTaps() {
        val banner = BannerModel(body = "Sports day", image = "b.png")
        // The second body is 201 characters long. Only that row must show its see-more view, while
        // the short first body hides it.
        val list = rows(BannerAdapter(calls).apply { setModels(arrayListOf(banner, BannerModel(body = "x".repeat(201)))) })
        assertEquals("Sports day", list.row(0).text(R.id.id_text_desc))
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.id_text_see).visibility)
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.id_text_see).visibility)
        // The image tap and the overflow tap on the same row must fire two different callbacks,
        // logged in tap order.
        list.row(0).findViewById<View>(R.id.id_image).performClick()
        list.row(0).findViewById<View>(R.id.id_image_overflow).performClick()
        assertEquals(listOf(listOf("onItemClick", banner), listOf("onItemAction", banner, ActionType.ACTION_SELECTED)), calls.log)
    }

    @Test
    fun schoolCardShowsNameAndAffiliationAndReportsTheTap() {
        // The model is built by position; only "Green Valley" and "CBSE", read back below, matter
        // to the assertions.
        val school = SchoolModel(1, null, null, null, "s1", "C1", "Green Valley", "CBSE", null, "Town", null, "a@b.c", null, null, null, "2024", null)
        val list = rows(ColorCardAdapter(0, calls).apply { setItems(arrayListOf(school)) })
        // Both strings share one text view, joined by a newline.
        assertEquals("Green Valley\nCBSE", list.row(0).text(R.id.id_text))
        list.row(0).performClick()
        assertEquals(listOf(listOf("onItemAction", school, ActionType.ACTION_EXPLORE, 0)), calls.log)
    }

    @Test
    fun fileListEndsInAnAddTileAndReportsDeleteAndOpen() {
        val file = FileModel(fileUrl = "/data/a.jpg")
        // Built over an empty list, the adapter still shows one row, the add tile, which is tapped
        // before any file exists.
        val adapter = FileAdapter(ArrayList(), calls)
        val list = rows(adapter)
        list.row(0).performClick()
        // After the add, the file takes position 0 and the add tile moves to position 1. settle
        // lays the new row out before it is tapped.
        adapter.addItem(file)
        settle(list)
        // Delete and open are two views of the same file row, told apart only by the action type;
        // both carry the row position 0.
        list.row(0).findViewById<View>(R.id.id_image_delete).performClick()
        list.row(0).findViewById<View>(R.id.id_image).performClick()
        list.row(1).performClick()
        assertEquals(listOf(listOf("onAction", ActionType.ACTION_ADD),
                listOf("onItemAction", file, ActionType.ACTION_DELETE, 0),
                listOf("onItemAction", file, ActionType.ACTION_EXPLORE, 0),
                listOf("onAction", ActionType.ACTION_ADD)), calls.log)
    }

    @Test
    fun studentsHomeworkRowShowsEachTextInItsViewAndReportsTaps() {
        // A submitted flag of 1 must show as "Submitted", and the nested subject, teacher and
        // student supply the other texts.
        val homework = HomeworkModel(date = "2024-06-10", isHomeworkSubmitted = 1, homeworkUrl = arrayListOf("h.png"),
                subject = SubjectModel(title = "Maths"), employee = TeacherModel(name = "Ms Rao"), student = student("Asha"))
        val list = rows(HomeworkAdapter(4, calls).apply { setHomeworkList(arrayListOf(homework)) })
        val row = list.row(0)
        assertEquals("Asha", row.text(R.id.id_text_user_name))
        assertEquals("Teacher : Ms Rao", row.text(R.id.id_text_teacher))
        assertEquals("Maths", row.text(R.id.id_text_subject))
        assertEquals("Submitted", row.text(R.id.id_text_status))
        // The image card and the whole row report differently: the card as onItemClick, the row as
        // onAction with ACTION_EXPLORE.
        row.findViewById<View>(R.id.id_card_image).performClick()
        row.performClick()
        assertEquals(listOf(listOf("onItemClick", homework), listOf("onAction", homework, ActionType.ACTION_EXPLORE, 0)), calls.log)
    }

    @Test
    fun teachersHomeworkRowShowsClassAndSubmissionDate() {
        // The class line is the standard's className and the division's notation, joined by a
        // space after a fixed label.
        val homework = HomeworkModel(submissionAt = "2024-06-12", homeworkUrl = arrayListOf("h.png"), subject = SubjectModel(title = "Maths"),
                standardDivisionModel = StandardDivisionModel(standard = DivisionModel(className = "5"), division = DivisionModel(notation = "A")))
        val list = rows(HomeworkAdapter(3, calls).apply { setHomeworkList(arrayListOf(homework)) })
        assertEquals("Uploaded for : 5 A", list.row(0).text(R.id.id_text_class))
        assertEquals("Maths", list.row(0).text(R.id.id_text_subject))
        list.row(0).findViewById<View>(R.id.id_card_image).performClick()
        // Only the image card is tapped here, so exactly one callback is expected.
        assertEquals(listOf(listOf("onItemClick", homework)), calls.log)
    }

    @Test
    fun recycledRowsShowOnlyTheirNewModel() {
        // A bare parent is enough, because holders are created and bound by hand without a
        // RecyclerView or a layout pass.
        val parent = FrameLayout(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // For each of the three adapter arguments, one holder is bound to the empty first homework
        // and then to the full second one. The assign-date view must be visible again, so hiding
        // it for the first model must not carry over.
        for (viewType in listOf(2, 3, 4)) {
            // The first homework has no file and no dates.
            val adapter = HomeworkAdapter(viewType, calls).apply { setHomeworkList(arrayListOf(
                    HomeworkModel(),
                    HomeworkModel(date = "2024-06-10", submissionAt = "2024-06-12", homeworkUrl = arrayListOf("h.png")))) }
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, 0)
            adapter.onBindViewHolder(holder, 1)
            assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.id_text_assign_date).visibility)
        }
        // Fee cards are recycled the same way: Asha has a due date and Ravi has none, so after
        // Ravi is bound the due-date text must be empty, not Asha's.
        val fees = StudentAdapter(0, calls).apply { setModelList(arrayListOf(
                student("Asha").apply { dueDate = "2024-06-10"; monthlyDues = "0"; previousBalance = "0" },
                student("Ravi").apply { monthlyDues = "0"; previousBalance = "0" })) }
        val card = fees.onCreateViewHolder(parent, 0)
        fees.onBindViewHolder(card, 0)
        fees.onBindViewHolder(card, 1)
        assertEquals("", card.itemView.text(R.id.id_text_due_date))
        // A fee type shows without its 11-character prefix, a shorter one whole, none as nothing.
        val types = TransactionAdapter(arrayListOf(TransactionModel(feeType = "App\\Models\\MonthlyFee"),
                TransactionModel(feeType = ""), TransactionModel(feeType = "Bus")), calls)
        // One row is bound three times. The 21-character App\Models\MonthlyFee loses 11 characters
        // and shows MonthlyFee, as the later test asserts. The empty type bound next must leave
        // the view empty rather than keep the earlier text, and "Bus", shorter than 11, shows
        // whole.
        val row = types.onCreateViewHolder(parent, 0)
        types.onBindViewHolder(row, 0)
        types.onBindViewHolder(row, 1)
        assertEquals("", row.itemView.text(R.id.id_text_type))
        types.onBindViewHolder(row, 2)
        assertEquals("Bus", row.itemView.text(R.id.id_text_type))
    }

    @Test
    fun submissionImageReportsItsPath() {
        // The image row reports the plain path string itself as onAction's model.
        val list = rows(ImageUrlAdapter(arrayListOf("up/a.jpg"), calls))
        list.row(0).findViewById<View>(R.id.id_image).performClick()
        assertEquals(listOf(listOf("onAction", "up/a.jpg")), calls.log)
    }

    /** The leave, receipt and transaction rows set their listener straight on a view the Impl's first binding pass used to clear. */
    @Test
    fun receiptTransactionAndLeaveRowsStayTappable() {
        // Each model carries a different student, so the student text shows which model a row has
        // bound.
        val receipt = ReceiptModel(dateTime = "10 Jun", receiptNo = "R7", amount = "500", studentModel = student("Asha"))
        val transaction = TransactionModel(feeType = "App\\Models\\MonthlyFee", txnNo = "T9", amount = "300",
                txnStatus = FeesCommonModel(status = "paid"), studentModel = student("Ravi"))
        val leave = LeaveHistoryModel()
        val receiptAdapter = ReceiptAdapter(arrayListOf(receipt), calls)
        val receipts = rows(receiptAdapter).row(0)
        // Each adapter gets its own activity and RecyclerView, so the three rows never share a
        // list.
        val transactions = rows(TransactionAdapter(arrayListOf(transaction), calls)).row(0)
        val leaves = rows(LeaveHistoryAdapter(arrayListOf(leave), calls)).row(0)
        // The receipt and transaction labels differ in their spacing around the colon, so each
        // text is pinned exactly.
        assertEquals(listOf("\u20B9 500", "Receipt No: R7", "Asha"),
                listOf(R.id.id_text_amount, R.id.id_text_receipt_no, R.id.id_text_student).map { receipts.text(it) })
        // The type column drops the 11-character prefix of the fee type, and the status comes from
        // the nested txnStatus model.
        assertEquals(listOf("\u20B9 300", "Transaction No : T9", "Ravi", "paid", "MonthlyFee"),
                listOf(R.id.id_text_amount, R.id.id_text_receipt_no, R.id.id_text_student, R.id.id_text_status, R.id.id_text_type)
                        .map { transactions.text(it) })
        receipts.performClick()
        transactions.performClick()
        leaves.performClick()
        assertEquals(listOf(listOf("onItemAction", receipt, ActionType.ACTION_EXPLORE, 0),
                listOf("onItemAction", transaction, ActionType.ACTION_EXPLORE, 0),
                listOf("onItemAction", leave, ActionType.ACTION_EXPLORE, 0)), calls.log)
        // A tap between a refresh and the next layout has no row to report.
        receiptAdapter.updateItems(arrayListOf(receipt))
        // receipts still holds the old row view. With no layout since updateItems, the tap must
        // add no callback, leaving only the three logged before.
        receipts.performClick()
        assertEquals(3, calls.log.size)
    }

    @Test
    fun customFeeRowPutsDueDateAndPaidInTheirOwnViews() {
        // paid and totalDue are strings; each is shown behind its own label in its own view.
        val fee = ParentFeesModel(customName = "Lab", dueDate = "2024-06-10", paid = "100", totalDue = "250")
        val list = rows(ParentFeesAdapter(calls).apply { setModels(arrayListOf(fee)) })
        val row = list.row(0)
        // The ISO due date must come out with its weekday, day, short month name and year.
        assertEquals("Due date : Mon, 10 Jun 2024", row.text(R.id.id_text_due_date))
        assertEquals("Paid : \u20B9 100", row.text(R.id.id_text_paid))
        assertEquals("Pay \u20B9 250 only", row.text(R.id.id_text_amount))
        // Only the amount text is tapped, and it must report the fee with ACTION_EXPLORE.
        row.findViewById<View>(R.id.id_text_amount).performClick()
        assertEquals(listOf(listOf("onItemAction", fee, ActionType.ACTION_EXPLORE, 0)), calls.log)
    }

    @Test
    fun feeCardTotalsTheDuesIntoTheModel() {
        // 500.9 + 100.5 + 200 is 801.4, yet the total must be 800. Only cutting each due to a
        // whole number before adding gives that: 500 + 100 + 200.
        val child = student("Asha").apply { session = "2024"; className = "5"; notation = "a"; monthlyDues = "500.9"; customDues = "100.5"; previousBalance = "200" }
        val noDues = student("Ravi").apply { monthlyDues = "0"; previousBalance = "0" }
        val list = rows(StudentAdapter(0, calls).apply { setModelList(arrayListOf(child, noDues)) })
        // The total is written into the model while the row is bound, so it is read only after
        // rows() has bound it.
        assertEquals(800, child.totalDues)
        // The lower-case notation must come out upper-cased, in brackets after the class name.
        assertEquals("5(A)", list.row(0).text(R.id.id_text_user_class))
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.id_text_no_dues).visibility)
        // Ravi's dues are all zero, so his card shows the no-dues view. With no session set, it
        // also hides the session view.
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.id_text_no_dues).visibility)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.id_text_session).visibility)
        list.row(0).performClick()
        assertEquals(listOf(listOf("onAction", child, ActionType.ACTION_EXPLORE, 0)), calls.log)
    }

    @Test
    fun attendanceListTogglesEachStudentOnItsOwn() {
        val asha = student("Asha")
        val list = rows(StudentAdapter(111, calls).apply { setModelList(arrayListOf(asha, student("Ravi"))) })
        // Tapping the first row must mark only that row; the second keeps its selection view
        // hidden.
        list.row(0).performClick()
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.id_parent_selection).visibility)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.id_parent_selection).visibility)
        assertEquals(listOf(listOf("onAction", asha, ActionType.ACTION_SELECTED, 0)), calls.log)
    }

    @Test
    fun childPickerSelectsOneChildAtATime() {
        val asha = student("Asha")
        val ravi = student("Ravi")
        val adapter = StudentAdapter(121122, calls).apply { setModelList(arrayListOf(asha, ravi)) }
        val list = rows(adapter)
        // The tappable view is the row's name text.
        (list.row(0) as ViewGroup).getChildAt(0).performClick()
        (list.row(1) as ViewGroup).getChildAt(0).performClick()
        // Selecting Ravi must clear Asha, so only one child's flag is set at a time.
        assertEquals(listOf(false, true), listOf(asha.selected, ravi.selected))
        // A shorter list keeps no choice of the old one.
        val nina = student("Nina")
        adapter.setModelList(arrayListOf(nina))
        // After settle, the single row at position 0 is Nina's.
        settle(list)
        (list.row(0) as ViewGroup).getChildAt(0).performClick()
        // Each tap fires onItemClick and then onAction, with the position as the extra: 0, 1, then
        // 0 in the new list.
        assertEquals(listOf(listOf("onItemClick", asha), listOf("onAction", asha, ActionType.ACTION_SELECTED, 0),
                listOf("onItemClick", ravi), listOf("onAction", ravi, ActionType.ACTION_SELECTED, 1),
                listOf("onItemClick", nina), listOf("onAction", nina, ActionType.ACTION_SELECTED, 0)), calls.log)
    }

    @Test
    fun attendanceSummaryShowsTheCountsByTheirIds() {
        // The counts 20, 2 and 1 differ, so two swapped views would change the result.
        val asha = student("Asha").apply { present = 20; absent = 2; leaves = 1 }
        val list = rows(StudentAdapter(12111, calls).apply { setModelList(arrayListOf(asha)) })
        assertEquals(listOf("Asha", "20", "2", "1"),
                listOf(R.id.id_text_name, R.id.id_text_present, R.id.id_text_absent, R.id.id_text_leaves).map { list.row(0).text(it) })
    }
}
