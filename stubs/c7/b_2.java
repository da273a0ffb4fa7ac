// Stands in for a library interface under its obfuscated name: a cast of its argument.
package c7;

public interface b_2 {
    Object C(Object obj);
}
