package helper;

import android.widget.TextView;

import com.norladex.calculator.bean.UnitBean;

import java.util.List;

/**
 * Builds the unit lists and the unit labels of the converter, which read like "米 m".
 */
public class MessageUtil {
    public static void addUnit(String name, String symbol, List<UnitBean> units) {
        units.add(new UnitBean(name, symbol));
    }

    /**
     * Adds name then separator; with appendSymbol and a " " separator this gives "米 m".
     */
    public static void appendName(UnitBean unit, StringBuilder text, String separator) {
        text.append(unit.getName()).append(separator);
    }

    /**
     * Shows the builder as it stands, so appendName must come first.
     */
    public static void appendSymbol(UnitBean unit, StringBuilder text, TextView view) {
        text.append(unit.getUnit());
        view.setText(text);
    }
}
