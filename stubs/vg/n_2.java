// Stands in for PremiumHelper's rate dialog colours (six colour resource ids)
package vg;

public class n_2 {
    public n_2(int a, int b, int c, int d, int e, int f) {
    }
}
