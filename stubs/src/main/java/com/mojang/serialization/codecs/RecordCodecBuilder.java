// Stand-in for com.mojang.serialization.codecs.RecordCodecBuilder (host API not served here).
package com.mojang.serialization.codecs;

public class RecordCodecBuilder {
}
