// Stand-in for com.mojang.blaze3d.platform.InputConstants (host API not served here).
package com.mojang.blaze3d.platform;

public class InputConstants {
}
