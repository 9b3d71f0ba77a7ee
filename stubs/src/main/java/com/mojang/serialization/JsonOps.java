// Working replacement for Mojang's DataFixerUpper JsonOps: Gson's JsonElement as a format.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {}

    @Override
    public JsonElement fromJava(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof String s) return new JsonPrimitive(s);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof List<?> l) {
            JsonArray out = new JsonArray();
            for (Object o : l) out.add(fromJava(o));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.add((String) e.getKey(), fromJava(e.getValue()));
        return out;
    }

    @Override
    public Object toJava(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : value.getAsJsonArray()) out.add(toJava(e));
            return out;
        }
        if (value.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) out.put(e.getKey(), toJava(e.getValue()));
            return out;
        }
        JsonPrimitive p = value.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsNumber();
        return p.getAsString();
    }
}
