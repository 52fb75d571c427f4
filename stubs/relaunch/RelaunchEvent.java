// Stands in for PremiumHelper's relaunch event
package relaunch;

public class RelaunchEvent {
}
