// Stand-in for Realm: Case sensitivity of string query conditions.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE;

    public boolean getValue() { return this == SENSITIVE; }
}
