/*
 * Checks the converter's tables: temperatures across five scales, volume and speed rates that must
 * be reciprocal in both directions, and single entries whose exact strings are fixed.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.function.BinaryOperator;

import org.junit.Test;

public class UnitRatesTest {

    @Test
    public void temperatureScalesMeetAtTheirFixedPoints() {
        String[] names = {"摄氏度", "华氏度", "开氏度", "兰氏度", "列氏度"};
        // Holds the same temperature in each scale, in the order of names. Converting between any
        // pair must turn one entry into the other within 1e-9.
        String[] freezing = {"0", "32", "273.15", "491.67", "0"};
        for (int i = 0; i < names.length; i++) {
            for (int j = 0; j < names.length; j++) {
                assertEquals(names[i] + "→" + names[j], new BigDecimal(freezing[j]).doubleValue(),
                        Double.parseDouble(UnitConverter.temperature(freezing[i], names[i], names[j])), 1e-9);
            }
        }
        // −40 is the same number on the first two scales. On the line below, 100 on the first
        // scale is 80 on the fifth, a factor of 0.8.
        assertEquals("-40", UnitConverter.temperature("-40", "摄氏度", "华氏度"));
        assertEquals("80", UnitConverter.temperature("100", "摄氏度", "列氏度"));
    }

    /**
     * For every ordered pair, a unit with itself included, rate(a,b) times rate(b,a) must be 1
     * within 1e-6. For example, the 1000 from 升 to 毫升 requires 0.001 back.
     */
    private static void assertReciprocal(BinaryOperator<String> rate, String... names) {
        for (String a : names) {
            for (String b : names) {
                double product = Double.parseDouble(rate.apply(a, b)) * Double.parseDouble(rate.apply(b, a));
                assertEquals(a + "↔" + b, 1, product, 1e-6);
            }
        }
    }

    @Test
    public void volumeAndSpeedTablesAreReciprocalAndRight() {
        assertReciprocal(UnitConverter::volumeRate, "立方千米", "立方米", "立方分米", "立方厘米", "立方毫米",
                "升", "分升", "毫升", "厘升", "公石", "立方英尺", "立方英寸", "立方码", "亩英尺", "微升");
        assertReciprocal(UnitConverter::speedRate, "米/秒", "千米/秒", "千米/时", "光速", "马赫", "英里/时", "英寸/秒");
        assertEquals("1000", UnitConverter.volumeRate("升", "毫升"));
        assertEquals("27", UnitConverter.volumeRate("立方码", "立方英尺"));
        assertEquals("43560", UnitConverter.volumeRate("亩英尺", "立方英尺"));
        assertEquals("1", UnitConverter.volumeRate("微升", "立方毫米"));
        assertEquals("1.609344", UnitConverter.speedRate("英里/时", "千米/时"));
        assertEquals("0.0254", UnitConverter.speedRate("英寸/秒", "米/秒"));
    }

    @Test
    public void mendedTableEntries() {
        assertEquals("1.3558179", UnitConverter.powerFactor("英尺·磅/秒", "瓦"));
        assertEquals("25899881103.36", UnitConverter.areaFactor("平方英里", "平方厘米"));
        // This is 100 times the line above, since the sides of the two target units differ by a
        // factor of 10.
        assertEquals("2589988110336", UnitConverter.areaFactor("平方英里", "平方毫米"));
        assertEquals("0.000000042900", UnitConverter.areaFactor("平方尺", "平方英里"));
        assertEquals("10", UnitConverter.massFactor("钱", "分"));
        assertEquals("2", UnitConverter.massFactor("克", "分"));
        // This line and the next are the reciprocals of the two lines above: 1/2 and 1/10.
        assertEquals("0.5", UnitConverter.massFactor("分", "克"));
        assertEquals("0.1", UnitConverter.massFactor("分", "钱"));
    }
}
