package app.usecase;

/** The unified search's use case, as the search screen's view model is given it. */
public interface SearchUseCase {
}
