// Stand-in for net.minecraftforge.fml.InterModComms (host API not served here).
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public record IMCMessage(String senderModId, String modId, String method, Supplier<?> thing) {
        public Supplier<?> messageSupplier() { return thing; }
    }

    private static final List<IMCMessage> MESSAGES = new ArrayList<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        // The sender id is left empty here, while Forge records the sending mod's id.
        MESSAGES.add(new IMCMessage("", modId, method, thing));
        return true;
    }

    public static Stream<IMCMessage> getMessages(String modId) {
        return new ArrayList<>(MESSAGES).stream().filter(m -> m.modId().equals(modId));
    }
}
