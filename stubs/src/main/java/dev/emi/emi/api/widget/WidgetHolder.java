// Stand-in for dev.emi.emi.api.widget.WidgetHolder (host API not served here).
package dev.emi.emi.api.widget;

public class WidgetHolder {
}
