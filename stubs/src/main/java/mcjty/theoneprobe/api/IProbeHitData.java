// Stand-in for mcjty.theoneprobe.api.IProbeHitData (host API not served here).
package mcjty.theoneprobe.api;

public class IProbeHitData {
}
