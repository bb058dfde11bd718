/*
 * Shows one student's fees and lets the user pay them through Razorpay Checkout. The student comes
 * from the "intent_model" extra, and the fees are loaded through FeesViewModel in one of three
 * modes chosen by feeType. onCreate starts the load, wires the click listeners, binds the student
 * header and builds the list adapter. A finished load fills parentFeesList and selectedMonth, then
 * updateMonthFees picks an entry and onInitViews renders the card for the current mode. Paying
 * runs showPaymentOptions, then createRazorpayOrder on a worker thread, then openRazorpayCheckout
 * on the main thread, and Checkout reports the outcome to onPaymentSuccess or onPaymentError.
 * selectedParentFees, feeType, selectedMonth and parentFeesList are shared by all of these steps.
 */
package com.albevo.android.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.ParentFeesAdapter as FeesAdapter
import app.ui2.BaseActivity
import app.databinding.FeesBinding as ActivityFeesBinding
import app.dialog.SelectionDialogs
import actions.ActionType
import app.presentation.ImageLoader
import app.presentation.LogoutNavigator
import listeners.ResultListener
import app.prefs.UserPrefs
import app.ui.AppUtils
import utils.FeeUtils
import app.ui.FormViewHelper
import app.viewmodel.FeesViewModel

import com.albevo.android.R
import com.albevo.android.jetpack.entities.FeesModel
import com.albevo.android.jetpack.entities.ParentFeesModel
import com.albevo.android.jetpack.entities.StudentTeacherModel
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.RazorpayClient

import org.json.JSONObject

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Implementing PaymentResultWithDataListener is how Checkout, opened with this activity, delivers
 * its outcome to onPaymentSuccess and onPaymentError.
 */
class FeesActivity : BaseActivity(), PaymentResultWithDataListener {

    private lateinit var binding: ActivityFeesBinding
    private var adapter: FeesAdapter? = null
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Read lazily from the "intent_model" extra, so it is null if the extra is absent. The display
     * code accesses it null-safely, but the fee load dereferences it with !!, so loading needs the
     * extra.
     */
    private val intentModel by lazy {
        intent.getParcelableExtra<StudentTeacherModel>(
            "intent_model"
        )
    }
    /**
     * feesModel holds the last successful response. selectedParentFees is the entry that is
     * rendered and that gets paid or submitted. The rendering treats an id of 0 as "no entry".
     */
    private var feesModel = FeesModel()
    private var selectedParentFees = ParentFeesModel()
    /**
     * Read once when the activity is constructed. It is used only to prefill the contact and email
     * in Checkout.
     */
    private val userModel = UserPrefs.getInstance().getUser()
    /**
     * Cleared and refilled on each successful load. It is never merged with older data.
     */
    private val parentFeesList = ArrayList<ParentFeesModel>()
    private val viewModel: FeesViewModel by viewModels()
    private val loaderHelper by lazy {
        FormViewHelper(this)
    }
    /**
     * A three-letter lowercase month key that is compared with ParentFeesModel.month. It stays
     * "apr" until a load supplies curMonth or the month picker returns a result.
     */
    private var selectedMonth = "apr"
    /**
     * Written on the order worker thread in fetchRazorpayOrderId, then read on the main thread by
     * the runnable posted from there.
     */
    private var orderId = ""
    /**
     * Starts in monthly mode (999). Only the fee type picker changes it, and each change triggers
     * a reload.
     */
    private var feeType = 999
    /**
     * Fixed once per activity instance: the current millis string with the user id appended. For
     * example, "1234" and id "7" give "12347". Every status saved from this screen shares this
     * value.
     */
    private val transactionTime = System.currentTimeMillis().toString() + UserPrefs.getInstance().getId()

