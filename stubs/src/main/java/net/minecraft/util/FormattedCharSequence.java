// Stand-in for net.minecraft.util.FormattedCharSequence (host API not served here).
package net.minecraft.util;

/** Text laid out for drawing; here the plain string. */
public record FormattedCharSequence(String text) {
    public static final FormattedCharSequence f_13691_ = new FormattedCharSequence("");
}
