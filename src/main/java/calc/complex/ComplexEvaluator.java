/*
 * Evaluates a calculator expression over complex numbers by recursive descent on index ranges of
 * the text, with calculus, number-theory and settings functions on top. The constructor
 * precomputes bracket depth, argument separators and argument counts. evaluate() then checks
 * bracket balance, allocates the per-position memo and function-index caches and calls evalRange
 * on the whole string. evalRange splits a range at its lowest-precedence operator, records that
 * split in the memo so later calls with another x skip the scan, and hands function calls to
 * evalFunction. The numeric routines (integrate, derivative, limit, findRoot, sum) evaluate an
 * argument range many times with different x, and their loops poll the volatile running flag,
 * directly or through evalRange, returning kind 2 once it is cleared.
 */
package calc.complex;

import app.network.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance is tied to one expression string: the constructor's index tables never change, while
 * evaluate() rebuilds memo, funcIndex and the warning flags on every call.
 */
public class ComplexEvaluator {
    
    /**
     * Source text. Every start/end pair passed around in this class is an inclusive index range
     * into it, so evalRange(0, length-1, ...) covers the whole string.
     */
    public String expression;
    /**
     * Cleared from outside to stop work; evalRange and the long loops check it and return kind 2.
     * Because it is volatile, a write from another thread becomes visible to those loops.
     * evaluate() sets it back to true.
     */
    public volatile boolean running;
    /**
     * Count of '(' minus count of ')', unmatched closers included. For "(1+2" it is 1 and for "1)"
     * it is -1; evaluate() refuses to run unless it is 0.
     */
    public int bracketBalance;
    /**
     * Tables indexed by character position, sized length+1. For "f(a,b)", depth is 0,0,1,1,1,0,
     * because brackets sit at the outer level and their contents one deeper. groupStart at '(',
     * ',' and ')' is 1. nextSeparator chains 1→3→5 and is -1 at ')'. argCount[1] is 1, the number
     * of commas. funcIndex is filled lazily by evalFunction.
     */
    public int[] depth, groupStart, nextSeparator, funcIndex, argCount;
    /**
     * One PositionMemo per start index, created by evaluate(); each entry records how the range
     * start..end was parsed, so a repeat call skips the scans.
     */
    public PositionMemo[] memo;

    // 15-point Gauss-Legendre nodes and weights (non-negative half)
    public static final double[] gaussLegendreNodes = {
        0.0,
        0.20119409399743451,
        0.3941513470775634,
        0.5709721726085388,
        0.7244177313601701,
        0.8482065834104272,
        0.937273392400706,
        0.9879925180204854
    };
    /**
     * Entry 0 weights the centre node, and entry i weights both nodes ±gaussLegendreNodes[i], so
     * eight values cover all fifteen sample points.
     */
    public static final double[] gaussLegendreWeights = {
        0.2025782419255613,
        0.19843148532711158,
        0.1861610000155622,
        0.16626920581699392,
        0.13957067792615432,
        0.10715922046717194,
        0.07036604748810812,
        0.03075324199611727
    };
    /**
     * Set when the directional derivative samples in derivative() disagree by more than 1e-5 in
     * total; reset by evaluate.
     */
    public boolean inaccurate = false;
    /**
     * Weights for the four symmetric samples in fourPointLimit. Two of each sum to
     * 2*(0.25(√2+1)) + 2*(0.25(1-√2)) = 1, so a constant function gives back that constant.
     */
    public static final Complex quarterPlusSqrt2 = new Complex(0.25*(Math.sqrt(2)+1));
    /**
     * Besides preserving constants, the pair cancels the t² term. With f = c + k·t², the h²
     * coefficients give 0.25(√2+1) + 0.25(1−√2)(3+2√2) = 0.25(√2+1) − 0.25(1+√2) = 0, leaving c.
     * Odd powers already cancel between the ±h samples.
     */
    public static final Complex quarterMinusSqrt2 = new Complex(0.25*(1-Math.sqrt(2)));
    /**
     * Ratio of the outer to inner sample distance in fourPointLimit: samples lie at h and
     * (1+√2)h on each side.
     */
    public static final Complex onePlusSqrt2 = new Complex(Math.sqrt(2)+1);
    /**
     * Set by adaptiveQuad when it reaches the depth cap while its error estimate still exceeds
     * 1000 times the local tolerance; reset by evaluate().
     */
    public boolean precisionWarning = false;
    /**
     * Static, so the value stored by reg(x) is shared by every evaluator instance and kept between
     * expressions; reg and reg() read it back.
     */
    public static Complex lastAnswer = new Complex();
    
    /**
     * One memoized parse decision for a range. end closes the range (inclusive). type names the
     * rule that matched: 0 parsed number, 10 named constant, 1 '+', 2 unary '+', 3 '-', 4 unary
     * '-', 5 '*', 6 '/', 7 implicit product, 8 '^', 9 '√', 11 function call, 13 brackets, 14 '!'.
     * index is the operator position, or -1.
     */
    public class MemoEntry {
        
        public int end, type, index;
        /**
         * Holds the cached number for types 0 and 10. For the other types it is an unused
         * placeholder, since their results depend on x.
         */
        public Complex value;
        
        public MemoEntry(int end, int type, int index, Complex value) {
            this.end = end;
            this.type = type;
            this.index = index;
            this.value = value;
        }
    }
    
    /**
     * Entries for ranges that begin at one position. Lookup in evalRange scans them for a matching
     * end and uses the first hit, so a later entry with the same end is never read.
     */
    public class PositionMemo {
        
        public List<MemoEntry> entries = new ArrayList<>();
 
        /**
         * Records a structural split (operator types) with an empty Complex placeholder; the value
         * is recomputed on each replay.
         */
        public void addEntry(int end, int type, int index) {

            entries.add(new MemoEntry(end, type, index, new Complex()));
        }
         
        /**
         * Records a finished constant result with index -1; evalRange returns that value directly
         * on replay.
         */
        public void addValue(int end, int type, Complex value) {

            entries.add(new MemoEntry(end, type, -1, value));
        }
    }
    
    /**
     * Fills the position tables in one left-to-right pass. It uses a stack of open-bracket
     * positions (parentheses) and, per open bracket, the start of its current argument (argStart).
     */
    public ComplexEvaluator(String expression) {
        
        this.expression = expression;
        depth = new int[expression.length()+1];
        groupStart = new int[expression.length()+1];
        nextSeparator = new int[expression.length()+1];
        argCount = new int[expression.length()+1];
        bracketBalance = 0;
        // Stack of '(' positions, indexed by openParIndex. argStart at the same level holds the
        // '(' or the last ',' of that bracket, so each new separator can link from it.
        int[] parentheses = new int[expression.length()+1];
        int[] argStart = new int[expression.length()+1];
        depth[0] = 0;
        int openParIndex = -1;
        for (int i = 0; i < expression.length(); i++) {

            // Resetting at the top of the iteration erases no links: later iterations only write
            // groupStart[i] for the current i, and nextSeparator and argCount at an earlier
            // bracket or comma.
            groupStart[i] = -1;
            nextSeparator[i] = -1;
            argCount[i] = 0;
            char ch = expression.charAt(i);
            if (i > 0) {

                // Depth rises on the character after '(' and falls on ')' itself, so both brackets
                // of a pair share the outer depth and scans at depth[start] skip the inside.
                depth[i] = depth[i-1];
                if (expression.charAt(i-1) == '(') {

                    depth[i]++;
                }

                if (ch == ')') {

                    depth[i]--;
                }
            }

            if (ch == '(') {

                // Push: the bracket becomes its own group start and the first link of its
                // separator chain.
                openParIndex++;
                parentheses[openParIndex] = i;
                groupStart[i] = i;
                argStart[openParIndex] = i;
                bracketBalance++;
            }

            // A comma outside any bracket keeps groupStart -1 and gets no link. Inside a bracket
            // it adds one separator to the owning '(' and becomes the next chain link.
            if ((ch == ',') && (openParIndex >= 0)) {

                groupStart[i] = parentheses[openParIndex];
                argCount[parentheses[openParIndex]]++;
                nextSeparator[argStart[openParIndex]] = i;
                argStart[openParIndex] = i;
            }

            if (ch == ')') {

                // A ')' with no open bracket gets no group or link, but it still lowers
                // bracketBalance, so evaluate() reports the imbalance.
                if (openParIndex >= 0) {

                    groupStart[i] = parentheses[openParIndex];
                    nextSeparator[argStart[openParIndex]] = i;
                    openParIndex--;
                }

                bracketBalance--;
            }
        }
    }
    
    /**
     * Recursive bisection over the segment a→b. The two half estimates from 15-point
     * Gauss-Legendre are compared with f, the estimate for the whole segment. Each half is then
     * refined with a quarter of the tolerance until they agree or depth 20 is reached. The
     * recursive calls read only .value of their children.
     */
    public CalcSettings adaptiveQuad(int start, int end, Complex a, Complex b, Complex f, double precision, int maxDepth) {
        
        if (!running) {
            
            return new CalcSettings(2);
        }

        Complex c;
        // An infinite lower end yields kind 1 with value 0; integrate swaps such bounds first, so
        // an infinite end arrives here as b.
        if (Double.isInfinite(a.real)) {

            CalcSettings cs = new CalcSettings(1);
            cs.value = new Complex(0.0);
            return cs;
        } else if (Double.isInfinite(b.real)) {

            // With b infinite, the segment is split at a finite point c beyond a on b's side
            // instead of at the midpoint, keeping a's imaginary part.
            double aa = Math.abs(a.real);
            if (aa <= 100000) {

                double z;
                // For |a| below 0.5 the split is e^(2|a|), so a = 0.3 gives c ≈ 1.822. Otherwise c
                // = e²·|a|: a = 2 gives c ≈ 14.78, and the next level splits near 109.2. The
                // finite piece grows geometrically until |a| passes 100000.
                if (2*aa < 1) {

                    z = Math.exp(2*aa);
                } else {

                    // e^2 * |a|
                    z = 7.3890560989306495*aa;
                }

                if (b.real > 0) {

                    c = new Complex(z, a.imag);
                } else {

                    c = new Complex(-z, a.imag);
                }
            } else {

                // Past |a| = 100000 the remaining tail counts as 0 and kind -1 is returned; the
                // recursive caller adds only the value.
                CalcSettings cs = new CalcSettings(-1);
                cs.value = new Complex(0.0);
                return cs;
            }
        } else {

            // Finite ends: split at the complex midpoint of the segment.
            c = new Complex((a.real+b.real)/2, (a.imag+b.imag)/2);
        }
        
        Complex i1 = gaussLegendreIntegrate(start, end, a, c);
        Complex i2 = gaussLegendreIntegrate(start, end, c, b);
        Complex i;
        // A half whose estimate is not finite contributes 0 to i instead of poisoning the sum.
        if (i1.isFinite()) {

            i = new Complex(0.0);
            i = Complex.add(i, i1);
        } else {

            i = new Complex(0.0);
        }

        if (i2.isFinite()) {

            i = Complex.add(i, i2);
        }

        // delta is the gap between the previous whole-segment estimate f and the refined sum i.
        // Its size drives both the early return and the precision warning.
        Complex delta = Complex.subtract(f, i);

        // Early return when delta passes isInfinite() and its norm is under 200 times the
        // tolerance.
        if (delta.isInfinite() && (delta.norm() < 200*precision)) {

            return new CalcSettings(i);
        }

        // Depth cap: maxDepth starts at 0 and rises by one per level, so a call tree has at most
        // 2^20 calls at the last level. That last sum is returned as is, and only the warning flag
        // records a large gap.
        if (maxDepth >= 20) {

            CalcSettings cs = new CalcSettings(i);
            if (!precisionWarning) {

                if (delta.abs().real > 1000*precision) {

                    precisionWarning = true;
                }
            }
            return cs;
        } else {

            // Each half is refined against its own estimate with precision/4; starting from 1e-16,
            // depth d uses 1e-16/4^d.
            i1 = adaptiveQuad(start, end, a, c, i1, precision/4, maxDepth+1).value;
            i2 = adaptiveQuad(start, end, c, b, i2, precision/4, maxDepth+1).value;
            return new CalcSettings(Complex.add(i1, i2));
        }
    }
    
