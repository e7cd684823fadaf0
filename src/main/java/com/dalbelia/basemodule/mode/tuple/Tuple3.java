package com.dalbelia.basemodule.mode.tuple;

/**
 * Three values carried together; the third is mZ.
 */
public class Tuple3<X, Y, Z> extends Tuple2<X, Y> {
    public final Z mZ;

    public Tuple3(X x, Y y, Z z) {
        super(x, y);
        this.mZ = z;
    }

    public static <X, Y, Z> Tuple3<X, Y, Z> newInstance(X x, Y y, Z z) {
        return new Tuple3<>(x, y, z);
    }
}
