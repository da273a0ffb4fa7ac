/*
 * Single-method interface, usable as a lambda, that receives an int and returns nothing.
 */
package io.realm;

public interface z_2 {
    void onIndexChanged(int i);
}
