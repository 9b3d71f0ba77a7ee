// Stand-in for com.mojang.serialization.Codec (host API not served here).
package com.mojang.serialization;

public class Codec<A> {
}
