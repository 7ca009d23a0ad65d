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
    public void malformedExpressionIsRejected() {
        assertEquals("参数不合法", UnitConverter.evaluate("(1+2"));
    }
}
