/*
 * Holds a Complex value with an integer kind, plus the shared number base and digit counts that
 * Complex uses when it formats numbers.
 */
package calc.complex;

public class CalcSettings {
    public int kind;
    public Complex value = new Complex(0.0);
    /**
     * For base 10, these defaults are what setBase(10) computes.
     */
    public static int digitsPerChunk = 10;
    public static int base = 10;
    public static int maxDigits = 15;

    public CalcSettings(Complex value) {
        this.value = value;
        // The kind is copied from the value's tag, so isActive depends on that tag.
        this.kind = value.tag;
    }

    public boolean isActive() {
        return this.kind > 0;
    }

    /**
     * Writes into the held Complex, which toString then returns unchanged.
     */
    public CalcSettings withText(String text) {
        this.value.text = text;
        return this;
    }

    public CalcSettings withValue(Complex value) {
        this.value = value;
        return this;
    }

    /**
     * The value starts as NaN in both parts until withValue replaces it.
     */
    public CalcSettings(int kind) {
        this.value = new Complex(Double.NaN, Double.NaN);
        this.kind = kind;
    }

    public static void setBase(int b) {
        base = b;
        // Counts how many base-b digits fit in 35 bits and in 52 bits. For b = 10: 35·ln2/ln10 ≈
        // 10.5 gives 10 and 52·ln2/ln10 ≈ 15.7 gives 15. For b = 2 the results are 35 and 52.
        digitsPerChunk = (int) Math.floor(35.0 * Math.log(2.0) / Math.log(base));
        maxDigits = (int) Math.floor(52.0 * Math.log(2.0) / Math.log(base));
    }
}
