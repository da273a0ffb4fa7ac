// Stands in for media3's DrmSessionManager under the name the code calls.
package drm;

public interface SessionManager {
    void prepare();

    void release();
}
