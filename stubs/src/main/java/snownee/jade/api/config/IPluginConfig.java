// Stand-in for snownee.jade.api.config.IPluginConfig (Jade, host API not served here).
package snownee.jade.api.config;

public class IPluginConfig {
}
