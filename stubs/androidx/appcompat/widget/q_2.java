// Stands in for a sample supplier under an obfuscated name: getSamples() gives the samples it holds.
package androidx.appcompat.widget;

public interface q_2 {
    Object getSamples();
}
