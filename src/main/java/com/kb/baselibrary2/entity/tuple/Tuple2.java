/*
 * Holds two immutable values. It is built through newInstance or by a subclass, because the
 * constructor is protected.
 */
package com.kb.baselibrary2.entity.tuple;

import org.jetbrains.annotations.NotNull;

public class Tuple2<X, Y> {

    @NotNull
    public final X mX;

    @NotNull
    public final Y mY;

    protected Tuple2(@NotNull X x, @NotNull Y y) {
        mX = x;
        mY = y;
    }

    @NotNull
    public static <X, Y> Tuple2<X, Y> newInstance(@NotNull X x, @NotNull Y y) {
        return new Tuple2<>(x, y);
    }
}
