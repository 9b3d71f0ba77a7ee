// Stand-in for net.minecraft.util.FormattedCharSequence (host API not served here).
package net.minecraft.util;

public class FormattedCharSequence {
}
