// Stands in for an HTTP/2 library interface under its obfuscated name (no member of its own is called).
package app.http2;

public interface b0_2 {
}
