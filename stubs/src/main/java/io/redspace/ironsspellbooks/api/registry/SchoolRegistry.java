// Stand-in for io.redspace.ironsspellbooks.api.registry.SchoolRegistry (host API not served here).
package io.redspace.ironsspellbooks.api.registry;

public class SchoolRegistry {
}
