/*
 * Holds four values of independent types in public final fields. create infers the type arguments
 * so callers need not spell them out.
 */
package fenterix.android.common.utils;

/**
 * Four values held together, like android.util.Pair holds two.
 */
public class Quad<A, B, C, D> {
    public final A a;
    public final B b;
    public final C c;
    public final D d;

    public Quad(A a, B b, C c, D d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static <A, B, C, D> Quad<A, B, C, D> create(A a, B b, C c, D d) {
        return new Quad<A, B, C, D>(a, b, c, d);
    }
}
