/*
 * Evaluates typed expressions, applies single arithmetic operators to decimal strings, and looks
 * up conversion factors between named units of length, energy, power, angle, force, density, area,
 * time, data size, pressure, mass, volume and speed, plus an offset-aware temperature conversion.
 * Every public method is static and returns a String, so a result, a factor and an error message
 * all come back as text. Each factor method returns "1" for identical names first, then switches
 * on the source name and then on the target name, with unmatched names falling to default
 * branches. compute is the one shared arithmetic step: massFactor and temperature both send their
 * numbers through it, so they inherit its double-based formatting. The static parser field is the
 * only state kept between calls.
 */
package app.units;

import calc.complex.CalcSettings;
import calc.complex.ComplexEvaluator;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 表达式求值、四则运算与长度单位换算
 */
public class UnitConverter {
   
    /**
     * Public and static, so every caller and every thread shares this one slot. evaluate fills it
     * for the length of a call and sets it back to null after the evaluator returns. It stays
     * non-null only when the constructor or evaluate() throws, because the statement that clears
     * it is then skipped.
     */
    public static ComplexEvaluator parser =null;
    /**
     * Returns the evaluator's value as text, or the fixed message "参数不合法" when anything goes
     * wrong. A thrown exception and a result whose kind is not 0 end the same way, so callers can
     * only tell failure from success by comparing the returned text against that message.
     */
    public static  String evaluate(String expr) {
        try {
            // A fresh evaluator is built for every expression; nothing from an earlier call is
            // reused, and expr is handed to the constructor unchanged.
            parser = new ComplexEvaluator(expr);
            CalcSettings settings = parser.evaluate();
            // The field is cleared before the result is read or checked, so a result rejected by
            // the kind test below still leaves the field null.
            parser = null;
            String result = settings.value.toString();
            // The text is built first but returned only when kind is 0. Any other kind is pushed
            // into the catch block by the throw, so it yields the same message as a parse failure.
            if (settings.kind != 0) {
                throw new Exception();
            }
            return result;
        } catch (Exception e) {
            // The stack trace goes to standard error and the exception is swallowed; no exception
            // ever leaves this method.
            e.printStackTrace();
            return "参数不合法";
        }
    }
    /**
     * Applies one operator to two decimal strings and returns the result as text. a and b must
     * parse as BigDecimal, except that b may be empty for "%"; an unknown symbol throws a
     * RuntimeException.
     */
    public static String compute(String a,String b,String symbol) {
      // A lone decimal point counts as zero. Any other text that BigDecimal cannot parse,
      // including an empty a, throws NumberFormatException out of this method, because nothing
      // here catches it.
      if (a.equals("."))
        a = "0";
      BigDecimal bgA = new BigDecimal(a);
      // An empty b, which only "%" takes, is left unparsed.
      BigDecimal bgB = b.equals("") ? null : new BigDecimal(b);
      // Each branch ends by turning its BigDecimal result into this double, so exact decimal
      // precision is given up at that point. The formatting after the switch works only on this
      // double.
      double value = 0;
      switch(symbol) {
        case "%":
          // With no divisor the remainder is taken modulo 100: a = 250 gives 50, and a = 12.5
          // gives 12.5. divideAndRemainder keeps the sign of the dividend, so a = -250 gives -50.
          // With a divisor, a = 7 and b = 3 give 1. A zero divisor returns the message as text
          // instead of throwing.
          if (b.equals("") || b=="")
            value = bgA.divideAndRemainder(new BigDecimal("100"))[1].doubleValue();
          else if (bgB.signum() == 0)
            return "被除数不能为0";
          else
            value = bgA.divideAndRemainder(bgB)[1].doubleValue();
          break;
        // Addition, subtraction and multiplication use bgB directly, so for these operators b must
        // be a number; only "%" accepts an empty b.
        case "+":
          value = bgA.add(bgB).doubleValue();
          break;
        case "-":
          value = bgA.subtract(bgB).doubleValue();
          break;
        // The multiplication and division cases match the typographic signs × and ÷. The ASCII "/"
        // is also accepted for division, but "*" has no case and reaches the default branch.
        case "×":
          value = bgA.multiply(bgB).doubleValue();
          break;
        case "÷":
        case "/":
          // signum treats every form of zero alike: 0, 0.0 and -0.00 all count as zero, whereas
          // BigDecimal.equals would tell them apart by scale. A zero divisor produces a text
          // message, not an exception.
          if (bgB.signum() == 0)
            return "被除数不能为0";
          // The quotient is rounded to 8 decimal places, half up. Fixing the scale also keeps
          // divide from throwing on results that do not terminate: 1 ÷ 3 gives 0.33333333 and 2 ÷
          // 3 gives 0.66666667.
          value = bgA.divide(bgB,8,BigDecimal.ROUND_HALF_UP).doubleValue();
          break;
        // An unknown symbol is the one input error here that throws an unchecked exception instead
        // of returning text; its message carries all three arguments.
        default :
          throw new RuntimeException("参数不合法：a="+a+",b="+b+",symbol="+symbol);
      }
      // Whole results print without a fractional part. For 6 × 3 the value is 18.0,
      // Math.round(18.0) - 18.0 is 0, and "18" is returned. Any other result goes through
      // Double.toString, which switches to scientific notation below 0.001 and from 10^7 up, so
      // 0.0001 × 1 returns "1.0E-4".
      if (Math.round(value) - value == 0) {
              return String.valueOf((long)value);
      }
      // Very large values also end here. For 1e20, Math.round saturates at Long.MAX_VALUE, the
      // difference from 1e20 is not zero, and the text returned is "1.0E20". The long cast above
      // is therefore reached only for values inside long range.
      return String.valueOf(value);
    }
    /**
     * 返回 1 个 input 单位等于多少个 output 单位
     */
    public static String lengthFactor(String input,String output) {
      // No inner switch has a case for its own source unit, so without this early return 丈 to 丈
      // would fall to that row's default and return 100000.
      if (input.equals(output))
        return "1";
      // The outer switch picks the source row and the inner switch the target. There are 22 units
      // in all: each named row lists 20 of the 21 other units, and its default covers the one left
      // over. Every branch returns, so control never falls from one row into the next.
      switch(input) {
        // 1 丈 = 10 尺 = 100 寸, and 1 米 = 3 尺, so 1 丈 = 10/3 米. Every metric target therefore
        // repeats the digit 3 and is cut after seven decimals: 3.3333333 米 and 333.3333333 厘米.
        case "丈":
          switch(output) {
            case "分": return "1000";
            case "厘": return "10000";
            case "寸": return "100";
            case "尺": return "10";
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
            case "皮米": return "3333333333333";
            case "纳米": return "3333333333.333";
            case "英寸": return "131.2335958";
            case "英寻": return "1.8226888";
            case "英尺": return "10.936133";
            case "英里": return "0.0020712";
            // This default is the unit that no case names. 1 丈 holds 100000 of it and, by the 米
            // row, 1 米 holds 30000, so it is one thirty-thousandth of a metre. Every row default
            // in this method measures that same unit.
            default: return "100000";
          }
        // The traditional rows are the 丈 row divided by powers of ten: 1 分 = 0.001 丈, so the 米
        // factor drops from 3.3333333 to 0.0033333. Because of rounding to seven decimals, small
        // factors keep fewer significant digits; a few are written with extra places instead, such
        // as 0.0000066667 for 里.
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
        // 1 厘 = 0.1 分, and its default 10 matches the unlisted unit: 10 × one thirty-thousandth of
        // a metre gives the 0.0003333 米 listed above.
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
        // 寸 is a tenth of 尺, so each factor here is ten times the 分 row's. For example the 纳米
        // factor rises from 3333333.333333 to 33333333.33333, and the digit count after the point
        // shrinks as the integer part grows.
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
        // 1 尺 = 1/3 米 exactly, the relation the other traditional rows scale from; imperial
        // targets are the 米 row's factors divided by 3, e.g. 39.3700787 / 3 ≈ 13.1233596 英寸.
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
        // 1 码 = 0.9144 米 exactly, so metric targets here are exact decimals. Traditional targets
        // follow from 1 米 = 3 尺: 0.9144 × 3 gives 2.7432 尺, and × 30000 gives the default 27432.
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
        // The metric base of this table: 1 米 = 3 尺 = 0.3 丈, 1 里 = 500 米 gives 0.002, and the
        // default 30000 defines the unlisted unit that every other row's default refers to.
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
        // 1 里 = 500 米 = 150 丈 = 1500 尺. Its imperial targets carry more digits than 500 times the
        // 米 row's factors would give: 546.8066492 码, against 500 × 1.0936133 = 546.80665.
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
        // 1 分米 = 0.1 米, so each factor is a tenth of the 米 row's, e.g. 0.3 尺 and 3 寸, and the
        // default 3000 is a tenth of 30000.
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
        // 1 千米 = 1000 米 = 2 里 = 3000 尺. Targets too large for seven decimals to matter, such as
        // 39370.0787402 英寸, keep the same seven decimals the smaller rows use.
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
        // 1 厘米 = 0.01 米 = 0.3 寸 = 3 分. Very small targets such as 海里 switch to significant digits,
        // 0.0000053996, instead of being cut to seven decimals.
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
        // Factors below one millionth are written out as plain decimals with leading zeros rather
        // than exponents; BigDecimal parses both forms, and the text stays in plain form for
        // display. The default 0.03 follows from 30000 unlisted units per metre.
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
        // 1 弗隆 = 220 码 = 660 英尺 = 201.168 米 exactly, and 1 英里 = 8 弗隆 gives the 0.125 below. The
        // traditional factors are 201.168 × 3 = 603.504 尺 and its powers of ten.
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
            case "皮米": return "201170000000000";
            case "纳米": return "201168000000";
            case "英寸": return "7920";
            case "英寻": return "110";
            case "英尺": return "660";
            case "英里": return "0.125";
            default: return "6035040";
          }
        // 1 毫米 = 0.001 米 = 0.003 尺 = 3 厘, and the default 30 again matches one thirty-thousandth
        // of a metre: 30 of those make 0.001 米.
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
        // 1 海里 = 1852 米 exactly, so the traditional targets are 1852 × 0.3 = 555.6 丈 and its
        // powers of ten, and the default is 1852 × 30000 = 55560000.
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
        // 1 皮米 = 10^-12 米, the smallest unit here. Its default 0.00000003 is 30000 / 10^12, the
        // same unlisted-unit rule as every other row.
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
        // 1 纳米 = 1000 皮米 = 10^-9 米, so every factor is 1000 times the 皮米 row's, e.g. 0.0000000003
        // 丈 against 0.0000000000003.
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
        // 1 英寸 = 0.0254 米 exactly, so 丈 is 0.0254 × 0.3 = 0.00762 and the default 762 is 0.0254 ×
        // 30000.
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
        // 1 英寻 = 2 码 = 6 英尺 = 72 英寸 = 1.8288 米 exactly; the traditional targets scale from 1.8288
        // × 0.3 = 0.54864 丈.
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
        // 1 英尺 = 12 英寸 = 0.3048 米 exactly. The 尺 factor 0.9144 comes from 0.3048 × 3, so 1 英尺 and
        // 1 码 share digits across the two tables.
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
        // 1 英里 = 1760 码 = 5280 英尺 = 8 弗隆 = 1609.344 米 exactly; the 里 factor is 1609.344 / 500 =
        // 3.218688.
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
        // This row handles the unlisted unit and any unknown or misspelled source name. It lacks a
        // 厘 case, so its inner default 0.1 is the 厘 factor (1 厘 = 10 unlisted units); any unknown
        // target returns the same 0.1.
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
            default: return "0.1";
          }
      }
    }


    // Returns the factor, as a decimal string, that turns a value in the first energy unit into the second.
    public static String energyFactor(String fromUnit, String toUnit) {
        // Single-name rows have no case for themselves, so without this early return 卡 to 卡 would
        // fall to that row's default and return 0.0041859. The 度 row is the exception, because its
        // own inner case returns 1.
        if (fromUnit.equals(toUnit)) {
            return "1";
        }
        // 度 and 千瓦·时 share every branch, as a source and as a target, so any edit to one applies
        // to both. Each named row lists the other named units, and its default covers one unit no
        // case names: by the 焦耳 row's 0.001, that unit equals 1000 焦耳.
        switch (fromUnit) {
            // The calorie row uses 1 卡 = 4.1858518 焦耳, so 千瓦·时 is 4.1858518 / 3600000 ≈
            // 0.0000011627, and the default 0.0041859 is the same 4.1858518 counted in units of
            // 1000 焦耳.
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
                    default: return "0.0041859";
                }
            case "度":
            case "千瓦·时":
                switch (toUnit) {
                    // 度 and 千瓦·时 are the same unit
                    case "度":
                    case "千瓦·时": return "1";
                    case "卡": return "860039.9999999";
                    case "千卡": return "860.04";
                    // 1 千瓦·时 = 1000 瓦 × 3600 秒 = 3600000 焦耳 exactly; the default 3600 below is the
                    // same quantity in units of 1000 焦耳.
                    case "焦耳": return "3600000";
                    case "公斤·米": return "367199.9999486";
                    case "米制马力·时": return "1.3596216";
                    case "英尺·磅": return "2655360.000004";
                    case "英热单位": return "3412.1416331";
                    case "英制马力·时": return "1.3410221";
                    default: return "3600";
                }
            // 1 千卡 = 1000 卡, so each factor is the 卡 row's times 1000, e.g. 4185.8518208 焦耳. The
            // 千瓦·时 entry 0.0011627 is 1000 × 0.0000011627.
            case "千卡":
                switch (toUnit) {
                    case "卡": return "1000";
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
            // Several joule factors are rounded to four significant figures, such as 0.2389 卡 and
            // 0.7376 英尺·磅, so a value taken to joules and back through another row need not return
            // exactly to its start.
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
            // 1 公斤·米 is the work of one kilogram-force over one metre, 9.80665 焦耳; the 焦耳 factor
            // 9.8039216 is written from a different constant, so the two rows are not exact
            // reciprocals.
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
            // 1 米制马力·时 = 735.49875 瓦 × 3600 秒 = 2647795.5 焦耳, which gives the default 2647.7955 in
            // thousand-joule units.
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
            // 英尺·磅 is a named row and target here, so only the unlisted unit reaches this row's
            // default: 1.3557484 焦耳 / 1000 ≈ 0.0013557.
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
            // 1 英热单位 = 1055.0558526 焦耳, from which the default 1.0550559 follows by dividing by
            // 1000.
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
            // 1 英制马力·时 = 745.699872 瓦 × 3600 秒 = 2684519.5392 焦耳, and the thousand-joule default
            // repeats those digits.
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
            // This row serves the unlisted 1000-焦耳 unit and any unknown source. It has no 英尺·磅
            // case, so its inner default 737.6 is that factor, 1000 times the 焦耳 row's 0.7376.
            default:
                switch (toUnit) {
                    case "卡": return "238.9";
                    case "度":
                    case "千瓦·时": return "0.0002778";
                    case "千卡": return "0.2389";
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
    public static String powerFactor(String fromUnit, String toUnit) {
        // The same ordering rule as in energyFactor applies. The inner switches for single-name
        // units have no case for themselves, so without this early return a self-conversion would
        // fall to a default.
        if (fromUnit.equals(toUnit)) {
            return "1";
        }
        // 牛顿·米/秒, 瓦 and 焦耳/秒 share one row and, as targets, one case. 英尺·磅/秒 has no row of its
        // own, so it is reached as a target only through the watt row's default, which gives 1 瓦 =
        // 0.7375621 英尺·磅/秒.
        switch (fromUnit) {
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
                    default:
                        return "0.7375621";
                }
            // From here on each row names 英尺·磅/秒 and the other single units but none of the three
            // watt names. Any watt target therefore takes the default, which is always the factor
            // into watts: 1 公斤·米/秒 = 9.80665 瓦.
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
                    default:
                        return "9.80665";
                }
            // 1 英热单位/秒 = 1055.05585 瓦, so the 千瓦 factor is that value divided by 1000, 1.0550559.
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
            // The watt default 1000 here is exact, and every other entry is the watt row's factor
            // times 1000, e.g. 0.7375621 × 1000 = 737.5621489 after more digits are kept.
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
            // 1 千卡/秒 is given as 4184.1004 瓦, so the 千瓦 entry is 4.1841004.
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
            // 1 米制马力 = 75 公斤·米/秒 exactly, which gives the watt default 75 × 9.80665 = 735.49875.
            case "米制马力":
                switch (toUnit) {
                    case "英尺·磅/秒":
                        return "542.4760385";
                    case "公斤·米/秒":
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
            // 1 英制马力 = 550 英尺·磅/秒 exactly, and the watt default is 745.699872.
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
            // switch has no case for the watt group, so those targets take the default, 1.3558179.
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
                        return "1.3558179";
                }
        }
    }

    /**
    * Lookup tables that return conversion factors between angle, force and density units.
    * Each factor is the amount of the target unit that equals one unit of the source unit;
    * a unit name that is not listed falls through to the last entry of its table.
    */

    public static String angleFactor(final String from, final String to) {
        // No row has a case for its own name, so without this early return 度 to 度 would fall to
        // the default and return 17.453293.
        if (from.equals(to)) {
            return "1";
        }
        // Arrow-form cases each return their inner switch expression, so nothing falls through.
        // Seven units are named. Each row's default gives an eighth, which the 弧度 row puts at
        // 1000.000036 per radian and the default row at 0.001 弧度.
        switch (from) {
            case "度" -> {
                return switch (to) {
                    case "分" -> "60";
                    case "秒" -> "3600";
                    case "百分度" -> "1.111111";
                    case "弧度" -> "0.0174533";
                    case "直角" -> "0.0111111";
                    case "圆周" -> "0.0027778";
                    default -> "17.453293";
                };
            }
            // 分 and 秒 here are angular minutes and seconds. timeUnitFactor and lengthFactor use
            // the same names for other quantities, so a caller must pick the method that matches
            // the quantity.
            case "分" -> {
                return switch (to) {
                    case "度" -> "0.0166667";
                    case "秒" -> "60.0000012";
                    case "百分度" -> "0.0185185";
                    case "弧度" -> "0.0002909";
                    case "直角" -> "0.0001852";
                    case "圆周" -> "0.0000463";
                    default -> "0.2908882";
                };
            }
            // 1 秒 = 1/60 分 = 1/3600 度; the radian factor 0.0000048481 is the 度 row's 0.0174533
            // divided by 3600.
            case "秒" -> {
                return switch (to) {
                    case "度" -> "0.0002778";
                    case "分" -> "0.0166667";
                    case "百分度" -> "0.0003086";
                    case "弧度" -> "0.0000048481";
                    case "直角" -> "0.0000030864";
                    case "圆周" -> "0.00000077161";
                    default -> "0.0048481";
                };
            }
            // 1 弧度 = 180/π ≈ 57.29578 度; the minute and second entries are that times 60 and 3600.
            case "弧度" -> {
                return switch (to) {
                    case "度" -> "57.29578";
                    case "分" -> "3437.7468";
                    case "秒" -> "206264.808";
                    case "百分度" -> "63.6619714";
                    case "直角" -> "0.6366198";
                    case "圆周" -> "0.159155";
                    default -> "1000.000036";
                };
            }
            // 1 直角 = 90 度 = 5400 分 = 324000 秒, and four of them make the 圆周 row's 360 度.
            case "直角" -> {
                return switch (to) {
                    case "度" -> "90";
                    case "分" -> "5400";
                    case "秒" -> "324000";
                    case "百分度" -> "99.99999";
                    case "弧度" -> "1.5707964";
                    case "圆周" -> "0.25";
                    default -> "1570.79637";
                };
            }
            // 1 圆周 = 360 度 = 4 直角 = 2π ≈ 6.2831855 弧度.
            case "圆周" -> {
                return switch (to) {
                    case "度" -> "360";
                    case "分" -> "21600";
                    case "秒" -> "1296000";
                    case "百分度" -> "399.99996";
                    case "弧度" -> "6.2831855";
                    case "直角" -> "4";
                    default -> "6283.18548";
                };
            }
            // 1 百分度 = 0.9 度, so 100 of them make a right angle (0.01 直角), and 400 make a full turn
            // (0.0025 圆周).
            case "百分度" -> {
                return switch (to) {
                    case "度" -> "0.9";
                    case "分" -> "54";
                    case "秒" -> "3240";
                    case "弧度" -> "0.015708";
                    case "直角" -> "0.01";
                    case "圆周" -> "0.0025";
                    default -> "15.7079637";
                };
            }
            // This row serves the unlisted unit and any unknown source. Its inner default 0.001 is
            // the 弧度 factor, since this row has no 弧度 case.
            default -> {
                return switch (to) {
                    case "度" -> "0.0572958";
                    case "分" -> "3.4377468";
                    case "秒" -> "206.264808";
                    case "百分度" -> "0.063662";
                    case "直角" -> "0.0006366";
                    case "圆周" -> "0.0001592";
                    default -> "0.001";
                };
            }
        }
    }

    public static String forceFactor(final String from, final String to) {
        // No row names itself, so without this early return 牛 to 牛 would return 100000 from that
        // row's default.
        if (from.equals(to)) {
            return "1";
        }
        // Seven units are named. Each row's default covers one more, which the 牛 row puts at
        // 100000 per 牛, a hundred-thousandth of a newton. The default row's own default
        // 0.0000000022481 is its 千磅力 factor, the one target it does not name.
        switch (from) {
            case "牛" -> {
                return switch (to) {
                    case "克力" -> "101.971621";
                    case "千牛" -> "0.001";
                    case "磅力" -> "0.2248089";
                    case "公吨力" -> "0.000102";
                    case "千克力" -> "0.1019716";
                    case "千磅力" -> "0.0002248";
                    default -> "100000";
                };
            }
            // 1 克力 = 9.80665 × 10^-3 牛, so 牛 is rounded to 0.0098067 and the unlisted default is
            // 980.665.
            case "克力" -> {
                return switch (to) {
                    case "牛" -> "0.0098067";
                    case "千牛" -> "0.0000098067";
                    case "磅力" -> "0.0022046";
                    case "公吨力" -> "0.000001";
                    case "千克力" -> "0.001";
                    case "千磅力" -> "0.0000022046";
                    default -> "980.665";
                };
            }
            // 1 千牛 = 1000 牛, and every factor is the 牛 row's times 1000, e.g. 0.2248089 × 1000 =
            // 224.808943 磅力 with more digits kept.
            case "千牛" -> {
                return switch (to) {
                    case "牛" -> "1000";
                    case "克力" -> "101971.621";
                    case "磅力" -> "224.808943";
                    case "公吨力" -> "0.1019716";
                    case "千克力" -> "101.971621";
                    case "千磅力" -> "0.2248089";
                    default -> "100000000";
                };
            }
            // 1 磅力 = 4.448222 牛 and 0.001 千磅力; 1 磅力 = 453.5924079 克力 follows from the pound mass.
            case "磅力" -> {
                return switch (to) {
                    case "牛" -> "4.448222";
                    case "克力" -> "453.5924079";
                    case "千牛" -> "0.0044482";
                    case "公吨力" -> "0.0004536";
                    case "千克力" -> "0.4535924";
                    case "千磅力" -> "0.001";
                    default -> "444822.2";
                };
            }
            // 1 公吨力 = 1000 千克力 = 9806.65 牛. The 克力 factor is written as 999999.9970796, a value
            // derived from rounded constants.
            case "公吨力" -> {
                return switch (to) {
                    case "牛" -> "9806.65";
                    case "克力" -> "999999.9970796";
                    case "千牛" -> "9.80665";
                    case "磅力" -> "2204.6226209";
                    case "千克力" -> "999.9999971";
                    case "千磅力" -> "2.2046226";
                    default -> "980665000";
                };
            }
            // 1 千克力 = 9.80665 牛 and 0.001 公吨力; its 克力 factor 999.9999971 comes from the same
            // rounded constants as the row above.
            case "千克力" -> {
                return switch (to) {
                    case "牛" -> "9.80665";
                    case "克力" -> "999.9999971";
                    case "千牛" -> "0.0098067";
                    case "磅力" -> "2.2046226";
                    case "公吨力" -> "0.001";
                    case "千磅力" -> "0.0022046";
                    default -> "980665";
                };
            }
            // 1 千磅力 = 1000 磅力 = 4448.221615 牛; the 磅力 factor 999.9999995 is written as computed,
            // not as 1000.
            case "千磅力" -> {
                return switch (to) {
                    case "牛" -> "4448.221615";
                    case "克力" -> "453592.3686488";
                    case "千牛" -> "4.4482216";
                    case "磅力" -> "999.9999995";
                    case "公吨力" -> "0.4535924";
                    case "千克力" -> "453.5923686";
                    default -> "444822161.5";
                };
            }
            // This row serves the unlisted unit and any unknown source; one unit here equals
            // 0.00001 牛.
            default -> {
                return switch (to) {
                    case "牛" -> "0.00001";
                    case "克力" -> "0.0010197";
                    case "千牛" -> "0.00000001";
                    case "磅力" -> "0.0000022481";
                    case "公吨力" -> "0.0000000010197";
                    case "千克力" -> "0.0000010197";
                    default -> "0.0000000022481";
                };
            }
        }
    }

    public static String densityFactor(final String from, final String to) {
        // The two paired rows include themselves among their targets, but the 千克/立方厘米 row does
        // not, so without this early return it would return 1000000000 for its own name.
        if (from.equals(to)) {
            return "1";
        }
        // Two pairs of names each share a row and, as targets, a case: 1 克/立方分米 = 1 千克/立方米 and 1
        // 千克/立方分米 = 1 克/立方厘米. Six names thus need four rows. The unlisted unit in the defaults is
        // 0.001 千克/立方米.
        switch (from) {
            // kg/m³ and g/dm³ are the same density
            case "千克/立方米", "克/立方分米" -> {
                return switch (to) {
                    case "千克/立方米", "克/立方分米" -> "1";
                    case "克/立方厘米", "千克/立方分米" -> "0.001";
                    case "千克/立方厘米" -> "0.000001";
                    default -> "1000";
                };
            }
            // g/cm³ and kg/dm³ are the same density
            case "克/立方厘米", "千克/立方分米" -> {
                return switch (to) {
                    case "克/立方厘米", "千克/立方分米" -> "1";
                    case "千克/立方米", "克/立方分米" -> "1000";
                    case "千克/立方厘米" -> "0.001";
                    default -> "1000000";
                };
            }
            // 1 千克/立方厘米 = 10^6 千克/立方米 = 1000 克/立方厘米, and 10^9 of the unlisted unit.
            case "千克/立方厘米" -> {
                return switch (to) {
                    case "千克/立方米", "克/立方分米" -> "1000000";
                    case "克/立方厘米", "千克/立方分米" -> "1000";
                    default -> "1000000000";
                };
            }
            // This row serves the unlisted unit and unknown sources. Its inner default is the
            // 千克/立方厘米 factor, 10^-9, because the row has no case for that name.
            default -> {
                return switch (to) {
                    case "千克/立方米", "克/立方分米" -> "0.001";
                    case "克/立方厘米", "千克/立方分米" -> "0.000001";
                    default -> "0.000000001";
                };
            }
        }
    }


    // Factor for converting an area given in unit "from" into unit "to", as a decimal string.
    // The default branches cover the one unit that is not listed by name, and any unknown unit.
    public static String areaFactor(String from, String to) {
        // No row lists itself, so without this early return 亩 to 亩 would take that row's default,
        // 600000.
        if (from.equals(to)) return "1";

        return switch (from) {
            // 1 亩 = 10 分 = 6000 平方尺, and from 1 米 = 3 尺 one 平方米 holds 9 平方尺, so 1 亩 = 6000 / 9 =
            // 666.6666667 平方米. The default 600000 makes the unlisted unit 0.01 平方尺.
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
                default -> "600000";
            };
            // 分 here is a tenth of 亩, not the length unit of the same name, so each factor is the
            // 亩 row's divided by ten.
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
            // 1 顷 = 100 亩 = 1000 分, and every factor is the 亩 row's times 100, e.g. 666.6666667 ×
            // 100 = 66666.6666667 平方米.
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
            // 1 公亩 = 100 平方米 = 900 平方尺, and 1 亩 = 666.666… 平方米 gives 100 / 666.666… = 0.15 亩.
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
            // 1 公顷 = 100 公亩 = 10000 平方米 = 15 亩 exactly.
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
            // 1 英亩 = 4840 平方码 = 43560 平方英尺 = 160 平方竿, and 4046.8564224 平方米 exactly.
            case "英亩" -> switch (to) {
                case "亩" -> "6.0702846";
                case "分" -> "60.7028463";
                case "顷" -> "0.0607028";
                case "公亩" -> "40.4685642";
                case "公顷" -> "0.4046856";
                case "平方尺" -> "36421.7078016";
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
            // 平方尺 is the traditional base of this table: 1/9 平方米, giving 0.1111111, and 100 of the
            // unlisted unit.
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
                case "平方英里" -> "0.000000042900";
                default -> "100";
            };
            // 1 平方码 = 9 平方英尺 = 1296 平方英寸 = 0.83612736 平方米; the metric entries keep every exact
            // digit.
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
            // 1 平方竿 = 30.25 平方码 = 272.25 平方英尺, and 160 of them make an 英亩, giving 0.00625.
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
            // 1 平方米 = 9 平方尺 = 0.0015 亩, and 900 of the unlisted unit.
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
            // 1 平方分米 = 0.01 平方米 = 0.09 平方尺; the 顷 factor is written with trailing zeros,
            // 0.00000015000, which BigDecimal keeps as a longer scale but the same value.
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
            // 1 平方千米 = 10^6 平方米 = 1500 亩 = 15 顷 = 100 公顷.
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
            // 1 平方厘米 = 10^-4 平方米, so each factor is the 平方米 row's divided by 10000, e.g. 9 × 10^-4
            // = 0.0009 平方尺.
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
            // 1 平方毫米 = 10^-6 平方米, each factor a hundredth of the 平方厘米 row's.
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
            // 1 平方英寸 = 6.4516 平方厘米 exactly, and 1/144 平方英尺 ≈ 0.0069444.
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
            // 1 平方英尺 = 144 平方英寸 = 0.09290304 平方米 exactly, which times 9 gives the 平方尺 factor
            // 0.8361274.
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
            // 1 平方英里 = 640 英亩 = 27878400 平方英尺 = 3097600 平方码.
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
                case "平方厘米" -> "25899881103.36";
                case "平方毫米" -> "2589988110336";
                case "平方英寸" -> "4014489600";
                case "平方英尺" -> "27878400";
                default -> "2330989299.302";
            };
            // This row serves the unlisted unit and any unknown source; it holds 0.0011111 平方米, a
            // hundredth of a 平方尺.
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
                default -> "0.01";
            };
        };
    }


    /**
     * Returns the factor, as a decimal string, by which a time value in {@code fromUnit}
     * is multiplied to express it in {@code toUnit}. Units not listed fall to the last branch.
     */
    public static String timeUnitFactor(String fromUnit, String toUnit) {
        // No row lists itself, so without this early return 年 to 年 would return the 年 row's
        // default.
        if (fromUnit.equals(toUnit)) return "1";

        // 年 is taken as 365 days, so 周 is 365 / 7 = 52.1428571. Every row's default is a unit that
        // the 秒 row puts at 10^9 per second. In the default row, both the 微秒 case and the fallback
        // return 0.001.
        switch (fromUnit) {
            case "年":
                switch (toUnit) {
                    case "周": return "52.1428571";
                    case "天": return "365";
                    case "时": return "8760";
                    case "分": return "525600";
                    case "秒": return "31536000";
                    case "毫秒": return "31536000000";
                    case "微秒": return "31536000000000";
                    default: return "31536000000000000";
                }
            // 1 周 = 7 天 = 168 时 = 604800 秒, and 7 / 365 = 0.0191781 年.
            case "周":
                switch (toUnit) {
                    case "年": return "0.0191781";
                    case "天": return "7";
                    case "时": return "168";
                    case "分": return "10080";
                    case "秒": return "604800";
                    case "毫秒": return "604800000";
                    case "微秒": return "604800000000";
                    default: return "604800000000000";
                }
            // 1 天 = 24 时 = 86400 秒, and 1 / 365 ≈ 0.0027397 年.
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
            // 1 时 = 60 分 = 3600 秒; 年 is 1 / 8760, rounded to 0.0001142.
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
            // 1 分 = 60 秒 here, the time minute, and 525600 of them make the 365-day year.
            case "分":
                switch (toUnit) {
                    case "年": return "0.0000019026";
                    case "周": return "0.0000992";
                    case "天": return "0.0006944";
                    case "时": return "0.0166667";
                    case "秒": return "60";
                    case "毫秒": return "60000";
                    case "微秒": return "60000000";
                    default: return "60000000000";
                }
            // Small factors are cut to a fixed number of places, so 1 秒 = 0.0000116 天 keeps three
            // significant digits while 年 is given as 0.000000031710.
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
            // 1 毫秒 = 0.001 秒 = 1000 微秒, and the default 1000000 is 1000 × the 微秒 row's default.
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
            // 1 微秒 = 10^-6 秒, and 1000 of the unlisted unit.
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
            // This row serves the unlisted unit and any unknown source; one of it is 10^-9 秒.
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
                    default: return "0.001";
                }
        }
    }

    /**
     * Returns the factor, as a decimal string, by which a data size in {@code fromUnit}
     * is multiplied to express it in {@code toUnit}. Units not listed fall to the last branch.
     */
    public static String dataUnitFactor(String fromUnit, String toUnit) {
        // No row lists itself, so without this early return 字节 to 字节 would fall to the row's
        // default.
        if (fromUnit.equals(toUnit)) return "1";

        // Steps go ×8 from 比特 to 字节, then ×1024 through 千字节, 兆字节, 千兆字节, 太字节 and 拍字节. Each row's
        // default is one more unlisted step, 1024 拍字节. The default row's own default 1024 is its
        // 拍字节 factor.
        switch (fromUnit) {
            case "比特":
                switch (toUnit) {
                    case "字节": return "0.125";
                    case "千字节": return "0.0001221";
                    case "兆字节": return "0.00000011921";
                    case "太字节": return "0.00000000000011369";
                    case "拍字节": return "0.00000000000000011102";
                    case "千兆字节": return "0.00000000011642";
                    default: return "0.00000000000000000010842";
                }
            // 1 字节 = 8 比特, and 1 / 1024 = 0.0009766 千字节 after rounding to seven decimals.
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
            // 1 千字节 = 1024 字节 = 8192 比特, with every larger unit a further 1/1024.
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
            // 1 兆字节 = 1024 千字节 = 1048576 字节 (2^20).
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
            // 1 太字节 = 2^40 字节 = 1099511627776, and 8 times that, 8796093022208 比特.
            case "太字节":
                switch (toUnit) {
                    case "比特": return "8796093022208";
                    case "字节": return "1099511627776";
                    case "千字节": return "1073741824";
                    case "兆字节": return "1048576";
                    case "拍字节": return "0.0009766";
                    case "千兆字节": return "1024";
                    default: return "0.00000095367";
                }
            // 1 拍字节 = 1024 太字节 = 1048576 千兆字节 = 1073741824 兆字节 (2^30).
            case "拍字节":
                switch (toUnit) {
                    case "比特": return "9007200000000000";
                    case "字节": return "1125900000000000";
                    case "千字节": return "1099511627776";
                    case "兆字节": return "1073741824";
                    case "太字节": return "1024";
                    case "千兆字节": return "1048576";
                    default: return "0.0009766";
                }
            // 1 千兆字节 = 2^30 字节 = 1073741824, sitting between 兆字节 and 太字节 in the 1024 chain.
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
            // This row serves the unlisted unit, 1024 拍字节, and any unknown source name.
            default:
                switch (toUnit) {
                    case "比特": return "9223400000000000000";
                    case "字节": return "1152900000000000000";
                    case "千字节": return "1125900000000000";
                    case "兆字节": return "1099511627776";
                    case "太字节": return "1048576";
                    case "千兆字节": return "1073741824";
                    default: return "1024";
                }
        }
    }


    // Returns the factor, as a decimal string, that turns a value in the "from" pressure unit
    // into the "to" unit. An unknown "from" is treated as megapascal, an unknown "to" as megapascal
    // too (and as kilogram-force per square metre when converting from megapascal).
    public static String pressureFactor(String from, String to) {
        // No single-name row lists itself, so without this early return a self-conversion would
        // take that row's default.
        if (from.equals(to)) {
            return "1";
        }

        // Twelve rows are named, one of them under two labels that act as a single unit both as
        // source and as target. Each row names every other unit but one, and its default covers
        // that one. Reciprocal pairs check the table: the first row's 144 and the second row's
        // 0.0069444 are 144 and 1/144.
        switch (from) {
            case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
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
            // Factors here are the first row's divided by 144, e.g. 68.94757 / 144 ≈ 0.4788026 for
            // the shared two-label target.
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
                        return "0.0000479";
                }
            // The factors in this row differ from one another by powers of ten for four targets,
            // 1.01325, 101.325, 1013.25 and 101325, matching the power-of-ten steps between the
            // rows further down.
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
                        return "760";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "29.9212598";
                    default:
                        return "0.101325";
                }
            // Its factors against the next row's units, 0.980665, 98.0665, 980.665 and 98066.5,
            // again differ only by powers of ten.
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
                        return "10000";
                    case "\u6beb\u7c73\u6c34\u67f1":
                        return "10000.037138";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "735.5592401";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "28.9590252";
                    default:
                        return "0.0980665";
                }
            // This row, the three after it and the default row differ by fixed powers of ten: 100,
            // 1000 and 100000 here, against 0.01, 10 and 1000 in the next row for the same
            // targets.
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
            // Every factor here is 100 times smaller than the row above for the shared targets,
            // e.g. 0.1450377 against 14.5037744.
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
            // Both labels enter this row. The inner case for the pair returns 1, which makes the
            // two names convert to each other at 1 even though the early return only matches
            // identical strings.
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
            // The smallest of the power-of-ten units: each factor is a hundredth of the row
            // above's, e.g. 0.0145038 becomes 0.000145.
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
                        return "0.000001";
                }
            // This row and the next are near mirrors: 1.0000037 one way and 0.9999963 back, whose
            // product rounds to 1.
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
                        return "0.0000098066";
                }
            // Apart from the mirror entry, most factors match the row above to about six
            // significant digits, so the two units are close in size.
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
                        return "0.9999963";
                    case "\u6beb\u7c73\u6c5e\u67f1":
                        return "0.0735557";
                    case "\u82f1\u5bf8\u6c5e\u67f1":
                        return "0.0028959";
                    default:
                        return "0.0000098066";
                }
            // Its 0.0393701 factor into the next row's unit and that row's 25.4 back are
            // reciprocals: 1 / 25.4 = 0.0393701.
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
            // Each factor here is 25.4 times the row above's, e.g. 0.0193368 × 25.4 ≈ 0.4911541.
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
            // Every named factor here is 1000 times the corresponding one in the sixth row, e.g.
            // 0.1450377 there and 145.0377439 here.
            default:
                switch (to) {
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5bf8":
                        return "145.0377439";
                    case "\u78c5\u529b/\u5e73\u65b9\u82f1\u5c3a":
                        return "20885.4351212";
                    case "\u6807\u51c6\u5927\u6c14\u538b":
                        return "9.8692327";
                    case "\u516c\u65a4\u529b/\u5e73\u65b9\u5398\u7c73":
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
                        return "101971.6212978";
                }
        }
    }


    //
    // 表示两(重量)单位间转换关系的函数，静态表
    // 未列出的目标单位返回各分支 default 中的值
    //
    public static String massFactor(String from, String to) {

        // This runs before the 分 checks, so 分 to 分 returns 1 directly instead of taking two
        // recursive steps through 钱.
        if (from.equals(to))
            return "1";
        // 分 is not named in the table, whose defaults hold an unnamed unit of 0.002 克 (1 钱 =
        // 2500 of it). 1 钱 = 10 分, so 分 goes through 钱; the defaults remain for unknown names.
        if (to.equals("分"))
            return compute(massFactor(from, "钱"), "10", "×");
        // Example: 分 to 克 is massFactor(钱, 克) = 5 times 0.1, giving "0.5"; 克 to 分 is 0.2 × 10,
        // giving "2". Both results pass through compute's double formatting, so 微克 to 分 comes back
        // as "2.0E-6".
        if (from.equals("分"))
            return compute(massFactor("钱", to), "0.1", "×");

        // Sixteen rows are named, and each lists the 15 other named units; its default covers the
        // unlisted unit. The inner cases appear in a different order in each row, so find a unit
        // by its name, not by its position.
        switch (from) {
            // 1 克 = 0.2 钱 = 0.02 两 = 0.002 斤, because 1 钱 = 5 克, 1 两 = 50 克 and 1 斤 = 500 克; 1 克拉
            // = 0.2 克 gives 5.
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
                    default:
                        return "500";
                } // switch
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
            // 1 千克 = 2 斤 = 20 两 = 200 钱, and 5000 克拉 at 0.2 克 each.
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
            // 1 磅 = 453.59237 克 exactly; the 斤, 两 and 钱 entries are that value divided by 500, 50
            // and 5.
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
            // 1 盎司 = 1/16 磅 = 28.3495231 克, and the 磅 factor 0.0625 is exactly 1/16.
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
            // 1 钱 = 5 克 = 0.1 两 = 0.01 斤; the default 2500 is the unlisted unit that the 分
            // branches above convert through.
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
            // 1 斤 = 10 两 = 100 钱 = 500 克, and 100 斤 make a 担, giving 0.01.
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
            // 1 两 = 10 钱 = 50 克 = 0.1 斤.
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
            // 1 担 = 100 斤 = 50 千克 = 0.5 公担.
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
            // 1 英石 = 14 磅 = 224 盎司, and 8 of them make an 英担, giving 0.125.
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
            // 1 英担 = 112 磅 = 8 英石, and 20 of them make a 长吨, giving 0.05.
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
            // 1 长吨 = 2240 磅 = 20 英担 = 160 英石 = 1016.0469088 千克.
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
            // 1 克拉 = 0.2 克 = 200 毫克, and 100 of the unlisted unit, each 0.002 克.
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
            // 1 微克 = 10^-6 克, and half of one unlisted unit, giving 0.0005.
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
            // 1 毫克 = 0.001 克 = 1000 微克, and half of one unlisted unit, giving 0.5.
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
            // 1 公担 = 100 千克 = 200 斤 = 2 担.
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
            // This row serves the unlisted unit and any unknown source. It has no 钱 case, so its
            // inner default 0.0004 is the 钱 factor, which the 分 branches above rely on for unknown
            // names.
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
                    default:
                        return "0.0004";
                }
        }
    }

    /**
     * Returns the factor, as a decimal string, that turns a volume in "from" into "to", for the
     * units ConvertActivity lists. Each row lists the other units but one, which its default
     * covers; 微升 is the default row. Exact factors are written out in full; the others keep
     * seven decimals, seven significant digits below 1 and twelve above 100000.
     */
    public static String volumeRate(String from, String to) {
        // No row lists itself, so this early return is the only route to "1" for a
        // self-conversion; 升 and 立方分米 are different strings and convert to each other through
        // their own "1" entries.
        if (from.equals(to)) return "1";
        // 1 升 = 1 立方分米, 1 公石 = 100 升, 1 立方英尺 = 0.028316846592 立方米,
        // 1 立方码 = 27 立方英尺 and 1 亩英尺 (acre-foot) = 43560 立方英尺.
        return switch (from) {
            // The default 10^18 is the 微升 factor, and 立方毫米 gets the same 10^18, since the two
            // units are the same size.
            case "立方千米" -> switch (to) {
                case "立方米" -> "1000000000";
                case "立方分米" -> "1000000000000";
                case "立方厘米" -> "1000000000000000";
                case "立方毫米" -> "1000000000000000000";
                case "升" -> "1000000000000";
                case "分升" -> "10000000000000";
                case "毫升" -> "1000000000000000";
                case "厘升" -> "100000000000000";
                case "公石" -> "10000000000";
                case "立方英尺" -> "35314666721.49";
                case "立方英寸" -> "61023744094732";
                case "立方码" -> "1307950619.314";
                case "亩英尺" -> "810713.1937899";
                default -> "1000000000000000000";
            };
            case "立方米" -> switch (to) {
                case "立方千米" -> "0.000000001";
                case "立方分米" -> "1000";
                case "立方厘米" -> "1000000";
                case "立方毫米" -> "1000000000";
                case "升" -> "1000";
                case "分升" -> "10000";
                case "毫升" -> "1000000";
                case "厘升" -> "100000";
                case "公石" -> "10";
                case "立方英尺" -> "35.3146667";
                case "立方英寸" -> "61023.7440947";
                case "立方码" -> "1.3079506";
                case "亩英尺" -> "0.0008107132";
                default -> "1000000000";
            };
            case "立方分米" -> switch (to) {
                case "立方千米" -> "0.000000000001";
                case "立方米" -> "0.001";
                case "立方厘米" -> "1000";
                case "立方毫米" -> "1000000";
                case "升" -> "1";
                case "分升" -> "10";
                case "毫升" -> "1000";
                case "厘升" -> "100";
                case "公石" -> "0.01";
                case "立方英尺" -> "0.03531467";
                case "立方英寸" -> "61.0237441";
                case "立方码" -> "0.001307951";
                case "亩英尺" -> "0.0000008107132";
                default -> "1000000";
            };
            case "立方厘米" -> switch (to) {
                case "立方千米" -> "0.000000000000001";
                case "立方米" -> "0.000001";
                case "立方分米" -> "0.001";
                case "立方毫米" -> "1000";
                case "升" -> "0.001";
                case "分升" -> "0.01";
                case "毫升" -> "1";
                case "厘升" -> "0.1";
                case "公石" -> "0.00001";
                case "立方英尺" -> "0.00003531467";
                case "立方英寸" -> "0.06102374";
                case "立方码" -> "0.000001307951";
                case "亩英尺" -> "0.0000000008107132";
                default -> "1000";
            };
            // 立方毫米 and 微升 are equal in size, so each factor here equals the default row's and this
            // row's default is 1.
            case "立方毫米" -> switch (to) {
                case "立方千米" -> "0.000000000000000001";
                case "立方米" -> "0.000000001";
                case "立方分米" -> "0.000001";
                case "立方厘米" -> "0.001";
                case "升" -> "0.000001";
                case "分升" -> "0.00001";
                case "毫升" -> "0.001";
                case "厘升" -> "0.0001";
                case "公石" -> "0.00000001";
                case "立方英尺" -> "0.00000003531467";
                case "立方英寸" -> "0.00006102374";
                case "立方码" -> "0.000000001307951";
                case "亩英尺" -> "0.0000000000008107132";
                default -> "1";
            };
            // This row repeats the 立方分米 row factor for factor, because 1 升 = 1 立方分米.
            case "升" -> switch (to) {
                case "立方千米" -> "0.000000000001";
                case "立方米" -> "0.001";
                case "立方分米" -> "1";
                case "立方厘米" -> "1000";
                case "立方毫米" -> "1000000";
                case "分升" -> "10";
                case "毫升" -> "1000";
                case "厘升" -> "100";
                case "公石" -> "0.01";
                case "立方英尺" -> "0.03531467";
                case "立方英寸" -> "61.0237441";
                case "立方码" -> "0.001307951";
                case "亩英尺" -> "0.0000008107132";
                default -> "1000000";
            };
            case "分升" -> switch (to) {
                case "立方千米" -> "0.0000000000001";
                case "立方米" -> "0.0001";
                case "立方分米" -> "0.1";
                case "立方厘米" -> "100";
                case "立方毫米" -> "100000";
                case "升" -> "0.1";
                case "毫升" -> "100";
                case "厘升" -> "10";
                case "公石" -> "0.001";
                case "立方英尺" -> "0.003531467";
                case "立方英寸" -> "6.1023744";
                case "立方码" -> "0.0001307951";
                case "亩英尺" -> "0.00000008107132";
                default -> "100000";
            };
            // 毫升 and 立方厘米 are the same size, so these two rows hold the same factors.
            case "毫升" -> switch (to) {
                case "立方千米" -> "0.000000000000001";
                case "立方米" -> "0.000001";
                case "立方分米" -> "0.001";
                case "立方厘米" -> "1";
                case "立方毫米" -> "1000";
                case "升" -> "0.001";
                case "分升" -> "0.01";
                case "厘升" -> "0.1";
                case "公石" -> "0.00001";
                case "立方英尺" -> "0.00003531467";
                case "立方英寸" -> "0.06102374";
                case "立方码" -> "0.000001307951";
                case "亩英尺" -> "0.0000000008107132";
                default -> "1000";
            };
            case "厘升" -> switch (to) {
                case "立方千米" -> "0.00000000000001";
                case "立方米" -> "0.00001";
                case "立方分米" -> "0.01";
                case "立方厘米" -> "10";
                case "立方毫米" -> "10000";
                case "升" -> "0.01";
                case "分升" -> "0.1";
                case "毫升" -> "10";
                case "公石" -> "0.0001";
                case "立方英尺" -> "0.0003531467";
                case "立方英寸" -> "0.6102374";
                case "立方码" -> "0.00001307951";
                case "亩英尺" -> "0.000000008107132";
                default -> "10000";
            };
            case "公石" -> switch (to) {
                case "立方千米" -> "0.0000000001";
                case "立方米" -> "0.1";
                case "立方分米" -> "100";
                case "立方厘米" -> "100000";
                case "立方毫米" -> "100000000";
                case "升" -> "100";
                case "分升" -> "1000";
                case "毫升" -> "100000";
                case "厘升" -> "10000";
                case "立方英尺" -> "3.5314667";
                case "立方英寸" -> "6102.3744095";
                case "立方码" -> "0.1307951";
                case "亩英尺" -> "0.00008107132";
                default -> "100000000";
            };
            // Metric targets are exact multiples of 0.028316846592 立方米. 1 立方英尺 = 12³ = 1728 立方英寸,
            // and 1/27 gives the 立方码 factor 0.03703704.
            case "立方英尺" -> switch (to) {
                case "立方千米" -> "0.000000000028316846592";
                case "立方米" -> "0.028316846592";
                case "立方分米" -> "28.316846592";
                case "立方厘米" -> "28316.846592";
                case "立方毫米" -> "28316846.592";
                case "升" -> "28.316846592";
                case "分升" -> "283.16846592";
                case "毫升" -> "28316.846592";
                case "厘升" -> "2831.6846592";
                case "公石" -> "0.28316846592";
                case "立方英寸" -> "1728";
                case "立方码" -> "0.03703704";
                case "亩英尺" -> "0.00002295684";
                default -> "28316846.592";
            };
            case "立方英寸" -> switch (to) {
                case "立方千米" -> "0.000000000000016387064";
                case "立方米" -> "0.000016387064";
                case "立方分米" -> "0.016387064";
                case "立方厘米" -> "16.387064";
                case "立方毫米" -> "16387.064";
                case "升" -> "0.016387064";
                case "分升" -> "0.16387064";
                case "毫升" -> "16.387064";
                case "厘升" -> "1.6387064";
                case "公石" -> "0.00016387064";
                case "立方英尺" -> "0.0005787037";
                case "立方码" -> "0.00002143347";
                case "亩英尺" -> "0.00000001328521";
                default -> "16387.064";
            };
            // 1 立方码 = 27 × 0.028316846592 = 0.764554857984 立方米 exactly, and 27 × 1728 = 46656
            // 立方英寸.
            case "立方码" -> switch (to) {
                case "立方千米" -> "0.000000000764554857984";
                case "立方米" -> "0.764554857984";
                case "立方分米" -> "764.554857984";
                case "立方厘米" -> "764554.857984";
                case "立方毫米" -> "764554857.984";
                case "升" -> "764.554857984";
                case "分升" -> "7645.54857984";
                case "毫升" -> "764554.857984";
                case "厘升" -> "76455.4857984";
                case "公石" -> "7.64554857984";
                case "立方英尺" -> "27";
                case "立方英寸" -> "46656";
                case "亩英尺" -> "0.0006198347";
                default -> "764554857.984";
            };
            // 43560 × 0.028316846592 = 1233.48183754752 立方米 exactly, and 43560 / 27 ≈ 1613.3333333
            // 立方码.
            case "亩英尺" -> switch (to) {
                case "立方千米" -> "0.00000123348183754752";
                case "立方米" -> "1233.48183754752";
                case "立方分米" -> "1233481.83754752";
                case "立方厘米" -> "1233481837.54752";
                case "立方毫米" -> "1233481837547.52";
                case "升" -> "1233481.83754752";
                case "分升" -> "12334818.3754752";
                case "毫升" -> "1233481837.54752";
                case "厘升" -> "123348183.754752";
                case "公石" -> "12334.8183754752";
                case "立方英尺" -> "43560";
                case "立方英寸" -> "75271680";
                case "立方码" -> "1613.3333333";
                default -> "1233481837547.52";
            };
            // This row serves 微升 and any unknown source. Its inner default covers 亩英尺, the one
            // target it does not name.
            default -> switch (to) {
                case "立方千米" -> "0.000000000000000001";
                case "立方米" -> "0.000000001";
                case "立方分米" -> "0.000001";
                case "立方厘米" -> "0.001";
                case "立方毫米" -> "1";
                case "升" -> "0.000001";
                case "分升" -> "0.00001";
                case "毫升" -> "0.001";
                case "厘升" -> "0.0001";
                case "公石" -> "0.00000001";
                case "立方英尺" -> "0.00000003531467";
                case "立方英寸" -> "0.00006102374";
                case "立方码" -> "0.000000001307951";
                default -> "0.0000000000008107132";
            };
        };
    }

    /**
     * Returns the factor, as a decimal string, that turns a speed in "from" into "to". Same layout
     * as volumeRate; 英寸/秒 is the default row.
     */
    public static String speedRate(String from, String to) {
        // No row lists itself, so without this early return 米/秒 to 米/秒 would fall to its default
        // and return 39.3700787.
        if (from.equals(to)) return "1";
        // 光速 is 299792458 米/秒 and 马赫 is taken as 340.3 米/秒, the speed of sound at sea level.
        return switch (from) {
            // 3.6 comes from 3600 秒 per 时 divided by 1000 米 per 千米, and 1 / 340.3 ≈ 0.002938584
            // 马赫. The default is the 英寸/秒 factor, 1 / 0.0254.
            case "米/秒" -> switch (to) {
                case "千米/秒" -> "0.001";
                case "千米/时" -> "3.6";
                case "光速" -> "0.000000003335641";
                case "马赫" -> "0.002938584";
                case "英里/时" -> "2.2369363";
                default -> "39.3700787";
            };
            // Every factor is the 米/秒 row's times 1000, e.g. 3.6 × 1000 = 3600 千米/时.
            case "千米/秒" -> switch (to) {
                case "米/秒" -> "1000";
                case "千米/时" -> "3600";
                case "光速" -> "0.000003335641";
                case "马赫" -> "2.9385836";
                case "英里/时" -> "2236.9362921";
                default -> "39370.0787402";
            };
            // 1 千米/时 = 1 / 3.6 ≈ 0.2777778 米/秒, and 1 / 1.609344 ≈ 0.6213712 英里/时.
            case "千米/时" -> switch (to) {
                case "米/秒" -> "0.2777778";
                case "千米/秒" -> "0.0002777778";
                case "光速" -> "0.0000000009265669";
                case "马赫" -> "0.0008162732";
                case "英里/时" -> "0.6213712";
                default -> "10.936133";
            };
            // Every factor is 299792458 times the 米/秒 row's, e.g. 299792458 / 340.3 ≈
            // 880965.201293 马赫.
            case "光速" -> switch (to) {
                case "米/秒" -> "299792458";
                case "千米/秒" -> "299792.458";
                case "千米/时" -> "1079252848.8";
                case "马赫" -> "880965.201293";
                case "英里/时" -> "670616629.3844";
                default -> "11802852677.17";
            };
            // 340.3 × 3.6 = 1225.08 千米/时, and 340.3 / 0.0254 ≈ 13397.6377953 英寸/秒.
            case "马赫" -> switch (to) {
                case "米/秒" -> "340.3";
                case "千米/秒" -> "0.3403";
                case "千米/时" -> "1225.08";
                case "光速" -> "0.000001135119";
                case "英里/时" -> "761.2294202";
                default -> "13397.6377953";
            };
            // 1 英里/时 = 1609.344 米 / 3600 秒 = 0.44704 米/秒, and 63360 英寸 / 3600 秒 = 17.6 英寸/秒.
            case "英里/时" -> switch (to) {
                case "米/秒" -> "0.44704";
                case "千米/秒" -> "0.00044704";
                case "千米/时" -> "1.609344";
                case "光速" -> "0.000000001491165";
                case "马赫" -> "0.001313664";
                default -> "17.6";
            };
            // 1 英寸/秒 = 0.0254 米/秒, and 3600 / 63360 ≈ 0.05681818 英里/时, returned by the default
            // because this row has no 英里/时 case.
            default -> switch (to) {
                case "米/秒" -> "0.0254";
                case "千米/秒" -> "0.0000254";
                case "千米/时" -> "0.09144";
                case "光速" -> "0.00000000008472528";
                case "马赫" -> "0.00007464002";
                default -> "0.05681818";
            };
        };
    }

    /**
     * 温度换算：温标之间有零点偏移，乘一个系数换算不了 (0 ℃ = 32 ℉ = 273.15 K = 491.67 °R = 0 °Re).
     * The value goes to the target scale through absolute zero, rounded to seven decimals.
     */
    public static String temperature(String value, String from, String to) {
        List<String> names = Arrays.asList("摄氏度", "华氏度", "开氏度", "兰氏度", "列氏度");
        // Each scale's zero in its own degrees above absolute zero, and its degree in kelvins as num/den.
        String[] zero = {"273.15", "459.67", "0", "0", "218.52"};
        // num/den is one degree in kelvins: 1 for 摄氏度 and 开氏度, 5/9 for 华氏度 and 兰氏度, and 5/4 for
        // 列氏度, since 80 of its degrees span 100 kelvins.
        int[] num = {1, 5, 1, 5, 5}, den = {1, 9, 1, 9, 4};
        // The index of each name selects from zero, num and den, so all three lists must keep the
        // order of names. A name not in the list gives -1, and reading zero[-1] throws
        // ArrayIndexOutOfBoundsException.
        int f = names.indexOf(from), t = names.indexOf(to);
        // Adding the source zero gives degrees above absolute zero, and multiplying by
        // num[f]·den[t] leaves one exact division for the ratio of the two degree sizes. Example,
        // 100 摄氏度 to 华氏度: (100 + 273.15) × (1 × 9) = 3358.35.
        BigDecimal scaled = new BigDecimal(value).add(new BigDecimal(zero[f])).multiply(BigDecimal.valueOf(num[f] * den[t]));
        // Continuing the example: 3358.35 / (1 × 5) = 671.6700000, minus 459.67 gives 212.0000000,
        // and compute times 1 formats this as "212". from == to is not short-circuited, yet 37 摄氏度
        // to itself still returns "37". Results below 0.001 in magnitude come back in scientific
        // notation through compute.
        return compute(scaled.divide(BigDecimal.valueOf(den[f] * num[t]), 7, BigDecimal.ROUND_HALF_UP).subtract(new BigDecimal(zero[t])).toPlainString(), "1", "×");
    }
}