    @SuppressLint("SetTextI18n")
    override fun onInitViews() {
        super.onInitViews()
        with(binding) {
            // 99: custom fees, 999: monthly fees, anything else: previous balance
            when (feeType) {
                99 -> {
                    AppUtils.setVisible(cardParentPre, false)
                    AppUtils.setVisible(parentCard, false)
                    AppUtils.setVisible(cardMonthSelection, false)
                    // Custom mode gives the whole list to the adapter. Tapping a row makes that
                    // row selectedParentFees and opens the payment options. If the adapter has not
                    // been built yet, setModels is skipped.
                    if (parentFeesList.isNotEmpty()) {
                        AppUtils.setVisible(parentCustom)
                        adapter?.setModels(parentFeesList)
                    } else {
                        AppUtils.showSnackbar(this@FeesActivity, "There are no custom fees available.")
                    }
                }

                999 -> {
                    AppUtils.setVisible(parentCustom, false)
                    AppUtils.setVisible(cardParentPre, false)
                    // When reached from updateMonthFees, this runs only after a month match. In
                    // that case the snackbar appears only if the matched entry has id 0.
                    if (selectedParentFees.id != 0) {
                        AppUtils.setVisible(parentCard)
                        AppUtils.setVisible(cardMonthSelection)
                        textPreFees.text = "₹ ${selectedParentFees.preDue}"
                        AppUtils.setVisible(
                            parentPreFees,
                            !selectedParentFees.preDue.isNullOrEmpty() && selectedParentFees.preDue != "0.00" && selectedParentFees.preDue != "0"
                        )
                        AppUtils.setVisible(
                            parentTransportFees,
                            !selectedParentFees.transportFees.isNullOrEmpty() && selectedParentFees.transportFees != "0.00" && selectedParentFees.transportFees != "0"
                        )
                        textMonthlyFees.text = "₹ ${selectedParentFees.monthlyDue}"
                        textTransportFees.text = "₹ ${selectedParentFees.transportFees}"
                        textDeduction.text = "₹ ${selectedParentFees.deduction}"
                        AppUtils.setVisible(
                            parentDeduction,
                            !selectedParentFees.deduction.isNullOrEmpty() && selectedParentFees.deduction != "0.00" && selectedParentFees.deduction != "0"
                        )
                        textFine.text = "₹ ${selectedParentFees.fine}"
                        AppUtils.setVisible(
                            parentFine,
                            !selectedParentFees.fine.isNullOrEmpty() && selectedParentFees.fine != "0.00" && selectedParentFees.fine != "0"
                        )
                        textTotalFeePaid.text = "₹ ${selectedParentFees.paid}"
                        textTotalFee.text = "₹ ${selectedParentFees.totalDue}"
                        // This label is also the pay button. Hiding it when nothing is due means a
                        // zero total cannot be tapped.
                        textPayableAmount.text = "Pay ₹ ${selectedParentFees.totalDue} only"
                        AppUtils.setVisible(
                            textPayableAmount,
                            !selectedParentFees.totalDue.isNullOrEmpty() && selectedParentFees.totalDue.toString() != "0.00" && selectedParentFees.totalDue.toString() != "0"
                        )
                        AppUtils.setVisible(
                            parentTotalFee,
                            !selectedParentFees.totalDue.isNullOrEmpty() && selectedParentFees.totalDue != "0.00" && selectedParentFees.totalDue != "0"
                        )
                        // Only the exact string "0.00" switches to the "paid in" text. A total of
                        // "0", or a null total, still shows "Pay your child fee till …".
                        textNotes.text =
                            if (selectedParentFees.totalDue != "0.00") "Pay your child fee till " + FeeUtils.getMonthName(
                                selectedMonth
                            ) + "*"
                            else "₹ ${selectedParentFees.paid} paid in " + FeeUtils.getMonthName(
                                selectedMonth
                            ) + "*"
                    } else {
                        AppUtils.showSnackbar(
                            this@FeesActivity,
                            "There are no monthly fee available for this month"
                        )
                    }
                }

                else -> {
                    AppUtils.setVisible(parentCustom, false)
                    AppUtils.setVisible(parentCard, false)
                    AppUtils.setVisible(cardMonthSelection, false)
                    if (parentFeesList.isNotEmpty()) {
                        // Previous-balance mode uses only the first list entry and overwrites
                        // selectedParentFees with it, so a payment from this card is for that
                        // entry.
                        selectedParentFees = parentFeesList[0]
                        if (selectedParentFees.id != 0) {
                            AppUtils.setVisible(cardParentPre)
                            textPreBal.text = "₹ ${selectedParentFees.preBal}"
                            textPrePaid.text = "₹ ${selectedParentFees.paid}"
                            AppUtils.setVisible(
                                parentPrePaid,
                                !selectedParentFees.paid.isNullOrEmpty() && selectedParentFees.paid != "0.00" && selectedParentFees.paid != "0"
                            )
                            AppUtils.setVisible(
                                parentPreTotalFee,
                                !selectedParentFees.totalDue.isNullOrEmpty() && selectedParentFees.totalDue != "0.00" && selectedParentFees.totalDue != "0"
                            )
                            textPreTotalFee.text = "₹ ${selectedParentFees.totalDue}"
                            textPayableAmountPre.text = "Pay ₹ ${selectedParentFees.totalDue} only"
                            AppUtils.setVisible(
                                textPayableAmountPre,
                                !selectedParentFees.totalDue.isNullOrEmpty() && selectedParentFees.totalDue != "0.00" && selectedParentFees.totalDue != "0"
                            )
                        } else {
                            AppUtils.showSnackbar(this@FeesActivity, "There are no previous balance.")
                        }
                    } else {
                        AppUtils.showSnackbar(this@FeesActivity, "There are no previous balance.")
                    }
                }
            }
        }
    }

