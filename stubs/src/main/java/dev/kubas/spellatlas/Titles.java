// Stand-in for dev.kubas.spellatlas.Titles (host API not served here).
package dev.kubas.spellatlas;

public interface Titles {
    public static interface Source {}
}