    /**
     * Subtraction-based Euclid on the real parts: gcd(12, 8) goes 12,8 → 4,8 → 4,4 and returns 4.
     * The loop can run about max/min times (gcd(1e9, 1) takes about a billion steps), hence the
     * running check inside it. Non-real inputs give kind 3.
     */
    public final CalcSettings gcd(Complex a, Complex b) {

        if ((a.imag != 0) || (b.imag != 0)) {

            return new CalcSettings(3);
        } else {

            double m = a.real;
            double n = b.real;
            while (m != n) {

                if (!running) {
                    
                    return new CalcSettings(2);
                }
                
                if (m > n) {

                    m -= n;
                } else {

                    n -= m;
                }
            }

            return new CalcSettings(new Complex(m));
        }
    }

    /**
     * lcm = m·n / gcd, so lcm(4, 6) = 24 / 2 = 12. A stopped gcd (kind 2) is passed through
     * unchanged.
     */
    public final CalcSettings lcm(Complex a, Complex b) {

        if ((a.imag != 0) || (b.imag != 0)) {

            return new CalcSettings(3);
        } else {

            double m = a.real;
            double n = b.real;
            CalcSettings gcdResult = gcd(a, b);
            if (gcdResult.kind == 2) {
                
                return gcdResult;
            } else {
                
                return new CalcSettings(new Complex(m*n/gcdResult.value.real));
            }
        }
    }
    
    /**
     * Numerical derivative at z, averaged over 8 step directions at angles 0, π/8, …, 7π/8 with
     * step length 1e-5, each computed by richardsonDerivative. An active result from any direction
     * is returned at once. The spread of the 8 values around their mean sets the inaccurate flag.
     */
    public CalcSettings derivative(int start, int end, Complex z) {
        
        Complex[] values = new Complex[8];
        Complex sum = new Complex(0.0);
        for (int i = 0; i < 8; i++) {
         
            double angle = i*(Math.PI/8);
            CalcSettings cs = richardsonDerivative(start, end, z, new Complex(Math.cos(angle)*1E-5, Math.sin(angle)*1E-5));
            if (cs.isActive()) {
                
                return cs;
            } else {
                
                values[i] = cs.value;
                sum = Complex.add(sum, values[i]);
            }
        }
        // Mean of the eight direction estimates; this is the returned derivative.
        sum.real /= 8;
        sum.imag /= 8;
        double s = 0.0;
        for (int i = 0; i < 8; i++) {
            
            // s sums each estimate's distance from the mean. For a complex-differentiable function
            // all directions agree, so s stays small.
            s += Complex.subtract(values[i], sum).norm();
        }
        CalcSettings cs = new CalcSettings(sum);
        if ((!inaccurate) && (s > 1E-5)) {
            
            inaccurate = true;
        }
        return cs;
    }
    
    /**
     * Trial division up to √n. Returns a Complex holding a boolean; a non-real input gives tag
     * 3. The caller has already limited n to positive integers, so 1 is the only special case.
     */
    public final Complex isPrime(Complex a) {
        
        if (a.imag != 0) {
            
            Complex error = new Complex();
            error.tag = 3;
            return error;
        }
        
        double n = a.real;
        if (n == 1) {
            
            return new Complex(false);
        }
        
        // Divides by 2, 3, 4, … while k ≤ √n. For n = 9, k = 2 leaves a remainder and k = 3
        // divides, so the result is false. For n = 7 the loop ends after k = 2 and returns true.
        int k = 2;
        while (k <= Math.sqrt(n)) {
            
            if (n % k == 0) {
                
                return new Complex(false);
            }
            
            k++;
        }
        return new Complex(true);
    }
     
    /**
     * Integral of the range start..end in x along the straight segment a→b in the complex plane.
     * NaN bounds give kind 1 errors. Infinite real ends are reshaped so that any infinite end
     * reaches adaptiveQuad as b. Finite ends seed adaptiveQuad with a whole-segment Gauss-Legendre
     * estimate.
     */
    public CalcSettings integrate(int start, int end, Complex a, Complex b) {
        
        if (a.isNaN()) {
            
            CalcSettings cs = new CalcSettings(1);
            cs.value.text = "无效的下界";
            return cs;
        }
        
        if (b.isNaN()) {
            
            CalcSettings cs = new CalcSettings(1);
            cs.value.text = "无效的上界";
            return cs;
        }
        
        // Probes the integrand at a first, so a stop or error there is returned before any
        // quadrature.
        CalcSettings cs2 = evalRange(start, end, a);
        if (cs2.isActive()) {

            return cs2;
        }

        if (Double.isInfinite(a.real)) {
            
            if (Double.isInfinite(b.real)) {
                
                // Both ends infinite: split at a finite point on the imaginary axis, using the
                // mean of the finite imaginary parts (a non-finite part counts as 0). For -∞ to +∞
                // the split is 0, giving ∫(-∞,0) + ∫(0,∞).
                double imag1 = 0, imag2 = 0;
                if (Complex.isFiniteValue(a.imag)) {
                    
                    imag1 = a.imag;
                }
                if (Complex.isFiniteValue(b.imag)) {
                    
                    imag2 = b.imag;
                }
                
                Complex middle = new Complex(0.0, (imag1+imag2)/2);
                CalcSettings cs3 = integrate(start, end, a, middle);
                CalcSettings cs4 = integrate(start, end, middle, b);
                return new CalcSettings(Complex.add(cs3.value, cs4.value));
            } else {
                
                // First point at real infinity, second point at finite position,
                // swap the order and negate the value
                CalcSettings cs = integrate(start, end, b, a);
                Complex value = cs.value;
                return new CalcSettings(new Complex(-value.real, -value.imag));
            }
        } else {

            Complex f = gaussLegendreIntegrate(start, end, a, b);
            // The whole-interval Gauss-Legendre estimate seeds the recursion as its reference value; the
            // tolerance is 1e-16.
            return adaptiveQuad(start, end, a, b, f, 1.0000000000000001E-16, 0);
        }
    }
    
    /**
     * Computes z!/(z−w)! on the real parts, with u walking down from z and r from z−w. Each step
     * multiplies by u, divides by r, or multiplies by u/r when the two are within 1 of each other,
     * so the running value is a ratio rather than either factorial. permutation(5, 2): ×5 (u=4),
     * ×4 (u=3), then two ratio steps of 1 leave u=r=1 and result 20.
     */
    public Complex permutation(Complex z, Complex w) {
        
        Complex u = new Complex(z.real, z.imag);
        Complex r = Complex.subtract(z, w);
        Complex result = new Complex(1.0);
        while ((u.real > 1) && (r.real > 1)) {
            
            if (u.real-r.real >= 1) {
                
                result = new Complex(u.real*result.real-result.imag*0.0, result.real*0.0+result.imag*u.real);
                u.real--;
            } else if (r.real-u.real >= 1) {
                
                result = Complex.divide(result, new Complex(r.real));
                r.real--;
            } else {
                
                double ratio = u.real/r.real;
                result = new Complex(ratio*result.real-result.imag*0.0, result.real*0.0+ratio*result.imag);
                u.real--;
                r.real--;
            }
            
            if (!result.isFinite()) {

                return result;
            }
            if (!running) {
                
                result = new Complex();
                result.tag = 2;
                return result;
            }
        }
        // Whatever the loop could not consume (non-integer parts, or one side stuck at 1 or below)
        // is finished with Γ(u+1)/Γ(r+1). When u and r end equal, that ratio is 1 and is skipped.
        if ((u.real != r.real) || (u.imag != r.imag)) {

            result = Complex.multiply(Complex.divide(Complex.gamma(new Complex(u.real+1, u.imag)), Complex.gamma(new Complex(r.real+1, r.imag))), result);
        }
        
        return result;
    }
    
    /**
     * Symmetric difference (f(a+h) − f(a−h)) / 2h with a complex step h. f(a−h) is evaluated
     * first, and kind -1 is returned when that value fails the isInfinite() check.
     */
    public CalcSettings centralDifference(int start, int end, Complex a, Complex h) {
        
        CalcSettings cs1 = evalRange(start, end, Complex.subtract(a, h));
        if (cs1.isActive()) {
            
            return cs1;
        }
        if (!cs1.value.isInfinite()) {
            
            return new CalcSettings(-1);
        }
        
        CalcSettings cs2 = evalRange(start, end, Complex.add(a, h));
        if (cs2.isActive()) {
            
            return cs2;
        }
        Complex diff = Complex.subtract(cs2.value, cs1.value);
        Complex h2 = new Complex(2*h.real, 2*h.imag);
        Complex value = Complex.divide(diff, h2);
        return new CalcSettings(value);
    }
    
    /**
     * Richardson extrapolation of central differences. With D(h) = f' + c·h² + … and D(2h) = f' +
     * 4c·h² + …, the value (4·D(h) − D(2h))/3 removes the h² term. Checks and kinds from
     * centralDifference are passed up.
     */
    public CalcSettings richardsonDerivative(int start, int end, Complex a, Complex h) {
        
        CalcSettings cs1 = centralDifference(start, end, a, h);
        if (cs1.isActive()) {
            
            return cs1;
        }
        if (!cs1.value.isInfinite()) {
            
            return new CalcSettings(-1);
        }
        CalcSettings cs2 = centralDifference(start, end, a, new Complex(2*h.real, 2*h.imag));
        if (cs2.isActive()) {
            
            return cs2;
        }
        Complex f1 = cs1.value;
        Complex f2 = cs2.value;
        Complex r = Complex.divide(new Complex(4*f1.real-f2.real, 4*f1.imag-f2.imag), new Complex(3.0));
        return new CalcSettings(r);
    }
    
