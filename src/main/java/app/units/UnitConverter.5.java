package app.units;

public class UnitConverter {

    /**
     * Returns the factor, as a decimal string, by which a time value in {@code fromUnit}
     * is multiplied to express it in {@code toUnit}. Units not listed fall to the last branch.
     */
    public static String timeUnitFactor(String fromUnit, String toUnit) {
        // Equal names return "1" before any lookup, so a unit unknown to both tables still
        // converts to itself. A null fromUnit throws NullPointerException here, and a null toUnit
        // throws at its switch.
        if (fromUnit.equals(toUnit)) return "1";

        // Each factor is a rounded decimal, so a pair of reciprocals only nearly cancels. For
        // example, 0.0191781 × 52.1428571 ≈ 0.99999987, not exactly 1.
        switch (fromUnit) {
            // A year is taken as 365 days: 365 × 86400 = 31536000 seconds.
            case "年":
                switch (toUnit) {
                    case "周": return "52.1428571";
                    case "天": return "365";
                    case "时": return "8760";
                    case "分": return "525600";
                    case "秒": return "31536000";
                    case "毫秒": return "31536000000";
                    case "微秒": return "31536000000000";
                    // An unlisted toUnit falls here and is scaled one step of 1000 below 微秒:
                    // 31536000 seconds × 10^9.
                    default: return "31536000000000000";
                }
            case "周":
                switch (toUnit) {
                    // 0.0191781 is 7 / 365, rounded to seven decimal places.
                    case "年": return "0.0191781";
                    case "天": return "7";
                    case "时": return "168";
                    case "分": return "10080";
                    case "秒": return "604800";
                    case "毫秒": return "604800000";
                    case "微秒": return "604800000000";
                    default: return "604800000000000";
                }
            case "天":
                switch (toUnit) {
                    case "年": return "0.0027397";
                    case "周": return "0.1428571";
                    case "时": return "24";
                    case "分": return "1440";
                    case "秒": return "86400";
                    case "毫秒": return "86400000";
                    case "微秒": return "86400000000";
                    default: return "86400000000000";
                }
            case "时":
                switch (toUnit) {
                    case "年": return "0.0001142";
                    case "周": return "0.0059524";
                    case "天": return "0.0416667";
                    case "分": return "60";
                    case "秒": return "3600";
                    case "毫秒": return "3600000";
                    case "微秒": return "3600000000";
                    default: return "3600000000000";
                }
            case "分":
                switch (toUnit) {
                    // Small factors keep about five significant digits, so more leading zeros are
                    // written rather than fewer digits of precision.
                    case "年": return "0.0000019026";
                    case "周": return "0.0000992";
                    case "天": return "0.0006944";
                    case "时": return "0.0166667";
                    case "秒": return "60";
                    case "毫秒": return "60000";
                    case "微秒": return "60000000";
                    default: return "60000000000";
                }
            case "秒":
                switch (toUnit) {
                    case "年": return "0.000000031710";
                    case "周": return "0.0000016534";
                    case "天": return "0.0000116";
                    case "时": return "0.0002778";
                    case "分": return "0.0166667";
                    case "毫秒": return "1000";
                    case "微秒": return "1000000";
                    default: return "1000000000";
                }
            case "毫秒":
                switch (toUnit) {
                    case "年": return "0.000000000031710";
                    case "周": return "0.0000000016534";
                    case "天": return "0.000000011574";
                    case "时": return "0.00000027778";
                    case "分": return "0.0000167";
                    case "秒": return "0.001";
                    case "微秒": return "1000";
                    default: return "1000000";
                }
            case "微秒":
                switch (toUnit) {
                    case "年": return "0.000000000000031710";
                    case "周": return "0.0000000000016534";
                    case "天": return "0.000000000011574";
                    case "时": return "0.00000000027778";
                    case "分": return "0.000000016667";
                    case "秒": return "0.000001";
                    case "毫秒": return "0.001";
                    default: return "1000";
                }
            // Any unlisted fromUnit is treated as a unit 1000 times smaller than 微秒. For example,
            // its factor to 秒 is 10^-9.
            default:
                switch (toUnit) {
                    case "年": return "0.000000000000000031710";
                    case "周": return "0.0000000000000016534";
                    case "天": return "0.000000000000011574";
                    case "时": return "0.00000000000027778";
                    case "分": return "0.000000000016667";
                    case "秒": return "0.000000001";
                    case "毫秒": return "0.000001";
                    case "微秒": return "0.001";
                    // Two different unlisted units reach here and get 0.001, the same as for 微秒.
                    default: return "0.001";
                }
        }
    }

