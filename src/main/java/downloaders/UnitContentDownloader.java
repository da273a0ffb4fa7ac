package downloaders;

/** Downloads units' content for offline use (the impl package's UnitContentDownloader). */
public interface UnitContentDownloader {
}
