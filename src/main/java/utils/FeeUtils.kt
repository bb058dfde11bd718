package utils

import ui.MonthFormatter

/**
 * Names of the fee screen's month and fee types. The fee type codes are those of the fee type
 * dialog: 999 monthly, 99 custom, any other previous balance.
 */
object FeeUtils {

    fun getMonthName(month: String?): String? = MonthFormatter.instance.formatMonth(month)

    fun getFeeTypeName(code: Int): String = when (code) {
        999 -> "Monthly Fees"
        99 -> "Custom Fees"
        else -> "Previous Balance"
    }

    /** The fee type as the payment request names it. */
    fun getFeeTypeKey(code: Int): String = when (code) {
        999 -> "monthly"
        99 -> "custom"
        else -> "previous_balance"
    }
}
