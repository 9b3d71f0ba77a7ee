// Stand-in for dev.kubas.spellatlas.ProgressEvents (host API not served here).
package dev.kubas.spellatlas;

public class ProgressEvents {
}
