// Stands in for AndroidX fragment strict mode's Violation under its obfuscated name (fragment 1.4 and later; the served
// fragment 1.3.6 has no strict mode): the unchecked exception a policy violation is reported with.
package x0;

public class f_2 extends RuntimeException {
    public f_2(String message) {
        super(message);
    }
}
