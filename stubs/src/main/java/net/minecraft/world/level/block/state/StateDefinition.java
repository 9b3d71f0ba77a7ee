// Stand-in for net.minecraft.world.level.block.state.StateDefinition (host API not served here).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    public static final class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();
        /**
         * Keeps duplicates, whereas the game rejects a repeated property name.
         */
        public Builder<O, S> m_61104_(Property<?>... props) { properties.addAll(List.of(props)); return this; }
        public List<Property<?>> properties() { return properties; }
    }
}
