package app.units;

public class UnitConverter {

    // Returns the factor, as a decimal string, that turns a value in the first energy unit into the second.
    public static String updateEnergy(String fromUnit, String toUnit) {
        // The equality check must come first. Several inner switches have no case for their own
        // unit, so the same unit on both sides would fall to a default. For example, 千卡 to 千卡
        // would return 4.1858518 instead of 1. A null fromUnit throws NullPointerException here. A
        // null toUnit passes this check and then throws when the inner switch runs on it.
        if (fromUnit.equals(toUnit)) {
            return "1";
        }
        // Each returned factor multiplies a value in fromUnit to give toUnit. For example, 2 千瓦·时
        // × "3600000" gives 7200000 焦耳. The factors are rounded, so a pair and its reverse only
        // roughly cancel: 0.2389 × 4.1858518 is close to, but not exactly, 1.
        switch (fromUnit) {
            case "卡":
                switch (toUnit) {
                    case "度":
                    case "千瓦·时": return "0.0000011627";
                    case "千卡": return "0.001";
                    case "焦耳": return "4.1858518";
                    case "公斤·米": return "0.4269569";
                    case "米制马力·时": return "0.0000015809";
                    case "英尺·磅": return "3.0874843";
                    case "英热单位": return "0.0039674";
                    case "英制马力·时": return "0.0000015593";
                    // Every inner default catches the one target that has no case of its own, and
                    // also any unrecognised name. A misspelt toUnit therefore gets this factor
                    // with no error.
                    default: return "0.0041859";
                }
            // 度 and 千瓦·时 are different strings, so the early equality check does not catch the
            // pair. The shared case labels here and in the inner switch are what make converting
            // between them return 1.
            case "度":
            case "千瓦·时":
                switch (toUnit) {
                    // 度 and 千瓦·时 are the same unit
                    case "度":
                    case "千瓦·时": return "1";
                    case "卡": return "860039.9999999";
                    case "千卡": return "860.04";
                    case "焦耳": return "3600000";
                    case "公斤·米": return "367199.9999486";
                    case "米制马力·时": return "1.3596216";
                    case "英尺·磅": return "2655360.000004";
                    case "英热单位": return "3412.1416331";
                    case "英制马力·时": return "1.3410221";
                    default: return "3600";
                }
            case "千卡":
                switch (toUnit) {
                    case "卡": return "1000";
                    // Every inner switch lists 度 and 千瓦·时 together, so both names always give the
                    // same factor. A new unit needs the same paired labels to keep them
                    // interchangeable.
                    case "度":
                    case "千瓦·时": return "0.0011627";
                    case "焦耳": return "4185.8518208";
                    case "公斤·米": return "426.9568857";
                    case "米制马力·时": return "0.0015809";
                    case "英尺·磅": return "3087.4843031";
                    case "英热单位": return "3.967422";
                    case "英制马力·时": return "0.0015593";
                    default: return "4.1858518";
                }
            case "焦耳":
                switch (toUnit) {
                    case "卡": return "0.2389";
                    case "度":
                    case "千瓦·时": return "0.00000027778";
                    case "千卡": return "0.0002389";
                    case "公斤·米": return "0.102";
                    case "米制马力·时": return "0.00000037767";
                    case "英尺·磅": return "0.7376";
                    case "英热单位": return "0.0009478";
                    case "英制马力·时": return "0.00000037251";
                    default: return "0.001";
                }
            case "公斤·米":
                switch (toUnit) {
                    case "卡": return "2.3421569";
                    case "度":
                    case "千瓦·时": return "0.0000027233";
                    case "千卡": return "0.0023422";
                    case "焦耳": return "9.8039216";
                    case "米制马力·时": return "0.0000037027";
                    case "英尺·磅": return "7.2313726";
                    case "英热单位": return "0.0092923";
                    case "英制马力·时": return "0.0000036520";
                    default: return "0.0098039";
                }
            case "米制马力·时":
                switch (toUnit) {
                    case "卡": return "632558.3449499";
                    case "度":
                    case "千瓦·时": return "0.7354987";
                    case "千卡": return "632.5583449";
                    case "焦耳": return "2647795.5";
                    case "公斤·米": return "270075.1409622";
                    case "英尺·磅": return "1953013.960803";
                    case "英热单位": return "2509.625906";
                    case "英制马力·时": return "0.9863201";
                    default: return "2647.7955";
                }
            case "英尺·磅":
                switch (toUnit) {
                    case "卡": return "0.3238883";
                    case "度":
                    case "千瓦·时": return "0.00000037660";
                    case "千卡": return "0.0003239";
                    case "焦耳": return "1.3557484";
                    case "公斤·米": return "0.1382863";
                    case "米制马力·时": return "0.00000051203";
                    case "英热单位": return "0.001285";
                    case "英制马力·时": return "0.00000050502";
                    default: return "0.0013557";
                }
            case "英热单位":
                switch (toUnit) {
                    case "卡": return "252.0528432";
                    case "度":
                    case "千瓦·时": return "0.0002931";
                    case "千卡": return "0.2520528";
                    case "焦耳": return "1055.0558526";
                    case "公斤·米": return "107.615697";
                    case "米制马力·时": return "0.0003985";
                    case "英尺·磅": return "778.2091969";
                    case "英制马力·时": return "0.000393";
                    default: return "1.0550559";
                }
            case "英制马力·时":
                switch (toUnit) {
                    case "卡": return "641331.7179148";
                    case "度":
                    case "千瓦·时": return "0.7456999";
                    case "千卡": return "641.3317179";
                    case "焦耳": return "2684519.5392";
                    case "公斤·米": return "273820.9929601";
                    case "米制马力·时": return "1.0138697";
                    case "英尺·磅": return "1980101.612117";
                    case "英热单位": return "2544.4335791";
                    default: return "2684.5195392";
                }
            // Any fromUnit without its own case arrives here, including unrecognised names.
            // Because the inner switch has no 英尺·磅 case, converting to 英尺·磅 comes from the inner
            // default, 737.6.
            default:
                switch (toUnit) {
                    case "卡": return "238.9";
                    case "度":
                    case "千瓦·时": return "0.0002778";
                    case "千卡": return "0.2389";
                    // This source is 1000 焦耳. Keep this row consistent with the 焦耳 row above
                    // (0.001) if either is changed.
                    case "焦耳": return "1000";
                    case "公斤·米": return "102";
                    case "米制马力·时": return "0.0003777";
                    case "英热单位": return "0.9478171";
                    case "英制马力·时": return "0.0003725";
                    default: return "737.6";
                }
        }
    }

