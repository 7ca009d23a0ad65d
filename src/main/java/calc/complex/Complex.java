/*
 * Complex arithmetic on pairs of doubles. The static operations each build a new value from the
 * real and imaginary parts, and gamma combines divide, multiply, sin, exp and log through
 * range-specific formulas. Edge cases such as a zero divisor, a zero base or an infinite exponent
 * are settled by explicit checks before the general formulas run, and NaN marks an undefined
 * result. A value can also carry display text: toString returns that text when present and
 * otherwise builds it once from the parts, using formatReal and the base and digit settings in
 * CalcSettings.
 */
package calc.complex;

import android.text.TextUtils;

import app.network.AppUtils;

/**
 * 复数帮助类
 */
public class Complex {
    
    /**
     * These shared instances are handed back as-is by divide, pow and gamma, so callers can
     * receive the very same object.
     */
    public static Complex E = new Complex(Math.E);

    public static Complex PI = new Complex(Math.PI);

    public static Complex IMAGINARY_UNIT = new Complex(0.0, 1.0);

    public static Complex INFINITY = new Complex(Double.POSITIVE_INFINITY);

    /**
     * gamma's Lanczos branch divides each of these by (z − 1 + i + 1) and sums the quotients with
     * a leading constant.
     */
    public static double[] LANCZOS_COEFFICIENTS = {
        676.5203681218851,
        -1259.1392167224028,
        771.3234287776531,
        -176.6150291621406,
        12.507343278686905,
        -0.13857109526572012,
        9.984369578019572e-006,
        1.5056327351493116e-007
    };

    /**
     * gamma evaluates these by Horner's rule as a polynomial in z, and adds 1/z to the result, for
     * z very close to zero.
     */
    public static double[] SERIES_COEFFICIENTS = {
        -0.5772156649015329,
        0.9890559953279725,
        0.9074790760808862,
        0.9817280868344002,
        0.9819950689031453,
        0.9931491146212761
    };

    /**
     * 实部
     */
    public double real;

    /**
     * 虚部
     */
    public double imag;

    /**
     * 标签
     */
    public int tag = 0;

    /**
     * 文本
     */
    public String text = "";

    /**
     * NaN in both parts is what pow returns for an undefined power such as 0^0.
     */
    public Complex() {
        this.real = Double.NaN;
        this.imag = Double.NaN;
    }

    public Complex(double real, double imag) {
        this.real = real;
        this.imag = imag;
    }

    public Complex(double real) {
        this.real = real;
        this.imag = 0;
    }

    /**
     * When parsing fails, the real part becomes NaN but the text is kept, so toString still shows
     * the input; for example, "abc" prints as "abc".
     */
    public Complex(String text) {
        this.text = text;
        try {
            real = Double.parseDouble(text);
        } catch (Exception e) {
            real = Double.NaN;
        }
        imag = 0;
    }

    /**
     * True maps to 1 and false to 0, and the text makes toString print the word rather than the
     * number.
     */
    public Complex(boolean value) {
        this.real = (value) ? 1.0 : 0.0;
        this.imag = 0.0;
        this.text = value ? "true" : "false";
    }

    public static boolean isFiniteValue(double val) {
        return !Double.isNaN(val) && !Double.isInfinite(val);
    }

    public static Complex negate(Complex z) {
        return new Complex(-z.real, -z.imag);
    }

    public static Complex add(Complex z1, Complex z2) {
        return new Complex(z1.real + z2.real, z1.imag + z2.imag);
    }

    public static Complex subtract(Complex z1, Complex z2) {
        return new Complex(z1.real - z2.real, z1.imag - z2.imag);
    }

    public static Complex multiply(Complex z1, Complex z2) {
        return new Complex(z1.real * z2.real - z1.imag * z2.imag, z1.imag * z2.real + z1.real * z2.imag);
    }

