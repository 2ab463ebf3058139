// Stand-in for Realm: Sort order of query results.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING;

    public boolean getValue() { return this == ASCENDING; }
}
