// Stands in for PremiumHelper's permission listener
package sf;

public interface k_2 {
}
