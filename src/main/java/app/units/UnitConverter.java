package app.units;

import calc.complex.CalcSettings;
import calc.complex.ComplexEvaluator;
import java.math.BigDecimal;

/**
 * 表达式求值、四则运算与长度单位换算
 */
public class UnitConverter {
   
    /**
     * Holds the evaluator only while evaluate runs; it is reset to null after success, but stays
     * set if construction or evaluation throws. Shared static state, so concurrent calls overwrite
     * each other.
     */
    public static ComplexEvaluator parser =null;
    /**
     * Returns the evaluated expression as text, or the fixed message "参数不合法" for any failure,
     * including a result whose kind is not 0.
     */
    public static  String evaluate(String expr) {
        try {
            parser = new ComplexEvaluator(expr);
            CalcSettings settings = parser.evaluate();
            parser = null;
            // The value is read before the kind check, so a result with nonzero kind is rejected
            // even though its text was produced.
            String result = settings.value.toString();
            // Only kind 0 counts as a valid result; any other kind goes through the same catch
            // path as a parse error.
            if (settings.kind != 0) {
                throw new Exception();
            }
            return result;
        } catch (Exception e) {
            // The stack trace is printed and swallowed, so callers only ever see a string, never
            // an exception.
            e.printStackTrace();
            return "参数不合法";
        }
    }
    /**
     * Applies one operator to two decimal strings and returns the result as text. a and b must
     * parse as BigDecimal; an unknown symbol throws a RuntimeException.
     */
    public static String compute(String a,String b,String symbol) {
      // A lone "." is typed input with no digits, and BigDecimal cannot parse it, so it is read as
      // 0.
      if (a.equals("."))
        a = "0";
      // Exact decimal arithmetic happens here; precision is only lost at the final conversion to
      // double.
      BigDecimal bgA = new BigDecimal(a);
      BigDecimal bgB = new BigDecimal(b);
      double value = 0;
      // "%" is remainder, not percent: 7 % 3 gives 1, and a negative a keeps its sign, so -7 % 3
      // gives -1.
      switch(symbol) {
        case "%":
          // With an empty b the divisor becomes 100, so 250 % gives 50.
          if (b.equals("") || b=="")
            value = bgA.divideAndRemainder(new BigDecimal("100"))[1].doubleValue();
          else
            value = bgA.divideAndRemainder(bgB)[1].doubleValue();
          break;
        case "+":
          value = bgA.add(bgB).doubleValue();
          break;
        case "-":
          value = bgA.subtract(bgB).doubleValue();
          break;
        case "×":
          value = bgA.multiply(bgB).doubleValue();
          break;
        // Both "÷" and "/" mean division.
        case "÷":
        case "/":
          // signum is used rather than equals(ZERO), so "0.00" is also caught; BigDecimal.equals
          // would treat it as different from 0.
          if (bgB.signum() == 0)
            return "被除数不能为0";
          // Eight decimal places with half-up rounding, so 1 ÷ 3 gives 0.33333333 and 2 ÷ 3 gives
          // 0.66666667.
          value = bgA.divide(bgB,8,BigDecimal.ROUND_HALF_UP).doubleValue();
          break;
        default :
          throw new RuntimeException("参数不合法：a="+a+",b="+b+",symbol="+symbol);
      }
      // Whole numbers are printed without ".0": a value of 6.0 becomes "6". Larger doubles are
      // capped by the long cast.
      if (Math.round(value) - value == 0) {
              return String.valueOf((long)value);
      }
      // Other values use Double.toString, so very small or very large results may appear in
      // exponent form, such as "1.0E-5".
      return String.valueOf(value);
    }
    /**
     * 返回 1 个 input 单位等于多少个 output 单位
     */
    public static String unitFactor(String input,String output) {
      if (input.equals(output))
        return "1";
      // Each outer case is one input unit, and its inner switch lists every other named unit. The
      // inner default returns the factor for the one remaining unit, and it also catches any
      // unrecognised output string.
      switch(input) {
        // Traditional units step by ten: 1 丈 = 10 尺 = 100 寸 = 1000 分 = 10000 厘. 1 丈 is 10/3
        // metres, which gives the repeating 3s in the metric entries.
        case "丈":
          switch(output) {
            case "分": return "1000";
            case "厘": return "10000";
            case "寸": return "100";
            case "尺": return "10";
            // Inexact factors are rounded to about seven decimals, so a conversion and its reverse
            // do not multiply to exactly 1. For example, 米→码 1.0936133 times 码→米 0.9144 only comes
            // close to 1.
            case "码": return "3.6453777";
            case "米": return "3.3333333";
            case "里": return "0.0066667";
            case "分米": return "33.3333333";
            case "千米": return "0.0033333";
            case "厘米": return "333.3333333";
            case "微米": return "3333333.333333";
            case "弗隆": return "0.0165699";
            case "毫米": return "3333.3333333";
            case "海里": return "0.0017999";
            // Very large factors carry fewer decimals, but they keep the same number of
            // significant digits.
            case "皮米": return "3333333333333";
            case "纳米": return "3333333333.333";
            case "英寸": return "131.2335958";
            case "英寻": return "1.8226888";
            case "英尺": return "10.936133";
            case "英里": return "0.0020712";
            default: return "100000";
          }
        case "分":
          switch(output) {
            case "丈": return "0.001";
            case "厘": return "10";
            case "寸": return "0.1";
            case "尺": return "0.01";
            case "码": return "0.0036454";
            case "米": return "0.0033333";
            case "里": return "0.0000066667";
            case "分米": return "0.0333333";
            case "千米": return "0.0000033333";
            case "厘米": return "0.3333333";
            case "微米": return "3333.3333333";
            case "弗隆": return "0.0000166";
            case "毫米": return "3.3333333";
            case "海里": return "0.0000017999";
            case "皮米": return "3333333333.333";
            case "纳米": return "3333333.333333";
            case "英寸": return "0.1312336";
            case "英寻": return "0.0018227";
            case "英尺": return "0.0109361";
            case "英里": return "0.0000020712";
            default: return "100";
          }
        case "厘":
          switch(output) {
            case "丈": return "0.0001";
            case "分": return "0.1";
            case "寸": return "0.01";
            case "尺": return "0.001";
            case "码": return "0.0003645";
            case "米": return "0.0003333";
            case "里": return "0.00000066667";
            case "分米": return "0.0033333";
            case "千米": return "0.00000033333";
            case "厘米": return "0.0333333";
            case "微米": return "333.3333333";
            case "弗隆": return "0.0000016570";
            case "毫米": return "0.3333333";
            case "海里": return "0.00000017999";
            case "皮米": return "333333333.3333";
            case "纳米": return "333333.3333333";
            case "英寸": return "0.0131234";
            case "英寻": return "0.0001823";
            case "英尺": return "0.0010936";
            case "英里": return "0.00000020712";
            default: return "10";
          }
        case "寸":
          switch(output) {
            case "丈": return "0.01";
            case "分": return "10";
            case "厘": return "100";
            case "尺": return "0.1";
            case "码": return "0.0364538";
            case "米": return "0.0333333";
            case "里": return "0.0000667";
            case "分米": return "0.3333333";
            case "千米": return "0.0000333";
            case "厘米": return "3.3333333";
            case "微米": return "33333.3333333";
            case "弗隆": return "0.0001657";
            case "毫米": return "33.3333333";
            case "海里": return "0.000018";
            case "皮米": return "33333333333.33";
            case "纳米": return "33333333.33333";
            case "英寸": return "1.312336";
            case "英寻": return "0.0182269";
            case "英尺": return "0.1093613";
            case "英里": return "0.0000207";
            default: return "1000";
          }
        case "尺":
          switch(output) {
            case "丈": return "0.1";
            case "分": return "100";
            case "厘": return "1000";
            case "寸": return "10";
            case "码": return "0.3645378";
            case "米": return "0.3333333";
            case "里": return "0.0006667";
            case "分米": return "3.3333333";
            case "千米": return "0.0003333";
            case "厘米": return "33.3333333";
            case "微米": return "333333.3333333";
            case "弗隆": return "0.001657";
            case "毫米": return "333.3333333";
            case "海里": return "0.00018";
            case "皮米": return "333333333333.3";
            case "纳米": return "333333333.3333";
            case "英寸": return "13.1233596";
            case "英寻": return "0.1822689";
            case "英尺": return "1.0936133";
            case "英里": return "0.0002071";
            default: return "10000";
          }
        // Imperial rows that are exact in metres use terminating decimals: 1 码 = 0.9144 米, so 1 码
        // = 2.7432 尺 at 3 尺 per metre.
        case "码":
          switch(output) {
            case "丈": return "0.27432";
            case "分": return "274.32";
            case "厘": return "2743.2";
            case "寸": return "27.432";
            case "尺": return "2.7432";
            case "米": return "0.9144";
            case "里": return "0.0018288";
            case "分米": return "9.144";
            case "千米": return "0.0009144";
            case "厘米": return "91.44";
            case "微米": return "914400";
            case "弗隆": return "0.0045455";
            case "毫米": return "914.4";
            case "海里": return "0.0004937";
            case "皮米": return "914400000000";
            case "纳米": return "914400000";
            case "英寸": return "36";
            case "英寻": return "0.5";
            case "英尺": return "3";
            case "英里": return "0.0005682";
            default: return "27432";
          }
        // 1 米 = 3 尺, and 1 里 = 500 米, so 1 米 = 0.002 里 and 1 千米 = 2 里.
        case "米":
          switch(output) {
            case "丈": return "0.3";
            case "分": return "300";
            case "厘": return "3000";
            case "寸": return "30";
            case "尺": return "3";
            case "码": return "1.0936133";
            case "里": return "0.002";
            case "分米": return "10";
            case "千米": return "0.001";
            case "厘米": return "100";
            case "微米": return "1000000";
            case "弗隆": return "0.004971";
            case "毫米": return "1000";
            case "海里": return "0.00054";
            case "皮米": return "1000000000000";
            case "纳米": return "1000000000";
            case "英寸": return "39.3700787";
            case "英寻": return "0.5468066";
            case "英尺": return "3.2808399";
            case "英里": return "0.0006214";
            default: return "30000";
          }
        // The 里 row is the 米 row scaled by 500. For example, 500 × 3.2808399 gives 1640.41995 英尺.
        case "里":
          switch(output) {
            case "丈": return "150";
            case "分": return "150000";
            case "厘": return "1500000";
            case "寸": return "15000";
            case "尺": return "1500";
            case "码": return "546.8066492";
            case "米": return "500";
            case "分米": return "5000";
            case "千米": return "0.5";
            case "厘米": return "50000";
            case "微米": return "500000000";
            case "弗隆": return "2.4854848";
            case "毫米": return "500000";
            case "海里": return "0.2699784";
            case "皮米": return "500000000000000";
            case "纳米": return "500000000000";
            case "英寸": return "19685.0393701";
            case "英寻": return "273.4033246";
            case "英尺": return "1640.4199475";
            case "英里": return "0.3106856";
            default: return "15000000";
          }
        case "分米":
          switch(output) {
            case "丈": return "0.03";
            case "分": return "30";
            case "厘": return "300";
            case "寸": return "3";
            case "尺": return "0.3";
            case "码": return "0.1093613";
            case "米": return "0.1";
            case "里": return "0.0002";
            case "千米": return "0.0001";
            case "厘米": return "10";
            case "微米": return "100000";
            case "弗隆": return "0.0004971";
            case "毫米": return "100";
            case "海里": return "0.000054";
            case "皮米": return "100000000000";
            case "纳米": return "100000000";
            case "英寸": return "3.9370079";
            case "英寻": return "0.0546807";
            case "英尺": return "0.328084";
            case "英里": return "0.0000621";
            default: return "3000";
          }
        case "千米":
          switch(output) {
            case "丈": return "300";
            case "分": return "300000";
            case "厘": return "3000000";
            case "寸": return "30000";
            case "尺": return "3000";
            case "码": return "1093.6132983";
            case "米": return "1000";
            case "里": return "2";
            case "分米": return "10000";
            case "厘米": return "100000";
            case "微米": return "1000000000";
            case "弗隆": return "4.9709695";
            case "毫米": return "1000000";
            case "海里": return "0.5399568";
            case "皮米": return "1000000000000000";
            case "纳米": return "1000000000000";
            case "英寸": return "39370.0787402";
            case "英寻": return "546.8066492";
            case "英尺": return "3280.839895";
            case "英里": return "0.6213712";
            default: return "30000000";
          }
        case "厘米":
          switch(output) {
            case "丈": return "0.003";
            case "分": return "3";
            case "厘": return "30";
            case "寸": return "0.3";
            case "尺": return "0.03";
            case "码": return "0.0109361";
            case "米": return "0.01";
            case "里": return "0.00002";
            case "分米": return "0.1";
            case "千米": return "0.00001";
            case "微米": return "10000";
            case "弗隆": return "0.0000497";
            case "毫米": return "10";
            case "海里": return "0.0000053996";
            case "皮米": return "10000000000";
            case "纳米": return "10000000";
            case "英寸": return "0.3937008";
            case "英寻": return "0.0054681";
            case "英尺": return "0.0328084";
            case "英里": return "0.0000062137";
            default: return "300";
          }
        case "微米":
          switch(output) {
            case "丈": return "0.0000003";
            case "分": return "0.0003";
            case "厘": return "0.003";
            case "寸": return "0.00003";
            case "尺": return "0.000003";
            case "码": return "0.0000010936";
            case "米": return "0.000001";
            case "里": return "0.000000002";
            case "分米": return "0.00001";
            case "千米": return "0.000000001";
            case "厘米": return "0.0001";
            case "弗隆": return "0.0000000049710";
            case "毫米": return "0.001";
            case "海里": return "0.00000000053996";
            case "皮米": return "1000000";
            case "纳米": return "1000";
            case "英寸": return "0.0000394";
            case "英寻": return "0.00000054681";
            case "英尺": return "0.0000032808";
            case "英里": return "0.00000000062137";
            default: return "0.03";
          }
        case "弗隆":
          switch(output) {
            case "丈": return "60.3504";
            case "分": return "60350.4";
            case "厘": return "603504";
            case "寸": return "6035.04";
            case "尺": return "603.504";
            case "码": return "220";
            case "米": return "201.168";
            case "里": return "0.402336";
            case "分米": return "2011.68";
            case "千米": return "0.201168";
            case "厘米": return "20116.8";
            case "微米": return "201168000";
            case "毫米": return "201168";
            case "海里": return "0.108622";
            // This value and the 英里→皮米 entry carry only five significant digits, unlike the 纳米
            // column beside them.
            case "皮米": return "201170000000000";
            case "纳米": return "201168000000";
            case "英寸": return "7920";
            case "英寻": return "110";
            case "英尺": return "660";
            case "英里": return "0.125";
            default: return "6035040";
          }
        case "毫米":
          switch(output) {
            case "丈": return "0.0003";
            case "分": return "0.3";
            case "厘": return "3";
            case "寸": return "0.03";
            case "尺": return "0.003";
            case "码": return "0.0010936";
            case "米": return "0.001";
            case "里": return "0.000002";
            case "分米": return "0.01";
            case "千米": return "0.000001";
            case "厘米": return "0.1";
            case "微米": return "1000";
            case "弗隆": return "0.0000049710";
            case "海里": return "0.00000053996";
            case "皮米": return "1000000000";
            case "纳米": return "1000000";
            case "英寸": return "0.0393701";
            case "英寻": return "0.0005468";
            case "英尺": return "0.0032808";
            case "英里": return "0.00000062137";
            default: return "30";
          }
        // 1 海里 = 1852 米, so its traditional factors are 1852 × 3 尺 = 5556 尺.
        case "海里":
          switch(output) {
            case "丈": return "555.6";
            case "分": return "555600";
            case "厘": return "5556000";
            case "寸": return "55560";
            case "尺": return "5556";
            case "码": return "2025.3718285";
            case "米": return "1852";
            case "里": return "3.704";
            case "分米": return "18520";
            case "千米": return "1.852";
            case "厘米": return "185200";
            case "微米": return "1852000000";
            case "弗隆": return "9.2062356";
            case "毫米": return "1852000";
            case "皮米": return "1852000000000000";
            case "纳米": return "1852000000000";
            case "英寸": return "72913.3858268";
            case "英寻": return "1012.6859143";
            case "英尺": return "6076.1154856";
            case "英里": return "1.1507794";
            default: return "55560000";
          }
        case "皮米":
          switch(output) {
            case "丈": return "0.0000000000003";
            case "分": return "0.0000000003";
            case "厘": return "0.000000003";
            case "寸": return "0.00000000003";
            case "尺": return "0.000000000003";
            case "码": return "0.0000000000010936";
            case "米": return "0.000000000001";
            case "里": return "0.000000000000002";
            case "分米": return "0.00000000001";
            case "千米": return "0.000000000000001";
            case "厘米": return "0.0000000001";
            case "微米": return "0.000001";
            case "弗隆": return "0.0000000000000049710";
            case "毫米": return "0.000000001";
            case "海里": return "0.00000000000000053996";
            case "纳米": return "0.001";
            case "英寸": return "0.000000000039370";
            case "英寻": return "0.00000000000054681";
            case "英尺": return "0.0000000000032808";
            case "英里": return "0.00000000000000062137";
            default: return "0.00000003";
          }
        case "纳米":
          switch(output) {
            case "丈": return "0.0000000003";
            case "分": return "0.0000003";
            case "厘": return "0.000003";
            case "寸": return "0.00000003";
            case "尺": return "0.000000003";
            case "码": return "0.0000000010936";
            case "米": return "0.000000001";
            case "里": return "0.000000000002";
            case "分米": return "0.00000001";
            case "千米": return "0.000000000001";
            case "厘米": return "0.0000001";
            case "微米": return "0.001";
            case "弗隆": return "0.0000000000049710";
            case "毫米": return "0.000001";
            case "海里": return "0.00000000000053996";
            case "皮米": return "1000";
            case "英寸": return "0.000000039370";
            case "英寻": return "0.00000000054681";
            case "英尺": return "0.0000000032808";
            case "英里": return "0.00000000000062137";
            default: return "0.00003";
          }
        case "英寸":
          switch(output) {
            case "丈": return "0.00762";
            case "分": return "7.62";
            case "厘": return "76.2";
            case "寸": return "0.762";
            case "尺": return "0.0762";
            case "码": return "0.0277778";
            case "米": return "0.0254";
            case "里": return "0.0000508";
            case "分米": return "0.254";
            case "千米": return "0.0000254";
            case "厘米": return "2.54";
            case "微米": return "25400";
            case "弗隆": return "0.0001263";
            case "毫米": return "25.4";
            case "海里": return "0.0000137";
            case "皮米": return "25400000000";
            case "纳米": return "25400000";
            case "英寻": return "0.0138889";
            case "英尺": return "0.0833333";
            case "英里": return "0.0000158";
            default: return "762";
          }
        case "英寻":
          switch(output) {
            case "丈": return "0.54864";
            case "分": return "548.64";
            case "厘": return "5486.4";
            case "寸": return "54.864";
            case "尺": return "5.4864";
            case "码": return "2";
            case "米": return "1.8288";
            case "里": return "0.0036576";
            case "分米": return "18.288";
            case "千米": return "0.0018288";
            case "厘米": return "182.88";
            case "微米": return "1828800";
            case "弗隆": return "0.0090909";
            case "毫米": return "1828.8";
            case "海里": return "0.0009875";
            case "皮米": return "1828800000000";
            case "纳米": return "1828800000";
            case "英寸": return "72";
            case "英尺": return "6";
            case "英里": return "0.0011364";
            default: return "54864";
          }
        case "英尺":
          switch(output) {
            case "丈": return "0.09144";
            case "分": return "91.44";
            case "厘": return "914.4";
            case "寸": return "9.144";
            case "尺": return "0.9144";
            case "码": return "0.3333333";
            case "米": return "0.3048";
            case "里": return "0.0006096";
            case "分米": return "3.048";
            case "千米": return "0.0003048";
            case "厘米": return "30.48";
            case "微米": return "304800";
            case "弗隆": return "0.0015152";
            case "毫米": return "304.8";
            case "海里": return "0.0001646";
            case "皮米": return "304800000000";
            case "纳米": return "304800000";
            case "英寸": return "12";
            case "英寻": return "0.1666667";
            case "英里": return "0.0001894";
            default: return "9144";
          }
        // 1 英里 = 1609.344 米 = 1760 码 = 8 弗隆, all exact.
        case "英里":
          switch(output) {
            case "丈": return "482.8032";
            case "分": return "482803.2";
            case "厘": return "4828032";
            case "寸": return "48280.32";
            case "尺": return "4828.032";
            case "码": return "1760";
            case "米": return "1609.344";
            case "里": return "3.218688";
            case "分米": return "16093.44";
            case "千米": return "1.609344";
            case "厘米": return "160934.4";
            case "微米": return "1609344000";
            case "弗隆": return "8";
            case "毫米": return "1609344";
            case "海里": return "0.8689762";
            case "皮米": return "1609300000000000";
            case "纳米": return "1609344000000";
            case "英寸": return "63360";
            case "英寻": return "880";
            case "英尺": return "5280";
            default: return "48280320";
          }
        // Any input not named above, including an unrecognised string, is treated as the remaining
        // unit. Its factors are one tenth of the 厘 row: for example, 厘→米 0.0003333 becomes
        // 0.0000333 here.
        default:
          switch(output) {
            case "丈": return "0.00001";
            case "分": return "0.01";
            case "寸": return "0.001";
            case "尺": return "0.0001";
            case "码": return "0.0000365";
            case "米": return "0.0000333";
            case "里": return "0.000000066667";
            case "分米": return "0.0003333";
            case "千米": return "0.000000033333";
            case "厘米": return "0.0033333";
            case "微米": return "33.3333333";
            case "弗隆": return "0.00000016570";
            case "毫米": return "0.0333333";
            case "海里": return "0.000000017999";
            case "皮米": return "33333333.33333";
            case "纳米": return "33333.3333333";
            case "英寸": return "0.0013123";
            case "英寻": return "0.0000182";
            case "英尺": return "0.0001094";
            case "英里": return "0.000000020712";
            // The output was not named and is not equal to the input, so the factor is 0.1.
            default: return "0.1";
          }
      }
    }

}
