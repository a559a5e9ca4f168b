/*
 * Drives CalculateActivity's two date rows through their DatePickerDialogs and checks the text the
 * start button writes. pick() opens a row's picker, sets the date and confirms. calculate()
 * presses start and reads the result. A row that is never picked shows today and counts from
 * today.
 */
package com.brarefen.basics.ui.date;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh activity.
     */
    private final CalculateActivity activity = Robolectric.buildActivity(CalculateActivity.class).setup().get();

    /** Opens a date row's picker, sets the date and presses OK. */
    private void pick(int row, int year, int month, int day) {
        activity.findViewById(row).performClick();
        // The latest dialog is the picker this row click opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 0 is January and 2 is March.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted date callbacks so the row text updates before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String calculate() {
        activity.findViewById(R.id.btn_start).performClick();
        return ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void showsSpanBetweenPickedDates() {
        pick(R.id.layout_date_start, 2024, 0, 1);
        pick(R.id.layout_date_end, 2024, 2, 1);
        assertEquals("2024-01-01", ((TextView) activity.findViewById(R.id.tv_date_start)).getText().toString());
        // 2024 is a leap year, so January 31 plus February 29 gives 60 days.
        assertEquals("2024-01-01   距   2024-03-01   相差60天", calculate());
    }

    @Test
    public void anUntouchedRowCountsFromToday() {
        String today = ((TextView) activity.findViewById(R.id.tv_date_start)).getText().toString();
        // Both rows untouched show today, so the span is 0 days.
        assertEquals(today + "   距   " + today + "   相差0天", calculate());
        // start left at today, end picked 15 days on
        Calendar end = Calendar.getInstance();
        // Calendar.add carries over into the next month or year when needed.
        end.add(Calendar.DAY_OF_MONTH, 15);
        pick(R.id.layout_date_end, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        assertTrue(calculate().endsWith("相差15天"));
    }
}
