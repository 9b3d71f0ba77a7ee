// Stand-in for mcjty.theoneprobe.api.IProbeInfo (host API not served here).
package mcjty.theoneprobe.api;

public class IProbeInfo {
}
