package app.units;

/**
 * Static weight-unit conversion table keyed by the Chinese unit names, with every factor held as a
 * decimal string. A factor is the number of target units in one source unit. For example, "千克" to
 * "克" gives "1000", since 1 千克 = 1000 克.
 */
public class UnitConverter {

    //
    // 表示两(重量)单位间转换关系的函数，静态表
    // 未列出的目标单位返回各分支 default 中的值
    //
    public static String conversionFactor2(String from, String to) {

        // Identical names short-circuit to "1" before any table lookup. This also covers two equal
        // unlisted names, which would otherwise get the outer default's own default of "0.0004".
        if (from.equals(to))
            return "1";

        // Every inner case returns, so no outer case falls through into the next one even though
        // none has a break.
        switch (from) {
            // Gram row. The other rows are roughly consistent with it: 1 克 = 0.001 千克 here, and 1
            // 千克 = 1000 克 below.
            case "克":
                switch (to) {
                    case "吨":
                        return "0.000001";
                    case "长吨":
                        return "0.00000098421";
                    case "磅":
                        return "0.0022046";
                    case "钱":
                        return "0.2";
                    case "斤":
                        return "0.002";
                    case "英石":
                        return "0.0001575";
                    case "盎司":
                        return "0.035274";
                    case "两":
                        return "0.02";
                    case "担":
                        return "0.00002";
                    case "英担":
                        return "0.0000197";
                    case "公担":
                        return "0.00001";
                    case "千克":
                        return "0.001";
                    case "克拉":
                        return "5";
                    case "微克":
                        return "1000000";
                    case "毫克":
                        return "1000";
                    // An unlisted target gets a fixed factor here rather than an error. Each row's
                    // default is consistent with one single unnamed unit: 1 克 = 500 of it, 1 千克 =
                    // 500000 of it, and 1 克拉 = 100 of it.
                    default:
                        return "500";
                } // switch
            // Tonne row. Its factors are the gram-row factors scaled by 1000000, for example 1 吨 =
            // 2000 斤 because 1 克 = 0.002 斤.
            case "吨":  // Metric tonne：公制吨是公制单位质量，等于1000千克
                switch (to) {
                    case "克":
                        return "1000000";
                    case "长吨":
                        return "0.9842065";
                    case "磅":
                        return "2204.6226218";
                    case "钱":
                        return "200000";
                    case "斤":
                        return "2000";
                    case "英石":
                        return "157.4730444";
                    case "盎司":
                        return "35273.9619496";
                    case "两":
                        return "20000";
                    case "千克":
                        return "1000";
                    case "担":
                        return "20";
                    case "克拉":
                        return "5000000";
                    case "微克":
                        return "1000000000000";
                    case "毫克":
                        return "1000000000";
                    case "英担":
                        return "19.6841306";
                    case "公担":
                        return "10";
                    default:
                        return "500000000";
                }
            // Kilogram row. Here 1 千克 = 2 斤, which is why the 斤 factors elsewhere are half the
            // kilogram ones.
            case "千克":
                switch (to) {
                    case "克":
                        return "1000";
                    case "磅":
                        return "2.2046226";
                    case "钱":
                        return "200";
                    case "斤":
                        return "2";
                    case "盎司":
                        return "35.2739619";
                    case "两":
                        return "20";
                    case "吨":
                        return "0.001";
                    case "公担":
                        return "0.01";
                    case "英石":
                        return "0.157473";
                    case "微克":
                        return "1000000000";
                    case "毫克":
                        return "1000000";
                    case "长吨":
                        return "0.0009842";
                    case "英担":
                        return "0.0196841";
                    case "克拉":
                        return "5000";
                    case "担":
                        return "0.02";
                    default:
                        return "500000";
                }
            // Pound row. The gram factor 453.59237 is exact, and the entries derived from it are
            // rounded to about seven decimal places, so a round trip through 克 may not return
            // exactly 1.
            case "磅":
                switch (to) {
                    case "克":
                        return "453.59237";
                    case "吨":
                        return "0.0004536";
                    case "长吨":
                        return "0.0004464";
                    case "钱":
                        return "90.718474";
                    case "斤":
                        return "0.9071847";
                    case "英石":
                        return "0.0714286";
                    case "盎司":
                        // 16 盎司 per 磅. The reverse entry in the ounce row is the matching
                        // "0.0625".
                        return "16";
                    case "两":
                        return "9.0718474";
                    case "千克":
                        return "0.4535924";
                    case "公担":
                        return "0.0045359";
                    case "微克":
                        return "453592370";
                    case "毫克":
                        return "453592.37";
                    case "英担":
                        return "0.0089286";
                    case "担":
                        return "0.0090718";
                    case "克拉":
                        return "2267.96185";
                    default:
                        return "226796.185";
                }
            // Ounce row. Its 微克 and 毫克 factors carry more digits than its 克 factor "28.3495231",
            // so results through different targets can differ in the last places.
            case "盎司":
                switch (to) {
                    case "克":
                        return "28.3495231";
                    case "吨":
                        return "0.0000283";
                    case "长吨":
                        return "0.0000279";
                    case "磅":
                        return "0.0625";
                    case "钱":
                        return "5.6699046";
                    case "斤":
                        return "0.056699";
                    case "英石":
                        return "0.0044643";
                    case "两":
                        return "0.5669905";
                    case "千克":
                        return "0.0283495";
                    case "公担":
                        return "0.0002835";
                    case "克拉":
                        return "141.7476156";
                    case "微克":
                        return "28349523.125";
                    case "毫克":
                        return "28349.523125";
                    case "英担":
                        return "0.000558";
                    case "担":
                        return "0.000567";
                    default:
                        return "14174.7615625";
                }
            // 钱 row. With 1 钱 = 5 克, every factor here is five times the gram-row factor.
            case "钱":
                switch (to) {
                    case "吨":
                        return "0.000005";
                    case "长吨":
                        return "0.0000049210";
                    case "磅":
                        return "0.0110231";
                    case "克":
                        return "5";
                    case "斤":
                        return "0.01";
                    case "英石":
                        return "0.0007874";
                    case "盎司":
                        return "0.1763698";
                    case "千克":
                        return "0.005";
                    case "公担":
                        return "0.00005";
                    case "微克":
                        return "5000000";
                    case "毫克":
                        return "5000";
                    case "克拉":
                        return "25";
                    case "两":
                        return "0.1";
                    case "担":
                        return "0.0001";
                    case "英担":
                        return "0.0000984";
                    default:
                        return "2500";
                }
            // 斤 row. With 1 斤 = 500 克, 1 斤 = 10 两 = 100 钱.
            case "斤":
                switch (to) {
                    case "克":
                        return "500";
                    case "千克":
                        return "0.5";
                    case "吨":
                        return "0.0005";
                    case "长吨":
                        return "0.0004921";
                    case "磅":
                        return "1.1023113";
                    case "钱":
                        return "100";
                    case "英石":
                        return "0.0787365";
                    case "盎司":
                        return "17.636981";
                    case "两":
                        return "10";
                    case "担":
                        return "0.01";
                    case "微克":
                        return "500000000";
                    case "毫克":
                        return "500000";
                    case "克拉":
                        return "2500";
                    case "公担":
                        return "0.005";
                    case "英担":
                        return "0.0098421";
                    default:
                        return "250000";
                }
            // 两 row. With 1 两 = 50 克, 1 两 = 0.1 斤 = 10 钱.
            case "两":
                switch (to) {
                    case "克":
                        return "50";
                    case "英石":
                        return "0.0078737";
                    case "盎司":
                        return "1.7636981";
                    case "钱":
                        return "10";
                    case "千克":
                        return "0.05";
                    case "吨":
                        return "0.00005";
                    case "长吨":
                        return "0.0000492";
                    case "磅":
                        return "0.1102311";
                    case "斤":
                        return "0.1";
                    case "担":
                        return "0.001";
                    case "克拉":
                        return "250";
                    case "微克":
                        return "50000000";
                    case "毫克":
                        return "50000";
                    case "英担":
                        return "0.0009842";
                    case "公担":
                        return "0.0005";
                    default:
                        return "25000";
                }
            // 担 row. With 1 担 = 50000 克, 1 担 = 100 斤 and 0.5 公担.
            case "担":
                switch (to) {
                    case "克":
                        return "50000";
                    case "英石":
                        return "7.8736522";
                    case "盎司":
                        return "1763.6980975";
                    case "钱":
                        return "10000";
                    case "两":
                        return "1000";
                    case "长吨":
                        return "0.0492103";
                    case "磅":
                        return "110.2311311";
                    case "千克":
                        return "50";
                    case "吨":
                        return "0.05";
                    case "斤":
                        return "100";
                    case "毫克":
                        return "50000000";
                    case "微克":
                        return "50000000000";
                    case "英担":
                        return "0.9842065";
                    case "公担":
                        return "0.5";
                    case "克拉":
                        return "250000";
                    default:
                        return "25000000";
                }
            // Stone row. Its factors are tied to the pound: 1 英石 = 14 磅 = 224 盎司, and 8 英石 = 1 英担.
            case "英石":
                switch (to) {
                    case "克":
                        return "6350.29318";
                    case "盎司":
                        return "224";
                    case "钱":
                        return "1270.058636";
                    case "两":
                        return "127.0058636";
                    case "磅":
                        return "14";
                    case "吨":
                        return "0.0063503";
                    case "千克":
                        return "6.3502932";
                    case "英担":
                        return "0.125";
                    case "公担":
                        return "0.0635029";
                    case "长吨":
                        return "0.00625";
                    case "微克":
                        return "6350293180";
                    case "毫克":
                        return "6350293.18";
                    case "克拉":
                        return "31751.4659";
                    case "斤":
                        return "12.7005864";
                    case "担":
                        return "0.1270059";
                    default:
                        return "3175146.59";
                }
            // 英担 row. With 1 英担 = 112 磅, 20 英担 = 1 长吨, which is why the 长吨 factor is "0.05".
            case "英担":
                switch (to) {
                    case "克":
                        return "50802.34544";
                    case "盎司":
                        return "1792";
                    case "钱":
                        return "10160.469088";
                    case "两":
                        return "1016.0469088";
                    case "磅":
                        return "112";
                    case "长吨":
                        return "0.05";
                    case "千克":
                        return "50.8023454";
                    case "吨":
                        return "0.0508023";
                    case "斤":
                        return "101.6046909";
                    case "毫克":
                        return "50802345.44";
                    case "微克":
                        return "50802345440";
                    case "公担":
                        return "0.5080235";
                    case "英石":
                        return "8";
                    case "担":
                        return "1.0160469";
                    case "克拉":
                        return "254011.7272";
                    default:
                        return "25401172.72";
                }
            // 长吨 row. With 1 长吨 = 2240 磅, the 吨 factor 1.0160469 is the ratio to the 1000 千克
            // tonne, which is why it is just above 1.
            case "长吨":
                switch (to) {
                    case "克":
                        return "1016046.9088";
                    case "盎司":
                        return "35840";
                    case "钱":
                        return "203209.38176";
                    case "两":
                        return "20320.938176";
                    case "磅":
                        return "2240";
                    case "吨":
                        return "1.0160469"; //  这是公制的。
                    case "斤":
                        return "2032.0938176";
                    case "千克":
                        return "1016.0469088";
                    case "毫克":
                        return "1016046908.8";
                    case "微克":
                        return "1016046908800";
                    case "英担":
                        return "20";
                    case "公担":
                        return "10.1604691";
                    case "英石":
                        return "160";
                    case "担":
                        return "20.3209382";
                    case "克拉":
                        return "5080234.544";
                    default:
                        return "508023454.4";
                }
            // Carat row. With 1 克拉 = 0.2 克, 1 克 = 5 克拉 in the gram row.
            case "克拉":
                switch (to) {
                    case "克":
                        return "0.2";
                    case "千克":
                        return "0.0002";
                    case "吨":
                        return "0.0000002";
                    case "两":
                        return "0.004";
                    case "长吨":
                        // Very small factors keep only a few significant digits. A conversion that
                        // multiplies a large amount by one of these loses precision accordingly.
                        return "0.00000019684";
                    case "磅":
                        return "0.0004409";
                    case "斤":
                        return "0.0004";
                    case "微克":
                        return "200000";
                    case "毫克":
                        return "200";
                    case "钱":
                        return "0.04";
                    case "担":
                        return "0.000004";
                    case "英担":
                        return "0.0000039368";
                    case "公担":
                        return "0.000002";
                    case "英石":
                        return "0.0000315";
                    case "盎司":
                        return "0.0070548";
                    default:
                        return "100";
                }
            // Microgram row. Values such as "0.000000000001" are written out in full, never in
            // exponent notation.
            case "微克":
                switch (to) {
                    case "克":
                        return "0.000001";
                    case "千克":
                        return "0.000000001";
                    case "吨":
                        return "0.000000000001";
                    case "长吨":
                        return "0.00000000000098421";
                    case "磅":
                        return "0.0000000022046";
                    case "英担":
                        return "0.000000000019684";
                    case "公担":
                        return "0.00000000001";
                    case "英石":
                        return "0.00000000015747";
                    case "盎司":
                        return "0.000000035274";
                    case "两":
                        return "0.00000002";
                    case "担":
                        return "0.00000000002";
                    case "斤":
                        return "0.000000002";
                    case "钱":
                        return "0.0000002";
                    case "克拉":
                        return "0.000005";
                    case "毫克":
                        return "0.001";
                    default:
                        return "0.0005";
                }
            // Milligram row. The 盎司 factor "0.0000353" keeps fewer digits than the microgram row's
            // "0.000000035274".
            case "毫克":
                switch (to) {
                    case "克":
                        return "0.001";
                    case "千克":
                        return "0.000001";
                    case "吨":
                        return "0.000000001";
                    case "长吨":
                        return "0.00000000098421";
                    case "磅":
                        return "0.0000022046";
                    case "两":
                        return "0.00002";
                    case "斤":
                        return "0.000002";
                    case "公担":
                        return "0.00000001";
                    case "微克":
                        return "1000";
                    case "英担":
                        return "0.000000019684";
                    case "英石":
                        return "0.00000015747";
                    case "盎司":
                        return "0.0000353";
                    case "担":
                        return "0.00000002";
                    case "钱":
                        return "0.0002";
                    case "克拉":
                        return "0.005";
                    default:
                        return "0.5";
                }
            // 公担 row. With 1 公担 = 100 千克, 1 公担 = 0.1 吨 and 2 担.
            case "公担":
                switch (to) {
                    case "克":
                        return "100000";
                    case "钱":
                        return "20000";
                    case "斤":
                        return "200";
                    case "克拉":
                        return "500000";
                    case "千克":
                        return "100";
                    case "吨":
                        return "0.1";
                    case "磅":
                        return "220.4622622";
                    case "担":
                        return "2";
                    case "毫克":
                        return "100000000";
                    case "微克":
                        return "100000000000";
                    case "英担":
                        return "1.9684131";
                    case "英石":
                        return "15.7473044";
                    case "盎司":
                        return "3527.396195";
                    case "两":
                        return "2000";
                    case "长吨":
                        return "0.0984207";
                    default:
                        return "50000000";
                }
            // Any from name not matched above lands here, including misspelled or unknown names,
            // and gets these fixed factors instead of an error. They match 1 克 = 0.002 克 units in
            // the gram row's default direction, for example 1 of the source unit = 0.002 克 because
            // 1 克 = 500 of it.
            default: // 其他单位
                switch (to) {
                    case "克":
                        return "0.002";
                    case "千克":
                        return "0.000002";
                    case "吨":
                        return "0.000000002";
                    case "两":
                        return "0.00004";
                    case "长吨":
                        return "0.0000000019684";
                    case "磅":
                        return "0.0000044092";
                    case "公担":
                        return "0.00000002";
                    case "毫克":
                        return "2";
                    case "微克":
                        return "2000";
                    case "斤":
                        return "0.000004";
                    case "英担":
                        return "0.000000039368";
                    case "英石":
                        return "0.00000031495";
                    case "克拉":
                        return "0.01";
                    case "担":
                        return "0.00000004";
                    case "盎司":
                        return "0.0000705";
                    // Reached when both from and to are unlisted and differ, so two unknown names
                    // yield "0.0004" rather than a failure.
                    default:
                        return "0.0004";
                }
        }
    }
}