    /**
     * Fetches the fees for the student and the current feeType. The isUploading flag drops a call
     * that arrives while another request is running, so the request that started first decides the
     * result. Despite its name, this is the screen's loader.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        if (isUploading()) return
        setUploading(true)
        loaderHelper.showLoading()
        viewModel.loadMonthlyFees(intentModel!!, feeType, object : ResultListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                setUploading(false)
                loaderHelper.hideLoading()
                // The server's curMonth replaces selectedMonth, so every reload resets the month
                // the user picked.
                feesModel = any as FeesModel
                selectedMonth = feesModel.curMonth
                parentFeesList.clear()
                parentFeesList.addAll(feesModel.feeDataModel)
                updateMonthFees()
            }

            // The card is re-rendered from whatever list an earlier load left behind. A 401 also
            // sends the user to logout.
            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                setUploading(false)
                loaderHelper.hideLoading()
                updateMonthFees()
                if (code == 401) {
                    LogoutNavigator().logoutToSchools(this@FeesActivity)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindStudentDetails() = with(binding) {
        textUserName.text = intentModel?.name
        textSession.text =
            "Session : " + intentModel?.session
        AppUtils.setVisible(textSession, !intentModel?.session.isNullOrEmpty())
        textUserClass.text =
            if (intentModel?.notation.isNullOrEmpty()) intentModel?.className else "${intentModel?.className}(${intentModel?.notation?.uppercase()})"
        ImageLoader.INSTANCE.loadImage(profileImage, "${intentModel?.baseUrl}${intentModel?.image}")
        updateMonthFees()
    }

    /**
     * Updates the month and type labels, then renders. Monthly mode renders only when an entry's
     * month equals selectedMonth, and that first match becomes selectedParentFees. With no match,
     * the card is left as it was. The other modes render directly.
     */
    private fun updateMonthFees() {
        with(binding) {
            textMonth.text = FeeUtils.getMonthName(selectedMonth)
            textType.text = FeeUtils.getFeeTypeName(feeType)
            if (feeType == 999) {
                if (parentFeesList.isNotEmpty()) {
                    parentFeesList.forEach {
                        if (it.month == selectedMonth) {
                            selectedParentFees = it
                            onInitViews()
                            return
                        }
                    }
                }
            } else {
                onInitViews()
            }
        }
    }

