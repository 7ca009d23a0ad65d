package com.norladex.calculator.bean;

/**
 * One unit of a converter: its name and its symbol.
 */
public class UnitBean {
    private final String name;
    private final String unit;

    /**
     * Both values are stored as given; null is not checked here.
     */
    public UnitBean(String name, String unit) {
        this.name = name;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }
}