    /**
     * Fifteen-point Gauss-Legendre on the segment a→b. t in [-1, 1] maps to x0 + t·(b−a)/2, and
     * the integrand is sampled at the centre and at seven symmetric pairs. The weighted sum is
     * then multiplied by the complex half-length (b−a)/2. Only .value of each evalRange result is
     * used.
     */
    public Complex gaussLegendreIntegrate(int start, int end, Complex a, Complex b) {

        // Real and imaginary parts of (b−a)/2. For a = 0 and b = 2 they are 1 and 0, and the nodes
        // land at 1 ± node.
        double minusLeft = (b.real-a.real)/2;
        double minusRight = (b.imag-a.imag)/2;
        Complex x0 = new Complex((a.real+b.real)/2, (a.imag+b.imag)/2);
        Complex[] minusList = new Complex[7];
        Complex[] plusList = new Complex[7];
        for (int i = 0; i < 7; i++) {

            double l = gaussLegendreNodes[i+1]*minusLeft;
            double r = gaussLegendreNodes[i+1]*minusRight;
            plusList[i] = new Complex(x0.real+l, x0.imag+r);
            minusList[i] = new Complex(x0.real-l, x0.imag-r);
        }
        Complex f0 = evalRange(start, end, x0).value;
        double rr = f0.real*gaussLegendreWeights[0];
        double ii = f0.imag*gaussLegendreWeights[0];
        Complex result = new Complex(rr, ii);
        for (int i = 0; i < 7; i++) {

            plusList[i] = evalRange(start, end, plusList[i]).value;
            minusList[i] = evalRange(start, end, minusList[i]).value;
            rr = (plusList[i].real+minusList[i].real)*gaussLegendreWeights[i+1];
            ii = (plusList[i].imag+minusList[i].imag)*gaussLegendreWeights[i+1];
            result = new Complex(result.real+rr, result.imag+ii);
        }
        // Complex product of the weighted sum with (minusLeft + i·minusRight), the dx/dt factor of
        // the segment map.
        double rr2 = result.real*minusLeft-result.imag*minusRight;
        double ii2 = result.imag*minusLeft+result.real*minusRight;
        
        return new Complex(rr2, ii2);
    }
    
    /**
     * Exact factorial, built as a decimal digit string and returned as a Complex made from that
     * text. The digit count is sized from Σlog10(i). The number is then built by multiplying a
     * little-endian digit array by 2, 3, …, n. Non-real input gives kind 3, and the real part is
     * truncated to int.
     */
    public final CalcSettings factorial(Complex a) {
        
        if (a.imag != 0) {
            
            return new CalcSettings(3);
        }
        
        int n = (int)a.real;
        double digits = 0;
        // log10(n!) = Σ log10(i). For n = 5 it is log10(120) ≈ 2.08, so the array gets 3 digits. n
        // = 0 or 1 gives 0 and a single digit.
        for (int i = 1; i <= n; i++) {
            
            if (!running) {
                
                return new CalcSettings(2);
            }
            
            digits += Math.log10(i);
        }
        
        int[] dArray = new int[(int)digits+1];
        // dArray[0] is the least significant digit. Starting at 1 makes 0! and 1! print as 1.
        dArray[0] = 1;
        int l = 0;
        for (int m = 2; m <= n; m++) {
            
            // l is the index of the highest non-zero digit, so the multiply and carry loops touch
            // only the used prefix.
            for (int i = dArray.length-1; i >= 0; i--) {
                
                if (dArray[i] != 0) {
                    
                    l = i;
                    break;
                }
            }
            
            for (int j = 0; j <= l; j++) {
                
                if (!running) {

                    return new CalcSettings(2);
                }

                // Every used digit is multiplied by m before carries are spread, so a cell can
                // briefly hold up to 9·m plus a carry.
                dArray[j] *= m;
            }

            // Carry pass. Below the top digit, a cell keeps its last digit and sends the rest up;
            // at the top digit, the carry keeps spilling into new cells. From 4! to 5!: [4,2]·5 =
            // [20,10]; 20 keeps 0 and carries 2, then 10+2 = 12 keeps 2 and writes 1 above, giving
            // [0,2,1] = 120.
            int left = 0;
            for (int j = 0; j <= l; j++) {

                dArray[j] += left;
                if (dArray[j] <= 9) {
                    
                    left = 0;
                } else if ((dArray[j] > 9) && (j < l)) {
                    
                    left = dArray[j]/10;
                    dArray[j] %= 10;
                } else if ((dArray[j] > 9) && (j >= l)) {

                    // j is advanced inside this loop, which also moves the enclosing for loop past
                    // the new cells.
                    while (dArray[j] > 9) {
                        left = dArray[j]/10;
                        dArray[j] %= 10;
                        j++;
                        dArray[j] = left;
                    }
                }
            }
        }
        // Finds the final top digit again, since the last multiplication may have grown the
        // number.
        for (int i = dArray.length-1; i >= 0; i--) {

            if (dArray[i] != 0) {

                l = i;
                break;
            }
        }
        // Digits are emitted from most to least significant.
        StringBuffer sb = new StringBuffer();
        for (int i = l; i >= 0; i--) {

            if (!running) {

                return new CalcSettings(2);
            }

            sb.append(dArray[i]);
        }
        Complex r = new Complex(sb.toString());
        return new CalcSettings(r);
    }
    
    /**
     * Estimates the limit of the range at a from four samples. For finite a it samples a±h and
     * a±(1+√2)h and combines them with the weights above, which cancel the t, t² and t³ terms. For
     * an infinite a only the direction of h is used. Any active sample result is returned as is.
     */
    public final CalcSettings fourPointLimit(int start, int end, Complex a, Complex h) {

        Complex u, v, w, z;
        if (a.isFinite()) {

            u = Complex.add(a, h);
            v = Complex.add(a, Complex.multiply(h, onePlusSqrt2));
            w = Complex.subtract(a, h);
            z = Complex.subtract(a, Complex.multiply(h, onePlusSqrt2));
        } else {

            // Infinite a: b is h scaled to length 1, and the samples sit at 1, 2, 3 and 4 times b,
            // whatever step size the caller passes.
            double norm = h.norm();
            Complex b = new Complex(h.real/norm, h.imag/norm);
            u = b;
            v = new Complex(2*b.real, 2*b.imag);
            w = new Complex(3*b.real, 3*b.imag);
            z = new Complex(4*b.real, 4*b.imag);
        }

        // Samples are taken in the order u, v, w, z, and the first active result stops the rest.
        CalcSettings cs1 = evalRange(start, end, u);
        if (cs1.isActive()) {

            return cs1;
        }
        CalcSettings cs2 = evalRange(start, end, v);
        if (cs2.isActive()) {

            return cs2;
        }
        CalcSettings cs3 = evalRange(start, end, w);
        if (cs3.isActive()) {

            return cs3;
        }
        CalcSettings cs4 = evalRange(start, end, z);
        if (cs4.isActive()) {

            return cs4;
        }
        Complex p = cs1.value;
        Complex q = cs2.value;
        Complex r = cs3.value;
        Complex s = cs4.value;
        Complex result;
        if (a.isFinite()) {

            result = Complex.add(Complex.multiply(Complex.add(p, r), quarterPlusSqrt2), Complex.multiply(Complex.add(q, s), quarterMinusSqrt2));
        } else {

            // Weights −1, 24, −81, 64 over 6 sum to 1, and for samples at t = 1, 2, 3, 4 they
            // cancel terms in 1/t, 1/t² and 1/t³. For f = k/t: −k + 12k − 27k + 16k = 0.
            result = new Complex((-p.real+q.real*24-r.real*81+s.real*64)/6, (-p.imag+q.imag*24-r.imag*81+s.imag*64)/6);
        }
        return new CalcSettings(result);
    }
    
    /**
     * Derivative along direction h: h is normalised and scaled to length 1e-5 before
     * richardsonDerivative. A zero or non-finite direction gives a kind 1 error.
     */
    public CalcSettings directionalDerivative(int start, int end, Complex a, Complex h) {
        
        if (((h.real == 0) && (h.imag == 0)) || (!h.isFinite())) {
            
            CalcSettings r = new CalcSettings(1);
            r.value.text = "无效的方向值";
            return r;
        } else {
            
            double norm = h.abs().real;
            CalcSettings r = richardsonDerivative(start, end, a, new Complex(h.real/norm*1E-5, h.imag/norm*1E-5));
            if (r.isActive()) {
                
                return r;
            } else {
                
                return new CalcSettings(r.value);
            }
        }
    }
    
    /**
     * Entry point. It must run before evalRange, because it allocates memo and funcIndex, which
     * are null until then. It clears the stop and warning state, rejects unbalanced brackets and
     * evaluates the whole text.
     */
    public CalcSettings evaluate() {
        
        running = true;
        precisionWarning = false;
        inaccurate = false;
        if (bracketBalance != 0) {
            
            CalcSettings cs = new CalcSettings(1);
            cs.value.text = "括号不匹配";
            return cs;
        }
        // Fresh caches on each call. Memo splits and function matches depend only on the text, so
        // they stay valid for every x within one evaluation.
        funcIndex = new int[expression.length()];
        memo = new PositionMemo[expression.length()];
        for (int i = 0; i < memo.length; i++) {

            memo[i] = new PositionMemo();
            funcIndex[i] = -1;
        }
        
        // The top level binds x to (0, NaN).
        return evalRange(0, expression.length()-1, new Complex(0.0, Double.NaN));
    }
    
