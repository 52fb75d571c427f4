// Stands in for PremiumHelper's rewarded ad request
package hf;

public class b_2 {
}
