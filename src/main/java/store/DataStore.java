package store;

/** The store the APM data handler keeps its data in (FileIo.getDataStore gives the SDK's database); nothing is called on it yet. */
public interface DataStore {
}
