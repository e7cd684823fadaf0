/*
 * Adds a third immutable value, mZ, to the two-value holder, so a Tuple3 can be used wherever a
 * Tuple2 is expected.
 */
package com.kb.baselibrary2.entity.tuple;

import org.jetbrains.annotations.NotNull;

public class Tuple3<X, Y, Z> extends Tuple2<X, Y> {

    @NotNull
    public final Z mZ;

    protected Tuple3(@NotNull X x, @NotNull Y y, @NotNull Z z) {
        super(x, y);
        mZ = z;
    }

    @NotNull
    public static <X, Y, Z> Tuple3<X, Y, Z> newInstance(
            @NotNull X x,
            @NotNull Y y,
            @NotNull Z z
    ) {
        return new Tuple3<>(x, y, z);
    }

}
