// Stand-in for NCalc's unit converter screen (com.duy.ncalc.unitconverter), which is not served.
package com.duy.ncalc.unitconverter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cdjjx.hj.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Converts a typed value from the chosen unit into every unit of category key_pos: 0 temperature,
 * 1 mass, 2 length, 3 power, 4 energy, 5 speed, 6 area, 7 volume, 8 bit rate.
 */
public class ConverterActivity extends Activity {
    private static final String[][] UNITS = {
            {"°C", "°F", "K", "°R"},
            {"t", "kg", "g", "mg", "lb", "oz", "斤"},
            {"km", "m", "dm", "cm", "mm", "μm", "mi", "yd", "ft", "in", "nmi", "里"},
            {"W", "kW", "MW", "hp", "PS", "BTU/h", "kcal/h"},
            {"J", "kJ", "cal", "kcal", "Wh", "kWh", "eV", "BTU"},
            {"m/s", "km/h", "mph", "kn", "ft/s"},
            {"km²", "ha", "亩", "m²", "cm²", "mm²", "acre", "ft²", "in²", "mi²"},
            {"m³", "L", "mL", "gal(US)", "gal(UK)", "ft³", "in³", "qt(US)", "pt(US)", "fl oz(US)"},
            {"bit/s", "kbit/s", "Mbit/s", "Gbit/s", "Tbit/s", "B/s", "kB/s", "MB/s", "GB/s"}};
    // size of each unit in its category's base unit: K, kg, m, W, J, m/s, m², m³, bit/s
    private static final double[][] FACTORS = {
            {1, 5 / 9d, 1, 5 / 9d},
            {1000, 1, 1e-3, 1e-6, 0.45359237, 0.028349523125, 0.5},
            {1000, 1, 0.1, 0.01, 1e-3, 1e-6, 1609.344, 0.9144, 0.3048, 0.0254, 1852, 500},
            {1, 1000, 1e6, 745.69987158227022, 735.49875, 0.29307107017, 1.163},
            {1, 1000, 4.1868, 4186.8, 3600, 3.6e6, 1.602176634e-19, 1055.05585262},
            {1, 1 / 3.6, 0.44704, 1852 / 3600d, 0.3048},
            {1e6, 1e4, 2000 / 3d, 1, 1e-4, 1e-6, 4046.8564224, 0.09290304, 6.4516e-4, 2589988.110336},
            {1, 1e-3, 1e-6, 3.785411784e-3, 4.54609e-3, 0.028316846592, 1.6387064e-5, 9.46352946e-4,
                    4.73176473e-4, 2.95735295625e-5},
            {1, 1e3, 1e6, 1e9, 1e12, 8, 8e3, 8e6, 8e9}};
    // temperature only: kelvin = value * factor + offset
    private static final double[] OFFSETS = {273.15, 459.67 * 5 / 9, 0, 0};

    private int pos;
    private EditText input;
    private Spinner unit;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getBundleExtra(getString(R.string.key_data));
        pos = data.getInt(getString(R.string.key_pos));
        setTitle(data.getString(getString(R.string.key_name)));
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(getTitle());
        title.setTextSize(20);
        input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        unit = new Spinner(this);
        unit.setId(android.R.id.list);
        unit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, UNITS[pos]));
        result = new TextView(this);
        result.setId(android.R.id.summary);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        for (View view : new View[] {title, input, unit, result}) {
            layout.addView(view);
        }
        setContentView(layout);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                convert();
            }
        });
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                convert();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** One line per unit, to 10 significant digits; nothing for an empty or non-numeric value. */
    private void convert() {
        StringBuilder out = new StringBuilder();
        try {
            int from = unit.getSelectedItemPosition();
            double base = Double.parseDouble(input.getText().toString()) * FACTORS[pos][from] + offset(from);
            for (int i = 0; i < UNITS[pos].length; i++) {
                BigDecimal value = new BigDecimal((base - offset(i)) / FACTORS[pos][i]).round(new MathContext(10));
                out.append(value.stripTrailingZeros().toPlainString()).append(' ').append(UNITS[pos][i]).append('\n');
            }
        } catch (NumberFormatException e) {
            out.setLength(0);
        }
        result.setText(out.toString().trim());
    }

    private double offset(int unit) {
        return pos == 0 ? OFFSETS[unit] : 0;
    }
}