    /**
     * Computes z1·conj(z2)/|z2|², dividing by |z2| twice rather than squaring it, which keeps the
     * intermediate values smaller. Example: (1+2i)/(3+4i) gives r = 5, a0 = 0.6 and b0 = 0.8. Then
     * re = 2.2 and im = 0.4, and the result is 0.44+0.08i. A nonzero value divided by zero returns
     * the shared INFINITY; 0/0 falls through and yields NaN.
     */
    public static Complex divide(Complex z1, Complex z2) {
        double r_z1 = z1.abs().real;
        double r_z2 = z2.abs().real;
        if ((r_z1 > 0) && (r_z2 == 0)) {
            return INFINITY;
        }
        if (Double.isInfinite(r_z2) && isFiniteValue(r_z1)) {
            return new Complex(0);
        }
        double a0 = z2.real / r_z2;
        double b0 = z2.imag / r_z2;
        double re = z1.real * a0 + z1.imag * b0;
        double im = z1.imag * a0 - z1.real * b0;
        return new Complex(re / r_z2, im / r_z2);
    }

    /**
     * Principal logarithm. For zero, arg returns NaN, so log(0) is (−∞, NaN).
     */
    public static Complex log(Complex z) {
        return new Complex(Math.log(z.abs().real), z.arg().real);
    }

    public static Complex exp(Complex z) {
        double re = z.real;
        double im = z.imag;
        // Returning 0 here avoids multiplying 0 by a cosine or sine of a non-finite imaginary
        // part, which would give NaN.
        if (re == Double.NEGATIVE_INFINITY) {
            return new Complex(0);
        }
        return new Complex(Math.exp(re) * Math.cos(im), Math.exp(re) * Math.sin(im));
    }

    /**
     * For a zero base: a positive real exponent gives 0 (for example 0^2 = 0). A negative real
     * exponent gives INFINITY when the exponent's imaginary part is zero (0^−1 = ∞) and NaN
     * otherwise. A zero real exponent, as in 0^0, gives NaN. For any other base, an infinite
     * exponent that drives the result to zero is answered directly; otherwise the result is
     * exp(z2·log z1).
     */
    public static Complex pow(Complex z1, Complex z2) {
        double r_z1 = z1.real;
        double i_z1 = z1.imag;
        if ((r_z1 == 0) && (i_z1 == 0)) {
            double re = z2.real;
            if (re > 0) {
                return new Complex(0);
            } else if (re < 0) {
                if (z2.imag == 0) {
                    return INFINITY;
                } else {
                    return new Complex();
                }
            }
            return new Complex();
        } else {
            if ((z1.abs().real < 1) && (z2.real == Double.POSITIVE_INFINITY)) {
                return new Complex(0);
            }
            if ((z1.abs().real > 1) && (z2.real == Double.NEGATIVE_INFINITY)) {
                return new Complex(0);
            }
            return exp(Complex.multiply(z2, log(z1)));
        }
    }

    /**
     * Computes sin(x)·cosh(y) + i·cos(x)·sinh(y), with cosh and sinh built from exp.
     */
    public static Complex sin(Complex z) {
        return new Complex(Math.sin(z.real) * (Math.exp(z.imag) + Math.exp(-z.imag)) / 2.0, Math.cos(z.real) * (Math.exp(z.imag) - Math.exp(-z.imag)) / 2.0);
    }

    /**
     * Uses half-angle formulas on the modulus r and cos θ = real/r, and takes the sign of the
     * imaginary part from z. Example: −4 gives r = 4 and alpha = −1, so t1 = 1 and t2 = 0, which
     * yields 0+2i.
     */
    public static Complex sqrt(Complex z) {
        double r = z.abs().real;
        if (r == 0) {
            return new Complex(0);
        }
        double alpha = z.real / r;
        double t1 = Math.sqrt((1.0 - alpha) / 2.0);
        double t2 = Math.sqrt((alpha + 1.0) / 2.0);
        double t1n;
        if (z.imag < 0.0) {
            t1n = -t1;
        } else {
            t1n = t1;
        }
        return new Complex(t2 * Math.sqrt(r), Math.sqrt(r) * t1n);
    }

