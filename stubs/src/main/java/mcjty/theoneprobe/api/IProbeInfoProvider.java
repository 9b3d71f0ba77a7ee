// Stand-in for mcjty.theoneprobe.api.IProbeInfoProvider (host API not served here).
package mcjty.theoneprobe.api;

public interface IProbeInfoProvider {
}
