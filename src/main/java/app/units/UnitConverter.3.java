package app.units;

/**
 * Lookup tables that return conversion factors between angle, force and density units.
 * Each factor is the amount of the target unit that equals one unit of the source unit;
 * a unit name that is not listed falls through to the last entry of its table.
 */
public class UnitConverter {

    /**
     * The equality check runs before any table lookup, so a unit converted to itself yields "1"
     * even when the name is unlisted. A null from throws NullPointerException here, and a null to
     * throws when the inner switch runs.
     */
    public static String angleFactor(final String from, final String to) {
        if (from.equals(to)) {
            return "1";
        }
        // Each outer case chooses the source unit and each inner switch chooses the target.
        // Factors are returned as decimal strings, so the caller parses them and sets the
        // precision. For example, 度 to 分 gives "60", so 2 度 is 120 分.
        switch (from) {
            case "度" -> {
                return switch (to) {
                    case "分" -> "60";
                    case "秒" -> "3600";
                    case "百分度" -> "1.111111";
                    case "弧度" -> "0.0174533";
                    case "直角" -> "0.0111111";
                    case "圆周" -> "0.0027778";
                    // The default arm of every inner switch serves both the one target the table
                    // does not list by name and any unknown name. Adding a unit means adding a
                    // named case to every inner switch, or it falls through to this factor.
                    default -> "17.453293";
                };
            }
            case "分" -> {
                return switch (to) {
                    case "度" -> "0.0166667";
                    case "秒" -> "60.0000012";
                    case "百分度" -> "0.0185185";
                    case "弧度" -> "0.0002909";
                    case "直角" -> "0.0001852";
                    case "圆周" -> "0.0000463";
                    default -> "0.2908882";
                };
            }
            case "秒" -> {
                return switch (to) {
                    case "度" -> "0.0002778";
                    case "分" -> "0.0166667";
                    case "百分度" -> "0.0003086";
                    case "弧度" -> "0.0000048481";
                    case "直角" -> "0.0000030864";
                    case "圆周" -> "0.00000077161";
                    default -> "0.0048481";
                };
            }
            case "弧度" -> {
                return switch (to) {
                    case "度" -> "57.29578";
                    case "分" -> "3437.7468";
                    case "秒" -> "206264.808";
                    case "百分度" -> "63.6619714";
                    case "直角" -> "0.6366198";
                    case "圆周" -> "0.159155";
                    default -> "1000.000036";
                };
            }
            case "直角" -> {
                return switch (to) {
                    case "度" -> "90";
                    case "分" -> "5400";
                    case "秒" -> "324000";
                    case "百分度" -> "99.99999";
                    case "弧度" -> "1.5707964";
                    // A quarter of a full turn is one right angle, so 直角 to 圆周 is 0.25, and the 圆周
                    // row below gives 4 for the reverse.
                    case "圆周" -> "0.25";
                    default -> "1570.79637";
                };
            }
            case "圆周" -> {
                return switch (to) {
                    case "度" -> "360";
                    case "分" -> "21600";
                    case "秒" -> "1296000";
                    case "百分度" -> "399.99996";
                    case "弧度" -> "6.2831855";
                    case "直角" -> "4";
                    default -> "6283.18548";
                };
            }
            case "百分度" -> {
                return switch (to) {
                    case "度" -> "0.9";
                    case "分" -> "54";
                    case "秒" -> "3240";
                    case "弧度" -> "0.015708";
                    case "直角" -> "0.01";
                    case "圆周" -> "0.0025";
                    default -> "15.7079637";
                };
            }
            // Any source name not listed above, including a misspelled one, is read from this row.
            // A bad input therefore still returns a factor and raises no error.
            default -> {
                return switch (to) {
                    case "度" -> "0.0572958";
                    case "分" -> "3.4377468";
                    case "秒" -> "206.264808";
                    case "百分度" -> "0.063662";
                    case "直角" -> "0.0006366";
                    case "圆周" -> "0.0001592";
                    default -> "0.001";
                };
            }
        }
    }

