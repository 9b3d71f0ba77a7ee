// Stand-in for com.mojang.serialization.JsonOps (host API not served here).
package com.mojang.serialization;

public class JsonOps {
}
