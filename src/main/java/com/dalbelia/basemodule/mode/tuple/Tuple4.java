package com.dalbelia.basemodule.mode.tuple;

/**
 * Four values carried together; the fourth is mC. A Tuple4 can be passed wherever its first three
 * values are wanted as a Tuple3.
 */
public class Tuple4<X, Y, Z, C> extends Tuple3<X, Y, Z> {
    public final C mC;

    public Tuple4(X x, Y y, Z z, C c) {
        super(x, y, z);
        this.mC = c;
    }

    public static <X, Y, Z, C> Tuple4<X, Y, Z, C> newInstance(X x, Y y, Z z, C c) {
        return new Tuple4<>(x, y, z, c);
    }
}