    /**
     * Picks a method by where z lies. Poles and extreme negative values are decided directly;
     * other values are shifted into range by the recurrence; values near zero use a series, values
     * just left of 0.5 use reflection, and the rest use Lanczos.
     */
    public static Complex gamma(Complex z) {
        Complex result;
        Complex x;
        if ((z.real == Double.POSITIVE_INFINITY)
            && (z.imag == 0.0)) {
            result = INFINITY;
        } else if (z.real < -310.0) {
            if (z.real == Double.NEGATIVE_INFINITY) {
                if (z.imag == 0.0) {
                    result = new Complex();
                } else {
                    result = new Complex(0.0);
                }
            } else if ((z.real == Math.floor(z.real))
                && (z.imag == 0.0)) {
                result = INFINITY;
            } else {
                result = new Complex(0.0);
            }
        } else if (z.real < -0.5) {
            // Shifts z right by n and then divides by z+n−1, …, z. Example: z = −2.5 gives n = 3
            // and Γ(0.5) ≈ 1.7725. Dividing by −0.5, −1.5 and −2.5 in turn gives ≈ −0.945. The
            // loop stops once the result is no longer finite.
            int n = (int) Math.floor(-z.real) + 1;
            result = gamma(new Complex(z.real + n, z.imag));
            for (int i = n - 1; (i >= 0) && result.isFinite(); i--) {
                result = divide(result, new Complex(z.real + i, z.imag));
            }
        } else if (z.real > 142.0) {
            long j;
            // Shifts z down to at most 142, then multiplies by z−1 through z−t. Example: z = 150.5
            // gives t = 9, so Γ(141.5) is multiplied by 149.5, 148.5, …, 141.5. A zero result
            // skips the loop.
            double t = Math.ceil(z.real - 142.0);
            long nt = (long) t;
            result = gamma(new Complex(z.real - t, z.imag));
            if ((result.real != 0.0)
                || (result.imag != 0.0)) {
                for (j = 1L; (j <= nt) && result.isFinite(); j++) {
                    result = multiply(result, new Complex(z.real - j, z.imag));
                }
            }
        } else if ((Math.abs(z.real) < 0.001) && (Math.abs(z.imag) < 0.01)) {
            x = new Complex(0.0);
            for (int i = SERIES_COEFFICIENTS.length - 1; i >= 0; i--) {
                x = multiply(x, z);
                x = new Complex(x.real + SERIES_COEFFICIENTS[i], x.imag);
            }
            result = add(x, divide(new Complex(1.0), z));
        } else if ((z.real < 0.5) && (Math.abs(z.imag) <= 220.0)) {
            // reflection formula
            result = divide(PI, multiply(sin(multiply(PI, z)), gamma(subtract(new Complex(1.0), z))));
        } else {
            // Lanczos approximation
            double re = z.real - 1.0;
            double im = z.imag;
            x = new Complex(0.9999999999998099);
            for (int i = 0; i < LANCZOS_COEFFICIENTS.length; i++) {
                Complex a = new Complex(i + re + 1.0, im);
                Complex b = divide(new Complex(LANCZOS_COEFFICIENTS[i]), a);
                x = add(x, b);
            }
            Complex t = new Complex(LANCZOS_COEFFICIENTS.length + re - 0.5, im);
            Complex power = exp(multiply(new Complex(re + 0.5, im), log(t)));
            result = multiply(multiply(exp(negate(t)), multiply(new Complex(Math.sqrt(6.283185307179586)), power)), x);
        }
        // Setting the imaginary part to NaN makes toString print a plain ∞ or −∞ for this result.
        if ((Double.isInfinite(result.real))
            && (!isFiniteValue(result.imag))) {
            result.imag = Double.NaN;
        }
        return result;
    }

    /**
     * Assigning 0.0 turns −0.0 into +0.0, so every negative real number gets arg π rather than −π
     * from atan2. This changes the imaginary part of this object.
     */
    public Complex arg() {
        if (this.imag == 0.0) {
            this.imag = 0.0;
            if (this.real == 0.0) {
                return new Complex(Double.NaN);
            }
        }
        return new Complex(Math.atan2(this.imag, this.real));
    }

    public boolean isFinite() {
        return isFiniteValue(this.real) && isFiniteValue(this.imag);
    }

    public boolean isNaN() {
        return Double.isNaN(this.real);
    }

    public boolean isInfinite() {
        return !isFiniteValue(this.real) || !Double.isNaN(this.imag);
    }

    public Complex abs() {
        return new Complex(Math.hypot(this.real, this.imag));
    }

    /**
     * Returns the squared modulus. If either part is infinite, it returns +∞; a NaN part yields
     * NaN.
     */
    public double norm() {
        if ((!Double.isInfinite(this.real))
            && (!Double.isInfinite(this.imag))) {
            return this.real * this.real + this.imag * this.imag;
        }
        return Double.POSITIVE_INFINITY;
    }

