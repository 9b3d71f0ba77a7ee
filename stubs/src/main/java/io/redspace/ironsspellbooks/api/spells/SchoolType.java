// Stand-in for io.redspace.ironsspellbooks.api.spells.SchoolType (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

public class SchoolType {
}
