package com.norladex.calculator.bean;

/**
 * Posted when the key sound setting changes, so the calculator and settings stay in step.
 */
public class VolumeEvent {
    public final int code;

    public VolumeEvent(int code) {
        // The code is carried as given, with no range check here.
        this.code = code;
    }
}
