// Stand-in for mcjty.theoneprobe.api.ProbeMode (The One Probe, host API not served here).
package mcjty.theoneprobe.api;

public enum ProbeMode { NORMAL, EXTENDED, DEBUG }
