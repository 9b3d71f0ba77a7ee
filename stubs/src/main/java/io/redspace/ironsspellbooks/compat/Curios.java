// Stand-in for io.redspace.ironsspellbooks.compat.Curios (host API not served here).
package io.redspace.ironsspellbooks.compat;

public class Curios {
}