    /**
     * Limit at a along direction h. fourPointLimit runs with steps 0.1, 0.09, 0.081, … down to
     * 1e-10, so at most 197 steps. The step whose estimate differs least from the previous one is
     * tracked. More than 20 steps without improvement end the search.
     */
    public CalcSettings limit(int start, int end, Complex a, Complex h) {
        
        if (((h.real == 0) && (h.imag == 0)) || (!h.isFinite())) {
            
            CalcSettings cs = new CalcSettings(1);
            cs.value.text = "无效的方向值";
            return cs;
        } else {
            
            List<Complex> values = new ArrayList<>();
            double best = 1E200;
            int pos = -1;
            int count = 0;
            int k = 0;
            double stepSize = 1E-1;
            double norm = h.abs().real;
            while (stepSize >= 1E-10) {
                
                double x = h.real/norm*stepSize;
                double y = h.imag/norm*stepSize;
                CalcSettings cs = fourPointLimit(start, end, a, new Complex(x, y));
                // Any stop or error from the sampler becomes the same kind 1 message, so the
                // original cause is not passed up.
                if (cs.isActive()) {
                    
                    CalcSettings r = new CalcSettings(1);
                    r.value.text = "未找到极限";
                    return r;
                } else {
                    
                    Complex f = cs.value;
                    if (k > 0) {
                        
                        Complex g = values.get(k-1);
                        double r = Complex.subtract(f, g).abs().real;
                        // best is the smallest gap between consecutive estimates, and pos is the
                        // later index of that pair. count counts the steps since best last
                        // improved.
                        if (r < best) {
                            
                            best = r;
                            pos = k;
                            count = 0;
                        } else {
                            
                            count++;
                        }
                        
                        if (count > 20) {

                            break;
                        }
                    }
                    
                    values.add(f);
                    stepSize *= 9/10D;
                    k++;
                }
            }
            
            // pos < 1 means no comparison happened. Otherwise the earlier estimate of the best
            // pair is returned, but only if its gap is at most 1e-5.
            if (pos < 1) {
                
                CalcSettings cs = new CalcSettings(1);
                cs.value.text = "函数在给定点上可能没有收敛";
                return cs;
            } else {
                
                Complex g = values.get(pos-1);
                if (best > 1E-5) {
                    
                    CalcSettings cs = new CalcSettings(1);
                    cs.value.text = "函数在给定点上可能没有收敛";
                    return cs;
                }
                return new CalcSettings(g);
            }
        }
    }
    
    /**
     * Root search for the range in x, starting at z0. Each pass takes one Newton step from z0,
     * then runs a secant method on g = f/f′ with each new point scaled by rDiv. The best point is
     * kept only if both its step and |f| are tiny. Passes repeat with rDiv shrunk by 0.7 until a
     * result is returned, kind -1 ends the search, or rDiv drops to 0.05 or below.
     */
    public CalcSettings findRoot(int start, int end, Complex z0) {
        
        // Try from different scales
        double rDiv = 1.0;
        // rDiv runs 1, 0.7, 0.49, … 0.0576, so there are nine passes at most.
        while (rDiv > 0.05) {
                
            if (!running) {
                
                CalcSettings cs = new CalcSettings(2);
                return cs;
            }
            
            // The iteration cap grows as rDiv shrinks: 1500 at rDiv = 1, and round(1500/√0.7) =
            // 1793 at 0.7.
            int MAX_ITERATIONS = (int)Math.round(1500/Math.sqrt(rDiv));
            CalcSettings finalResult = evalRange(start, end, z0);
            if (!finalResult.isActive()) {
                
                CalcSettings derivativeResult = derivative(start, end, z0);
                Complex df = derivativeResult.value;
                // Newton step f/f', with f' the averaged derivative from derivative(). NaN here
                // means the start point cannot be used.
                Complex dh = Complex.divide(finalResult.value, df);
                if (dh.isNaN()) {

                    finalResult = new CalcSettings(1);
                    finalResult.value.text = "无效的初始值";
                } else {

                    // z2 keeps the previous point, and z1 = z0 − f/f′ is the first Newton step.
                    Complex z1, z2 = z0;
                    z1 = Complex.subtract(z2, dh);
                    
                    CalcSettings cs2 = evalRange(start, end, z1);
                    Complex f1 = cs2.value;
                    // If both the Newton step and f(z1) are below 1e-20, z1 is taken as the root
                    // without iterating.
                    if ((dh.norm() < 1E-20) && (f1.norm() < 1E-20)) {

                        finalResult = new CalcSettings(z1);
                    } else {

                        // Slope at z1 along the direction of the Newton step. f2 = g(z1) starts
                        // the secant sequence, while dh now holds g at the previous point.
                        CalcSettings cs3 = directionalDerivative(start, end, z1, dh);
                        Complex d1 = cs3.value;
                        Complex f2 = Complex.divide(f1, d1);
                        if (f2.isNaN()) {
                            
                            finalResult = new CalcSettings(1);
                            finalResult.value.text = "无效的初始值";
                        } else {

                            finalResult = new CalcSettings(0);
                            List<Complex> results = new ArrayList<>();
                            double bestR = 1E200;
                            int k = 0;
                            int count = 0;
                            int bestk = -1;
                            while (k <= MAX_ITERATIONS) {

                                if (!running) {

                                    finalResult = new CalcSettings(2);
                                    break;
                                }

                                // Secant step on f / f'
                                Complex result = Complex.subtract(z1, Complex.divide(Complex.multiply(Complex.subtract(z1, z2), f2), Complex.subtract(f2, dh)));
                                dh = f2;
                                // Each new point is scaled by rDiv, a real factor. On the first
                                // pass rDiv is 1, so r is the plain secant point.
                                Complex r = new Complex(result.real*rDiv-result.imag*0, result.imag*rDiv+result.real*0);
                                // R is the length of this step. The smallest step so far and its
                                // index are tracked, and count counts the steps since it last
                                // shrank.
                                double R = Complex.subtract(z1, r).norm();
                                results.add(r);
                                if (k > 0) {

                                    if (R < bestR) {

                                        count = 0;
                                        bestR = R;
                                        bestk = k;
                                    } else {

                                        count++;
                                    }

                                    // Stops on a non-finite point or after 21 steps without a
                                    // smaller step. The best point is accepted only if its step is
                                    // at most 1e-20 and |f| at the current point is at most 1e-18;
                                    // otherwise the pass ends without a root.
                                    if ((!r.isFinite()) || (count > 20)) {

                                        Complex best = results.get(bestk);
                                        if (!(bestR > 1E-20) && !(f1.norm() > 1E-18)) {

                                            finalResult = new CalcSettings(best);
                                        }
                                        break;
                                    }
                                }

                                // g at the new point uses the averaged derivative() rather than a
                                // directional one.
                                f1 = evalRange(start, end, r).value;
                                f2 = Complex.divide(f1, derivative(start, end, r).value);
                                if (f2.isNaN()) {
                                    
                                    // A NaN ratio is reported only on the first pass. In later
                                    // passes it just ends the pass, and rDiv shrinks.
                                    if (rDiv == 1.0) {

                                        finalResult = new CalcSettings(1);
                                        finalResult.value.text = "无效的迭代器，某些情况下函数失效";
                                    }
                                    break;
                                }
                                k++;
                                z2 = z1;
                                z1 = r;
                            }
                        }
                    }
                }
            }

            // After a pass: an active result, or a value passing the isInfinite() and not isNaN()
            // test, is returned. Kind -1 ends all passes; anything else retries with a smaller
            // rDiv.
            if (finalResult.isActive()) {
                
                return finalResult;
            } else if (finalResult.value.isInfinite() && (!finalResult.value.isNaN())) {
                
                return finalResult;
            } else if (finalResult.kind == -1) {
                
                break;
            } else {
                
                rDiv *= 0.7;
            }
        }
        
        // Failed to find a root at the given initial point
        CalcSettings cs = new CalcSettings(1);
        // The error message quotes the text of the searched range.
        cs.value.text = "寻找函数零点 " + expression.substring(start, end+1) + " 失败";
        return cs;
    }
    