    // Returns the factor, as a decimal string, that turns a value in the first power unit into the second.
    public static String updatePower(String fromUnit, String toUnit) {
        // The same ordering rule as in updateEnergy applies. The inner switches for single-name
        // units have no case for themselves, so without this early return a self-conversion would
        // fall to a default.
        if (fromUnit.equals(toUnit)) {
            return "1";
        }
        switch (fromUnit) {
            // The three names share one row, and the inner switch returns 1 among them. The early
            // check does not cover this, because the strings differ.
            case "牛顿·米/秒":
            case "瓦":
            case "焦耳/秒":
                switch (toUnit) {
                    // 牛顿·米/秒, 瓦 and 焦耳/秒 are the same unit
                    case "牛顿·米/秒":
                    case "瓦":
                    case "焦耳/秒":
                        return "1";
                    case "公斤·米/秒":
                        return "0.1019716";
                    case "英热单位/秒":
                        return "0.0009478";
                    case "千瓦":
                        return "0.001";
                    case "千卡/秒":
                        return "0.000239";
                    case "米制马力":
                        return "0.0013596";
                    case "英制马力":
                        return "0.001341";
                    // The inner default here is reached for 英尺·磅/秒, which has no case of its own,
                    // and for any unknown target.
                    default:
                        return "0.7375621";
                }
            case "公斤·米/秒":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "7.2330138";
                    case "英热单位/秒":
                        return "0.0092949";
                    case "千瓦":
                        return "0.0098067";
                    case "千卡/秒":
                        return "0.0023438";
                    case "米制马力":
                        return "0.0133333";
                    case "英制马力":
                        return "0.0131509";
                    // This default covers 牛顿·米/秒, 瓦 and 焦耳/秒 together, so all three receive
                    // 9.80665. The other single-unit rows follow the same pattern: their default
                    // gives the factor to the watt group.
                    default:
                        return "9.80665";
                }
            case "英热单位/秒":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "778.1692599";
                    case "公斤·米/秒":
                        return "107.5857556";
                    case "千瓦":
                        return "1.0550559";
                    case "千卡/秒":
                        return "0.2521583";
                    case "米制马力":
                        return "1.4344767";
                    case "英制马力":
                        return "1.4148532";
                    default:
                        return "1055.05585";
                }
            case "千瓦":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "737.5621489";
                    case "公斤·米/秒":
                        return "101.9716213";
                    case "英热单位/秒":
                        return "0.9478171";
                    case "千卡/秒":
                        return "0.239";
                    case "米制马力":
                        return "1.3596216";
                    case "英制马力":
                        return "1.3410221";
                    default:
                        return "1000";
                }
            case "千卡/秒":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "3086.0340821";
                    case "公斤·米/秒":
                        return "426.6595015";
                    case "英热单位/秒":
                        return "3.965762";
                    case "千瓦":
                        return "4.1841004";
                    case "米制马力":
                        return "5.6887934";
                    case "英制马力":
                        return "5.6109711";
                    default:
                        return "4184.1004";
                }
            case "米制马力":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "542.4760385";
                    case "公斤·米/秒":
                        // 米制马力 to 公斤·米/秒 is exactly 75, and 英制马力 to 英尺·磅/秒 below is exactly 550.
                        // The neighbouring factors in those rows are rounded.
                        return "75";
                    case "英热单位/秒":
                        return "0.6971183";
                    case "千瓦":
                        return "0.7354987";
                    case "千卡/秒":
                        return "0.1757842";
                    case "英制马力":
                        return "0.9863201";
                    default:
                        return "735.49875";
                }
            case "英制马力":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "550";
                    case "公斤·米/秒":
                        return "76.0402249";
                    case "英热单位/秒":
                        return "0.7067871";
                    case "千瓦":
                        return "0.7456999";
                    case "千卡/秒":
                        return "0.1782223";
                    case "米制马力":
                        return "1.0138697";
                    default:
                        return "745.699872";
                }
            // Any unmatched fromUnit lands here, including 英尺·磅/秒 and misspellings. The inner
            // switch has no case for the watt group, so those targets take the default, 0.7375621.
            default:
                switch (toUnit) {
                    case "公斤·米/秒":
                        return "0.138255";
                    case "英热单位/秒":
                        return "0.0012851";
                    case "千瓦":
                        return "0.0013558";
                    case "千卡/秒":
                        return "0.000324";
                    case "米制马力":
                        return "0.0018434";
                    case "英制马力":
                        return "0.0018182";
                    default:
                        return "0.7375621";
                }
        }
    }

}
