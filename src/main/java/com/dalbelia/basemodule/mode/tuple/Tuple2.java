package com.dalbelia.basemodule.mode.tuple;

/**
 * Two values carried together, read through the public fields mX and mY.
 */
public class Tuple2<X, Y> {
    public final X mX;
    public final Y mY;

    public Tuple2(X x, Y y) {
        this.mX = x;
        this.mY = y;
    }

    public static <X, Y> Tuple2<X, Y> newInstance(X x, Y y) {
        return new Tuple2<>(x, y);
    }
}
