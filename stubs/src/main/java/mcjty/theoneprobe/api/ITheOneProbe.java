// Stand-in for mcjty.theoneprobe.api.ITheOneProbe (host API not served here).
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
}
