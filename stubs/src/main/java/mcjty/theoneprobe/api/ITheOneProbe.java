// Stand-in for mcjty.theoneprobe.api.ITheOneProbe (The One Probe, host API not served here).
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
    void registerProvider(IProbeInfoProvider provider);
}
