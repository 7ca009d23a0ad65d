/*
 * Maps each function name to an integer code and an argument-count field. Codes step by ten from
 * 10 (0xA) to 450 (0x1C2). "gamma" and "Γ" share 0x96, so the 46 entries use 45 distinct codes.
 */
package calc.complex;

public class FunctionRegistry {
    /**
     * Only diff, lim, eval, fzero, integ and sum set the third field to 1; every other entry uses
     * the two-argument constructor, which leaves it at 0.
     */
    public static final FunctionEntry[] FUNCTIONS = new FunctionEntry[]{
        new FunctionEntry("exp", 0xA),
        new FunctionEntry("ln", 0x14),
        new FunctionEntry("re", 0x1E),
        new FunctionEntry("im", 0x28),
        new FunctionEntry("sqrt", 0x32),
        new FunctionEntry("abs", 0x3C),
        new FunctionEntry("norm", 0x46),
        new FunctionEntry("arg", 0x50),
        new FunctionEntry("sin", 0x5A),
        new FunctionEntry("cos", 0x64),
        new FunctionEntry("tan", 0x6E),
        new FunctionEntry("asin", 0x78),
        new FunctionEntry("acos", 0x82),
        new FunctionEntry("atan", 0x8C),
        new FunctionEntry("gamma", 0x96),
        new FunctionEntry("Γ", 0x96),
        new FunctionEntry("floor", 0xA0),
        new FunctionEntry("ceil", 0xAA),
        new FunctionEntry("reg", 0xB4),
        new FunctionEntry("conj", 0xBE),
        new FunctionEntry("rand", 0xC8),
        new FunctionEntry("round", 0xD2),
        new FunctionEntry("diff", 0xDC, 1),
        new FunctionEntry("lim", 0xE6, 1),
        new FunctionEntry("eval", 0xF0, 1),
        new FunctionEntry("fzero", 0xFA, 1),
        new FunctionEntry("integ", 0x104, 1),
        new FunctionEntry("sum", 0x10E, 1),
        new FunctionEntry("perm", 0x118),
        new FunctionEntry("comb", 0x122),
        new FunctionEntry("prec", 0x12C),
        new FunctionEntry("base", 0x136),
        new FunctionEntry("cbrt", 0x140),
        new FunctionEntry("lg", 0x14A),
        new FunctionEntry("max", 0x154),
        new FunctionEntry("min", 0x15E),
        new FunctionEntry("fact", 0x168),
        new FunctionEntry("prime", 0x172),
        new FunctionEntry("isPrime", 0x17C),
        new FunctionEntry("gcd", 0x186),
        new FunctionEntry("lcm", 0x190),
        new FunctionEntry("log", 0x19A),
        new FunctionEntry("sign", 0x1A4),
        new FunctionEntry("randInt", 0x1AE),
        new FunctionEntry("remn", 0x1B8),
        new FunctionEntry("root", 0x1C2)
    };

    /**
     * One table row: the name as written, its numeric code, and argCount.
     */
    public static class FunctionEntry {

        public String name;
        public int code;
        public int argCount;

        /**
         * Leaves argCount at 0.
         */
        public FunctionEntry(String name, int code) {
            this.name = name;
            this.code = code;
            this.argCount = 0;
        }

        public FunctionEntry(String name, int code, int argCount) {
            this.name = name;
            this.code = code;
            this.argCount = argCount;
        }
    }
}