    /**
     * Calls the built-in function whose text starts at start and ends with the ')' at end. The
     * registry entry is found by name prefix and cached in funcIndex. The arguments are located
     * through the constructor's separator chain, and the switch is keyed on registry code plus
     * argument count.
     */
    public final CalcSettings evalFunction(int start, int end, Complex x) {
        
        FunctionRegistry.FunctionEntry[] functions = FunctionRegistry.FUNCTIONS;
        String subExpression = expression.substring(start, end+1);
        // The first entry in registry order whose name followed by '(' begins the range wins.
        // Keying the cache by start alone holds because the text at a position never changes.
        if (funcIndex[start] < 0) {

            for (int i = 0; i < functions.length; i++) {

                FunctionRegistry.FunctionEntry f = functions[i];
                if (subExpression.startsWith(f.name+"(")) {

                    funcIndex[start] = i;
                    break;
                }
            }
        }
        int i2 = funcIndex[start];
        
        if (i2 < 0) {
            
            CalcSettings result = new CalcSettings(1);
            result.value.text = "没有函数 “" + subExpression.substring(0, subExpression.length()) + "”";
            return result;
        }
        
        int key = functions[i2].code;
        // argStart is the first character after '('; for "sin(x)" at start 0 it is 4. argStart−1
        // is the '(' whose argCount and nextSeparator entries describe the arguments.
        int argStart = start + functions[i2].name.length() + 1;
        int argCount2;
        // An empty list "f()" counts 0 arguments; otherwise the count is commas plus one, so
        // "max(1,2)" has 2.
        if (expression.charAt(argStart) == ')') {
                
            argCount2 = 0;
        } else {

            argCount2 = this.argCount[argStart-1]+1;
        }
            
        // The case label is code + count, so at most 9 arguments keep the sum inside the entry's
        // block of ten and within the bounds of args.
        if (argCount2 > 9) {

            CalcSettings result = new CalcSettings(1);
            result.value.text = "函数 “" + functions[i2].name + "” 参数错误";
            return result;
        }
        // Slot k holds argument k. Unevaluated leading slots stay null, so a case may read only
        // slots from the entry's argCount upward.
        Complex[] args = new Complex[10];
        if (argCount2 > 0) {

            // Walks the chain from '(' through each ',' to ')'. Argument k spans pos+1 to
            // nextSeparator[pos]−1 and is evaluated with the caller's x. The walk stops at ')',
            // whose link is -1.
            int pos = argStart-1;
            int k = 0;
            while (nextSeparator[pos] >= 0) {

                // The leading arguments are expressions in x and are left unevaluated
                if (k >= functions[i2].argCount) {

                    CalcSettings cs = evalRange(pos+1, nextSeparator[pos]-1, x);
                    if (cs.isActive()) {

                        cs.withText("函数 “" + functions[i2].name + "” 参数无效");
                        return cs;
                    } else {

                        args[k] = cs.value;
                    }
                }
                pos = nextSeparator[pos];
                k++;
            }
        }
        
        // An entry with code 90 called with one argument gives 91, the sin case. A code and count
        // pair with no case falls to default.
        switch (key+argCount2) {
            
            // Basic Operations
            case 60+1: { // abs(x)
                
                Complex value;
                // abs accepts only real values; a non-real argument gives a Complex tagged 3.
                if (args[0].imag != 0) {

                    value = new Complex();
                    value.tag = 3;
                } else {

                    value = new Complex(Math.abs(args[0].real));
                }
                return new CalcSettings(value);
            }
                 
            case 10+1: { // exp(x)

                Complex result = Complex.exp(args[0]);
                return new CalcSettings(result);
            }
                
            case 20+1: { // ln(x)

                Complex result = Complex.log(args[0]);
                return new CalcSettings(result);
            }
                
            case 30+1: { // re(x)

                double y = args[0].real;
                Complex value = new Complex(y);
                return new CalcSettings(value);
            }
                
            case 40+1: { // im(x)

                double y = args[0].imag;
                Complex value = new Complex(y);
                return new CalcSettings(value);
            }
                 
            case 50+1: { // sqrt(x)

                Complex result = Complex.sqrt(args[0]);
                return new CalcSettings(result);
            }
                 
            case 70+1: { // |x|

                Complex value = args[0].abs();
                return new CalcSettings(value);
            }
            
            case 80+1: { // arg(x)

                Complex value = args[0].arg();
                return new CalcSettings(value);
            }
                
            case 90+1: { // sin(x)

                Complex result = Complex.sin(args[0]);
                return new CalcSettings(result);
            }
            
            case 100+1: { // cos(x)

                // cos(a+bi) = cos a·cosh b − i·sin a·sinh b, with cosh and sinh built from e^b and
                // e^−b.
                Complex a = args[0];
                double r1 = Math.exp(a.imag);
                double r2 = Math.exp(-a.imag);
                double rr = Math.cos(a.real)*(r1+r2)/2;
                double ri = Math.sin(a.real)*(r2-r1)/2;
                Complex value = new Complex(rr, ri);
                return new CalcSettings(value);
            }
                
            case 110+1: { // tan(x)

                // tan(a+bi) = (sin 2a + i·sinh 2b)/(cos 2a + cosh 2b).
                Complex a = args[0];
                double real2 = 2 * a.real;
                double imag2 = 2 * a.imag;
                double expPositive = Math.exp(imag2);
                double expNegative = Math.exp(-imag2);

                double imagResult = (expPositive - expNegative) / 2.0;
                double realResult = (expPositive + expNegative) / 2.0;

                Complex result;
                // When cosh 2b overflows the quotient would be ∞/∞, so the limit ±i, signed by b,
                // is returned instead.
                if (Double.isInfinite(realResult)) {

                    double imag = a.imag > 0 ? 1 : -1 ;
                    result = new Complex(0, imag);
                } else {

                    double realPart = Math.cos(real2) + realResult;
                    result = new Complex(Math.sin(real2)/realPart, imagResult/realPart);
                }
                return new CalcSettings(result);
            }
                
            case 120+1: { // asin(x)

                // asin z = −i·ln(iz + √(1−z²)). Multiplying the log f+gi by −i gives g − fi, which
                // h and k compute.
                Complex a = args[0];
                Complex ai = Complex.multiply(a, Complex.IMAGINARY_UNIT);
                Complex a2 = Complex.multiply(a, a);
                Complex b = new Complex(1-a2.real, 0-a2.imag);
                Complex c = Complex.sqrt(b);
                Complex d = Complex.add(ai, c);
                Complex e = Complex.log(d);
                double f = e.real;
                double g = e.imag;
                double h = f*0.0-g*-1.0;
                double k = f*-1.0+g*0.0;
                Complex l = new Complex(h, k);
                return new CalcSettings(l);
            }
            
            case 130+1: { // acos(x)

                Complex value;
                // acos z = −i·ln(z + √(z²−1)), with the −i product done inline.
                Complex a = args[0];
                Complex b = Complex.multiply(a, a);
                Complex c = new Complex(b.real-1, b.imag-0);
                Complex d = Complex.sqrt(c);
                Complex e = Complex.add(a, d);
                Complex f = Complex.log(e);
                value = new Complex(f.real*0.0-f.imag*-1.0, f.real*-1.0+f.imag*0.0);
                return new CalcSettings(value);
            }
                
            case 140+1: { // atan(x)

                Complex value;
                Complex a = args[0];
                // Real infinities short-circuit to ±π/2.
                if (a.real == Double.POSITIVE_INFINITY) {

                    value = new Complex(Math.PI/2);
                } else if (a.real == Double.NEGATIVE_INFINITY) {

                    value = new Complex(-Math.PI/2);
                } else {

                    double aArrg;
                    // Uses atan z = (i/2)(ln(1−iz) − ln(1+iz)) with z = a+bi, where 1+iz = (1−b) +
                    // ai and 1−iz = (1+b) − ai. The real part is half the difference of their
                    // arguments, and the imaginary part is half the log of the modulus ratio.
                    double bReal = 1-a.imag;
                    double bImag = 1+a.imag;
                    double cReal = -a.real;
                    Complex b;
                    // At z = i, 1+iz is 0 and its argument is undefined, so NaN is used. At z = −i
                    // the same holds for 1−iz.
                    if ((a.real == 0) && (bReal == 0)) {

                        b = new Complex(Double.NaN);
                    } else {

                        // Adding 0 turns −0.0 into +0.0, which sets the sign atan2 sees when the
                        // real part is a negative zero.
                        aArrg = Math.atan2(a.real+0, 1-a.imag);
                        b = new Complex(aArrg);
                    }

                    Complex c;
                    if ((cReal == 0) && (bImag == 0)) {

                        c = new Complex(Double.NaN);
                    } else {

                        aArrg = Math.atan2(-a.real+0, 1+a.imag);
                        c = new Complex(aArrg);
                    }

                    double real = (b.real-c.real)/2;
                    double imag = (Math.log(Math.hypot(bImag, cReal))-Math.log(Math.hypot(bReal, a.real+0)))/2;
                    value = new Complex(real, imag);
                }
                return new CalcSettings(value);
            }
                
            case 150+1: { // gamma(x)

                Complex result = Complex.gamma(args[0]);
                return new CalcSettings(result);
            }
                
            case 160+1: { // floor(x)

                // floor, ceil and round act on the real and imaginary parts separately.
                double r = Math.floor(args[0].real);
                double i = Math.floor(args[0].imag);
                Complex value = new Complex(r, i);
                return new CalcSettings(value);
            }
                
            case 170+1: { // ceil(x)

                double r = Math.ceil(args[0].real);
                double i = Math.ceil(args[0].imag);
                Complex value = new Complex(r, i);
                return new CalcSettings(value);
            }
                
            case 180: { // reg

                Complex result = lastAnswer;
                return new CalcSettings(result);
            }
                
            case 180+1: { // reg(x)

                // Stores the argument in the static lastAnswer, then returns it.
                lastAnswer = args[0];
                Complex result = args[0];
                return new CalcSettings(result);
            }
                
            case 190+1: { // conjugate(x)

                double r = args[0].real;
                double i = -args[0].imag;
                Complex result = new Complex(r, i);
                return new CalcSettings(result);
            }
                
            case 200: { // rand()

                // The real and imaginary parts are drawn independently from [0, 1).
                double r = Math.random();
                double i = Math.random();
                Complex value = new Complex(r, i);
                return new CalcSettings(value);
            }
                
            case 200+1: { // rand(z)

                // Each part of z scales its own draw: rand(2+3i) has a real part in [0, 2) and an
                // imaginary part in [0, 3).
                double r = args[0].real*Math.random();
                double i = args[0].imag*Math.random();
                Complex value = new Complex(r, i);
                return new CalcSettings(value);
            }
                
            case 210+1: { // round(x)

                double r = Math.round(args[0].real);
                double i = Math.round(args[0].imag);
                Complex value = new Complex(r, i);
                return new CalcSettings(value);
            }
                
            case 210+2: { // round(x, digits)

                // digits is rounded and must lie in 0..15. round(3.14159, 2) scales by 100, rounds
                // 314.159 to 314 and gives 3.14.
                double digits = Math.round(args[1].real);
                if (digits < 0) {

                    CalcSettings result = new CalcSettings(1);
                    result.value.text = "设置的精度过低";
                    return result;
                } else if (digits > 15) {

                    CalcSettings result = new CalcSettings(1);
                    result.value.text = "设置的精度过高";
                    return result;
                } else {

                    double m = Math.pow(10, digits);
                    double rr = Math.round(args[0].real*m)/m;
                    double ii = Math.round(args[0].imag*m)/m;
                    Complex value = new Complex(rr, ii);
                    return new CalcSettings(value);
                }
            }
                
            case 220+2: { // derivative(x, z)

                // The expression argument is the first chain segment, from argStart to the first
                // separator minus 1; args[1] is the point.
                return derivative(argStart, nextSeparator[argStart-1]-1, args[1]);
            }
                
            case 220+3: { // directionalDerivative(x, z, direction)

                return directionalDerivative(argStart, nextSeparator[argStart-1]-1, args[1], args[2]);
            }

            case 230+2: { // limit(x, z)

                // Infinite point: the direction is the unit step towards that infinity along the
                // real or imaginary axis, and the general limit search runs once.
                int eIndex = argStart-1;
                int pos = nextSeparator[eIndex];
                Complex z0 = args[1];
                CalcSettings rSettings;
                if (Double.isInfinite(z0.real)) {
                    
                    double r0 = z0.real > 0 ? 1 : -1;
                    rSettings = limit(argStart, pos-1, z0, new Complex(r0));
                } else if (Double.isInfinite(z0.imag)) {
                    
                    double i0 = z0.imag > 0 ? 1 : -1;
                    rSettings = limit(argStart, pos-1, z0, new Complex(0, i0));
                } else {

                    // Finite point: try 8 approach directions π/8 apart and run the same
                    // step-shrinking search as limit in each. A direction whose estimates never
                    // agree to 1e-5 is skipped. The returned value is the mean over the directions
                    // that agreed.
                    Complex[] k = new Complex[8];
                    Complex gamma = new Complex(0.0);
                    int i = 0;
                    // For each direction the step runs 0.1·0.9^k down to 1e-10, as in limit().
                    for (int j = 0; j < 8; j++) {

                        double r = 1E-1;
                        List<Complex> results = new ArrayList<>();
                        double missBest = 1E200;
                        int missCount = 0;
                        int missBestk = -1;
                        int k2 = 0;
                        while (r >= 1E-10) {

                            double arg = j*(Math.PI/8);
                            CalcSettings cs = fourPointLimit(argStart, pos-1, z0, new Complex(r*Math.cos(arg), r*Math.sin(arg)));
                            if (cs.isActive()) {

                                CalcSettings result = new CalcSettings(1);
                                result.value.text = "未找到极限";
                                return result;
                            } else {

                                Complex f = cs.value;
                                if (k2 > 0) {

                                    Complex g = results.get(k2-1);
                                    double R2 = Complex.subtract(f, g).abs().real;
                                    if (R2 < missBest) {

                                        missBest = R2;
                                        missBestk = k2;
                                        missCount = 0;
                                    } else {

                                        missCount++;
                                    }

                                    if (missCount > 20) {

                                        break;
                                    }
                                }

                                results.add(f);
                                r *= 9/10D;
                                k2++;
                            }
                        }

                        // Directions whose best gap is above 1e-5 are skipped; otherwise the
                        // earlier estimate of the best pair joins the sum. missBest ≤ 1e-5 implies
                        // a comparison happened, so missBestk is at least 1.
                        if (missBest > 1E-5) {
                            continue;
                        }
                        Complex g = results.get(missBestk-1);
                        gamma = Complex.add(gamma, g);
                        k[i++] = g;
                    }

                    if (i == 0) {

                        CalcSettings result = new CalcSettings(1);
                        result.value.text = "未找到极限";
                        return result;
                    } else {
                        
                        // Mean over the i directions that agreed.
                        gamma.real /= i;
                        gamma.imag /= i;
                        for (int j = 0; j < i; j++) {
                            
                            Complex.subtract(k[j], gamma).norm();
                        }
                        rSettings = new CalcSettings(gamma);
                    }
                }
                
                return rSettings;
            }
            
            case 230+3: { // limit(x, z, direction)

                return limit(argStart, nextSeparator[argStart-1]-1, args[1], args[2]);
            }
                
            case 240+2: { // eval(x, z)

                // Evaluates the first argument range with x bound to z.
                return evalRange(argStart, nextSeparator[argStart-1]-1, args[1]);
            }
                 
            case 250+1: { // findRoot(x)
                int eIndex = argStart-1;
                int pos = nextSeparator[eIndex];
                
                // Random start in [−1, 1) × [−1, 1).
                double r0 = -1 + 2*Math.random();
                double i0 = -1 + 2*Math.random();
                
                Complex z0 = new Complex(r0, i0);
                
                return findRoot(argStart, pos-1, z0);
            }
        
            case 250+2: { // findRoot(x, z)
                
                int eIndex = argStart-1;
                int pos = nextSeparator[eIndex];
                
                return findRoot(argStart, pos-1, args[1]);
            }
                
            case 260+3: { // integrate(x, a, b)

                int eIndex = argStart-1;
                int pos = nextSeparator[eIndex];
                Complex z1 = args[1];
                Complex z2 = args[2];

                // Integrates the first argument range from args[1] to args[2].
                CalcSettings integrateResult = integrate(argStart, pos-1, z1, z2);
                return integrateResult;
            }
                
            case 270+3: { // sum(x, fromReal, toReal)

                int eIndex = argStart-1;
                int pos = nextSeparator[eIndex];
                Complex z1 = args[1];
                Complex z2 = args[2];
                
                // Only the real parts bound the loop; the imaginary part of each term follows the
                // straight line between the two bounds.
                double b1 = z1.real;
                double b2 = z2.real;
                // With an infinite bound, the loop stops after more than 1000 consecutive terms
                // whose norm is below 1e-16.
                boolean xpan = Double.isInfinite(b1) || Double.isInfinite(b2);
                if (b2 < b1) {
                    
                    CalcSettings result = new CalcSettings(1);
                    result.value.text = "上界小于下界";
                    return result;
                } else {
                    
                    Complex sum = new Complex(0.0);
                    // x is reassigned here, so the caller's binding is not used inside this case,
                    // and the same Complex is mutated for every term.
                    x = new Complex(0.0);
                    // Imaginary rise per unit real step. From 1+0i to 3+4i it is 2, so x takes the
                    // values 1, 2+2i and 3+4i.
                    double r = (z2.imag-z1.imag)/(b2-b1);
                    if (Complex.isFiniteValue(r)) {

                        int t = 0;
                        // Terms are taken at b1, b1+1, … while x.real is not above b2, so b1 = 1
                        // with b2 = 3.5 sums the terms at 1, 2 and 3.
                        for (x.real = b1; x.real <= b2; x.real++) {

                            if (!running) {

                                return new CalcSettings(2);
                            }

                            x.imag = (x.real-b1)*r+z1.imag;
                            CalcSettings cs = evalRange(argStart, pos-1, x);
                            if (cs.isActive()) {

                                return cs;
                            }

                            if (cs.value.isFinite()) {

                                if (xpan) {

                                    if (cs.value.norm() < 1E-16) {

                                        t++;
                                    } else {
                                        
                                        t = 0;
                                    }
                                    if (t > 1000) {

                                        break;
                                    }
                                }

                                sum = Complex.add(sum, cs.value);
                            } else {

                                // The first non-finite term ends the sum, and the partial total up
                                // to it is returned.
                                CalcSettings cs2 = new CalcSettings(sum);
                                x.toString();
                                return cs2;
                            }
                        }
                    } else {

                        CalcSettings cs = new CalcSettings(1);
                        cs.value.text = "无法运算求和的路径";
                        return cs;
                    }
                    return new CalcSettings(sum);
                }
            }
            
            case 280+2: { // permutation(z, w)

                 Complex result = permutation(args[0], args[1]);
                 return new CalcSettings(result);
            }
                 
            case 290+2: { // binomial(z, k)

                // Copies the arguments so the loop can decrement without touching args.
                // binomial(5, 2): one step multiplies by 5/2 and leaves m = 4, n = 1;
                // permutation(4, 1) = 4, divided by Γ(2) = 1, times 2.5 gives 10.
                Complex m = new Complex(args[0].real, args[0].imag);
                Complex n = new Complex(args[1].real, args[1].imag);
                Complex value = new Complex(1.0);
                // binomial(m, n) peels off factors m/n while both exceed 1, then finishes with
                // permutation/gamma for the remainder.
                while ((m.real > 1) && (n.real > 1)) {

                    double fr = m.real/n.real;
                    value = new Complex(fr*value.real-value.imag*0, fr*value.imag+value.real*0);
                    m.real--;
                    n.real--;

                    if (!value.isFinite()) {

                        return new CalcSettings(value);
                    }

                    if (!running) {

                        value = new Complex();
                        value.tag = 2;
                        return new CalcSettings(value);
                    }
                }

                // x is reused as a temporary here.
                x = permutation(m, n);
                Complex y = Complex.divide(x, Complex.gamma(new Complex(n.real+1, n.imag)));
                value = Complex.multiply(y, value);
                return new CalcSettings(value);
            }
                 
            case 300: { // show precision

                // Re-applies the current base through setBase and reports digitsPerChunk as kind 0
                // with text.
                CalcSettings.setBase(CalcSettings.base);
                CalcSettings cs = new CalcSettings(0);
                cs.value.text = "精度设置为 " + CalcSettings.digitsPerChunk + " 位小数";
                return cs;
            }
                
            case 300+1: { // set precision
                
                if (args[0].imag != 0) {
                    return new CalcSettings(3);
                }
                
                // The precision must round to 0..CalcSettings.maxDigits. The new value goes into
                // the static digitsPerChunk, which all evaluators share.
                int digits = (int)Math.round(args[0].real);
                if (digits < 0) {

                    CalcSettings result = new CalcSettings(1);
                    result.value = new Complex(1.0);
                    result.value.text = "精度过低";
                    return result;
                } else if (digits > CalcSettings.maxDigits) {

                    CalcSettings result = new CalcSettings(1);
                    result.withValue(new Complex(1.0));
                    result.withText("设置的精度过高，最大精度是 " + CalcSettings.maxDigits + " 位小数");
                    return result;
                } else {
                    
                    CalcSettings.digitsPerChunk = digits;
                    CalcSettings cs = new CalcSettings(0);
                    cs.withText("精度设置为 " + digits + " 位小数");
                    return cs;
                }
            }
                 
            case 310: { // base()

                // base() with no argument resets the output base to 10.
                CalcSettings.setBase(10);
                CalcSettings cs = new CalcSettings(0);
                cs.value.text = "输出进制被设置为 10 进制，精度为 " + CalcSettings.digitsPerChunk + " 位小数";
                return cs;
            }
                 
            case 310+1: { // base(base)

                if (args[0].imag != 0) {
                    
                    return new CalcSettings(3);
                }
                
                // Accepted bases after rounding are 2 through 10, 12 and 16; anything else is a
                // kind 1 error.
                int base2 = (int)Math.round(args[0].real);
                if (((base2 >= 2) && (base2 <= 10)) || (base2 == 12) || (base2 == 16)) {

                    CalcSettings.setBase(base2);
                    CalcSettings cs = new CalcSettings(0);
                    cs.withText("输出进制被设置为 " + base2 + " 进制，精度为 " + CalcSettings.digitsPerChunk + " 位小数");
                    return cs;
                } else {

                    CalcSettings result = new CalcSettings(1);
                    result.withValue(new Complex(1.0));
                    result.withText("函数的参数无效");
                    return result;
                }
            }
                 
            case 320+1: { // cbrt(x)

                Complex cbrtValue = Complex.pow(args[0], Complex.divide(new Complex(1.0), new Complex(3.0)));
                return new CalcSettings(cbrtValue);
            }
                 
            case 330+1: { // lg(x)

                Complex result1 = Complex.log(args[0]);
                // ln 10 as a complex number, (ln|10|, arg 10) = (ln 10, 0), so lg z = ln z / ln
                // 10.
                double ra = Math.log(Math.hypot(10, 0));
                double ia = Math.atan2(0, 10);
                Complex result2 = Complex.divide(result1, new Complex(ra, ia));
                return new CalcSettings(result2);
            }
                
            case 340+2: { // max(a, b)
                
                Complex value;
                Complex a = args[0];
                Complex b = args[1];
                if ((a.imag != 0) || (b.imag != 0)) {

                    value = new Complex();
                    value.tag = 3;
                } else {

                    // max and min compare real values only; any non-zero imaginary part gives tag
                    // 3.
                    double max = Math.max(a.real, b.real);
                    value = new Complex(max);
                }
                return new CalcSettings(value);
            }
                
            case 350+2: { // min(a, b)

                Complex value;
                Complex a = args[0];
                Complex b = args[1];
                if ((a.imag != 0) || (b.imag != 0)) {

                    value = new Complex();
                    value.tag = 3;
                } else {

                    double min = Math.min(a.real, b.real);
                    value = new Complex(min);
                }
                return new CalcSettings(value);
            }
                 
            case 360+1: { // factorial(n)

                CalcSettings result;
                // The argument must be a whole non-negative number; the imaginary part is checked
                // inside factorial().
                if ((args[0].real % 1 != 0) || (args[0].real < 0)) {

                    result = new CalcSettings(1);
                    result.value.text = "阶乘函数的参数必须是自然数";
                } else {

                    result = factorial(args[0]);
                }
                return result;
            }
                 
            case 370+1: { // findPrime(n)

                CalcSettings result;
                // Here the real test runs before the imaginary one, so 2.5+i reports the integer
                // message, not kind 3.
                if ((args[0].real % 1 != 0) || (args[0].real <= 0)) {

                    result = new CalcSettings(1);
                    result.value.text = "寻找质数的参数必须是正整数";
                } else if (args[0].imag != 0) {

                    result = new CalcSettings(3);
                } else {

                    // Returns the m-th prime by testing s = 2, 3, … with trial division and
                    // counting m down. findPrime(3) finds 2 and 3, rejects 4 and returns 5.
                    double m = args[0].real;
                    double s = 2;

                    while (true) {

                        if (!running) {
                            
                            return new CalcSettings(2);
                        }
                        
                        double n = 1;
                        // Trial divisors are n = 2, 3, … while n ≤ s/n, that is n² ≤ s. For s = 4,
                        // n = 2 divides and the loop breaks with n still ≤ s/n.
                        while (++n <= s/n) {
                            
                            if (!running) {
                                
                                return new CalcSettings(2);
                            }
                            
                            if (s % n == 0) {
                                
                                break;
                            }
                        }
                        // n ≤ s/n after the loop means a divisor was found, so s is composite.
                        if (n <= s/n) {

                            s++;
                        } else {

                            m--;
                            if (m == 0) {

                                return new CalcSettings(new Complex(s));
                            } else {
                                
                                s++;
                            }
                        }
                    }
                }
                return result;
            }
            
            case 380+1: { // isPrime(n)
                
                Complex value;
                CalcSettings result;
                // isPrime requires a positive whole real part; isPrime() itself rejects a non-zero
                // imaginary part.
                if ((args[0].real % 1 != 0) || (args[0].real <= 0)) {

                    result = new CalcSettings(1);
                    result.value.text = "参数必须是正整数";
                } else {

                    value = isPrime(args[0]);
                    result = new CalcSettings(value);
                }
                return result;
            }
                
            case 390+2: { // gcd(a, b)

                CalcSettings result;
                // Both arguments must be positive whole numbers; a zero would keep the subtraction
                // loop in gcd from ever ending.
                if ((args[0].real % 1 != 0) || (args[1].real % 1 != 0) || (args[0].real <= 0) || (args[1].real <= 0)) {
                    
                    result = new CalcSettings(1);
                    result.value.text = "参数必须是正整数";
                } else {

                    result = gcd(args[0], args[1]);
                }
                return result;
            }

            case 400+2: { // lcm(a, b)
                CalcSettings result;
                if ((args[0].real % 1 != 0) || (args[1].real % 1 != 0) || (args[0].real <= 0) || (args[1].real <= 0)) {

                    result = new CalcSettings(1);
                    result.value.text = "参数必须是正整数";
                } else {

                    result = lcm(args[0], args[1]);
                }
                return result;
            }

            case 410+2: { // log(base, x)

                // log(base, x) = ln x / ln base, with the base as the first argument, so log(2, 8)
                // = 3.
                Complex logValue = Complex.divide(Complex.log(args[1]), Complex.log(args[0]));
                return new CalcSettings(logValue);
            }
            
            case 420+1: { // sign(x)

                if (args[0].imag != 0) {

                    return new CalcSettings(3);
                }
                Complex value = new Complex(Math.signum(args[0].real));
                return new CalcSettings(value);
            }
            
            case 430: { // randInt()

                // Math.random() lies in [0, 1), so rounding gives 0 or 1.
                double r = Math.round(Math.random());
                Complex value = new Complex(r);
                return new CalcSettings(value);
            }
            
            case 430+1: { // randInt(z)

                if (args[0].imag != 0) {

                    return new CalcSettings(3);
                }
                double r = args[0].real;
                // A uniform draw scaled by z, then rounded, gives a whole number from 0 to z for
                // positive z. The two end values come up half as often as the others.
                r = Math.round(Math.random()*r);
                Complex value = new Complex(r);
                return new CalcSettings(value);
            }
            
            case 430+2: { // randInt(z1, z2)

                if ((args[0].imag != 0) || (args[1].imag != 0)) {

                    return new CalcSettings(3);
                }
                double r1 = args[0].real;
                double r2 = args[1].real;
                // Same rounding over the span from r1 to r2, with r1 and r2 themselves half as
                // likely as the values between.
                double r = Math.round(r1+(r2-r1)*Math.random());
                Complex value = new Complex(r);
                return new CalcSettings(value);
            }
                 
            case 440+2: { // mod(a, b)

                if ((args[0].imag != 0) || (args[1].imag != 0)) {

                    return new CalcSettings(3);
                }
                double r1 = args[0].real;
                double r2 = args[1].real;
                // Java % keeps the sign of the dividend: mod(−7, 3) is −1 and mod(7, −3) is 1.
                double r = r1 % r2;
                Complex value = new Complex(r);
                return new CalcSettings(value);
            }
                 
            case 450+2: { // root(z, n)

                // n-th root as z^(1/n).
                Complex result = Complex.pow(args[0], Complex.divide(new Complex(1.0), args[1]));
                return new CalcSettings(result);
            }
                
            // Reached when the registry code exists but no case handles this argument count.
            default: { // Function w/ incorrect parameter(s)
                
                CalcSettings result = new CalcSettings(1);
                result.value.text = "函数 “" + functions[i2].name + "” 参数错误";
                return result;
            }
        }
    }
    
