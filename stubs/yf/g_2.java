// Stands in for PremiumHelper's configuration keys (g_2): each key's a is its field's name, so every key is distinct
package yf;

public class g_2 {
    public static final class Key {
        public final String a;

        Key(String a) {
            this.a = a;
        }
    }

    public static final Key a = new Key("a"), b = new Key("b"), c = new Key("c"), d = new Key("d"), e = new Key("e"), f = new Key("f"), g = new Key("g"), h = new Key("h"), i = new Key("i"), j = new Key("j"), k = new Key("k"), l = new Key("l"), m = new Key("m");
    public static final Key n = new Key("n"), o = new Key("o"), p = new Key("p"), q = new Key("q"), r = new Key("r"), s = new Key("s"), t = new Key("t"), u = new Key("u"), v = new Key("v"), w = new Key("w"), x = new Key("x"), y = new Key("y"), z = new Key("z");
    public static final Key A = new Key("A"), B = new Key("B"), C = new Key("C"), D = new Key("D"), E = new Key("E"), F = new Key("F"), G = new Key("G"), H = new Key("H"), I = new Key("I"), J = new Key("J"), K = new Key("K"), L = new Key("L"), M = new Key("M");
    public static final Key N = new Key("N"), O = new Key("O"), P = new Key("P"), Q = new Key("Q"), R = new Key("R"), S = new Key("S"), T = new Key("T"), U = new Key("U"), V = new Key("V"), W = new Key("W"), X = new Key("X"), Y = new Key("Y"), Z = new Key("Z");
    public static final Key a0 = new Key("a0"), b0 = new Key("b0"), c0 = new Key("c0"), d0 = new Key("d0"), e0 = new Key("e0"), f0 = new Key("f0"), g0 = new Key("g0"), h0 = new Key("h0"), i0 = new Key("i0"), j0 = new Key("j0"), k0 = new Key("k0"), l0 = new Key("l0");
    public static final Key m0 = new Key("m0"), n0 = new Key("n0"), o0 = new Key("o0"), p0 = new Key("p0"), q0 = new Key("q0"), r0 = new Key("r0"), s0 = new Key("s0"), t0 = new Key("t0"), u0 = new Key("u0"), v0 = new Key("v0"), w0 = new Key("w0"), x0 = new Key("x0");
}
