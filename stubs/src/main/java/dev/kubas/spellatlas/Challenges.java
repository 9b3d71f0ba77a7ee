// Stand-in for dev.kubas.spellatlas.Challenges (host API not served here).
package dev.kubas.spellatlas;

public class Challenges {
    public static class Kind {}
}