    /**
     * Evaluates the inclusive range start..end with the variable bound to x. In order it: replays
     * a memoized split; recognises constants, named values and numbers; splits at the last binary
     * + or − at its own bracket depth; handles a leading sign; splits at the last *, /, ! or
     * implicit product; splits at the first ^; then handles a leading √, surrounding brackets or a
     * function call. The rightmost operator wins for + − * /, so those associate left, while ^
     * associates right.
     */
    public CalcSettings evalRange(int start, int end, Complex x) {
        
        if (!running) {
            
            return new CalcSettings(2);
        }
            
        // An empty range, such as the right side of "3+", is a syntax error.
        if (start > end) {

            CalcSettings cs = new CalcSettings(1);
            cs.value.text = "表达式语法错误";
            return cs;
        }

        MemoEntry m = null;
        // Lookup by exact end; the first matching entry is used.
        for (int i = 0; i < memo[start].entries.size(); i++) {

            if (memo[start].entries.get(i).end == end) {

                m = memo[start].entries.get(i);
                break;
            }
        }
        CalcSettings result;
        if (m != null) {

            // Replay: the stored type selects the rule and the stored index gives the split, so
            // the scans below are skipped.
            switch (m.type) {

                case 0:
                case 10:
                    return new CalcSettings(m.value);
                case 1: {

                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    CalcSettings operand2 = evalRange(m.index+1, end, x);
                    return new CalcSettings(Complex.add(operand1.value, operand2.value));
                }
                case 2:
                    return evalRange(start+1, end, x);
                case 3: {

                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    CalcSettings operand2 = evalRange(m.index+1, end, x);
                    return new CalcSettings(Complex.subtract(operand1.value, operand2.value));
                }
                case 4: {

                    CalcSettings operand2 = evalRange(start+1, end, x);
                    return new CalcSettings(Complex.negate(operand2.value));
                }
                case 5: {

                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    CalcSettings operand2 = evalRange(m.index+1, end, x);
                    return new CalcSettings(Complex.multiply(operand1.value, operand2.value));
                }
                case 6: {

                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    CalcSettings operand2 = evalRange(m.index+1, end, x);
                    return new CalcSettings(Complex.divide(operand1.value, operand2.value));
                }
                case 7: {

                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    // Implicit product: the right operand starts at the split index itself, since
                    // no operator character sits there.
                    CalcSettings operand2 = evalRange(m.index, end, x);

                    return new CalcSettings(Complex.multiply(operand1.value, operand2.value));
                }
                case 8: {

                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    CalcSettings operand2 = evalRange(m.index+1, end, x);
                    return new CalcSettings(Complex.pow(operand1.value, operand2.value));
                }
                case 9: {

                    CalcSettings operand2 = evalRange(start+1, end, x);
                    return new CalcSettings(Complex.sqrt(operand2.value));
                }
                case 11:
                    return evalFunction(start, end, x);
                // Brackets: evaluate the inside.
                case 13:
                    return evalRange(start+1, end-1, x);
                case 14: {
                    
                    CalcSettings operand1 = evalRange(start, m.index-1, x);
                    return factorial(operand1.value);
                }
                default:
                    break;
            }
        }

        Complex value;
        String subExpression = expression.substring(start, end+1);
        // The variable is never memoized, so each call with a new x reads it afresh. x is returned
        // here only when it passes the isInfinite() or isNaN() check.
        if (subExpression.equals("x") && (x.isInfinite() || x.isNaN())) {
            
            return new CalcSettings(x);
        } else if (subExpression.equals("reg")) {

            // reg reads the static lastAnswer at evaluation time.
            return new CalcSettings(lastAnswer);
        } else if ((expression.charAt(start) == ' ') || (expression.charAt(start) == '\n') || (expression.charAt(start) == '\r')) {

            // Leading or trailing spaces, newlines and carriage returns are trimmed one character
            // at a time; these trims are not memoized.
            return evalRange(start+1, end, x);
        } else if ((expression.charAt(end) == ' ') || (expression.charAt(end) == '\n') || (expression.charAt(end) == '\r')) {
            
            return evalRange(start, end-1, x);
        } else if (subExpression.equals("e")) {

            value = Complex.E;
        } else if (subExpression.equals("π")) {

            value = Complex.PI;
        } else if (subExpression.equals("i")) {

            value = Complex.IMAGINARY_UNIT;
        } else if (subExpression.equals("∞")) {

            value = Complex.INFINITY;
        } else if (subExpression.equals("°")) {

            value = new Complex(Math.PI/180);
        } else if (subExpression.equals("%")) {

            value = new Complex(0.01);
        } else {
            
            // Named values live in the static AppUtils.cache map, which is filled with these
            // defaults on first use when it is null. A map set elsewhere is used as is, and keys
            // are matched against the whole range text.
            if (AppUtils.cache == null) {
                
                HashMap<String, String> content = new HashMap<>();
                content.put("ans", "0");
                content.put("h", "6.62606876E-34");
                content.put("ћ", "1.0545718E-34");
                content.put("c", "299792458");
                content.put("N", "6.0221409E23");
                content.put("R", "8.3144621");
                content.put("k", "1.38064852E-23");
                content.put("G", "6.67E-11");
                content.put("F", "9.64853399E4");
                content.put("γ", "0.5772156649");
                content.put("φ", "0.61803398875");
                content.put("Φ", "2.067833636E-15");
                content.put("me", "9.10938188E-31");
                content.put("mn", "1.67492716E-27");
                content.put("mp", "1.67262158E-27");
                content.put("K", "2.6854520010");
                content.put("false", "0");
                content.put("true", "1");
                AppUtils.cache = content;
            }
           
            String match = AppUtils.cache.get(subExpression);
            if (match != null) {
                
                value = new Complex(match);
            } else {
                
                value = null;
            }
        }

        if (value != null) {

            // Constants are cached as type 10, so later calls with any x return them directly.
            memo[start].addValue(end, 10, value);
            return new CalcSettings(value);
        } else {
            
            try {
                // Text with any of these letters goes straight to the operator scan and never
                // reaches parseDouble, which would accept forms such as NaN, Infinity, hexadecimal
                // 0x…p… literals and lowercase-e exponents. Uppercase E is allowed, so "2.5E3"
                // parses to 2500.
                if ((subExpression.indexOf('e') >= 0) || (subExpression.indexOf('I') >= 0) || (subExpression.indexOf('N') >= 0) || (subExpression.indexOf('X') >= 0) || (subExpression.indexOf('P') >= 0) || (subExpression.indexOf('x') >= 0) || (subExpression.indexOf('p') >= 0)) {
                    throw new NumberFormatException();
                }
                try {
                    // parseDouble accepts D and F suffixes, so such text goes to the custom parser
                    if ((subExpression.indexOf('D') >= 0) || (subExpression.indexOf('F') >= 0)) {
                        throw new NumberFormatException();
                    }
                    // A parsed number is cached as type 0.
                    double r = Double.parseDouble(subExpression);
                    memo[start].addValue(end, 0, new Complex(r));
                    return new CalcSettings(new Complex(r));
                } catch (NumberFormatException e) {
                    // Fallback parser. If it also throws NumberFormatException, the outer catch
                    // sends the text on to the operator scan.
                    double r = AppUtils.parseCircledNumber(subExpression);
                    memo[start].addValue(end, 0, new Complex(r));
                    return new CalcSettings(new Complex(r));
                }
            } catch (NumberFormatException e) {
                // This is not a real number
            }
        }

        int i;
        boolean isBinary;
        // Scans from the right and stops before index start, leaving a leading sign for the unary
        // step. Only characters at the range's own bracket depth count. Taking the rightmost match
        // makes "3-2-1" split into (3-2) and 1, giving 0.
        i = end;
        while (i > start) {

            char ch = expression.charAt(i);
            if (depth[i] == depth[start]) {

                if (i != 0) {
                    ch = expression.charAt(i);
                    isBinary = (ch == '+') || (ch == '-');
                    if (isBinary) {
                        char prevCh = expression.charAt(i-1);
                        // A sign right after another operator is unary. In "2*-3" the '-' is
                        // skipped here and becomes the negation of 3 under the '*' split.
                        isBinary = "+-*•×÷/^√".indexOf(prevCh) == -1;
                        // A sign after 'E' belongs to an exponent, so "1E-5" is not split.
                        if (prevCh == 'E') {
                            isBinary = false;
                        }
                        if (isBinary && AppUtils.isCircledNumber(prevCh)) {
                            // After a letter, look at what follows the digits behind the sign
                            int j = i+1;
                            char nextCh = prevCh;
                            // j skips the digits after the sign. The sign counts as binary only if
                            // that scan stops before the end of the whole expression and either no
                            // digit follows or the character after the digits passes
                            // isCircledNumber, is A–F or is '.'.
                            while (j < expression.length()) {
                                nextCh = expression.charAt(j);
                                if ((nextCh >= '0') && (nextCh <= '9')) {
                                    j++;
                                } else {
                                    break;
                                }
                            }
                            isBinary = (j != expression.length()) && ((j == i+1) || AppUtils.isCircledNumber(nextCh) || ((nextCh >= 'A') && (nextCh <= 'F')) || (nextCh == '.'));
                        }
                    }
                    if (isBinary) {
                        if (ch == '+') {
                            // The split is recorded before the operands are evaluated, so even a
                            // failed evaluation leaves the entry for replay.
                            memo[start].addEntry(end, 1, i);
                            CalcSettings operand1 = evalRange(start, i-1, x);
                            if (operand1.isActive()) {

                                return operand1;
                            }
                            CalcSettings operand2 = evalRange(i+1, end, x);
                            if (operand2.isActive()) {

                                return operand2;
                            }
                            result = new CalcSettings(Complex.add(operand1.value, operand2.value));
                            return result;
                        } else if (ch == '-') {
                            memo[start].addEntry(end, 3, i);
                            CalcSettings operand1 = evalRange(start, i-1, x);
                            if (operand1.isActive()) {

                                return operand1;
                            }
                            CalcSettings operand2 = evalRange(i+1, end, x);
                            if (operand2.isActive()) {

                                return operand2;
                            }
                            result = new CalcSettings(Complex.subtract(operand1.value, operand2.value));
                            return result;
                        }
                    }
                }
            }

            i--;
        }

        // No binary + or − was found, so a leading '+' or '-' applies to the whole rest: "-2^2" is
        // −(2^2) = −4.
        if (expression.charAt(start) == '+') {
            
            memo[start].addEntry(end, 2, -1);
            result = evalRange(start+1, end, x);
        } else if (expression.charAt(start) == '-') {

            memo[start].addEntry(end, 4, -1);
            CalcSettings operand2 = evalRange(start+1, end, x);
            if (operand2.isActive()) {

                return operand2;
            }
            result = new CalcSettings(Complex.negate(operand2.value));
        } else {
            
            // Right-to-left scan for the multiplicative level, where the rightmost match wins.
            // "8/4/2" is (8/4)/2 = 1, and "6/2(3)" splits at the '(' into (6/2)·(3) = 9.
            i = end;
            while (i > start) {

                char ch = expression.charAt(i);
                if (depth[i] == depth[start]) {
                    
                    switch (ch) {
                    // '!' is valid only as the last character of the range. z! then needs a whole
                    // non-negative real part; otherwise the result is a kind 1 error.
                    case '!':
                        memo[start].addEntry(end, 14, i);
                        CalcSettings operand1 = evalRange(start, i-1, x);
                        if (operand1.isActive()) {
                            
                            return operand1;
                        }
                        if (i == end) {
                            
                            Complex z = operand1.value;
                            if ((z.real%1 == 0) && (z.real >= 0)) {

                                return factorial(z);
                            } else {
                                
                                result = new CalcSettings(1);
                                result.value.text = "阶乘只能作用于自然数";
                                return result;
                            }
                        } else {

                            result = new CalcSettings(1);
                            result.value.text = "无法计算 “" + subExpression + "”";
                            return result;
                        }
                    case '*':
                    case '×':
                    case '•':
                        memo[start].addEntry(end, 5, i);
                        operand1 = evalRange(start, i-1, x);
                        if (operand1.isActive()) {

                            return operand1;
                        }
                        CalcSettings operand2 = evalRange(i+1, end, x);
                        if (operand2.isActive()) {

                            return operand2;
                        }
                        result = new CalcSettings(Complex.multiply(operand1.value, operand2.value));
                        return result;
                    case '/':
                    case '÷':
                        memo[start].addEntry(end, 6, i);
                        operand1 = evalRange(start, i-1, x);
                        if (operand1.isActive()) {

                            return operand1;
                        }
                        operand2 = evalRange(i+1, end, x);
                        if (operand2.isActive()) {

                            return operand2;
                        }
                        result = new CalcSettings(Complex.divide(operand1.value, operand2.value));
                        return result;
                    // Implicit multiplication at i happens when the adjacent characters need no
                    // operator between them. That is a letter or '(' after a digit, '.', a closing
                    // symbol (')', ∞, π, °, !, %) or an isCircledNumber character. It is also a
                    // digit or '.' after a closing symbol or lowercase letter, or one of ∞ π ° % Γ
                    // √ ! after any of those. "2π" and "3(4)" split here.
                    default:
                        if (i != 0) {
                            ch = expression.charAt(i);
                            char lCh = expression.charAt(i-1);
                            boolean isPosition = (lCh == ')') || (lCh == '∞') || (lCh == 'π') || (lCh == '°') || (lCh == '!') || (lCh == '%');
                            boolean isDigit = (lCh >= '0') && (lCh <= '9');
                            boolean isDigitOrDecimal = isDigit || (lCh == '.');
                            boolean isAlpha = AppUtils.isCircledNumber(lCh);
                            boolean isLowerCase = (lCh >= 'a') && (lCh <= 'z');
                            if ((((ch >= 'a') && (ch <= 'z')) || (ch == '(')) && (isDigitOrDecimal || isPosition || isAlpha) ||
                                (((ch >= '0') && (ch <= '9')) || (ch == '.')) && (isPosition || isLowerCase) ||
                                ((ch == '∞') || (ch == 'π') || (ch == '°') || (ch == '%') || (ch == 'Γ') || (ch == '√') || (ch == '!')) && (isDigitOrDecimal || isPosition || isAlpha || isLowerCase)) {
                                memo[start].addEntry(end, 7, i);
                                operand1 = evalRange(start, i-1, x);
                                if (operand1.isActive()) {

                                    return operand1;
                                }
                                // The right operand starts at i, since the character there is part
                                // of the operand rather than an operator.
                                operand2 = evalRange(i, end, x);
                                if (operand2.isActive()) {

                                    return operand2;
                                }
                                result = new CalcSettings(Complex.multiply(operand1.value, operand2.value));
                                return result;
                            }
                        }
                        break;
                    }
                }

                i--;
            }

            // Left-to-right scan for the first '^' at this depth, which makes powers
            // right-associative: "2^3^2" is 2^(3^2) = 512. Powers are tried only after + − * /
            // found nothing, so they bind tighter.
            i = start;
            while (i <= end) {

                char ch = expression.charAt(i);
                if ((depth[i] == depth[start]) && (ch == '^')) {
                    memo[start].addEntry(end, 8, i);
                    CalcSettings operand1 = evalRange(start, i-1, x);
                    if (operand1.isActive()) {

                        return operand1;
                    }
                    CalcSettings operand2 = evalRange(i+1, end, x);
                    if (operand2.isActive()) {

                        return operand2;
                    }
                    result = new CalcSettings(Complex.pow(operand1.value, operand2.value));
                    return result;
                }

                i++;
            }

            // A prefix √ covers the rest of the range, so "√4" is 2.
            if (expression.charAt(start) == '√') {
                
                memo[start].addEntry(end, 9, -1);
                CalcSettings operand2 = evalRange(start+1, end, x);
                if (operand2.isActive()) {

                    return operand2;
                }
                result = new CalcSettings(Complex.sqrt(operand2.value));
            } else if (expression.charAt(end) != ')') {

                // Anything left that does not end in ')' cannot be parsed and is reported with its
                // text.
                result = new CalcSettings(1);
                result.value.text = "无法计算 “" + subExpression + "”";
                return result;
            } else {

                // A range ending in ')' is either fully bracketed, since the scans above found no
                // operator at this depth, or a function call such as "sin(x)".
                if (expression.charAt(start) == '(') {

                    memo[start].addEntry(end, 13, -1);
                    return evalRange(start+1, end-1, x);
                } else {

                    memo[start].addEntry(end, 11, -1);
                    result = evalFunction(start, end, x);
                }
            }
        }

        return result;
    }
}
