// Stand-in for Realm's Row (native core): the readable name of z_2.
package io.realm.internal;

public interface Row extends z_2 {
}
