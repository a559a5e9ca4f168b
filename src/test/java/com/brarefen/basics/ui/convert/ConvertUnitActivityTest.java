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
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ConverterActivity.class, intent).setup().get();
    }

    /** Types a value in the given unit; the result lines. */
    private List<String> convert(ConverterActivity converter, int unit, String value) {
        ((Spinner) converter.findViewById(android.R.id.list)).setSelection(unit);
        ((EditText) converter.findViewById(android.R.id.edit)).setText(value);
        String result = ((TextView) converter.findViewById(android.R.id.summary)).getText().toString();
        return result.isEmpty() ? Arrays.asList() : Arrays.asList(result.split("\n"));
    }

    @Test
    public void tileOpensConverterOfItsCategory() {
        ConverterActivity converter = open(R.id.tv_wd);
        assertEquals("温度", converter.getTitle().toString());
        List<String> lines = convert(converter, 0, "100");
        assertTrue(lines.toString(), lines.contains("212 °F") && lines.contains("373.15 K"));
        assertTrue(convert(converter, 0, "").isEmpty());
        assertTrue(convert(open(R.id.tv_cd), 0, "5").contains("5000 m"));
    }

    @Test
    public void conversionRules() {
        ConverterActivity converter = open(R.id.tv_wd);
        // offset units: -40 °F is -40 °C, 0 K is -273.15 °C
        assertEquals("-40 °C", convert(converter, 1, "-40").get(0));
        assertEquals("-273.15 °C", convert(converter, 2, "0").get(0));
        // round trip: 37 °C in °R typed back as °R gives 37 °C
        String rankine = convert(converter, 0, "37").get(3);
        assertEquals("37 °C", convert(converter, 3, rankine.replace(" °R", "")).get(0));
        // bad input shows nothing
        assertTrue(convert(converter, 0, "abc").isEmpty());
        assertTrue(convert(converter, 0, "-").isEmpty());
    }
}
