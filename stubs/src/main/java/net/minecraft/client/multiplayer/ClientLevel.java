// Stand-in for net.minecraft.client.multiplayer.ClientLevel (host API not served here).
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registries) { super(true, registries); }
}
