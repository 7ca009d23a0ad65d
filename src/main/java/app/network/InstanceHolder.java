/*
 * Holds a single static, mutable reference to an instance of its own type.
 */
package app.network;

public class InstanceHolder {
    public static InstanceHolder instance;

}