    /**
     * Uses Double.toString only when the base is 10 and digitsPerChunk equals maxDigits. Otherwise
     * it uses AppUtils.formatNumberInBase with digitsPerChunk digits, and a base other than 10
     * adds a marker character taken from the fixed string at index base. That index requires base
     * ≤ 16.
     */
    public static String formatReal(double value) {
        if (Double.isNaN(value)) {
            return "nan";
        } else if (Double.isInfinite(value)) {
            return value > 0 ? "∞" : "-∞";
        } else if ((CalcSettings.base == 10)
            && (CalcSettings.digitsPerChunk == CalcSettings.maxDigits)) {
            return Double.toString(value);
        } else {
            int base = CalcSettings.base;
            int digitsPerChunk = CalcSettings.digitsPerChunk;
            String result = "";
            if (!Double.isNaN(value)) {
                if (value == Double.POSITIVE_INFINITY) {
                    return "∞";
                } else if (value == Double.NEGATIVE_INFINITY) {
                    return "-∞";
                } else {

                    String sgn = (value >= 0) ? "" : "-";
                    value = Math.abs(value);
                    double range = Math.pow(base, digitsPerChunk);
                    double invRange = Math.pow(base, -digitsPerChunk);
                    if ((value < range) && (value > invRange)) {
                        result = new StringBuilder(sgn)
                            .append(AppUtils.formatNumberInBase(value, base, digitsPerChunk))
                            .append(base != 10
                                ? Character.valueOf("  \u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u247d\u247e\u247f\u2480\u2481\u2482\u2483".charAt(base))
                                : "")
                            .toString();
                    } else {
                        // Values outside (base^−d, base^d) are normalized to a mantissa in [1,
                        // base) and an exponent. Example: with base 10 and d = 10, 1.5e12 becomes
                        // mantissa 1.5 and exponent 12, printed as the formatted mantissa, then
                        // "E", then 12.
                        int exp = 0;
                        while (value >= base) {
                            value /= base;
                            exp++;
                        }
                        while (value < 1) {
                            value *= base;
                            exp--;
                        }
                        result = sgn + new StringBuilder()
                            .append(AppUtils.formatNumberInBase(value, base, digitsPerChunk))
                            .append(base == 10
                                ? "E"
                                : Character.valueOf("  \u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u247d\u247e\u247f\u2480\u2481\u2482\u2483".charAt(base)))
                            .toString() + exp;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Builds the text once and stores it, so later changes to real or imag do not show in the
     * output. Parts whose magnitude is at most epsilon are not shown, and a coefficient of 1 is
     * dropped: 2+1i prints as the formatted 2 followed by "+i", and 0−1i prints as "-i".
     */
    @Override
    public String toString() {
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        double epsilon = 0;
        // Epsilon is nonzero only when fewer digits are shown than a double holds. With the
        // defaults (base 10, 10 vs 15 digits) it is 1e−10, so 1+1e−12i prints only its real part.
        if (CalcSettings.digitsPerChunk < CalcSettings.maxDigits) {
            epsilon = Math.pow(CalcSettings.base, -CalcSettings.digitsPerChunk);
        }
        if ((Double.isNaN(this.imag)) && (Double.isInfinite(this.real))) {
            text = real > 0.0 ? "∞" : "-∞";
        } else if ((Math.abs(this.real) > epsilon)
            || (Double.isNaN(this.real))) {
            text += (formatReal(this.real));
            if (isFiniteValue(this.imag)) {
                if (Math.abs(this.imag) > epsilon) {
                    text += ((imag > 0) ? "+" : "-");
                    if (Math.abs(Math.abs(this.imag) - 1.0) > epsilon) {
                        text += formatReal(Math.abs(this.imag));
                    }
                    text = text + "i";
                }
            } else {
                // A non-finite imaginary part is printed in full with "*i" after it, and a "+" is
                // added unless the part is negative.
                text += ((imag < 0) ? "" : "+");
                text += (formatReal(this.imag) + "*i");
            }
        } else if (isFiniteValue(imag)) {
            if (Math.abs(imag) > epsilon) {
                text = (text + (imag > 0.0 ? "" : "-"));
                if (Math.abs(Math.abs(this.imag) - 1.0) > epsilon) {
                    text = (text + formatReal(Math.abs(imag)));
                }
                text = (text + "i");
            } else {
                text += ("0");
            }
        } else {
            text += (formatReal(imag) + "*i");
        }
        return text;
    }
}
