package app.presentation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import com.albevo.android.R;

import java.util.Calendar;

import listeners.ResultListener;

/**
 * Helper class to display a DatePickerDialog.
 */
public final class DatePickerHelper implements DatePickerDialog.OnDateSetListener {
    private final Context context;
    private String initialText;
    private final Calendar minDate;
    private final Calendar maxDate;
    private final ResultListener listener;
    /**
     * Each show() call builds a new dialog and replaces the one held here.
     */
    private DatePickerDialog dialog;

    /**
     * Create a new DatePickerHelper.
     *
     * @param context     Context used to create the dialog.
     * @param initialText Optional initial text (not currently used).
     * @param minDate     Optional date (not currently used).
     * @param maxDate     Optional date (not currently used).
     * @param listener    Callback invoked when a date will be picked.
     */
    public DatePickerHelper(Context context, String initialText, Calendar minDate, Calendar maxDate, ResultListener listener) {
        this.context = context;
        this.initialText = initialText;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.listener = listener;
    }

    // This function shows the date picker dialog
    public final void show() {
        final Calendar calendar = Calendar.getInstance();
        // Opens on today's date from the default calendar. Calendar.MONTH is 0-based, which is
        // what DatePickerDialog expects.
        dialog = new DatePickerDialog(context, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        assert dialog != null;
        // Clicks the first touchable view inside the picker before the dialog is shown. An empty
        // touchables list makes get(0) throw.
        dialog.getDatePicker().getTouchables().get(0).performClick();
        if (dialog != null) {
            dialog.show();
        }
        // The buttons exist once the dialog is shown, so they are styled after show().
        Button negativeButton = dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
        }

        if (dialog != null) {
            Button positiveButton = dialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
    }

    // This function called when a date is selected from the date picker
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker reports months 0-based, so +1 gives 1..12 before formatting. For example,
        // month 0 is passed on as 1.
        listener.onResult(DateFormatter.INSTANCE.format(year, month + 1, dayOfMonth));
    }
}
