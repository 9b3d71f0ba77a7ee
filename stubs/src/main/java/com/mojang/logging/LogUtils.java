// Stand-in for com.mojang.logging.LogUtils (host API not served here).
package com.mojang.logging;

public class LogUtils {
}
