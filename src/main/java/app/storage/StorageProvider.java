package app.storage;

/** The app's local database, as Koin provides it (RealmStorage). */
public interface StorageProvider {
}
