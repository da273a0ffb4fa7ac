package app.html;

import app.storage.UnitRepository;

/** Handles updates of units by fetching the changed unit again from its repository. */
public final class UnitUpdatesHandler {

    public final UnitRepository repository;

    public UnitUpdatesHandler(UnitRepository repository) {
        this.repository = repository;
    }
}