    /**
     * Attaches a vertical list and the adapter. Until this runs, custom-mode rendering has no
     * adapter to fill.
     */
    override fun onShowProgress() {
        super.onShowProgress()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        adapter = FeesAdapter(object : ResultListener() {
            override fun onItemAction(any: Any, actionType: ActionType, variable: Any) {
                super.onItemAction(any, actionType, variable)
                selectedParentFees = any as ParentFeesModel
                showPaymentOptions()
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * The month picker is offered only in monthly mode. The current key is passed as "intent_id".
     */
    private fun onMonthSelectionClicked(view: View) {
        if (feeType == 999)
            getResultLauncher(110).launch(
                Intent(this, MonthSelectionActivity::class.java)
                    .putExtra("intent_id", selectedMonth)
            )
    }

    private fun onFeeTypeClicked(view: View) {
        showFeeTypePicker()
    }

    /**
     * The monthly pay label and the previous-balance pay label each have their own handler, and
     * both open the same payment dialog.
     */
    private fun onPayAmountClicked(view: View) = with(binding) {
        showPaymentOptions()
    }

    private fun showPaymentOptionsFor(
        view: View
    ) {
        showPaymentOptions()
    }

    /**
     * Dismisses any open dialog before showing the picker. The chosen Int becomes feeType, and the
     * fees are reloaded for it.
     */
    private fun showFeeTypePicker() {
        dialog?.dismiss()
        dialog = SelectionDialogs()
            .createFeesTypeDialog(this, object : ResultListener() {
                override fun onResult(any: Any) {
                    super.onResult(any)
                    feeType = any as Int
                    dialog?.dismiss()
                    onLoadFailed()
                }
            })
    }

    /**
     * Binds the click handlers to the month card, the type card and both pay labels. This method
     * is called only from onSaveState.
     */
    private fun onInitListeners() {
        with(binding) {
            cardMonthSelection
                .setOnClickListener(this@FeesActivity::onMonthSelectionClicked)
            cardType.setOnClickListener(
                this@FeesActivity::onFeeTypeClicked
            )
            textPayableAmount
                .setOnClickListener(this@FeesActivity::onPayAmountClicked)
            textPayableAmountPre
                .setOnClickListener(
                    this@FeesActivity::showPaymentOptionsFor
                )
        }
    }

    /**
     * Here this only installs the click listeners.
     */
    override fun onSaveState() {
        super.onSaveState()
        onInitListeners()
    }

    /**
     * The binding must be inflated before any other step, because every later step touches it. The
     * load starts before the listeners and the adapter exist, and its callbacks render the data
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeesBinding.inflate(LayoutInflater.from(this))
        binding.executePendingBindings()
        setContentView(binding.root)
        setupAppBar("Fees Submission")
        onLoadFailed()
        onSaveState()
        bindStudentDetails()
        onShowProgress()
    }

    /**
     * Only RESULT_OK results with data change the month. "MONTH" is lowercased and cut to three
     * characters, so "September" becomes "sep" to match the list keys. It needs at least three
     * characters.
     */
    override fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultHandled(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.let {
                selectedMonth =
                    data.getStringExtra("MONTH")?.lowercase(Locale.ROOT)!!.substring(0, 3)
                updateMonthFees()
            }
        }
    }

    /////////////////////// Razor Pay Implementation /////////////////////////

    private var paymentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registered during construction because activity result launchers must be registered before
     * the activity is started. Results from this launcher go to onPaymentAppResult.
     */
    init {
        paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPaymentAppResult(this, it)
        }
    }

    /**
     * Handles only RESULT_OK results that carry data. The "response" extra is wrapped in a
     * one-element list. A missing extra gives an empty list, which handlePaymentResponse reports
     * as cancelled.
     */
    private fun onPaymentAppResult(activity: FeesActivity, activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK && activityResult.data != null) {
            try {
                val intent = activityResult.data
                val result: ArrayList<String> = if (intent != null && intent.hasExtra("response")) {
                    val r = intent.getStringExtra("response")
                    AppUtils.logDebug(intent)
                    AppUtils.logDebug(r)
                    arrayListOf(
                        r!!
                    )
                } else {
                    AppUtils.logDebug("e.message")
                    ArrayList()
                }
                activity.handlePaymentResponse(result)
            } catch (e: Exception) {
                AppUtils.logDebug(e.message)
            }
        }
    }

    // Parses a response of the form "key=value&key=value..."
    private fun handlePaymentResponse(payResult: ArrayList<String>) {
        // The network check runs first, so nothing is parsed or saved while offline.
        if (!AppUtils.isNetworkAvailable(this@FeesActivity)) {
            AppUtils.showSnackbar(this@FeesActivity, "Please Check Internet Connectivity.")
            return
        }
        if (payResult.isEmpty()) {
            AppUtils.showSnackbar(this@FeesActivity, "Payment is Cancelled.")
            return
        }
        val result =
            payResult[0] ?: "discard"

        var cancelStatus = ""


        // For example, "Status=SUCCESS&txnRef=abc&ApprovalRefNo=123" gives status "success" and
        // txnRef "123". Both keys write txnRef, and the later pair wins.
        val equalStr =
            result.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


        var status = ""
        var txnRef = ""
        for (str in equalStr) {
            val equalStr1 =
                str.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A piece with no value, such as "Status=", loses its empty tail in the split, leaves
            // one element, and marks the response as cancelled.
            if (equalStr1.size < 2) {
                cancelStatus = "cancel"
            } else {
                AppUtils.logDebug("equalStr1 : $equalStr1")
                when {
                    equalStr1[0].equals("Status", ignoreCase = true) -> {
                        status = equalStr1[1].lowercase(Locale.ROOT)
                    }

                    equalStr1[0].equals("ApprovalRefNo", ignoreCase = true) -> {
                        txnRef = equalStr1[1]
                    }

                    equalStr1[0].equals("txnRef", ignoreCase = true) -> {
                        txnRef = equalStr1[1]
                    }
                }
            }
        }

        AppUtils.logDebug(status)
        AppUtils.logDebug(txnRef)

        // Status takes precedence: failure, then success, then pending, then a cancel marker, and
        // anything else is saved as failed. The pending and cancel cases save an empty reference.
        if (status == "failure") {
            saveTransactionStatus(txnRef, transactionTime, "failed")
            AppUtils.showSnackbar(this@FeesActivity, "Your Transaction is failed. Please try again later.")
        } else if (status == "success") {
            AppUtils.showSnackbar(this@FeesActivity, "Payment Completed Successfully.")
            saveTransactionStatus(txnRef, transactionTime, status)
        } else if ("pending" == status) {
            saveTransactionStatus("", transactionTime, status)
            AppUtils.showSnackbar(
                this@FeesActivity,
                "Your Payment is payment processing is pending \n Please wait for a while we will update your order. "
            )
        } else if (cancelStatus == "cancel") {
            AppUtils.showSnackbar(this@FeesActivity, "Payment is Cancelled.")
            saveTransactionStatus("", transactionTime, cancelStatus)
        } else {
            saveTransactionStatus("", transactionTime, "failed")
            AppUtils.showSnackbar(this@FeesActivity, "Your Transaction is failed. Please try again later.")
        }


    }

    private fun saveTransactionStatus(txnRef: String, transactionTime: String, status: String) {
    }

    /**
     * Runs only when totalDue is non-empty and is not "0.00", so "0" still passes this check. The
     * amount is in paise: "1250.50" becomes 125050. A non-numeric total throws, and the outer
     * catch reports "Payment failed."
     */
    private fun createRazorpayOrder() {
        try {
            if (!selectedParentFees.totalDue.isNullOrEmpty() && selectedParentFees.totalDue != "0.00") {
                // Convert the amount to paise as Razorpay expects the amount in paise
                val amountInPaise =
                    Math.round(selectedParentFees.totalDue!!.toDouble() * 100) // converting amount to paise

                val razorpay =
                    RazorpayClient(
                        "RAZOR_PAY_SECRET",
                        "YOUR_RAZORPAY_KEY_SECRET"
                    )
                val orderRequest = JSONObject()
                orderRequest.put(
                    "amount",
                    amountInPaise
                ) // Amount in paise

                orderRequest.put("currency", "INR")

                // A new single-thread executor is created on every call. Calling shutdown right
                // after execute still lets the queued order task finish before the thread stops.
                val executor = Executors.newSingleThreadExecutor()
                val mainHandler = Handler(Looper.getMainLooper())

                // The order is created over the network on the worker thread, and the UI is
                // touched only through mainHandler.
                executor.execute {
                    // A failed order is reported on the main thread; this thread has no catch.
                    try {
                        fetchRazorpayOrderId(razorpay, orderRequest, this@FeesActivity, mainHandler)
                    } catch (e: Exception) {
                        AppUtils.logDebug(e.message)
                        mainHandler.post { AppUtils.showSnackbar(this@FeesActivity, "Payment failed.") }
                    }
                }
                // The thread ends once the order is made.
                executor.shutdown()
            } else {
                AppUtils.showSnackbar(
                    this@FeesActivity,
                    "Amount is not found for fees submission."
                )
            }
        } catch (e: Exception) {
            AppUtils.logDebug(e.message)
            AppUtils.showSnackbar(this@FeesActivity, "Payment failed.")
        }
    }

    // Function to fetch Razorpay order ID in a background thread
    private fun fetchRazorpayOrderId(
        razorpay: RazorpayClient,
        orderRequest: JSONObject,
        activity: FeesActivity,
        mainHandler: Handler
    ) {
        // A blocking create call. Its exceptions reach the try/catch in the caller's worker block.
        // On success the id is stored on the activity before Checkout is posted to the main
        // thread.
        val order = razorpay.Orders.create(orderRequest)
        activity.orderId = order.get<String>("id")

        // Handle the result on the main thread
        mainHandler.post {
            activity.openRazorpayCheckout(activity.orderId)
        }
    }

    /**
     * Shows the full-screen progress overlay. It is hidden again only by onPaymentError or by the
     * submitPayment callbacks. The contact is prefixed with "+91-", and the email falls back to an
     * empty string.
     */
    private fun openRazorpayCheckout(orderId: String) {
        try {

            AppUtils.setVisible(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full)!!)
            val co = Checkout()
            co.setKeyID("RAZOR_PAY_SECRET")
            val options = JSONObject()
            options.put("name", resources.getString(R.string.app_name))
            options.put("description", "Fees Submission")
            options.put("image", R.drawable.image_logo)
            options.put("order_id", orderId)
            options.put("currency", "INR")
            if (!userModel.fNumber.isNullOrEmpty())
                options.put("prefill.contact", "+91-${userModel.fNumber}")
            options.put("prefill.email", if (!userModel.email.isNullOrEmpty()) userModel.email else "")

            co.open(this, options)
        } catch (e: Exception) {
            AppUtils.logDebug(e.message)
            AppUtils.showSnackbar(this@FeesActivity, "Payment failed.")
        }
    }

