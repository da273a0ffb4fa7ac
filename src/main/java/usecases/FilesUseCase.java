package usecases;

/** A course's shared files (FilesUseCaseImpl: through its FilesRepository). */
public interface FilesUseCase {
}
