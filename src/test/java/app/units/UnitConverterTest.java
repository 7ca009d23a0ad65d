/*
 * Pins the string results of the expression evaluator and of the two-operand compute method,
 * including the error texts they return instead of throwing.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {
    @Test
    public void evaluatesTheCalculatorsExpressions() {
        assertEquals("19", UnitConverter.evaluate("12+7"));
        assertEquals("0.3333333333", UnitConverter.evaluate("1÷3"));
        assertEquals("0.5", UnitConverter.evaluate("50/100"));
    }

    @Test
    public void divisionByZeroIsInfinite() {
        assertEquals("∞", UnitConverter.evaluate("5÷0"));
    }

    @Test
    public void permAndCombLeaveTheirArgumentsIntactAcrossASum() {
        assertEquals("60", UnitConverter.evaluate("sum(perm(5,2),1,3)"));
        // x runs over 1 to 3, so comb(4,2)+comb(5,2)+comb(6,2) = 6+10+15 = 31. In the line above,
        // perm(5,2) = 20 has no x and is added three times, giving 60.
        assertEquals("31", UnitConverter.evaluate("sum(comb(x+3,2),1,3)"));
    }

    @Test
    public void neutronIsHeavierThanProton() {
        assertEquals("1.67492716E-27", UnitConverter.evaluate("mn"));
        assertEquals("1.67262158E-27", UnitConverter.evaluate("mp"));
    }

    @Test
    public void percentTakesHundredWithoutDivisorAndRejectsZero() {
        // An empty divisor stands for 100, so 250 % 100 = 50.
        assertEquals("50", UnitConverter.compute("250", "", "%"));
        assertEquals("被除数不能为0", UnitConverter.compute("7", "0", "%"));
    }

    @Test
    public void malformedExpressionIsRejected() {
        assertEquals("参数不合法", UnitConverter.evaluate("(1+2"));
    }
}
