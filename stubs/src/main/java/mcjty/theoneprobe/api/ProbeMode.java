// Stand-in for mcjty.theoneprobe.api.ProbeMode (host API not served here).
package mcjty.theoneprobe.api;

public class ProbeMode {
}
