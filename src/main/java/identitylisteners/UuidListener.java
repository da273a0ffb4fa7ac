package identitylisteners;

/** Told the user's UUID once it has been stored. */
public interface UuidListener {
    void onUuidChanged(String uuid);
}
