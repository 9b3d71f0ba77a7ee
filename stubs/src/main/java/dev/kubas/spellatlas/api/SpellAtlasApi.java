// Stand-in for dev.kubas.spellatlas.api.SpellAtlasApi (host API not served here).
package dev.kubas.spellatlas.api;

public class SpellAtlasApi {
}
