// Stand-in for mcjty.theoneprobe.api.IProbeInfo (The One Probe, host API not served here).
package mcjty.theoneprobe.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** The probe's panel; here its text lines. */
public class IProbeInfo {
    public final List<Component> lines = new ArrayList<>();

    public IProbeInfo mcText(Component text) { lines.add(text); return this; }
}
