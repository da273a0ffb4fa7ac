// Stand-in for the app store's in-app update library: the failure of an update request, with its error code.
package app.support.install;

public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode, int flags) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
