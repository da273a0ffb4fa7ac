package usecaseimpl;

import usecases.FilesUseCase;

/** The shared-files use case, over its repository (a repository.FilesRepository). */
public final class FilesUseCaseImpl implements FilesUseCase {
    public final Object repository;

    public FilesUseCaseImpl(Object repository) {
        this.repository = repository;
    }
}
