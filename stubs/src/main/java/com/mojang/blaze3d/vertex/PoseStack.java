// Stand-in for com.mojang.blaze3d.vertex.PoseStack (renderer, host API not served here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