    /**
     * Returns the factor, as a decimal string, by which a data size in {@code fromUnit}
     * is multiplied to express it in {@code toUnit}. Units not listed fall to the last branch.
     */
    public static String dataUnitFactor(String fromUnit, String toUnit) {
        if (fromUnit.equals(toUnit)) return "1";

        // Each step in the chain 千字节, 兆字节, 千兆字节, 太字节, 拍字节 is a factor of 1024, and a byte is 8 比特.
        // For example, 1 兆字节 = 1024 × 1024 = 1048576 字节.
        switch (fromUnit) {
            case "比特":
                switch (toUnit) {
                    case "字节": return "0.125";
                    // 0.0001221 is 1 / 8192 (8 × 1024), rounded.
                    case "千字节": return "0.0001221";
                    case "兆字节": return "0.00000011921";
                    case "太字节": return "0.00000000000011369";
                    case "拍字节": return "0.00000000000000011102";
                    case "千兆字节": return "0.00000000011642";
                    default: return "0.00000000000000000010842";
                }
            case "字节":
                switch (toUnit) {
                    case "比特": return "8";
                    case "千字节": return "0.0009766";
                    case "兆字节": return "0.00000095367";
                    case "太字节": return "0.00000000000090949";
                    case "拍字节": return "0.00000000000000088818";
                    case "千兆字节": return "0.00000000093132";
                    default: return "0.00000000000000000086736";
                }
            case "千字节":
                switch (toUnit) {
                    case "比特": return "8192";
                    case "字节": return "1024";
                    case "兆字节": return "0.0009766";
                    case "太字节": return "0.00000000093132";
                    case "拍字节": return "0.00000000000090949";
                    case "千兆字节": return "0.00000095367";
                    default: return "0.00000000000000088818";
                }
            case "兆字节":
                switch (toUnit) {
                    case "比特": return "8388608";
                    case "字节": return "1048576";
                    case "千字节": return "1024";
                    case "太字节": return "0.00000095367";
                    case "拍字节": return "0.00000000093132";
                    case "千兆字节": return "0.0009766";
                    default: return "0.00000000000090949";
                }
            case "太字节":
                switch (toUnit) {
                    // 8796093022208 is 2^40 × 8, with all of its digits kept.
                    case "比特": return "8796093022208";
                    case "字节": return "1099511627776";
                    case "千字节": return "1073741824";
                    case "兆字节": return "1048576";
                    case "拍字节": return "0.0009766";
                    // 千兆字节 sits below 太字节 in the 1024 chain, so this factor is 1024 and not
                    // 1/1024.
                    case "千兆字节": return "1024";
                    default: return "0.00000095367";
                }
            case "拍字节":
                switch (toUnit) {
                    // Here the factor is cut to five significant digits, 9.0072 × 10^15, while the
                    // entries below it stay exact powers of 1024.
                    case "比特": return "9007200000000000";
                    case "字节": return "1125900000000000";
                    case "千字节": return "1099511627776";
                    case "兆字节": return "1073741824";
                    case "太字节": return "1024";
                    case "千兆字节": return "1048576";
                    default: return "0.0009766";
                }
            case "千兆字节":
                switch (toUnit) {
                    case "比特": return "8589934592";
                    case "字节": return "1073741824";
                    case "千字节": return "1048576";
                    case "兆字节": return "1024";
                    case "太字节": return "0.0009766";
                    case "拍字节": return "0.00000095367";
                    default: return "0.00000000093132";
                }
            // Any unlisted fromUnit is treated as one step of 1024 above 拍字节. For example, its
            // factor to 拍字节 is 1024.
            default:
                switch (toUnit) {
                    // 9223400000000000000 is larger than Long.MAX_VALUE (9223372036854775807).
                    // Parsing it as a long throws NumberFormatException, so callers need a wider
                    // type such as double or BigDecimal.
                    case "比特": return "9223400000000000000";
                    case "字节": return "1152900000000000000";
                    case "千字节": return "1125900000000000";
                    case "兆字节": return "1099511627776";
                    case "太字节": return "1048576";
                    case "千兆字节": return "1073741824";
                    // Two different unlisted units reach here and get 1024.
                    default: return "1024";
                }
        }
    }
}
