package app.units;

public class UnitConverter {

    // Returns the factor, as a decimal string, that turns a value in the "from" pressure unit
    // into the "to" unit. An unknown "from" is treated as megapascal, an unknown "to" as megapascal
    // too (and as kilogram-force per square metre when converting from megapascal).
    public static String conversionFactor(String from, String to) {
        // Runs before any lookup, so no row needs an entry for its own unit, and two unknown but
        // identical names give "1". A null "from" throws here, and a null "to" reaches an inner
        // switch on a String and throws there.
        if (from.equals(to)) {
            return "1";
        }

        // Each outer case is one source unit and each inner case one target unit. The inner
        // default is the megapascal factor, which is the pascal column divided by 1,000,000: for
        // example 6894.757 / 1e6 = 0.0068948 in the first row. Adding a unit means adding a case
        // to every inner switch as well as a new row.
        switch (from) {
            case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                // The factors are rounded to about seven significant digits, so a pair read in
                // both directions only roughly inverts. For example 144 × 0.0069444 = 0.9999936,
                // not 1.
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "144";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.068046";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.070307";
                    case "\u5df4":
                        return "0.0689476";
                    case "\u5343\u5e15":
                        return "6.894757";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "68.94757";
                    case "\u5e15\u65af\u5361":
                        return "6894.757";
                    // These two columns differ by only a few parts per million (703.0695497
                    // against 703.0721608). They are separate units and must not be merged.
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "703.0695497";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "703.0721608";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "51.7149304";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "2.0360209";
                    default:
                        return "0.0068948";
                }
            case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.0069444";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0004725";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0004882";
                    case "\u5df4":
                        return "0.0004788";
                    case "\u5343\u5e15":
                        return "0.0478803";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "0.4788026";
                    case "\u5e15\u65af\u5361":
                        return "47.8802569";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "4.8824274";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "4.8824456";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "0.3591315";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.014139";
                    default:
                        // Rounded to seven decimal places, this keeps only three significant
                        // digits. Small source units lose relative precision in their megapascal
                        // factor.
                        return "0.0000479";
                }
            case "\u6807\u51c6\u5927\u6c14\u538b":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "14.6959494";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "2116.2167137";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "1.0332275";
                    case "\u5df4":
                        return "1.01325";
                    case "\u5343\u5e15":
                        return "101.325";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "1013.25";
                    case "\u5e15\u65af\u5361":
                        return "101325";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "10332.274528";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "10332.3129";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        // This pair is exact at 760, as are 25.4 on line 351 and 0.0393701 on line
                        // 323, which is 1 / 25.4.
                        return "760";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "29.9212598";
                    default:
                        return "0.101325";
                }
            case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "14.2233439";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "2048.1615233";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.9678411";
                    case "\u5df4":
                        return "0.980665";
                    case "\u5343\u5e15":
                        return "98.0665";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "980.665";
                    case "\u5e15\u65af\u5361":
                        return "98066.5";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        // Ratio of exactly 10000 between these two units. Line 252 holds the
                        // inverse, 0.0001.
                        return "10000";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        // This column is 0.0000037 larger per unit than the one above it on line
                        // 117, so it is not interchangeable with it.
                        return "10000.037138";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "735.5592401";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "28.9590252";
                    default:
                        return "0.0980665";
                }
            case "\u5df4":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "14.5037744";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "2088.5435121";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.9869233";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "1.0197162";
                    case "\u5343\u5e15":
                        return "100";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "1000";
                    case "\u5e15\u65af\u5361":
                        return "100000";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "10197.1621298";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "10197.2";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "750.0616827";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "29.5299875";
                    default:
                        return "0.1";
                }
            case "\u5343\u5e15":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.1450377";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "20.8854351";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0098692";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0101972";
                    case "\u5df4":
                        return "0.01";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "10";
                    case "\u5e15\u65af\u5361":
                        return "1000";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "101.9716213";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "101.972";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "7.5006168";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.2952999";
                    default:
                        return "0.001";
                }
            // Both labels share one row because they name units of the same size. The factors
            // below therefore apply to either label.
            case "\u6beb\u5df4":
            case "\u767e\u5e15":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.0145038";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "2.0885435";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0009869";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0010197";
                    case "\u5df4":
                        return "0.001";
                    case "\u5343\u5e15":
                        return "0.1";
                    // these two units are the same size
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "1";
                    case "\u5e15\u65af\u5361":
                        return "100";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "10.1971621";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "10.1972";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "0.7500617";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.02953";
                    default:
                        return "0.0001";
                }
            case "\u5e15\u65af\u5361":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.000145";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "0.0208854";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0000098692";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0000102";
                    case "\u5df4":
                        return "0.00001";
                    case "\u5343\u5e15":
                        return "0.001";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "0.01";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "0.1019716";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "0.101972";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "0.0075006";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.0002953";
                    default:
                        // The megapascal factor here is 1 / 1,000,000, matching 1000000 on line
                        // 373.
                        return "0.000001";
                }
            case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.0014223";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "0.2048162";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0000968";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0001";
                    case "\u5df4":
                        return "0.0000981";
                    case "\u5343\u5e15":
                        return "0.0098067";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "0.0980665";
                    case "\u5e15\u65af\u5361":
                        return "9.80665";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "1.0000037";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "0.0735559";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.0028959";
                    default:
                        // This is 9.80665 / 1e6, cut to 0.0000098066 rather than rounded. Line 297
                        // uses the same value for a slightly different unit.
                        return "0.0000098066";
                }
            case "\u6beb\u7c73\u6c34\u67f1":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.0014223";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "0.2048154";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0000968";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0001";
                    case "\u5df4":
                        return "0.0000981";
                    case "\u5343\u5e15":
                        return "0.0098066";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "0.0980661";
                    case "\u5e15\u65af\u5361":
                        return "9.8066136";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        // Inverse of 1.0000037 on line 263. The product is 0.9999999963, within
                        // rounding.
                        return "0.9999963";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "0.0735557";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.0028959";
                    default:
                        return "0.0000098066";
                }
            case "\u6beb\u7c73\u6c5e\u67f1":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.0193368";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "2.7844957";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0013158";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0013595";
                    case "\u5df4":
                        return "0.0013332";
                    case "\u5343\u5e15":
                        return "0.1333224";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "1.3332237";
                    case "\u5e15\u65af\u5361":
                        return "133.3223684";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "13.5950981";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "13.5951486";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.0393701";
                    default:
                        return "0.0001333";
                }
            case "\u82f1\u5bf8\u6c5e\u67f1":
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "0.4911541";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "70.7261902";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "0.0334211";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        return "0.0345315";
                    case "\u5df4":
                        return "0.0338639";
                    case "\u5343\u5e15":
                        return "3.3863882";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "33.8638816";
                    case "\u5e15\u65af\u5361":
                        return "3386.3881579";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u7c73":
                        return "345.3154908";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "345.3167732";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "25.4";
                    default:
                        return "0.0033864";
                }
            // Reached for any "from" that matches no case, so misspelt or unknown names silently
            // convert as megapascal instead of failing.
            default:
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "145.0377439";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "20885.4351212";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "9.8692327";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
                        // Times 10000 this gives 101971.621, which is the value on line 381. That
                        // value is the factor to the column this row has no case for.
                        return "10.1971621";
                    case "\u5df4":
                        return "10";
                    case "\u5343\u5e15":
                        return "1000";
                    case "\u6beb\u5df4":
                    case "\u767e\u5e15":
                        return "10000";
                    case "\u5e15\u65af\u5361":
                        return "1000000";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "101972";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "7500.616827";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "295.2998751";
                    default:
                        // Also reached when both names are unknown but differ, so such a call
                        // yields 101971.6212978 rather than an error or "1".
                        return "101971.6212978";
                }
        }
    }
}