    /**
     * Every Checkout error is shown to the user as a cancellation.
     */
    override fun onPaymentError(errorCode: Int, response: String?, data: PaymentData?) {
        AppUtils.setVisible(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full)!!, false)
        AppUtils.showSnackbar(this@FeesActivity, "Payment cancelled.")
    }

    /**
     * Sends the selected entry, the Checkout payment id, signature and order id, and the fee type
     * key for the current feeType to the view model. The success callback clears the uploading
     * flag before calling onLoadFailed; without that order, the loader's guard would drop the
     * refresh.
     */
    override fun onPaymentSuccess(p0: String, data: PaymentData) {
        setUploading(true)
        viewModel.submitPayment(
            selectedParentFees,
            data.paymentId,
            data.signature,
            data.orderId,
            FeeUtils.getFeeTypeKey(feeType), object : ResultListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    setUploading(false)
                    AppUtils.setVisible(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full)!!, false)
                    AppUtils.showSnackbar(this@FeesActivity, "Fees submitted successfully.")
                    onLoadFailed()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setUploading(false)
                    AppUtils.showSnackbar(this@FeesActivity, "Payment cancelled.")
                    AppUtils.setVisible(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full)!!, false)
                }
            })

    }

    /**
     * Replaces any open dialog. The GPay choice only shows a notice, and every other action starts
     * a Razorpay order for selectedParentFees.
     */
    fun showPaymentOptions() {
        dialog?.dismiss()
        dialog = SelectionDialogs()
            .createPaymentDialog(this, object : ResultListener() {
                override fun onResult(any: Any) {
                    super.onResult(any)
                    when (any as ActionType) {
                        ActionType.ACTION_G_PAY -> {
                            AppUtils.showSnackbar(this@FeesActivity, "GPay will be live soon.")
                        }

                        else -> {
                            createRazorpayOrder()
                        }
                    }

                    dialog?.dismiss()
                }
            })
    }


    companion object {

    }

}
