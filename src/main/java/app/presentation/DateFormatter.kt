package app.presentation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates as the server writes them (yyyy-MM-dd) and as the screens show them. Text that is no
 * such date is shown as it is.
 */
object DateFormatter {

    private const val SERVER = "yyyy-MM-dd"

    /** month is 1..12. */
    fun format(year: Int, month: Int, day: Int): String = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

    fun currentDate(): String = SimpleDateFormat(SERVER, Locale.US).format(Calendar.getInstance().time)

    fun toCalendar(date: String): Calendar = Calendar.getInstance().apply {
        SimpleDateFormat(SERVER, Locale.US).parse(date)?.let { time = it }
    }

    /** 10 Jun 2024 */
    fun format(date: String?): String? = formatDate(date, false)

    /** Mon, 10 Jun 2024, or without the weekday: 10 Jun 2024. */
    @JvmOverloads
    fun formatDate(date: String?, withDay: Boolean = true): String? =
        reformat(date, if (withDay) "EEE, dd MMM yyyy" else "dd MMM yyyy")

    /** June 2024 */
    fun formatDisplay(date: String?): String? = reformat(date, "MMMM yyyy")

    private fun reformat(date: String?, pattern: String): String? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(SimpleDateFormat(SERVER, Locale.US).parse(date ?: "")!!)
    } catch (e: ParseException) {
        date
    }
}
