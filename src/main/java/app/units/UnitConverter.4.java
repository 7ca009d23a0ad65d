package app.units;

/**
 * Each value is the multiplier that turns an amount in "from" into an amount in "to". For example,
 * 2 公顷 to 亩 uses "15", giving 30 亩. Results are decimal strings, so callers can parse them
 * exactly, for instance with BigDecimal, instead of relying on binary floating point.
 */
public class UnitConverter {

    // Factor for converting an area given in unit "from" into unit "to", as a decimal string.
    // The default branches cover the one unit that is not listed by name, and any unknown unit.
    public static String getConversionFactor(String from, String to) {
        // A null "from" throws NullPointerException here, before any lookup. A null "to" with a
        // non-null "from" also throws, because a string switch on null throws. Identical names
        // return "1" even for names the table does not know, so an unknown unit converted to
        // itself never reaches the default branches.
        if (from.equals(to)) return "1";

        // The outer switch picks the source unit and the inner switch picks the target. A pair and
        // its reverse should multiply to about 1: 公顷→亩 is 15 and 亩→公顷 is 0.0666667, and 15 ×
        // 0.0666667 ≈ 1.0000005. Most values are rounded to about seven decimal places, so a round
        // trip through two factors is not exact. Changing one side of a pair without the other
        // widens that gap.
        return switch (from) {
            // The ratios inside this group are fixed: 1 亩 = 10 分 and 100 亩 = 1 顷. So 亩→平方米
            // (666.6666667) × 10 gives 顷→亩 ... more precisely, 100 × 666.6666667 gives 顷→平方米
            // (66666.6666667). The 分 and 顷 rows are this row scaled by 0.1 and 100, so keep all
            // three consistent when editing.
            case "亩" -> switch (to) {
                case "分" -> "10";
                case "顷" -> "0.01";
                case "公亩" -> "6.6666667";
                case "公顷" -> "0.0666667";
                case "英亩" -> "0.1647369";
                case "平方尺" -> "6000";
                case "平方码" -> "797.3266975";
                case "平方竿" -> "26.3579074";
                case "平方米" -> "666.6666667";
                case "平方分米" -> "66666.6666667";
                case "平方千米" -> "0.0006667";
                case "平方厘米" -> "6666666.666667";
                case "平方毫米" -> "666666666.6667";
                case "平方英寸" -> "1033335.400004";
                case "平方英尺" -> "7175.9402778";
                case "平方英里" -> "0.0002574";
                // This default covers both the unnamed unit and any unknown target name. An
                // unrecognised "to" therefore silently converts as if it were the unnamed unit.
                // The same holds for every inner default below.
                default -> "600000";
            };
            case "分" -> switch (to) {
                case "亩" -> "0.1";
                case "顷" -> "0.001";
                case "公亩" -> "0.6666667";
                case "公顷" -> "0.0066667";
                case "英亩" -> "0.0164737";
                case "平方尺" -> "600";
                case "平方码" -> "79.7326698";
                case "平方竿" -> "2.6357907";
                case "平方米" -> "66.6666667";
                case "平方分米" -> "6666.6666667";
                case "平方千米" -> "0.0000667";
                case "平方厘米" -> "666666.6666667";
                case "平方毫米" -> "66666666.66667";
                case "平方英寸" -> "103333.5400004";
                case "平方英尺" -> "717.5940278";
                case "平方英里" -> "0.0000257";
                default -> "60000";
            };
            case "顷" -> switch (to) {
                case "亩" -> "100";
                case "分" -> "1000";
                case "公亩" -> "666.6666667";
                case "公顷" -> "6.6666667";
                case "英亩" -> "16.4736921";
                case "平方尺" -> "600000";
                case "平方码" -> "79732.6697534";
                case "平方竿" -> "2635.7907356";
                case "平方米" -> "66666.6666667";
                case "平方分米" -> "6666666.666667";
                case "平方千米" -> "0.0666667";
                case "平方厘米" -> "666666666.6667";
                case "平方毫米" -> "66666666666.67";
                case "平方英寸" -> "103333540.0004";
                case "平方英尺" -> "717594.0277806";
                case "平方英里" -> "0.0257401";
                default -> "60000000";
            };
            // 1 公亩 = 100 平方米 and 1 公顷 = 100 公亩. Every metric row is a power-of-ten shift of the
            // 平方米 row, with rounding applied only where the result does not terminate.
            case "公亩" -> switch (to) {
                case "亩" -> "0.15";
                case "分" -> "1.5";
                case "顷" -> "0.0015";
                case "公顷" -> "0.01";
                case "英亩" -> "0.0247105";
                case "平方尺" -> "900";
                case "平方码" -> "119.5990046";
                case "平方竿" -> "3.9536861";
                case "平方米" -> "100";
                case "平方分米" -> "10000";
                case "平方千米" -> "0.0001";
                case "平方厘米" -> "1000000";
                case "平方毫米" -> "100000000";
                case "平方英寸" -> "155000.3100006";
                case "平方英尺" -> "1076.3910417";
                case "平方英里" -> "0.0000386";
                default -> "90000";
            };
            case "公顷" -> switch (to) {
                case "亩" -> "15";
                case "分" -> "150";
                case "顷" -> "0.15";
                case "公亩" -> "100";
                case "英亩" -> "2.4710538";
                case "平方尺" -> "90000";
                case "平方码" -> "11959.900463";
                case "平方竿" -> "395.3686103";
                case "平方米" -> "10000";
                case "平方分米" -> "1000000";
                case "平方千米" -> "0.01";
                case "平方厘米" -> "100000000";
                case "平方毫米" -> "10000000000";
                case "平方英寸" -> "15500031.00006";
                case "平方英尺" -> "107639.1041671";
                case "平方英里" -> "0.003861";
                default -> "9000000";
            };
            // The imperial values here are exact integers: 4840 平方码, 43560 平方英尺 and 6272640 平方英寸
            // per 英亩. They can serve as a check on the rounded entries in other rows.
            case "英亩" -> switch (to) {
                case "亩" -> "6.0702846";
                case "分" -> "60.7028463";
                case "顷" -> "0.0607028";
                case "公亩" -> "40.4685642";
                case "公顷" -> "0.4046856";
                case "平方尺" -> "36421.7078016";
                // 4840 × 9 = 43560, which matches the 平方英尺 entry below, and 43560 × 144 = 6272640,
                // which matches the 平方英寸 entry.
                case "平方码" -> "4840";
                case "平方竿" -> "160";
                case "平方米" -> "4046.8564224";
                case "平方分米" -> "404685.64224";
                case "平方千米" -> "0.0040469";
                case "平方厘米" -> "40468564.224";
                case "平方毫米" -> "4046856422.4";
                case "平方英寸" -> "6272640";
                case "平方英尺" -> "43560";
                case "平方英里" -> "0.0015625";
                default -> "3642170.78016";
            };
            // Each 平方尺 factor is the 平方米 factor divided by 9. For example, 平方尺→平方米 is 1/9 ≈
            // 0.1111111, the inverse of 平方米→平方尺 = 9.
            case "平方尺" -> switch (to) {
                case "亩" -> "0.0001667";
                case "分" -> "0.0016667";
                case "顷" -> "0.0000016667";
                case "公亩" -> "0.0011111";
                case "公顷" -> "0.000011111";
                case "英亩" -> "0.0000275";
                case "平方码" -> "0.1328878";
                case "平方竿" -> "0.004393";
                case "平方米" -> "0.1111111";
                case "平方分米" -> "11.1111111";
                case "平方千米" -> "0.00000011111";
                case "平方厘米" -> "1111.1111111";
                case "平方毫米" -> "111111.1111111";
                case "平方英寸" -> "172.2225667";
                case "平方英尺" -> "1.19599";
                case "平方英里" -> "0.00000042900";
                // The default here is 100. Together with the default-branch row's own default of
                // "0.01", this makes the unnamed unit and 平方尺 a reciprocal pair.
                default -> "100";
            };
            case "平方码" -> switch (to) {
                case "亩" -> "0.0012542";
                case "分" -> "0.0125419";
                case "顷" -> "0.0000125";
                case "公亩" -> "0.0083613";
                case "公顷" -> "0.0000836";
                case "英亩" -> "0.0002066";
                case "平方尺" -> "7.5251462";
                case "平方竿" -> "0.0330579";
                case "平方米" -> "0.8361274";
                case "平方分米" -> "83.612736";
                case "平方千米" -> "0.00000083613";
                case "平方厘米" -> "8361.2736";
                case "平方毫米" -> "836127.36";
                case "平方英寸" -> "1296";
                case "平方英尺" -> "9";
                case "平方英里" -> "0.00000032283";
                default -> "752.514624";
            };
            case "平方竿" -> switch (to) {
                case "亩" -> "0.0379393";
                case "分" -> "0.3793928";
                case "顷" -> "0.0003794";
                case "公亩" -> "0.2529285";
                case "公顷" -> "0.0025293";
                case "英亩" -> "0.00625";
                case "平方尺" -> "227.6356738";
                case "平方码" -> "30.25";
                case "平方米" -> "25.2928526";
                case "平方分米" -> "2529.285264";
                case "平方千米" -> "0.0000253";
                case "平方厘米" -> "252928.5264";
                case "平方毫米" -> "25292852.64";
                case "平方英寸" -> "39204";
                case "平方英尺" -> "272.25";
                case "平方英里" -> "0.0000097656";
                default -> "22763.567376";
            };
            // The source for conversions from square metres. 1 平方米 = 0.0015 亩, which is the
            // inverse of 666.6666667.
            case "平方米" -> switch (to) {
                case "亩" -> "0.0015";
                case "分" -> "0.015";
                case "顷" -> "0.000015";
                case "公亩" -> "0.01";
                case "公顷" -> "0.0001";
                case "英亩" -> "0.0002471";
                case "平方尺" -> "9";
                case "平方码" -> "1.19599";
                case "平方竿" -> "0.0395369";
                case "平方分米" -> "100";
                case "平方千米" -> "0.000001";
                case "平方厘米" -> "10000";
                case "平方毫米" -> "1000000";
                case "平方英寸" -> "1550.0031";
                case "平方英尺" -> "10.7639104";
                case "平方英里" -> "0.00000038610";
                default -> "900";
            };
            case "平方分米" -> switch (to) {
                case "亩" -> "0.000015";
                case "分" -> "0.00015";
                case "顷" -> "0.00000015000";
                case "公亩" -> "0.0001";
                case "公顷" -> "0.000001";
                case "英亩" -> "0.0000024711";
                case "平方尺" -> "0.09";
                case "平方码" -> "0.0119599";
                case "平方竿" -> "0.0003954";
                case "平方米" -> "0.01";
                case "平方千米" -> "0.00000001";
                case "平方厘米" -> "100";
                case "平方毫米" -> "10000";
                case "平方英寸" -> "15.500031";
                case "平方英尺" -> "0.1076391";
                case "平方英里" -> "0.0000000038610";
                default -> "9";
            };
            case "平方千米" -> switch (to) {
                case "亩" -> "1500";
                case "分" -> "15000";
                case "顷" -> "15";
                case "公亩" -> "10000";
                case "公顷" -> "100";
                case "英亩" -> "247.1053815";
                case "平方尺" -> "9000000";
                case "平方码" -> "1195990.046301";
                case "平方竿" -> "39536.8610347";
                case "平方米" -> "1000000";
                case "平方分米" -> "100000000";
                case "平方厘米" -> "10000000000";
                case "平方毫米" -> "1000000000000";
                case "平方英寸" -> "1550003100.006";
                case "平方英尺" -> "10763910.41671";
                case "平方英里" -> "0.3861022";
                default -> "900000000";
            };
            case "平方厘米" -> switch (to) {
                case "亩" -> "0.00000015";
                case "分" -> "0.0000015";
                case "顷" -> "0.0000000015000";
                case "公亩" -> "0.000001";
                case "公顷" -> "0.00000001";
                case "英亩" -> "0.000000024711";
                case "平方尺" -> "0.0009";
                case "平方码" -> "0.0001196";
                case "平方竿" -> "0.0000039537";
                case "平方米" -> "0.0001";
                case "平方分米" -> "0.01";
                case "平方千米" -> "0.0000000001";
                case "平方毫米" -> "100";
                case "平方英寸" -> "0.1550003";
                case "平方英尺" -> "0.0010764";
                case "平方英里" -> "0.000000000038610";
                default -> "0.09";
            };
            case "平方毫米" -> switch (to) {
                case "亩" -> "0.0000000015";
                case "分" -> "0.000000015";
                case "顷" -> "0.000000000015000";
                case "公亩" -> "0.00000001";
                case "公顷" -> "0.0000000001";
                case "英亩" -> "0.00000000024711";
                case "平方尺" -> "0.000009";
                case "平方码" -> "0.0000011960";
                case "平方竿" -> "0.000000039537";
                case "平方米" -> "0.000001";
                case "平方分米" -> "0.0001";
                case "平方千米" -> "0.000000000001";
                case "平方厘米" -> "0.01";
                case "平方英寸" -> "0.00155";
                case "平方英尺" -> "0.0000108";
                case "平方英里" -> "0.00000000000038610";
                default -> "0.0009";
            };
            case "平方英寸" -> switch (to) {
                case "亩" -> "0.00000096774";
                case "分" -> "0.0000096774";
                case "顷" -> "0.0000000096774";
                case "公亩" -> "0.0000064516";
                case "公顷" -> "0.000000064516";
                case "英亩" -> "0.00000015942";
                case "平方尺" -> "0.0058064";
                case "平方码" -> "0.0007716";
                case "平方竿" -> "0.0000255";
                case "平方米" -> "0.0006452";
                case "平方分米" -> "0.064516";
                case "平方千米" -> "0.00000000064516";
                case "平方厘米" -> "6.4516";
                case "平方毫米" -> "645.16";
                case "平方英尺" -> "0.0069444";
                case "平方英里" -> "0.00000000024910";
                default -> "0.580644";
            };
            case "平方英尺" -> switch (to) {
                case "亩" -> "0.0001394";
                case "分" -> "0.0013935";
                case "顷" -> "0.0000013935";
                case "公亩" -> "0.000929";
                case "公顷" -> "0.0000092903";
                case "英亩" -> "0.000023";
                case "平方尺" -> "0.8361274";
                case "平方码" -> "0.1111111";
                case "平方竿" -> "0.0036731";
                case "平方米" -> "0.092903";
                case "平方分米" -> "9.290304";
                case "平方千米" -> "0.000000092903";
                case "平方厘米" -> "929.0304";
                case "平方毫米" -> "92903.04";
                case "平方英寸" -> "144";
                case "平方英里" -> "0.000000035870";
                default -> "83.612736";
            };
            // 1 平方英里 = 640 英亩 = 102400 平方竿 = 27878400 平方英尺. All of these are exact, while the
            // metric entries in this row are rounded.
            case "平方英里" -> switch (to) {
                case "亩" -> "3884.9821655";
                case "分" -> "38849.821655";
                case "顷" -> "38.8498217";
                case "公亩" -> "25899.8811034";
                case "公顷" -> "258.998811";
                case "英亩" -> "640";
                case "平方尺" -> "23309892.99302";
                case "平方码" -> "3097600";
                case "平方竿" -> "102400";
                case "平方米" -> "2589988.110336";
                case "平方分米" -> "258998811.0336";
                case "平方千米" -> "2.5899881";
                case "平方厘米" -> "2589988110336";
                case "平方毫米" -> "4046856422.4";
                case "平方英寸" -> "4014489600";
                case "平方英尺" -> "27878400";
                default -> "2330989299.302";
            };
            // Any "from" not named above lands here, whether it is the unnamed unit or a misspelt
            // or unknown name. So an unrecognised source unit still yields a number rather than an
            // error, and that number is read as if the source were the unnamed unit.
            default -> switch (to) {
                case "亩" -> "0.0000016667";
                case "分" -> "0.0000167";
                case "顷" -> "0.000000016667";
                case "公亩" -> "0.0000111";
                case "公顷" -> "0.00000011111";
                case "英亩" -> "0.00000027456";
                case "平方码" -> "0.0013289";
                case "平方竿" -> "0.0000439";
                case "平方米" -> "0.0011111";
                case "平方分米" -> "0.1111111";
                case "平方千米" -> "0.0000000011111";
                case "平方厘米" -> "11.1111111";
                case "平方毫米" -> "1111.1111111";
                case "平方英寸" -> "1.7222257";
                case "平方英尺" -> "0.0119599";
                case "平方英里" -> "0.00000000042900";
                // Only reached when "to" is also unnamed or unknown, because equal names already
                // returned "1" at the top. Two different unknown names therefore get "0.01".
                default -> "0.01";
            };
        };
    }
}
