// Stand-in for dev.kubas.spellatlas.Titles (Spell Atlas, host API not served here).
package dev.kubas.spellatlas;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

/** Title sources that other mods add; Spell Atlas asks each one which titles a player earned. */
public interface Titles {
    List<Source> SOURCES = new ArrayList<>();

    interface Source {
        List<String> all();
        boolean owns(String id);
        List<String> earned(ServerPlayer player);
        MutableComponent name(String id);
        Component requirement(String id);
        Component bonus(String id);
    }
}
