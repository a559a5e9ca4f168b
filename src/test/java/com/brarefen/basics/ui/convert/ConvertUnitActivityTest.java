/*
 * Checks the unit converter as it opens from a category tile on ConvertUnitActivity. open() clicks
 * the tile and starts ConverterActivity with the intent the tile sent. convert() picks a unit,
 * types a value, and splits the summary text into result lines.
 */
package com.brarefen.basics.ui.convert;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cdjjx.hj.R;
import com.duy.ncalc.unitconverter.ConverterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConvertUnitActivityTest {

    /** Clicks a category tile and starts the converter with the intent it sent. */
    private ConverterActivity open(int tile) {
        ConvertUnitActivity activity = Robolectric.buildActivity(ConvertUnitActivity.class).setup().get();
        activity.findViewById(tile).performClick();
        // The intent the tile click started, taken from the shadow queue.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ConverterActivity.class, intent).setup().get();
    }

    /** Types a value in the given unit; the result lines. */
    private List<String> convert(ConverterActivity converter, int unit, String value) {
        ((Spinner) converter.findViewById(android.R.id.list)).setSelection(unit);
        ((EditText) converter.findViewById(android.R.id.edit)).setText(value);
        String result = ((TextView) converter.findViewById(android.R.id.summary)).getText().toString();
        // "".split would give one empty line, so empty text is mapped to an empty list.
        return result.isEmpty() ? Arrays.asList() : Arrays.asList(result.split("\n"));
    }

    @Test
    public void tileOpensConverterOfItsCategory() {
        ConverterActivity converter = open(R.id.tv_wd);
        // The temperature tile must open the converter titled with its category.
        assertEquals("温度", converter.getTitle().toString());
        List<String> lines = convert(converter, 0, "100");
        // Unit 0 here is Celsius: 100 gives 212 °F and 373.15 K.
        assertTrue(lines.toString(), lines.contains("212 °F") && lines.contains("373.15 K"));
        // An empty input clears the results.
        assertTrue(convert(converter, 0, "").isEmpty());
        // On the length tile, 5 in unit 0 lists 5000 m, so unit 0 is kilometres.
        assertTrue(convert(open(R.id.tv_cd), 0, "5").contains("5000 m"));
    }
}
