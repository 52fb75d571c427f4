// Stands in for PremiumHelper's relaunch listener: told once per app start
package relaunch;

public interface RelaunchListener {
    void onRelaunchComplete(RelaunchEvent event);
}
