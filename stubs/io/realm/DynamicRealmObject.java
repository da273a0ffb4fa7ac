// Stands in for Realm's DynamicRealmObject (an object read through the dynamic, schema-less API). The stand-in core
// never makes one; callers only test for it.
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
