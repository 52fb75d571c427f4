// Stands in for PremiumHelper's interstitial ad request
package xe;

public class k_2 {
    public k_2(long a, int b) {
    }
}