    /**
     * Same layout as angleFactor: the identity check comes first, a default row covers unlisted
     * sources, and a default arm covers unlisted targets.
     */
    public static String forceFactor(final String from, final String to) {
        if (from.equals(to)) {
            return "1";
        }
        switch (from) {
            case "牛" -> {
                return switch (to) {
                    case "克力" -> "101.971621";
                    case "千牛" -> "0.001";
                    case "磅力" -> "0.2248089";
                    case "公斤力" -> "0.000102";
                    case "千克力" -> "0.1019716";
                    case "千磅力" -> "0.0002248";
                    default -> "100000";
                };
            }
            case "克力" -> {
                return switch (to) {
                    case "牛" -> "0.0098067";
                    case "千牛" -> "0.0000098067";
                    case "磅力" -> "0.0022046";
                    case "公斤力" -> "0.000001";
                    case "千克力" -> "0.001";
                    case "千磅力" -> "0.0000022046";
                    default -> "980.665";
                };
            }
            case "千牛" -> {
                return switch (to) {
                    // This is the inverse of the 牛 row's 千牛 factor of 0.001, so 3 千牛 gives 3000 牛.
                    case "牛" -> "1000";
                    case "克力" -> "101971.621";
                    case "磅力" -> "224.808943";
                    case "公斤力" -> "0.1019716";
                    case "千克力" -> "101.971621";
                    case "千磅力" -> "0.2248089";
                    default -> "100000000";
                };
            }
            case "磅力" -> {
                return switch (to) {
                    case "牛" -> "4.448222";
                    case "克力" -> "453.5924079";
                    case "千牛" -> "0.0044482";
                    case "公斤力" -> "0.0004536";
                    case "千克力" -> "0.4535924";
                    case "千磅力" -> "0.001";
                    default -> "444822.2";
                };
            }
            case "公斤力" -> {
                return switch (to) {
                    case "牛" -> "9806.65";
                    case "克力" -> "999999.9970796";
                    case "千牛" -> "9.80665";
                    case "磅力" -> "2204.6226209";
                    case "千克力" -> "999.9999971";
                    case "千磅力" -> "2.2046226";
                    default -> "980665000";
                };
            }
            case "千克力" -> {
                return switch (to) {
                    case "牛" -> "9.80665";
                    case "克力" -> "999.9999971";
                    case "千牛" -> "0.0098067";
                    case "磅力" -> "2.2046226";
                    case "公斤力" -> "0.001";
                    case "千磅力" -> "0.0022046";
                    default -> "980665";
                };
            }
            case "千磅力" -> {
                return switch (to) {
                    case "牛" -> "4448.221615";
                    case "克力" -> "453592.3686488";
                    case "千牛" -> "4.4482216";
                    case "磅力" -> "999.9999995";
                    case "公斤力" -> "0.4535924";
                    case "千克力" -> "453.5923686";
                    default -> "444822161.5";
                };
            }
            default -> {
                return switch (to) {
                    case "牛" -> "0.00001";
                    case "克力" -> "0.0010197";
                    case "千牛" -> "0.00000001";
                    case "磅力" -> "0.0000022481";
                    case "公斤力" -> "0.0000000010197";
                    case "千克力" -> "0.0000010197";
                    default -> "0.0000000022481";
                };
            }
        }
    }

    /**
     * Several names share a row here, because case labels may list more than one constant. Units
     * of equal density therefore map to each other with "1" even when their names differ.
     */
    public static String densityFactor(final String from, final String to) {
        if (from.equals(to)) {
            return "1";
        }
        switch (from) {
            // kg/m³ and g/dm³ are the same density
            case "千克/立方米", "克/立方分米" -> {
                return switch (to) {
                    case "千克/立方米", "克/立方分米" -> "1";
                    case "克/立方厘米", "千克/立方分米" -> "0.001";
                    // One cubic centimetre is 10⁻⁶ cubic metres. So 1 千克/立方米 is 0.000001 千克/立方厘米,
                    // and the reverse row gives 1000000.
                    case "千克/立方厘米" -> "0.000001";
                    default -> "1000";
                };
            }
            // g/cm³ and kg/dm³ are the same density
            case "克/立方厘米", "千克/立方分米" -> {
                return switch (to) {
                    case "克/立方厘米", "千克/立方分米" -> "1";
                    case "千克/立方米", "克/立方分米" -> "1000";
                    case "千克/立方厘米" -> "0.001";
                    default -> "1000000";
                };
            }
            // This row lists no 千克/立方厘米 target. Identity is already handled by the equals check,
            // so its default arm is only reached by names that match no case in this row.
            case "千克/立方厘米" -> {
                return switch (to) {
                    case "千克/立方米", "克/立方分米" -> "1000000";
                    case "克/立方厘米", "千克/立方分米" -> "1000";
                    default -> "1000000000";
                };
            }
            // Unlisted source names land in this row and are scaled as the smallest unit: 0.001 to
            // 千克/立方米 and 0.000000001 to anything unlisted.
            default -> {
                return switch (to) {
                    case "千克/立方米", "克/立方分米" -> "0.001";
                    case "克/立方厘米", "千克/立方分米" -> "0.000001";
                    default -> "0.000000001";
                };
            }
        }
    }

}
